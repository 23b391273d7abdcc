package com.daltadex.scf.commonhead.models;

public enum MediaGroupContentType
{
    /**
     * First constant, so MediaGroup(true) uses it as the default type.
     */
    Default, 
    Focus, 
    Grid, 
    Filmstrip, 
    /** Stage layout for the share group. */
    Stage, 
    SignInterpreter, 
    PopOutPip
}

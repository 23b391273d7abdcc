package com.daltadex.scf.commonhead.models;

/**
 * Unknown is declared first, so it holds ordinal 0.
 */
public enum VideoStreamType {
    Unknown,
    Focus,
    FilmStrip,
    Grid,
    Stage,
    Presenter,
    SignInterpreter,
    PopOutPip,
    ;
}

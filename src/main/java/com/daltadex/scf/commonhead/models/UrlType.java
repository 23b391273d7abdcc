package com.daltadex.scf.commonhead.models;

public enum UrlType {
    DeskHelp,
    Community,
    DeskDotCom
}

/*
 * Names four board groupings, with Unknown as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardCategory {
    Unknown,
    AllBoards,
    PrivateBoards,
    SpaceBoards;
}

/*
 * Names two kinds of line: a default line and a call-center line.
 */
package com.daltadex.scf.commonhead.models;

public enum MultiLineType {
    DefaultLine,
    CallCenterLine
}

package com.daltadex.scf.commonhead.models;

public enum VideoBackgroundApplyRule {
    Preview,
    Call,
    Both
}

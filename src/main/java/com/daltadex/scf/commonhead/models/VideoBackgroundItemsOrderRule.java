package com.daltadex.scf.commonhead.models;

public enum VideoBackgroundItemsOrderRule {
    DynamicItemFirst
}

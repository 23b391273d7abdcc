package com.daltadex.scf.commonhead.models;

/**
 * Custom Tab Funnel.
 */
public enum CustomTabFunnel {
    AddApp, ButtonClick
}

package com.daltadex.scf.commonhead.models;

/**
 * Media layout dialog type
 */
public enum MediaLayoutDialogType {
    /**
     * Multitask dialog
     */
    Multitask,
    
    /**
     * Stage sync dialog
     */
    StageSync,
}

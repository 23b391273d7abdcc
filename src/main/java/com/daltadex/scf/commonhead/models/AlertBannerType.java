/*
 * Six banner kinds; Success, declared first, has ordinal 0 and Teaching ordinal 5.
 */
package com.daltadex.scf.commonhead.models;

/**
 * AlertBannerType.
 */
public enum AlertBannerType {
    Success,
    Warning,
    Error,
    Info,
    Transient,
    Teaching
}

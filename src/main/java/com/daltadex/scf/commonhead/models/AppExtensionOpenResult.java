package com.daltadex.scf.commonhead.models;

/**
 * App Extension Open Result.
 */
public enum AppExtensionOpenResult {
    Success, GroupFailure
}

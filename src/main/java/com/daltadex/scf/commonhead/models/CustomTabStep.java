package com.daltadex.scf.commonhead.models;

/**
 * Custom Tab Step.
 */
public enum CustomTabStep {
    AppLaunched, ResourceReceived, CancelClicked, AddApp, AppSelector, AppSelected
}

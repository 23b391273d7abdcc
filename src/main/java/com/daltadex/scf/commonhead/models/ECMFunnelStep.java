package com.daltadex.scf.commonhead.models;

/**
 * ECM Funnel Step.
 */
public enum ECMFunnelStep {
    FilePicker, FolderPicker, PreviewWindow, AuthenticationWindow, AccountPage
}

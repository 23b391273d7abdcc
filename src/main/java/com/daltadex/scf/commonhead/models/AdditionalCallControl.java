package com.daltadex.scf.commonhead.models;

/**
 * Additional Call Control.
 */
public enum AdditionalCallControl {
    SwapCamera, AdvancedAudioControls, IsMobileClient
}

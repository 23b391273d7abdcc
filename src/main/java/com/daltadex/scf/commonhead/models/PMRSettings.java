package com.daltadex.scf.commonhead.models;

/**
 * Type of buttons for personal meeting room settings
 */
public enum PMRSettings {
    /**
     * Declaration order fixes ordinal() and the order of values().
     */
    EditWebexSiteInAppButton,
    
    CopyPMRLinkButton,
    
    EditPMRWebexOnSiteButton,
    
    ConfigureAdvanceSettingsButton,
}

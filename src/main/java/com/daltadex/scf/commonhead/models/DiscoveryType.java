package com.daltadex.scf.commonhead.models;

/**
 * Discovery type
 */
public enum DiscoveryType {
    /**
     * None is declared first, so values()[0] yields None.
     */
    None,    // none
    PAC,     // pac script
    WPAD,    // wpad
    Direct,  // no proxy info
    WinHttp, // get from WinHttp
}

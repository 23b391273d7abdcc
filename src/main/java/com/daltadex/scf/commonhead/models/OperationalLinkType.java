package com.daltadex.scf.commonhead.models;

/**
* Type of legal link to display 
*/
public enum OperationalLinkType {
    /**
     * TermsOfService is first, so OperationalLink's default type depends on this order.
     */
    TermsOfService,
    PrivacyStatement,
    ThirdPartyNotices,
    E911Disclaimer,
    NoticesAndDisclaimers,
}

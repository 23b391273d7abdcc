/*
 * Names the kinds of general preference item, with Unknown first at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum GeneralPreferenceItemType
{
	Unknown,
	Theme,
	ShareYourStatus,
	OpenWebLinks,
    InAppUpdate,
    EnableNativeContactsIntegration,
    LandingScreen
}

/*
 * Lists pop-over menu actions; the first constant becomes EmbeddedAppPopOverMenuActionItem's
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum EmbeddedAppPopOverMenuActionType {
    EditPrivacySettings, ViewAppDetails, DisableAlwaysOnApp, EnableAlwaysOnApp, None
}

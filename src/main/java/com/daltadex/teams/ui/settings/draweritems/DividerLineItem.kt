package com.daltadex.teams.ui.settings.draweritems

/**
 * A divider line between drawer rows.
 */
class DividerLineItem : SettingsItemBase

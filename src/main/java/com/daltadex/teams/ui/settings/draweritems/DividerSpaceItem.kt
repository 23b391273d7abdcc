package com.daltadex.teams.ui.settings.draweritems

/**
 * An empty space between drawer rows.
 */
class DividerSpaceItem : SettingsItemBase

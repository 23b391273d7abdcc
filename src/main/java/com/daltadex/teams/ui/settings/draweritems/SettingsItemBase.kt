package com.daltadex.teams.ui.settings.draweritems

/**
 * A row of the settings drawer.
 */
interface SettingsItemBase

package com.daltadex.teams.ui.settings.draweritems

import com.daltadex.scf.commonhead.models.SettingItem

/**
 * A drawer row that shows a warning icon when its service is not connected.
 */
class WarningIconMenuItem(val item: SettingItem, val connected: Boolean) : StandardMenuItem(item), SettingsItemBase

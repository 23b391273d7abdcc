package com.daltadex.teams.ui.settings.draweritems

import com.daltadex.scf.commonhead.models.SettingItem

/**
 * A drawer row for one setting item.
 */
open class StandardMenuItem(val settingItem: SettingItem) : SettingsItemBase

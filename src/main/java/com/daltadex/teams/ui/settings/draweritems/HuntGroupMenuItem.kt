/*
 * Wraps a SettingItem as a StandardMenuItem and also keeps a hunt-group state string.
 */
package com.daltadex.teams.ui.settings.draweritems

import com.daltadex.scf.commonhead.models.SettingItem

class HuntGroupMenuItem(val item: SettingItem, val huntGroupState: String) : StandardMenuItem(item), SettingsItemBase

package com.daltadex.teams.util

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallManager

/** Function forms of the Koin-held singletons in ViewModelUtils.kt. */
fun getMobileSettingsViewModel(): MobileSettingsViewModel = mobileSettingsViewModel

fun getAvatarViewModel(): AvatarViewModel = avatarViewModel

fun getCoreFramework(): CoreFramework = coreFramework

fun getCallManager(): CallManager = callManager

fun getRingerManager(): RingerManager = ringerManager

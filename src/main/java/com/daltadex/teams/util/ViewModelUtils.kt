/*
 * Top-level accessors that fetch objects from Koin's root scope and cache them through lazy
 * delegates. Each one resolves only on its first read, so Koin must already be started by then,
 * and later changes to its definitions are never picked up.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.util

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

val mobileSettingsViewModel: MobileSettingsViewModel by lazy {
    // Reading the scope registry directly is internal Koin API, which is why the file opts in to
    // KoinInternalApi.
    GlobalContext.get().scopeRegistry.rootScope.get<MobileSettingsViewModel>()
}

val avatarViewModel: AvatarViewModel by lazy {
    GlobalContext.get().scopeRegistry.rootScope.get<AvatarViewModel>()
}

val coreFramework: CoreFramework by lazy {
    GlobalContext.get().scopeRegistry.rootScope.get<CoreFramework>()
}

val callManager: CallManager by lazy {
    GlobalContext.get().scopeRegistry.rootScope.get<CallManager>()
}

val ringerManager: RingerManager by lazy {
    GlobalContext.get().scopeRegistry.rootScope.get<RingerManager>()
}

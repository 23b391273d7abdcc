/*
 * Creates a NativePhoneStateManager from the system TelephonyManager, the telecom helper and the
 * Android context, all resolved through Koin. If either resolved type has no definition, creation
 * throws.
 */
package com.daltadex.teams.di

import android.telephony.TelephonyManager

import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.ui.calls.NativePhoneStateManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NativePhoneStateManagerFactory :
    (Scope, ParametersHolder) -> NativePhoneStateManager {
    override fun invoke(scope: Scope, parameter: ParametersHolder): NativePhoneStateManager {
        return NativePhoneStateManager(
            scope.get<TelephonyManager>(),
            scope.get<WebexTelecomHelper>(),
            scope.androidContext()
        )
    }
}

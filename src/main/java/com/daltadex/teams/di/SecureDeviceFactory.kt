/*
 * Creates a SecureDevice from the Android context registered with Koin. Creation fails if Koin was
 * started without an Android context.
 */
package com.daltadex.teams.di

import com.daltadex.teams.security.SecureDevice

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecureDeviceFactory :
    (Scope, ParametersHolder) -> SecureDevice {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SecureDevice {
        return SecureDevice(scope.androidContext())
    }
}

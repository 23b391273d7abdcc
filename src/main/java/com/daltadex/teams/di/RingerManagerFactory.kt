/*
 * Assembles a RingerManager from eleven positional constructor arguments: the Android context,
 * settings and audio collaborators, and system services resolved through Koin, plus a fallback
 * object passed in directly rather than looked up. The argument order must match the constructor
 * exactly.
 */
package com.daltadex.teams.di

import android.app.NotificationManager
import android.media.AudioManager
import android.os.Vibrator

import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.ringtone.SoundPoolFactory
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.utils.OngoingCallStateUtils

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RingerManagerFactory :
    (Scope, ParametersHolder) -> RingerManager {
    /**
     * Each of the nine get calls resolves when this runs. Every type listed here, CallManager
     * included, must already be defined in a loaded Koin module, or creating the ringer throws.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): RingerManager {
        return RingerManager(
            scope.androidContext(),
            scope.get<ISettingsViewModel>(),
            scope.get<MobileSettingsViewModel>(),
            scope.get<AudioDeviceConnectionManager>(),
            scope.get<OngoingCallStateUtils>(),
            scope.get<Vibrator>(),
            scope.get<AudioManager>(),
            scope.get<SoundPoolFactory>(),
            scope.get<NotificationManager>(),
            RingerManagerFallback,
            scope.get<CallManager>()
        )
    }
}

/*
 * Builds a HeadsetBroadcastReceiver whose one constructor dependency Koin resolves from the scope
 * by type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.audiomgr.HeadsetBroadcastReceiver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HeadsetBroadcastReceiverDefinition = { scope: Scope, it: ParametersHolder ->
    HeadsetBroadcastReceiver(scope.get())
}

/*
 * Builds a BluetoothBroadcastReceiver whose one constructor dependency Koin resolves from the
 * scope by type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.audiomgr.BluetoothBroadcastReceiver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BluetoothBroadcastReceiverDefinition = { scope: Scope, it: ParametersHolder ->
    BluetoothBroadcastReceiver(scope.get())
}

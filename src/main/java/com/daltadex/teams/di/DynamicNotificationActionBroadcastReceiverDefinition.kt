/*
 * Builds a DynamicNotificationActionBroadcastReceiver with no dependencies, so the scope and
 * parameters passed in are ignored.
 */
package com.daltadex.teams.di

import com.daltadex.teams.notifications.DynamicNotificationActionBroadcastReceiver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DynamicNotificationActionBroadcastReceiverDefinition = { _: Scope, it: ParametersHolder ->
    DynamicNotificationActionBroadcastReceiver()
}

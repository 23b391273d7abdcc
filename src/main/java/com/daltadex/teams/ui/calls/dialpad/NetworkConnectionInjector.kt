/*
 * Provides the NetworkConnection registered in an Android component's Koin scope, looked up each
 * time this function is invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.scf.network.NetworkConnection

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class NetworkConnectionInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NetworkConnection> {
    /**
     * A null qualifier resolves the default definition for NetworkConnection, and null parameters
     * pass no injection arguments.
     */
    override fun invoke(): NetworkConnection = callbacks.getKoinScope().get(qualifier, parameters)
}

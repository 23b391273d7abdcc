/*
 * Resolves SyncWithNativeContactManager from the Koin scope of the given ComponentCallbacks when
 * invoked, so the lookup is put off until the manager is first needed.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contacts

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class SyncWithNativeContactManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SyncWithNativeContactManager {
    /**
     * Qualifier and parameters pass through unchanged; nulls mean the unqualified definition with
     * no parameters.
     */
    override fun invoke(): SyncWithNativeContactManager = callbacks.getKoinScope().get(qualifier, parameters)
}

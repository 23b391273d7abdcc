/*
 * Acts as a deferred factory for TransferCallViewModel: each invocation resolves it from the Koin
 * scope of the captured ComponentCallbacks, forwarding the qualifier and the optional parameter
 * factory, so nothing is resolved before the first call.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.notifications

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TransferCallViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TransferCallViewModel {
    override fun invoke(): TransferCallViewModel {
        return callbacks.getKoinScope().get(clazz = TransferCallViewModel::class, qualifier = qualifier, parameters = parameters)
    }
}

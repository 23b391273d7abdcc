/*
 * Obtains a TransferCallViewModel from the Koin scope tied to the given component whenever it is
 * called; the type comes from this package, so it needs no import.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectTransferCallViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TransferCallViewModel> {

    /**
     * The qualifier and parameters are forwarded exactly as they were supplied at construction.
     */
    override fun invoke(): TransferCallViewModel =
        callbacks.getKoinScope().get(TransferCallViewModel::class, qualifier, parameters)

}

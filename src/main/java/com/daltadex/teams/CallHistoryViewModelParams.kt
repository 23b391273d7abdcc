/*
 * Supplies a fresh Koin parameter holder containing only false on each call.
 */
package com.daltadex.teams

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object CallHistoryViewModelParams : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(false)
}

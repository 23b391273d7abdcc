/*
 * Singleton supplier that returns Koin parameters holding the single value false on each call.
 */
package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

private object CallHistoryParametersProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(false)
}

/*
 * Gives Koin one injection parameter, the boolean false, each time it is invoked.
 */
package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class CallHistoryViewModelParameters : () -> ParametersHolder {
    override fun invoke() = parametersOf(false)
}

/*
 * Supplies Koin parameters holding a single false value each time it is invoked.
 */
package com.daltadex.teams.ui.hometab

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object CallHistoryParametersProvider : Function0<ParametersHolder> {
    override fun invoke() = parametersOf(false)
}

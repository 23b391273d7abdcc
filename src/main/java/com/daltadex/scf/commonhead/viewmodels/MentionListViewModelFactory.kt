/*
 * Koin definition whose scope.get() resolves the type that createScfMentionListViewModel's
 * parameter requires, inferred from that parameter.
 */
package com.daltadex.scf.commonhead.viewmodels

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MentionListViewModelFactory: Function2<Scope, ParametersHolder, IMentionListViewModel> = { scope, parameterHolder ->
    createScfMentionListViewModel(scope.get())
}

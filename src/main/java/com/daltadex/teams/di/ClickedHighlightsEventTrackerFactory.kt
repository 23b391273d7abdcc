/*
 * Koin definition that builds a ClickedHighlightsEventTracker with no dependencies; each
 * invocation returns a new instance and ignores the caller's parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClickedHighlightsEventTrackerFactory : Function2<Scope, ParametersHolder, ClickedHighlightsEventTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClickedHighlightsEventTracker =
        ClickedHighlightsEventTracker()
}

/*
 * Resolves a SearchMeetingParticipantsViewModel from the Koin scope of the given component on
 * every call, using the optional qualifier and parameter factory. As a function type, it can serve
 * wherever a producer lambda is expected.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages.directchat

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SearchParticipantsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SearchMeetingParticipantsViewModel {

    override fun invoke(): SearchMeetingParticipantsViewModel {
        val scope = callbacks.getKoinScope()
        return scope.get(SearchMeetingParticipantsViewModel::class, qualifier, parameters)
    }
}

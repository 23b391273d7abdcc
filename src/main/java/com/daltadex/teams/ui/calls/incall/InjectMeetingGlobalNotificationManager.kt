/*
 * Gets a MeetingGlobalNotificationManager from the Koin scope of the given component each time it
 * is invoked. The file-level opt-in lets it call Koin members marked as internal API without an
 * opt-in error or warning.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectMeetingGlobalNotificationManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MeetingGlobalNotificationManager> {

    /**
     * A missing definition makes Koin throw here, at call time rather than at construction.
     */
    override fun invoke(): MeetingGlobalNotificationManager =
        callbacks.getKoinScope().get(MeetingGlobalNotificationManager::class, qualifier, parameters)

}

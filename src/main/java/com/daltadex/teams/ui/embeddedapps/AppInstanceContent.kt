/*
 * Chooses what an embedded app fragment shows. While the saveable sharing choice is still PENDING
 * and the app extension is in development, it shows the in-development prompt. Otherwise it shows
 * the app view.
 */
package com.daltadex.teams.ui.embeddedapps

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger

@Composable
fun AppInstanceFragment.appInstanceContent(savedInstanceState: Bundle?) {
    val sharing = rememberSaveable {
        mutableStateOf(SharingOption.PENDING)
    }

    val isInDevMode = sharing.value == SharingOption.PENDING && appExtension.isInDevelopment
    if (isInDevMode) {
        TeamsLogger.debug("EAF", "Navigating to Indevelopment app prompt screen")
        InDevelopmentPrompt(sharingOption = sharing)
    } else {
        if (!TestUtils.isTest()) {
            // A null bundle marks a fresh start, so a restored fragment does not start the timer.
            if (savedInstanceState == null) {
                activitiesVM.startApdexTimer()
            }
        }
        AppInstanceView(savedInstanceState)
    }
}

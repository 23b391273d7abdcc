/*
 * A suspend task that, when run, hands its stored menu-items model to the application's
 * onboardingCallback through invokeMenuItemsPostRequest.
 */
package com.daltadex.teams

import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel
import kotlinx.coroutines.CoroutineScope

internal class OnboardingMenuItemsPostTask(private val application: TeamsApplication,
                                           private val model: OnboardingMenuItemsModel) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        application.onboardingCallback.invokeMenuItemsPostRequest(model)
    }
}

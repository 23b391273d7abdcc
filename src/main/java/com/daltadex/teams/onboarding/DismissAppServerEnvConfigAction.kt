/*
 * Hides the server environment configuration dialog by clearing its shown flag.
 */
package com.daltadex.teams.onboarding

class DismissAppServerEnvConfigAction(val activity: OnboardingActivity): () -> Unit {
    override fun invoke() {
        activity.showAppServerEnvConfigDialog.value = false
    }
}

package com.daltadex.teams.onboarding

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.daltadex.scf.commonhead.models.OnboardingModel

/**
 * Shares its state holders with the screen contents, so a new value in either reaches every
 * holder.
 */
class OnboardingDestinationListener(
    private val activity: OnboardingActivity,
    private val agreeTermsAndConds: MutableState<Boolean>,
    private val onboardingModel: MutableState<OnboardingModel>,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // If the destination route is unchanged, the user's current checkbox choice is kept.
        if (activity.previousScreenRoute != destination.route) {
            // Resets the terms checkbox state from the model whenever the route changes.
            agreeTermsAndConds.value =
                onboardingModel.value.signIn_FedRAMP.termsAndConditions.isChecked
        }
        // A null route leaves the stored route unchanged for the next comparison.
        destination.route?.let { activity.previousScreenRoute = it }
    }
}

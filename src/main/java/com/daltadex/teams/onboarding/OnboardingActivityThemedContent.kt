/*
 * Navigation destination for the onboarding start. It reads the bundled licence asset, then
 * renders the EULA and start screen flow inside the app theme. It passes on the shared acceptance
 * state, the model, the guest login flag, the sheet state and the scope.
 */
package com.daltadex.teams.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
class OnboardingActivityThemedContent(
    private val activity: OnboardingActivity,
    private val acceptedEula: MutableState<Boolean>,
    private val onboardingModel: MutableState<OnboardingModel>,
    private val enableGuestLogin: Boolean,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope
) : @Composable
    (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        // The EULA can only be shown when a licence text is bundled with the app
        val license = activity.applicationContext.assets.open(
            "android_license.html"
        ).bufferedReader().use {
            // The whole asset is read as text on each composition, and the reader is closed by
            // use; a missing asset makes open throw.
            it.readText()
        }
        WebexTeamsTheme {
            // An empty licence file turns shouldShowEula off, which skips the dialog and marks the
            // EULA as accepted.
            OnboardingActivityEulaThemeContent(
                shouldShowEula = license.isNotEmpty(),
                activity = activity,
                acceptedEula = acceptedEula,
                onboardingModel = onboardingModel,
                enableGuestLogin = enableGuestLogin,
                bottomSheetScaffoldState = bottomSheetScaffoldState,
                scope = scope
            )()
        }
    }
}

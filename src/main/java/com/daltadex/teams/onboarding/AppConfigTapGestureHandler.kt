/*
 * Wraps tap detection in the suspend pointer-input form, so it can be passed wherever a suspend
 * PointerInputScope block is expected. Each tap calls the activity's sheet toggle with false.
 */
package com.daltadex.teams.onboarding

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

// Closes the app configuration sheet on any tap.
class AppConfigTapGestureHandler(private val activity: OnboardingActivity, private val bottomSheetScaffoldState: BottomSheetScaffoldState, private val scope: CoroutineScope):
    suspend (PointerInputScope) -> Unit {
    /**
     * detectTapGestures suspends for as long as pointer input is active, so this call does not
     * return while taps are being watched.
     */
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(onTap = {
            activity.toggleAppConfigDialog(bottomSheetScaffoldState, scope, false)
        })
    }
}

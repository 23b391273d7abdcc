/*
 * Shows the breakout-session assignment settings for one call as a full-screen dialog built with
 * Compose. The newInstance factory stores the call id in the fragment arguments. onCreateView
 * reads it back, sets up the view model with it on first creation only, and hosts ContentView.
 * ContentView wraps everything in the user's chosen theme and stacks a toolbar above a scrollable
 * assignment settings view.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakoutSettingFragment : FullScreenDialogFragment() {

    companion object {
        const val TAG = "breakout_setting_fragment"
        private const val CALL_ID = "callId"

        /**
         * Passing the id through arguments rather than a constructor lets the framework rebuild
         * the fragment with the same call id after recreation.
         */
        fun newInstance(callId: String): BreakoutSettingFragment {
            val args = Bundle().apply {
                putString(CALL_ID, callId)
            }
            return BreakoutSettingFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The Koin viewModel delegate keeps this instance across configuration changes, so state set
     * by initialize outlives a rotated view.
     */
    private val breakoutSettingsViewModel by viewModel<BreakoutSettingsViewModel>()
    private val perUserSettings by inject<PerUserSettings>()
    private lateinit var callId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // orEmpty means callId is always assigned and never null, even when the argument is
        // missing.
        callId = arguments?.getString(CALL_ID).orEmpty()
        // A non-null saved state means this is a recreation whose retained view model already
        // holds its state, so calling initialize again would reset it.
        if (savedInstanceState == null) {
            breakoutSettingsViewModel.initialize(callId.toUuid())
        }
        return ComposeView(requireContext()).apply {
            setContent {
                ContentView(
                    breakoutSettingsViewModel
                )
            }
        }
    }

    @Composable
    fun ContentView(breakoutSettingsViewModel: BreakoutSettingsViewModel) {
        // The theme type is derived from the per-user app theme preference each time this
        // composes.
        WebexTeamsTheme(
            themeType = ThemeOptions.getToolkitThemeType(
                perUserSettings.getStringPref(
                    PerUserSettings.StringPerUserPreference.APP_THEME_NAME
                )
            )
        ) {
            Column(
                modifier = Modifier.background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Toolbar(
                    title = stringResource(id = R.string.breakout_setting_title),
                    backgroundColor = Color.Transparent,
                    navigationIcon = R.drawable.ic_back_arrow_thin,
                    navigationContentDescription = R.string.breakout_assign_setting_back_accessibility,
                    navigationClick = { this@BreakoutSettingFragment.popBackStack() }
                )
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BreakoutAssignmentSettingView(
                        breakoutSettingsViewModel = breakoutSettingsViewModel,
                        isTablet = OSUtils.isDualPane(requireContext())
                    )
                }
            }
        }
    }
}

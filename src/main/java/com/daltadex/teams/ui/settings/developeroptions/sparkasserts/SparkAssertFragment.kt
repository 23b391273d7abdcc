/*
 * Shows the collected asserts on a Compose screen that sits under the settings toolbar. Koin
 * supplies the view model, scoped to this fragment. The screen redraws whenever the view model's
 * uiState flow emits.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class SparkAssertFragment : BaseSettingsFragment() {
    private val sparkAssertViewModel by viewModel<SparkAssertViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentContainer = inflater.inflate(R.layout.fragment_compose_view, container, false)
        val composeView = fragmentContainer.findViewById<ComposeView>(R.id.composeContent)!!
        composeView?.apply {
            // Disposes the composition only when the view lifecycle is destroyed, not when the
            // view detaches, so the UI lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // collectAsState subscribes while the screen is composed. Each new uiState
                    // value recomposes SparkAssertScreen with that state.
                    SparkAssertScreen(sparkAssertViewModel.uiState.collectAsState().value)
                }
            }

            // Runs inside apply, so the toolbar is injected only after setContent has been
            // configured. updateTitle follows afterwards.
            injectToolbar(inflater, composeView)
        }

        updateTitle(R.string.spark_asserts_title)
        return viewWithTeamsToolbar
    }

    override fun toolbarHasNavUp() = true
}

/*
 * Shows a settings screen where the user picks which navigation tab the app opens on. The fragment
 * inflates a view-binding layout and fills its Compose host with a themed Scaffold that holds a
 * toolbar and a radio list. The list comes from capabilitiesHelper, filtered to visible items, and
 * the current choice is read from settingsViewModel into saveable state. Picking an item writes
 * the tab's enum name to the view model, updates that state, and on dual-pane layouts also calls
 * handleBackNavigation.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentLandingScreenOptionsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

class LandingScreenPreferenceFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read by mainContent, so any use of it must come after
     * onCreateView has run.
     */
    private lateinit var binding: FragmentLandingScreenOptionsBinding
    private val capabilitiesHelper: CapabilitiesHelper by inject()
    private val settingsViewModel: SettingsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLandingScreenOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainContent()
    }

    private fun mainContent() {
        // The Compose content lives inside the inflated layout's host view rather than replacing
        // the fragment's view.
        binding.landingScreenOptionContent.setContent {
            WebexTeamsTheme(toolkitThemeType) {
                LandingScreenOptionsView()
            }
        }
    }

    @Composable
    fun LandingScreenOptionsView() {
        Scaffold(
            topBar = {
                TopToolbar()
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = { padding ->
                Column(
                    modifier = Modifier.padding(padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BodyContent()
                }
            }
        )
    }

    @Composable
    private fun TopToolbar() {
        // The navigation button pops the fragment's nav back stack.
        Toolbar(
            title = stringResource(id = R.string.LS_defaultTabSettingTitle),
            navigationClick = {
                findNavController().popBackStack()
            }
        )
    }

    @Composable
    private fun BodyContent() {
        // Read again on each recomposition, but rememberSaveable keeps only the first value and
        // restores it after a configuration change, so the selection changes only through
        // onSelect.
        val defaultTabKey = settingsViewModel.getDefaultTab()
        val selectedTab = rememberSaveable {
            mutableStateOf(defaultTabKey)
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = stringResource(id = R.string.default_tab_options_header),
                modifier = Modifier.padding(bottom = 14.dp)
            )
            // Only items whose isVisible value is true get a row, so hidden tabs cannot be chosen
            // here.
            val landingScreenList = capabilitiesHelper.buildNavigationItems()
            for (item in landingScreenList.filter { it.isVisible.value }) {
                // The whole row is clickable and calls the same onSelect as the radio button, so
                // tapping the label or the button has the same effect; the row always reports
                // selected as false, and the radio shows the actual selection.
                Box(
                    modifier = Modifier
                        .selectable(
                            selected = false,
                            onClick = {
                                onSelect(item.navigationTabType, selectedTab)
                            }
                        )
                        .fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // A row is checked when its tab type's enum name equals the stored string; if
                    // the stored name matches no visible item, no radio appears checked.
                    WebexRadio.PrimaryRadioButtonWithLabel(
                        selected = (item.navigationTabType.name == selectedTab.value),
                        label = stringResource(item.label),
                        modifier = Modifier.padding(vertical = 18.dp),
                        onClick = {
                            onSelect(item.navigationTabType, selectedTab)
                        }
                    )
                }
            }
        }
    }

    /**
     * Saves the choice to the view model first, then sets the state that recomposes the radio
     * checks. On single-pane layouts the screen stays open and the user leaves through the
     * toolbar.
     */
    private fun onSelect(item: NavigationTabType, selectedTab: MutableState<String>) {
        settingsViewModel.setDefaultTab(item.name)
        selectedTab.value = item.name
        if (OSUtils.isDualPane(requireContext())) {
            handleBackNavigation()
        }
    }

}

/*
 * Shows a settings screen where the user picks a biometric lock-screen interval from a column of
 * radio buttons, drawn with Compose inside a fragment layout. onCreateView inflates the host
 * layout, and onViewCreated then fills its ComposeView with a themed scaffold. The options come
 * from MobileSettingsViewModel, the chosen option is kept in saveable Compose state, and each
 * click is written back through the same view model. Radio colours go through a cobranding helper
 * built from a CobrandingViewModel taken from the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenItemType
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class BiometricLockScreenIntervalSettingsFragment : BaseFragment() {

    /**
     * Injected by Koin. It supplies the option sections, stores the chosen item type and is also
     * handed to the cobranding colour helper.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must contain a ComposeView with id composeContent, because initContentViews
        // looks it up by that id.
        return inflater.inflate(R.layout.fragment_compose_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view exists, since initContentViews needs both view and
        // viewLifecycleOwner.
        initContentViews()
    }

    private fun initContentViews(){
        // If the view is null or the id is missing, the ?. chain skips everything and no content
        // is set.
        view?.findViewById<ComposeView>(R.id.composeContent)?.apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    Scaffold(
                        topBar = { Toolbar(titleId = R.string.lock_screen) },
                        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
                        content = { paddingValues ->
                            CreateContent(mobileSettingsViewModel.biometricAuthenticationLockScreenSettings, paddingValues)
                        }
                    )
                }
            }
        }
    }

    @Composable
    private fun CreateContent(list: List<BiometricAuthenticationLockScreenPreferenceSection>, paddingValues: PaddingValues) {
        // The starting choice is the itemType of the first section marked selected. For example,
        // with [A(selected=false), B(selected=true)] it starts as B's type, and if no section is
        // selected it starts as WhenClosed. rememberSaveable keeps the user's pick when the
        // composition is recreated.
        var selectedOption by rememberSaveable {
            mutableStateOf(
                list.find { sequence -> sequence.selected }?.itemType
                    ?: BiometricAuthenticationLockScreenItemType.WhenClosed
            )
        }

        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("webex_list_lockScreenOptions")
                .padding(paddingValues)
        ) {

            // A row shows as selected when its itemType equals selectedOption, so sections that
            // share an itemType are highlighted together.
            items(list.size) { index ->
                val optionItem = list[index].title
                val optionTheme = list[index]
                val selected =selectedOption == optionTheme.itemType
                // The onClick sets the local state first so the radio redraws at once, and then
                // the view model persists the same item type.
                WebexRadio.PrimaryRadioButtonWithLabel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    label = optionItem,
                    selected = selected,
                    horizontalArrangement = Arrangement.Start,
                    onClick = {
                        selectedOption = optionTheme.itemType
                        mobileSettingsViewModel.saveBiometricAuthenticationLockScreenPreferences(optionTheme.itemType)
                    },
                    colors = getRadioButtonColors()
                )
            }
        }
    }

    /**
     * Builds a new CobrandingColorsHelper on each call, and it is called once for every row.
     */
    @Composable
    private fun getRadioButtonColors(): RadioButtonColors {
        val context = requireContext()
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>(CobrandingViewModel::class)
        val cobrandingColorsHelper = CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)
        // Passes the theme's default radio colours to the helper, which returns the colours the
        // button uses.
        return cobrandingColorsHelper.getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
    }
}

/*
 * Shows a screen, as a dialog or as a navigation destination, where the user picks a speech
 * enhancement mode during a call. onViewCreated wires the toolbar's back action and puts a Compose
 * tree into the layout's ComposeView. ContentView reads the options from the injected
 * MobileSettingsViewModel, keeps the chosen type in saveable state and draws one SelectItem per
 * option. A tap updates that local state and then passes the mode to the view model, tagged with
 * the call-view origin. Radio colors come from a cobranding helper that getRadioButtonColors
 * builds on each call.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.getToolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class WebexSmartAudioFragment : DialogFragment(R.layout.fragment_webex_smart_audio) {

    /**
     * Resolved lazily through Koin on first access. It supplies the option list, receives the
     * selection and is passed to the cobranding helper.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the layout has no view with this id. Back handling depends on how the
        // fragment was shown: as a dialog it dismisses itself, otherwise it pops the navigation
        // back stack.
        view.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            if (showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
        view.findViewById<ComposeView>(R.id.composeContent)!!.setContent {
            ContentView(getToolkitThemeType())
        }
    }

    @Composable
    fun ContentView(themeType: ThemeType) {
        WebexTeamsTheme(themeType = themeType) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                val speechEnhancementOptions = mobileSettingsViewModel.speechEnhancementOptions
                // The starting selection is the first option flagged isSelected, or null if none
                // is flagged. Destructuring the MutableState gives the current value and its
                // setter. rememberSaveable keeps the user's later choice across recreation instead
                // of reading the view model again. With options A (selected) and B, selectedItem
                // starts as A's type, and tapping B moves it to B, so A's radio turns off.
                val currentSelection = speechEnhancementOptions.firstOrNull { it.isSelected }
                val (selectedItem, onSelect) = rememberSaveable { mutableStateOf(currentSelection?.type) }
                // Select Items
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    Spacer(modifier = Modifier.size(4.dp))
                    // Each option is followed by a 12dp gap.
                    for (item in speechEnhancementOptions) {
                        SelectItem(
                            title = item.title,
                            summary = item.hint,
                            selected = selectedItem == item.type,
                            onClick = {
                                onSelect(item.type)
                                mobileSettingsViewModel.selectSpeechEnhancementMode(item.type, AudioVideoSettingOrigin.CallView)
                            }
                        )
                        Spacer(modifier = Modifier.size(12.dp))
                    }
                }
            }
        }
    }

    @Composable
    fun SelectItem(title: String, summary: String, selected: Boolean, onClick: () -> Unit) {
        // The whole column and the radio button share one onClick, so tapping the summary text
        // also selects the option.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            WebexRadio.PrimaryRadioButtonWithLabel(
                modifier = Modifier.padding(vertical = 8.dp),
                label = title,
                selected = selected,
                onClick = onClick,
                colors = getRadioButtonColors()
            )
            WebexText.SecondaryText(
                modifier = Modifier.padding(start = 36.dp),
                text = summary,
                fontSize = FontSize.MEDIUM
            )
        }
    }

    @Composable
    private fun getRadioButtonColors(): RadioButtonColors {
        // Customize the radio button colors based on cobranding
        val context = requireContext()
        // A CobrandingViewModel is fetched from the Koin scope, and a new helper is built on every
        // call. This runs once for each SelectItem composition. The theme's default radio colors
        // are passed as the base the helper works from.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val cobrandingColorsHelper =
            CobrandingColorsHelper(
                context = context,
                cobrandingViewModel = cobrandingViewModel,
                mobileSettingsViewModel = mobileSettingsViewModel
            )
        return cobrandingColorsHelper.getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
    }

    companion object {
        const val FRAGMENT_TAG = "webex_smart_audio_fragment"

        /**
         * Takes no arguments and sets no Bundle, so the fragment has no arguments to restore.
         */
        fun newInstance(): WebexSmartAudioFragment {
            return WebexSmartAudioFragment()
        }
    }
}

/*
 * Shows a full-screen dialog that lets the user pick one speech enhancement option for a call,
 * drawing the choices with Compose inside a view-binding layout. The call id arrives in the
 * arguments bundle built by newInstance and is read in onCreate. onCreateView then sets up both
 * view models with it before inflating the layout. onViewCreated wires the toolbar and fills a
 * ComposeView from the first external smart audio section, where a tap records the choice and
 * dismisses. When shown as a dialog, onStart shrinks the window to its content, centres it and
 * dims what lies behind.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.SmartAudioType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.databinding.SpeechEnhancementFragmentDialogBinding
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.util.mobileSettingsViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpeechEnhancementFragment : FullScreenDialogFragment(), OnClickListener {
    /**
     * Assigned in onCreate, which the fragment lifecycle runs before onCreateView reads it.
     */
    private lateinit var callId: String
    private lateinit var binding: SpeechEnhancementFragmentDialogBinding
    private val callControlViewModel by viewModel<CallControlViewModel>()
    internal val smartAudioViewModel by viewModel<SmartAudioViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment has no bundle. A bundle without the key yields
        // an empty id rather than null.
        callId = requireArguments().getString("callId", "")
    }

    /**
     * Only ButtonState.On maps to true, and every other state maps to false, so Transitioning
     * reads as off. The when has no else branch, so a new ButtonState value must be added here for
     * this to compile.
     */
    private val noiseRemovalBtnState: Boolean
        get() = when (callControlViewModel.getReceivingNoiseRemovalItem().buttonState) {
            ButtonState.On -> true
            ButtonState.Off -> false
            ButtonState.None -> false
            ButtonState.Transitioning -> false
            ButtonState.ConnectAudio -> false
            ButtonState.Mixed -> false
        }

    @Suppress("OverridingDeprecatedMember")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models are configured with the call id before inflation, so ContentView reads
        // prepared state when it composes.
        callControlViewModel.initialize(callId, CallControlType.None, listOf())
        smartAudioViewModel.configure(callId, true, true)

        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        binding = SpeechEnhancementFragmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // As a dialog, dismiss closes it; as a navigation destination there is no dialog, so the
        // back stack is popped instead.
        binding.toolbar.setNavigationOnClickListener {
            if (showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
        // Clearing the icon hides the toolbar's navigation button.
        binding.toolbar.navigationIcon = null
        // The title view is optional in the layout, hence the safe call. The toolbar's content
        // description reuses the same string so screen readers announce it.
        val title = binding.toolbar.findViewById<TextView>(R.id.title)
        title?.setText(R.string.LS_SpeechEnhancementMenuTitle)
        binding.toolbar.contentDescription = getString(R.string.LS_SpeechEnhancementMenuTitle)

        // The !! throws at once if the layout lacks composeContent.
        val compose = view.findViewById<ComposeView>(R.id.composeContent)!!
        compose.setContent {
            ContentView(themeType = toolkitThemeType)
        }
    }

    @Composable
    fun ContentView(themeType: ThemeType) {
        WebexTeamsTheme(themeType) {
            // The sections are fetched again on every recomposition of this block.
            val smartAudioSections =
                smartAudioViewModel.getSmartAudioSections(SmartAudioType.External)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, bottom = 18.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Only the first section is shown, and an empty section list would throw here.
                // Each tap marks the item locally, passes its type to the view model and closes
                // the dialog, so the list is never redrawn with the new selection.
                smartAudioSections[0].items.forEach { item ->
                    SelectItem(title = item.title, summary = item.subtitle, item.isSelected) {
                        item.isSelected = true
                        smartAudioViewModel.selectSmartAudioItemWithType(item.type)
                        dismiss()
                    }
                }
            }
        }
    }

    @Composable
    fun SelectItem(
        title: String,
        summary: String,
        selected: Boolean,
        onClick: () -> Unit
    ) {
        // The outer Column and the inner Row both fire the same onClick. The test tag is the
        // title, which lets UI tests find a row by its visible text.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .testTag(title),
        ) {
            Row(
                modifier = Modifier
                    .clickable(enabled = true, onClick = onClick)
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        // The spoken label is the title, a comma, then the localized "selected"
                        // string when selected. For example, an unselected row titled X is
                        // announced as "X,".
                        contentDescription =
                            title + "," + if (selected) getString(R.string.selected) else ""
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 12.dp)
                        .wrapContentWidth()
                ) {
                    // onClick is null and the semantics are cleared, so the radio only displays
                    // state. Taps and announcements come from the Row.
                    WebexRadio.PrimaryRadioButton(
                        modifier = Modifier
                            .padding(start = 24.dp)
                            .size(24.dp)
                            .clearAndSetSemantics { },
                        selected = selected,
                        enabled = true,
                        onClick = null,
                        colors = getRadioButtonColors()
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp, end = 24.dp, bottom = 6.dp)
                        .fillMaxWidth()
                ) {
                    // The title's semantics are cleared so screen readers do not read it a second
                    // time after the Row's description.
                    Text(
                        text = title,
                        modifier = Modifier.clearAndSetSemantics { },
                        style = getWebexInputTextStyle(WebexTeamsTheme.colors, true)
                    )
                    WebexText.SecondaryText(text = summary, fontSize = FontSize.MEDIUM)
                }
            }
        }
    }

    @Composable
    private fun getRadioButtonColors(): RadioButtonColors {
        // A new helper is built on every call. It adjusts the theme's default radio colours using
        // cobranding and mobile settings.
        val cobrandingColorsHelper =
            CobrandingColorsHelper(
                requireContext(),
                get<CobrandingViewModel>(),
                mobileSettingsViewModel
            )
        return cobrandingColorsHelper.getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
    }


    override fun onStart() {
        super.onStart()
        // These changes apply only when hosted as a dialog. As a navigation destination, the
        // window is left untouched.
        if (showsDialog && dialog != null) {
            dialog?.window?.let { window ->
                // make dialog background transparent
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setGravity(Gravity.CENTER)

                // adjust dialog background size to wrap content
                @Suppress("DEPRECATION")
                window.attributes.let { params ->
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    // Wrapping both dimensions lets the otherwise full-screen dialog shrink to its
                    // content, centred by the gravity set above.
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT

                    // dim background
                    params.dimAmount = 0.5f
                    @Suppress("DEPRECATION")
                    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // Assigning the params back to the window is what applies the size, dim amount
                    // and flag changes.
                    window.attributes = params
                }
            }
        }
    }

    @Suppress("EmptyMethod")
    override fun onClick(view: View?) {

    }

    companion object {

        const val DIALOG_TAG = "speech_enhancement_fragment"

        /**
         * Stores the id under the same "callId" key that onCreate reads.
         */
        fun newInstance(callId: String): SpeechEnhancementFragment {
            val args = Bundle()
            args.putString("callId", callId)
            val fragment = SpeechEnhancementFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a screen for entering a device discovery code as three boxes of three characters each,
 * drawn with Compose inside a ComposeView. onCreateView observes the view model's scene info and
 * draws ContentView only once that info is non-null. ContentView lays out a toolbar above a column
 * holding an optional pager, a hint, the three boxes and the buttons. The boxes write into three
 * state holders on the fragment, and the Next button reads them, joins them with hyphens and
 * passes the result to the view model. Focus moves forward when a box fills and moves back on
 * backspace in an empty box.
 */
package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo
import com.daltadex.scf.commonhead.models.Label
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blackAlpha20
import com.daltadex.teams.uitoolkit.theme.blue40
import com.daltadex.teams.uitoolkit.theme.blue60
import com.daltadex.teams.uitoolkit.theme.whiteAlpha20
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment keeps no XML layout, and the pin state lives on the fragment instance, not inside
 * the composition, so every composable method here reads and writes the same values.
 */
class DeviceDiscoveryCodeImprovedFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin; it supplies discoveryCodeInfoData and receives the back() and
     * enterDiscoveryCode() calls from the buttons.
     */
    private val deviceDiscoveryCodeViewModel by viewModel<DeviceDiscoveryCodeViewModel>()

    /**
     * Holds the joined code, for example "ABC-DEF-GHI"; the third box and the Next button both
     * write it, and the Next button passes its value on.
     */
    private var pinCode: String = ""
    /**
     * Each box's text is held in Compose state, so a write recomposes every reader, including the
     * Next button's enabled check.
     */
    private val pin1 = mutableStateOf("")
    private val pin2 = mutableStateOf("")
    private val pin3 = mutableStateOf("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // observeAsState yields null until the LiveData emits, and the let below draws
                // nothing until then.
                val codeInfoData by deviceDiscoveryCodeViewModel.discoveryCodeInfoData.observeAsState()
                codeInfoData?.let {
                    // The theme type comes from the base class, so this screen follows whatever
                    // theme the fragment reports.
                    WebexTeamsTheme(toolkitThemeType) {
                        ContentView(it)
                    }
                }
            }
        }
    }

    /**
     * Design-time preview that builds scene info by hand with only a hint set and forces the dark
     * theme; it bypasses the view model.
     */
    @Composable
    @Preview
    fun Preview() {
        val sceneInfo = DeviceDiscoveryCodeSceneInfo()
        sceneInfo.discoveryCodeHint = Label().apply {
            text = "Enter the 9-character code shown on the Webex device."
        }
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            ContentView(sceneInfo)
        }
    }

    @Composable
    fun ContentView(info: DeviceDiscoveryCodeSceneInfo) {
        val backgroundColor = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        // The Scaffold hands its content the padding that keeps it clear of the top bar, and
        // MainContent applies that padding to its column.
        Scaffold(topBar = { TopBar() }, containerColor = backgroundColor) {
            MainContent(info, it)
        }
    }

    @Composable
    private fun TopBar() {
        // On tablets the close icon only acts when the parent fragment is a DeviceRouterFragment,
        // and then it dismisses that parent's dialog; with any other parent the tap does nothing.
        // On phones it pops the back stack.
        Toolbar(
            title = stringResource(R.string.connect_to_a_device),
            navigationIcon = R.drawable.ic_cancel_24,
            navigationClick = {
                if (OSUtils.isTabletDevice()) {
                    val parent = parentFragment
                    if (parent is DeviceRouterFragment) {
                        parent.dismissDialog()
                    }
                } else {
                    popBackStack()
                }
            }
        )
    }

    @Composable
    private fun MainContent(viewData: DeviceDiscoveryCodeSceneInfo, it: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The pager is shown in dual-pane layouts or in portrait, and left out in single-pane
            // landscape.
            if (OSUtils.isDualPane(context) || UIUtils.isInPortrait()) {
                Pager()
            }
            Hint(viewData)
            EditBox()
            Buttons()
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Pager(pageCount: Int = 2) {
        // Starts on page 0 with a fixed count (2 by default); the indicator below must receive the
        // same count to draw a matching number of dots.
        val pagerState = rememberPagerState(0) { pageCount }
        HorizontalPager(state = pagerState) {
            // Each page's content comes from the shared pagerPage lambda, which is given the page
            // index.
            DeviceDiscoveryCodeSharedLambdas.pagerPage(it)
        }
        // The indicator colours follow the system dark-mode setting, not the toolkit theme type
        // used by the rest of the screen.
        val selectedItemColor = if (isSystemInDarkTheme()) blue40 else blue60
        val unselectedItemColor = if (isSystemInDarkTheme()) whiteAlpha20 else blackAlpha20
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = pageCount,
            modifier = Modifier.padding(top = 24.dp),
            activeColor = selectedItemColor,
            inactiveColor = unselectedItemColor
        )
    }

    @Composable
    private fun Hint(viewData: DeviceDiscoveryCodeSceneInfo) {
        // The size is fixed at 260 by 84 dp, and the 30 dp top padding is applied inside it, which
        // leaves 54 dp of height for the hint text.
        WebexText.SecondaryText(
            text = viewData.discoveryCodeHint.text,
            modifier = Modifier
                .size(width = 260.dp, height = 84.dp)
                .padding(top = 30.dp),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun EditBox() {
        // Shared by all three boxes to step focus between them in layout order.
        val focusManager = LocalFocusManager.current
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedTextField(
                    value = pin1.value,
                    onValueChange = {
                        if (it.length < 4) {
                            pin1.value = it.uppercase()
                        }
                        if (pin1.value.length == 3) {
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                    },
                    modifier = Modifier
                        .size(width = 77.dp, height = 50.dp)
                        .testTag("pin_code_edit_box_1"),
                    maxLines = 1,
                    singleLine = true,
                    textStyle = TextStyle(fontSize = 15.sp, textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, capitalization = KeyboardCapitalization.Characters),
                    shape = RoundedCornerShape(8.dp),
                    colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors),
                )
                // A short 1 dp line drawn between the boxes as a visual hyphen; it is not part of
                // the entered value.
                Divider(
                    modifier = Modifier
                        .width(12.dp)
                        .padding(start = 4.dp),
                    thickness = 1.dp,
                    color = WebexTeamsTheme.colors.textInputColors.textInputBorder
                )
                // Same length cap and forward focus as the first box, plus a key handler that
                // steps back to the first box.
                OutlinedTextField(
                    value = pin2.value,
                    onValueChange = {
                        if (it.length < 4) {
                            pin2.value = it.uppercase()
                        }
                        if (pin2.value.length == 3) {
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                    },
                    modifier = Modifier
                        .size(width = 80.dp, height = 50.dp)
                        .padding(start = 4.dp)
                        .onKeyEvent {
                            // Backspace in an empty box moves focus back to the previous box
                            if (it.key == Key.Backspace) {
                                if (pin2.value.isEmpty()) {
                                    focusManager.moveFocus(FocusDirection.Previous)
                                }
                                return@onKeyEvent true
                            }
                            // Keys other than backspace return false, so the text field still
                            // processes them as normal input.
                            return@onKeyEvent false
                        }
                        .testTag("pin_code_edit_box_2"),
                    maxLines = 1,
                    singleLine = true,
                    textStyle = TextStyle(fontSize = 15.sp, textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, capitalization = KeyboardCapitalization.Characters),
                    shape = RoundedCornerShape(8.dp),
                    colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors),
                )
                Divider(
                    modifier = Modifier
                        .width(12.dp)
                        .padding(start = 4.dp),
                    thickness = 1.dp,
                    color = WebexTeamsTheme.colors.textInputColors.textInputBorder
                )
                // As the last box, it does not move focus forward when it fills.
                OutlinedTextField(
                    value = pin3.value,
                    onValueChange = {
                        if (it.length < 4) {
                            pin3.value = it.uppercase()
                        }
                        if (it.length == 3 && pin2.value.length == 3 && pin1.value.length == 3) {
                            pinCode = pin1.value + "-" + pin2.value + "-" + it.uppercase(Locale.getDefault())
                        }
                    },
                    modifier = Modifier
                        .size(width = 80.dp, height = 50.dp)
                        .padding(start = 4.dp)
                        .onKeyEvent {
                            // Same behaviour as the second box: backspace in an empty third box
                            // returns focus to the second box.
                            if (it.key == Key.Backspace) {
                                if (pin3.value.isEmpty()) {
                                    focusManager.moveFocus(FocusDirection.Previous)
                                }
                                return@onKeyEvent true
                            }
                            return@onKeyEvent false
                        }
                        .testTag("pin_code_edit_box_3"),
                    maxLines = 1,
                    singleLine = true,
                    textStyle = TextStyle(fontSize = 15.sp, textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, capitalization = KeyboardCapitalization.Characters),
                    shape = RoundedCornerShape(8.dp),
                    colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors),
                )
            }
        }
    }

    @Composable
    private fun Buttons() {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel goes through the view model's back(), whereas the toolbar close icon pops the
            // back stack or dismisses the parent dialog directly.
            WebexButton.SecondaryOutlinedButton(
                onClick = { deviceDiscoveryCodeViewModel.back() },
                modifier = Modifier.size(width = 132.dp, height = 44.dp),
                text = stringResource(R.string.cancel_button)
            )
            // Rebuilds the code from the boxes at click time, so the value passed on does not
            // depend on the earlier write in the third box. The enabled condition requires exactly
            // three characters in each box, so an enabled click sends an 11-character string such
            // as "ABC-DEF-GHI".
            WebexButton.PrimaryButton(
                onClick = {
                    pinCode = pin1.value + "-" + pin2.value + "-" + pin3.value
                    deviceDiscoveryCodeViewModel.enterDiscoveryCode(pinCode)
                },
                modifier = Modifier
                    .size(width = 132.dp, height = 44.dp)
                    .padding(start = 8.dp),
                text = stringResource(R.string.next_button),
                enabled = pin1.value.length == 3 && pin2.value.length == 3 && pin3.value.length == 3
            )
        }
    }
}

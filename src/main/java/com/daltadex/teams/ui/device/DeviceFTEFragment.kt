/*
 * Shows a one-screen introduction to the device feature, drawn with Compose inside a classic
 * fragment view. onCreateView hosts ContentView in the app theme, and ContentView lays out a
 * scaffold with a toolbar above a centred column of image, title, subtitle and button. The
 * toolbar's cancel icon and the button both lead to navigateToDeviceFragment. That method clears
 * the settings flag showDeviceImprovedFTE and removes this screen from the back stack. It then
 * opens the device router as a dialog or as a navigation destination, depending on whether the
 * layout is dual-pane.
 */
package com.daltadex.teams.ui.device

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

class DeviceFTEFragment : BaseFragment() {
    /**
     * Injected lazily through Koin; the only use here is to clear the intro flag when the user
     * leaves this screen.
     */
    private val settingsViewModel: SettingsViewModel by inject()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext means the view can only be built while the fragment is attached to a
        // context.
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme {
                    ContentView()
                }
            }
        }
    }

    @Composable
    fun ContentView() {
        // The colour is read during composition, so the scaffold background follows whichever
        // theme wraps ContentView.
        val themeGroupedBackgroundPrimaryNormal =
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        Scaffold(
            topBar = {
                Toolbar()
            },
            containerColor = themeGroupedBackgroundPrimaryNormal,
            content = { innerPadding ->
                MainContent(innerPadding)
            },
        )
    }

    @Composable
    private fun Toolbar() {
        // The fully qualified name is required because this private Toolbar shadows the imported
        // widget; an unqualified call would resolve to this method and recurse.
        com.daltadex.teams.ui.widget.Toolbar(
            navigationIcon = R.drawable.ic_cancel_24,
            navigationClick = {
                navigateToDeviceFragment()
            },
        )
    }

    @Composable
    private fun MainContent(innerPadding: PaddingValues) {
        // padding(innerPadding) keeps the column clear of the toolbar, and Arrangement.Center
        // centres the whole stack vertically in the space left.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
            ,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // A null contentDescription makes screen readers skip the picture; the title and
            // subtitle carry the meaning.
            Image(
                painter = painterResource(id = R.drawable.device_screenshare_wireless_fte),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
            )

            // The heading semantics let accessibility services jump to this title as the screen's
            // heading.
            WebexText.PrimaryText(
                text = stringResource(R.string.device_fte_title),
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 10.dp
                    )
                    .semantics { heading() },
                fontSize = FontSize.XXLARGE,
                textAlign = TextAlign.Center
            )

            WebexText.SecondaryText(
                text = stringResource(R.string.device_fte_subtitle),
                modifier = Modifier.padding(
                    start = 30.dp,
                    end = 30.dp,
                    bottom = 30.dp
                ),
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Center
            )

            // size comes before padding, so the 40dp top padding is taken out of the 80dp box,
            // leaving about 40dp of height for the visible button.
            WebexButton.PrimaryButton(
                onClick = {
                    navigateToDeviceFragment()
                },
                modifier = Modifier
                    .size(
                        width = 168.dp,
                        height = 80.dp
                    )
                    .padding(
                        top = 40.dp
                    ),
                text = stringResource(id = R.string.device_fte_lets_start),
            )
        }
    }

    @Composable
    fun Preview() {
        // Renders the same ContentView under the dark theme type rather than WebexTeamsTheme.
        WebexTheme(
            ThemeType.DARK
        ) {
            ContentView()
        }
    }

    private fun navigateToDeviceFragment() {
        // The flag is cleared before leaving, so it is already false whether the user cancels or
        // taps the button.
        settingsViewModel.showDeviceImprovedFTE = false
        // Popping first means the router takes this screen's place instead of stacking on top of
        // it.
        findNavController().popBackStack()
        // In dual-pane layouts the device router is shown as a dialog instead of a navigation destination
        if (OSUtils.isDualPane(context)) {
            (context as FragmentActivity?)?.supportFragmentManager?.let {
                // If context is null, the safe-call chain skips showing the dialog.
                DeviceRouterFragment.newInstance().show(it, "Device")
            }
        } else {
            // In single-pane layouts the router is reached through its navigation graph
            // destination id.
            findNavController().navigate(R.id.deviceRouterFragment)
        }
    }
}

/*
 * Shows a settings screen that hosts a Compose gallery of toolkit components inside a fragment.
 * onCreateView inflates the data-binding layout and builds one CobrandingColorsHelper from two
 * view models taken from the Koin scope. It then sets the layout's ComposeView content to a themed
 * NavHost that opens on Screen.Main, with each other route drawing one component screen.
 * HomeScreen is the only screen handed the NavController. The toolbar is injected last, and the
 * wrapped view is returned; the file-wide opt-in covers the getKoinScope calls.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.developeroptions.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentUiToolkitListBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 *  UI Toolkit fragment. It shows the compose components of the toolkit.
 *  Components are navigated by a NavHost and its navController is used for moving between screens
 */
class UIToolKitFragment : BaseSettingsFragment() {

    /**
     * Assigned at the start of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUiToolkitListBinding
    /**
     * Built again on each view creation and shared by the Buttons, Options, Text and PopupMenu
     * screens.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUiToolkitListBinding.inflate(inflater, container, false)

        // requireContext throws if the fragment is not attached, and both view models come from
        // this fragment's Koin scope.
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )

        // Ties the binding to the view lifecycle, not the fragment's, so bound observers stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolkitComposeView.setContent {
            WebexTeamsTheme(themeType = getToolkitThemeType()) {
                // A single 8dp padding modifier is reused by the Buttons, InputFields, Navigation
                // and Options screens; the other screens take no modifier.
                val modifier = Modifier.padding(8.dp)
                // Remembered so the same controller and back stack survive recomposition.
                val navController = rememberNavController()

                NavHost(navController = navController, startDestination = Screen.Main.route) {
                    composable(route = Screen.Main.route) {
                        HomeScreen(navController = navController)
                    }
                    composable(route = Screen.Buttons.route) {
                        // The click callback shows a short toast reading "Button Clicked".
                        ButtonComponent(modifier, cobrandingColorsHelper) { showToast(text = "Button Clicked") }
                    }
                    composable(route = Screen.InputFields.route) {
                        InputComponents(modifier)
                    }
                    composable(route = Screen.Navigation.route) {
                        NavigationComponent(modifier)
                    }
                    composable(route = Screen.Options.route) {
                        OptionsAndProgressComponents(modifier, cobrandingColorsHelper)
                    }
                    composable(route = Screen.Banner.route) {
                        BannerComponent()
                    }
                    composable(route = Screen.Text.route) {
                        TextComponent(cobrandingColorsHelper)
                    }
                    composable(route = Screen.PopupMenu.route) {
                        PopupMenuComponent(cobrandingColorsHelper)
                    }
                    composable(route = Screen.Chip.route) {
                        ChipComponent()
                    }
                    composable(route = Screen.Label.route) {
                        LabelComponent()
                    }
                    composable(route = Screen.TextToken.route) {
                        TextTokenComponent()
                    }
                }
            }
        }

        // The title is set after the toolbar is injected, and the fragment's view is
        // viewWithTeamsToolbar rather than binding.root.
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.ui_toolkit)
        return viewWithTeamsToolbar
    }


    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_common)
            .build()
    }

    /**
     * Used only by the Buttons screen's click callback.
     */
    private fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

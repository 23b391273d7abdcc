/*
 * Hosts a Compose navigation graph inside a fragment whose layout supplies one ComposeView, themed
 * with toolkitThemeType. The NavHost opens on a nested login graph, which lands on the pre-login
 * screen and can move through authentication, success and two failure screens. A sticker picker
 * screen and a demo helper screen sit beside that graph. The helper reads and writes the
 * activity-scoped sticker picker view model's status, so what it selects is visible to other
 * holders of that view model. The composition is built in onViewCreated and torn down with the
 * fragment's view lifecycle.
 */
package com.daltadex.teams.ui.bitmoji

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BitmojiFragment:Fragment(R.layout.fragment_compose_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout without a composeContent view fail here at view creation instead
        // of silently showing nothing.
        view.findViewById<ComposeView>(R.id.composeContent)!!.apply {
            val viewLifecycleOwner = this@BitmojiFragment.viewLifecycleOwner
            // Ties the composition to the view lifecycle owner, so it is disposed when the
            // fragment's view is destroyed rather than living on while the fragment sits on a back
            // stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTheme(toolkitThemeType) {
                    BitmojiNavController()
                }
            }
        }
    }

    /**
     * Scoped to the activity, so the status survives this fragment's view being recreated and is
     * shared with anything else in that activity resolving the same view model.
     */
    internal val stickerPickerViewModel: StickerPickerViewModel by activityViewModel()


    /* routes for use with NavController */
    sealed class BitmojiScreen(val route: String) {
        // This route names the nested login graph, not a screen; navigating to it opens that
        // graph's start destination, preLogin.
        object Login : BitmojiScreen("loginFlow")
        object StickerPicker : BitmojiScreen("picker")
        object StickerPickerDemoHelper : BitmojiScreen("pickerHelper")
    }

    /**
     * These routes exist only inside the nested graph built by addLoginFlowGraph, but they share
     * one NavHost with BitmojiScreen routes, so every string must be unique across both classes.
     */
    sealed class LoginScreen(val route: String) {
        object PreLogin : LoginScreen("preLogin")
        object Authentication : LoginScreen("authentication")
        object AuthSuccess : LoginScreen("authSuccess")
        object Failure403 : LoginScreen("authFailure403")
        object Failure500 : LoginScreen("authFailure500")

    }

    @Composable
    fun BitmojiNavController(
        startDestination : String = BitmojiScreen.Login.route
    ) {
        // Remembered across recompositions, so every screen below navigates with this same
        // controller and back stack.
        val navController = rememberNavController()
        NavHost(navController, startDestination = startDestination) {
            addLoginFlowGraph(navController)
            // The entry receives the back-stack entry and the fragment itself as well as the
            // controller.
            composable(BitmojiScreen.StickerPicker.route) { entry -> BitmojiNavStickerPickerEntry(entry, navController, this@BitmojiFragment) }
            composable(BitmojiScreen.StickerPickerDemoHelper.route) { BitmojiScreenDemoHelperStickerPicker(navController) }

        }
    }

    /**
     * Written as a NavGraphBuilder extension so it can be called from inside the NavHost builder
     * block.
     */
    private fun NavGraphBuilder.addLoginFlowGraph(controller: NavController) {
        navigation(
            startDestination = LoginScreen.PreLogin.route,
            route = BitmojiScreen.Login.route
        ) {
            // Two different controllers: findNavController() is the fragment's own navigation
            // controller in the surrounding graph, while controller drives this Compose NavHost.
            composable(LoginScreen.PreLogin.route) { PreLoginScreen(findNavController(),controller) }
            composable(LoginScreen.Authentication.route) { BitmojiScreenAuth(controller) }
            composable(LoginScreen.AuthSuccess.route) { BitmojiScreenAuthSuccess(controller) }
            // The same Compose controller is passed for both parameters; the 500 screen below does
            // the same.
            composable(LoginScreen.Failure403.route) { BitmojiScreenAuthFailure403(controller, controller) }
            composable(LoginScreen.Failure500.route) { BitmojiScreenAuthFailure500(controller, controller) }
        }
    }

    @Composable
    fun BitmojiScreenAuth(navController: NavController) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            // Wrapped as a composable lambda so Scaffold can place the toolbar in its top slot.
            val topBar = @Composable { BitmojiScreenAuthToolbar(navController) }
            Scaffold(
                containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
                topBar = topBar,
                bottomBar = {},
                content = { BitmojiScreenAuthPaddedContent(it, navController) }
            )
        }
    }

    @Composable
    fun BitmojiScreenAuthSuccess(navController: NavController) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            val topBar = @Composable { BitmojiScreenAuthSuccessToolbar(navController) }
            Scaffold(
                containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
                topBar = topBar,
                bottomBar = {},
                content = { BitmojiScreenAuthSuccessContent(navController).invoke(it) }
            )
        }
    }

    @Composable
    fun BitmojiScreenDemoHelperStickerPicker(navController : NavController) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Scaffold(
                containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
                topBar = @Composable { BitmojiToolbar(controller = navController) },
                bottomBar = {},
                content = { paddings ->
                    val state = stickerPickerViewModel.status.observeAsState()
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(paddings),
                        Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    )
                    {
                        TemporaryScreenLabel("Sticker Picker Test Screen", "281068")
                        Column(Modifier, Arrangement.Top, Alignment.Start) {
                            // One row per StickerPickerState constant, in declaration order.
                            StickerPickerState.values().forEach { itemState ->
                                Row(
                                    Modifier.padding(4.dp),
                                    Arrangement.Start,
                                    Alignment.Top
                                ) {
                                    // At most one row matches because the observed value is
                                    // compared to each constant; for example, if status is the
                                    // second constant, only the second row is selected.
                                    val selected = (state.value == itemState)
                                    // Clicking the radio only updates the view model; the
                                    // selection mark moves on the next recomposition driven by the
                                    // observed status.
                                    RadioButton(
                                        selected = selected,
                                        onClick = {
                                            stickerPickerViewModel.onStickerPickerStateSelected(itemState)
                                        },
                                        enabled = true,
                                        colors = RadioButtonDefaults.colors(
                                            selectedColor = Color.Magenta,
                                            unselectedColor = getColor(BitmojiColor.LOGO)
                                        )
                                    )
                                    // The label gets a separate handler built from the fragment,
                                    // the clicked state and the Compose controller, so it can act
                                    // differently from the radio button.
                                    WebexText.PrimaryText(
                                        itemState.toString(),
                                        Modifier.padding(start = 8.dp),
                                        onClick = DemoHelperSetStatusAndNavigate(this@BitmojiFragment, itemState, navController))
                                }
                            }

                        }
                        Spacer(Modifier.height(28.dp))
                        // Pushes the picker onto the back stack with whatever status the view
                        // model holds at that moment.
                        WebexButton.PrimaryButton(
                            onClick = {  navController.navigate(BitmojiScreen.StickerPicker.route) },
                            text = "Go To"    )
                    }
                }
            )
        }
    }
}

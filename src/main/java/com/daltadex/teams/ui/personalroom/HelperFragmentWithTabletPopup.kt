/*
 * Hosts a screen written in Compose inside a fragment. On tablets the screen is a dialog popup; on
 * other devices it fills the screen. onCreateView builds a ComposeView themed with
 * getToolkitThemeType() and chooses the layout through OSUtils.isTabletDevice(). Both layouts draw
 * the subclass's Toolbar above its MainContent, on different background colors.
 */
package com.daltadex.teams.ui.personalroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils

abstract class HelperFragmentWithTabletPopup : BaseFragment() {
    /**
     * Subclasses override this to size or pad the tablet column. The background is chained after
     * it, so any padding set here lies outside the colored area.
     */
    protected open var tabletModifier: Modifier = Modifier

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view and not the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // Tablets show the content in a dialog, phones full screen
                    if (OSUtils.isTabletDevice()) {
                        TabletContent()
                    } else {
                        RegularContent()
                    }
                }
            }
        }
    }

    @Composable
    fun TabletContent() {
        // A tap outside the dialog or a back press goes to handleBackNavigation(), the same
        // handler the fragment uses for back navigation.
        Dialog(
            onDismissRequest = { handleBackNavigation() },
            properties = DialogProperties(
                usePlatformDefaultWidth = true
            )
        ) {
            Column(
                modifier = tabletModifier
                    .background(webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Toolbar()
                MainContent()
            }
        }
    }

    @Composable
    fun RegularContent() {
        // scaffoldPadding is applied to the Column so MainContent starts below the toolbar instead
        // of under it.
        Scaffold(
            topBar = {
                Toolbar()
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        ) { scaffoldPadding ->
            Column(
                Modifier.padding(scaffoldPadding)
            ) {
                MainContent()
            }

        }
    }

    /**
     * On tablets this is a plain child of the Column, so it scrolls or collapses with nothing that
     * a Scaffold top bar would provide.
     */
    @Composable
    abstract fun Toolbar()

    @Composable
    abstract fun MainContent()
}

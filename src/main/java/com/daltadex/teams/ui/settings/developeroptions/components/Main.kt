/*
 * Lays out a scrollable column of large text entries, each of which, when tapped, asks the given
 * NavController to navigate to the route of one Screen member, so every destination is reached
 * through that one controller.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The caller must supply a NavController whose graph contains every route used below, since
 * navigate throws for a route the graph does not know.
 */
@Composable
fun HomeScreen(navController: NavController) {
    // verticalScroll comes before padding, so the 16 dp inset sits inside the scrolled content and
    // moves with it; rememberScrollState keeps the scroll offset across recompositions.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp)) {

        // clickable is applied before padding, so the tappable area also covers the 16 dp gap
        // above the text; every entry below repeats this pattern with only its label and route
        // changed.
        WebexText.PrimaryText(
            text = "Buttons",
            modifier = Modifier
                .clickable { navController.navigate(Screen.Buttons.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
        WebexText.PrimaryText(
            text = "Navigation",
            modifier = Modifier
                .clickable { navController.navigate(Screen.Navigation.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
        WebexText.PrimaryText(
            text = "Input Fields",
            modifier = Modifier
                .clickable { navController.navigate(Screen.InputFields.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
        // The label reads "Choices/Progress" while the destination is Screen.Options.route.
        WebexText.PrimaryText(
            text = "Choices/Progress",
            modifier = Modifier
                .clickable { navController.navigate(Screen.Options.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
        WebexText.PrimaryText(
            text = "Banner",
            modifier = Modifier
                .clickable { navController.navigate(Screen.Banner.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
        WebexText.PrimaryText(
            text = "Text",
            modifier = Modifier
                .clickable { navController.navigate(Screen.Text.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
        WebexText.PrimaryText(
            text = "Popup Menu",
            modifier = Modifier
                .clickable { navController.navigate(Screen.PopupMenu.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
        WebexText.PrimaryText(
            text = "Chip",
            modifier = Modifier
                .clickable { navController.navigate(Screen.Chip.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
        WebexText.PrimaryText(
            text = "Label",
            modifier = Modifier
                .clickable { navController.navigate(Screen.Label.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
        // A new entry is added by copying this block with its own label and Screen route, and that
        // route must also exist in the navigation graph.
        WebexText.PrimaryText(
            text = "Text Token",
            modifier = Modifier
                .clickable { navController.navigate(Screen.TextToken.route) }
                .padding(top = 16.dp),
            fontSize = FontSize.XLARGE
        )
    }
}

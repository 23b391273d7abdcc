/*
 * Shows a profile's greeting above its email address and presence text, stacked from the top-left.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun PmrGreetings(profile: Profile) {
    Column(
        // Read the greeting lines out as one accessibility node
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Emission order sets both the visual stacking and the order in which the merged node
        // reads the three strings; only the greeting uses the extra-large primary style.
        WebexText.PrimaryText(profile.greetings, fontSize = FontSize.XLARGE)
        WebexText.SecondarySubTitleText(profile.emailAddress)
        WebexText.SecondarySubTitleText(profile.presenceText)
    }
}

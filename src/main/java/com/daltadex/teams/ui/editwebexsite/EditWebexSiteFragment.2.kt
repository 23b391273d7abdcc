package com.daltadex.teams.ui.editwebexsite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium

/**
 * Header and row are emitted without a container, so the caller's parent layout decides how they
 * stack. The caller's modifier reaches only the header.
 */
@Composable
fun SelectedSite(
    modifier: Modifier = Modifier,
    selectedSiteUrl: String,
) {

    ListHeaderMedium(
        id = R.string.meeting_site,
        modifier = modifier.padding(4.dp),
        color = webexColors.themeTextColors.themeTextSecondaryNormal
    )

    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the URL the leftover width, so a long URL wraps instead of pushing the
        // check icon off the row.
        BodyDefaultRegular(
            text = selectedSiteUrl,
            modifier = Modifier.weight(1f),
            color = webexColors.themeTextColors.themeTextPrimaryNormal
        )
        Icon(
            painterResource(id = R.drawable.ic_check_circle),
            contentDescription = stringResource(id = R.string.selected),
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = webexColors.themeTextColors.themeTextAccentNormal
        )
    }
}

@Composable
fun SiteOptionsList(
    modifier: Modifier = Modifier,
    options: List<String>,
    onSelected: (String) -> Unit,
) {
    // The header and every row sit inside AnimatedVisibility, so an empty list shows nothing, not
    // even the header, and the block animates in and out as the list fills or empties.
    AnimatedVisibility(
        visible = options.isNotEmpty(),
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ListHeaderMedium(
                id = R.string.choose_site,
                modifier = Modifier.padding(4.dp),
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )
            // Each row's callback captures its own element, so a click reports that row's string.
            // Duplicate strings give duplicate rows that report the same value.
            options.forEach { element ->
                SiteOption(element, onSelected = { onSelected(element) })
            }
        }
    }
}

@Composable
private fun SiteOption(optionValue: String, onSelected: (String) -> Unit = {}) {
    // Plain local flag, not remembered across recompositions
    var isSelected = false
    // Modifier order matters: selectable comes before padding, so the touch target includes the
    // padding, while the background covers only the padded inner area.
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                onClick = {
                    onSelected(optionValue)
                    isSelected = true
                },
            )
            .padding(8.dp)
            .background(
                color = if (isSelected) {
                    webexColors.listItemColors.listItemBackground
                } else {
                    webexColors.listItemColors.listItemBackground
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BodyDefaultRegular(
            text = optionValue,
            color = webexColors.listItemColors.listItemTextPrimary
        )
    }
}

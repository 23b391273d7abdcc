package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview(showBackground = true)
@Composable
fun WebexChipPreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // With the border removed and the label colour the same in both states, the container
        // colour is the only visible difference between selected and unselected.
        FilterChip(
            border = null,
            colors = FilterChipDefaults.filterChipColors(
                containerColor = WebexTeamsTheme.colors.themeContentColors.themeContentSecondaryNormal,
                labelColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                selectedContainerColor = WebexTeamsTheme.colors.themeContentColors.themeContentSecondaryActive,
                selectedLabelColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
            ),
            selected = true,
            onClick = {

            }, label = {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is tinted with the same token as the label text so it matches the
                    // text. It has no content description because the text beside it already names
                    // the action.
                    Icon(
                        modifier = Modifier
                            .size(12.dp),
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    )
                    // This puts a 4dp gap between the 12dp icon and the text.
                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        style = WebexTeamsTheme.typography.bodyTinyResigular,
                        text = "Add someone"
                    )
                }

            })
    }
}

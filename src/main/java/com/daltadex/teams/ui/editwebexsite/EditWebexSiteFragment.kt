/*
 * Shows the current meeting site URL and lets the user pick a different one from a list of
 * options. The fragment injects a settings view model and asks it to initialise the site options
 * when the main content composes. It then hands the selected URL and the option list down to
 * stateless composables. A tap on an option travels back up through onSelected to
 * saveDefaultSiteUrl, which receives both the current and the chosen URL. While the view model's
 * loading flag is true, a loading box fades in on top of the content.
 */
package com.daltadex.teams.ui.editwebexsite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.personalroom.HelperFragmentWithTabletPopup
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.ThemeType
import org.koin.android.ext.android.inject

class EditWebexSiteFragment : HelperFragmentWithTabletPopup() {

    /**
     * Resolved lazily through Koin. MainContent and LoadingView both read from this same instance.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    @Composable
    override fun Toolbar() {
        // The close action uses a left-arrow icon and goes through handleNavigateUp instead of
        // dismissing the screen directly.
        CloseableToolbar(
            stringResource(R.string.edit_site),
            onClose = { handleNavigateUp() },
            closeIcon = R.drawable.ic_arrow_left_bold
        )
    }

    @Composable
    override fun MainContent() {
        // Called inside composition before siteUrlOptions is read, so the values passed below are
        // read after initialisation has been requested.
        mobileSettingsViewModel.initSiteUrlOptions()
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The trailing lambda reads the current selection from the view model at click time
            // and passes it to saveDefaultSiteUrl as the first argument. The tapped URL is passed
            // as the second.
            MeetingSiteContent(
                mobileSettingsViewModel.siteUrlOptions.selectedSiteUrl,
                mobileSettingsViewModel.siteUrlOptions.options
            ) { selectedSiteUrl ->
                mobileSettingsViewModel.saveDefaultSiteUrl(
                    mobileSettingsViewModel.siteUrlOptions.selectedSiteUrl,
                    selectedSiteUrl
                )
            }

            // It is placed after the content in the Box, so the loading box draws above the site
            // list whenever it is visible.
            LoadingView()
        }
    }

    @Composable
    fun MeetingSiteContent(
        selectedSiteUrl: String,
        options: List<String>,
        onSelected: (String) -> Unit
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SelectedSite(selectedSiteUrl = selectedSiteUrl)
            Spacer(modifier = Modifier.padding(16.dp).fillMaxWidth())
            // Keying remember on onSelected keeps the same wrapper lambda across recompositions
            // until a different onSelected instance arrives.
            SiteOptionsList(options = options, onSelected = remember(onSelected) { { onSelected(it) } })
        }
    }

    @Composable
    fun LoadingView() {
        // The overlay appears only when the flag equals true; any other value keeps it hidden.
        // Changes fade in and out.
        AnimatedVisibility(
            visible = mobileSettingsViewModel.siteUrlOptionsLoading == true,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                LoadingBox()
            }
        )
    }

    @Composable
    private fun PreviewPortraitLight() {
        WebexTheme(themeType = ThemeType.LIGHT) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Sample data with one selected site and two alternatives, so the choose-site
                // header and both rows appear.
                MeetingSiteContent("sitea.example", listOf("siteb.example", "sitec.example")) {}
            }
        }
    }

    @Composable
    private fun EmptyOptionsPreviewPortraitLight() {
        WebexTheme(themeType = ThemeType.LIGHT) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With an empty option list, SiteOptionsList hides its whole section, leaving only
                // the selected site.
                MeetingSiteContent("sitea.example", listOf()) {}
            }
        }
    }
}

/**
 * Emits a header and a row directly into the caller's layout without its own container. The
 * modifier parameter applies only to the header.
 */
@Composable
fun SelectedSite(
    modifier: Modifier = Modifier,
    selectedSiteUrl: String,
) {

    ListHeaderMedium(
        id = R.string.meeting_site,
        modifier = modifier.padding(4.dp),
        textColor = webexColors.themeTextColors.themeTextSecondaryNormal
    )

    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the URL text all remaining width, which pushes the check icon to the
        // row's end.
        BodyDefaultRegular(
            text = selectedSiteUrl,
            modifier = Modifier.weight(1f),
            textColor = webexColors.themeTextColors.themeTextPrimaryNormal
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
    // When options is empty, the whole section, including the choose-site header, animates out
    // rather than showing a header with no rows.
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
                textColor = webexColors.themeTextColors.themeTextSecondaryNormal
            )
            // Each row gets its own closure capturing its element, so the value SiteOption passes
            // back is ignored in favour of the captured option.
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
    // selectable adds click handling and selection semantics. Because padding comes before
    // background, the background fills only the area inside the padding.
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
            textColor = webexColors.listItemColors.listItemTextPrimary
        )
    }
}

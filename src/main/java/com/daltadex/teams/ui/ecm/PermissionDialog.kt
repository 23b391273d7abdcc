/*
 * Renders a modal dialog for choosing how a file is shared. It shows an optional warning banner, a
 * title and subtitle, a scrollable radio list of share options with an allow-editing checkbox, and
 * Cancel and apply buttons. The dialog keeps no selection state of its own. The caller passes in
 * the selected option and the checkbox value, and gets changes back through callbacks, so it must
 * recompose the dialog with new values for the UI to change. OptionsList falls back to the view
 * model's default option, and EcmRadioButton turns each option into one selectable row.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.daltadex.scf.commonhead.models.ECMFileShareModel
import com.daltadex.scf.commonhead.models.ECMFileShareOption
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors

/**
 * Everything shown comes from dialogModel or the caller's parameters, and every user action is
 * reported through one of the four callbacks. The two layout flags only change sizing: phones in
 * landscape get a custom size, and all other cases keep the platform's default dialog width.
 */
@Composable
fun PermissionDialog(
    isTablet: Boolean = false,
    isPortrait: Boolean = true,
    allowEditingEnabled: Boolean = true,
    allowEditingChecked: Boolean = false,
    selectedFileShareOption: ECMFileShareOption? = null,
    dialogModel: ECMFileShareModel,
    dialogViewModel: PermissionDialogViewModel,
    onOptionSelected: (ECMFileShareOption) -> Unit,
    onAllowEditingChecked: (Boolean) -> Unit,
    onCanceled: () -> Unit,
    onShared: () -> Unit
) {
    // Back presses and taps outside produce no callback, so the two buttons are the only ways out
    // that reach the caller.
    Dialog(
        onDismissRequest = {
        },
        properties = DialogProperties(usePlatformDefaultWidth = isTablet || isPortrait),
    ) {
        // With the platform width turned off (landscape phone), the column sizes itself to 90% of
        // the height and 70% of the width. The content column below then takes weight(1f), so the
        // header and buttons stay visible and only the options scroll. In the other cases the
        // content just wraps its height.
        Column(
            modifier = Modifier
                .then(if (isTablet || isPortrait) Modifier else Modifier.fillMaxHeight(0.9f).fillMaxWidth(0.7f))
                .background(webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The error banner shows only when the conversation has an external participant, and
            // it animates in and out when that flag changes.
            AnimatedVisibility (dialogModel.convHasExternalParticipant) {
                WebexBanner.ErrorBanner(
                    label = stringResource(R.string.ecm_share_permission_external_participant_tip),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                )
            }

            // Main Title
            AppBarHeaderBold(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                text = dialogModel.title,
            )

            // Subtitle
            BodyDefaultRegular (
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
                text = "${dialogModel.subtitle}?",
                textColor = webexColors.themeTextColors.themeTextSecondaryNormal
            )

            // Content
            Column(
                modifier = Modifier
                    .then(if (isTablet || isPortrait) Modifier else Modifier.weight(1f))
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The subtitle above always gets a trailing question mark appended to
                // dialogModel.subtitle.
                OptionsList(selectedFileShareOption, dialogViewModel, dialogModel.fileShareOptions, onOptionSelected)

                // The checkbox is controlled. It shows allowEditingChecked, and a tap only reports
                // the new value through onAllowEditingChecked. When allowEditingEnabled is false,
                // it cannot be toggled.
                WebexCheckbox.PrimaryCheckboxWithLabel(
                    modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
                    label = dialogModel.allowEditingButton.text,
                    isChecked = allowEditingChecked,
                    onCheckedChange = onAllowEditingChecked,
                    enabled = allowEditingEnabled,
                    colors = WebexTeamsTheme.colors.checkboxColors,
                    horizontalArrangement = Arrangement.Start
                )
            }


            //Action Button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                WebexButton.GhostAccentButton(
                    text = dialogModel.cancelButton.text,
                    contentDescription = dialogModel.cancelButton.text,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    onClick = onCanceled,
                )

                // The apply button passes no values. The caller must already hold the chosen
                // option and checkbox state from the earlier callbacks.
                WebexButton.GhostAccentButton(
                    text = dialogModel.applyButton.text,
                    contentDescription = dialogModel.applyButton.text,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    onClick = onShared
                )
            }
        }
    }
}

/**
 * Draws one row per entry in list, in list order, so an empty list draws no options at all.
 */
@Composable
private fun OptionsList(
    option: ECMFileShareOption?,
    model: PermissionDialogViewModel,
    list: List<ECMFileShareOption>,
    onOptionSelected: (ECMFileShareOption) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (element in list) {

            Row(
                Modifier.padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the PeopleInSpace scope gets an extra description line under its label.
                EcmRadioButton(
                    text = element.shareScopeDescription,
                    subTitleText = if (ECMFileShareScope.PeopleInSpace == element.shareScope) stringResource(R.string.ecm_share_option_people_in_space_description) else null,
                    enabled = element.isEnabled,
                    selected = element.shareScope == (option ?: model.defaultShareOption).shareScope,
                    onSelected = {
                        onOptionSelected(element)
                    }
                )
            }
        }
    }
}

/**
 * Combines a radio indicator, a label and an optional subtitle into one tappable row.
 */
@Composable
fun EcmRadioButton(
    modifier: Modifier = Modifier,
    text: String,
    subTitleText: String? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    onSelected: () -> Unit = {},
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
) {
    // Shadows the parameter, so the whole row carries the selectable behavior with the RadioButton
    // role. When enabled is false, taps on the row are ignored.
    val modifier = modifier.selectable(
        selected = selected,
        enabled = enabled,
        role = Role.RadioButton,
        onClick = onSelected
    )

    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The indicator has a null onClick and cleared semantics, so taps and accessibility go
        // only through the row's selectable node, and screen readers meet one radio instead of
        // two. Aligning it to Top keeps it level with the label's first line when a subtitle makes
        // the row taller.
        WebexRadio.PrimaryRadioButton(
            Modifier
                .align(Alignment.Top)
                .clearAndSetSemantics {},
            selected = selected,
            enabled = enabled,
            onClick = null,
            colors = colors
        )
        Column {
            // The label switches to the disabled text color when enabled is false, matching the
            // greyed-out radio.
            BodyDefaultRegular(
                modifier = Modifier.padding(start = 12.dp),
                text = text,
                textColor = if (enabled) {
                    webexColors.themeTextColors.themeTextPrimaryNormal
                } else {
                    webexColors.themeTextColors.themeTextPrimaryDisabled
                }
            )

            // The subtitle is drawn only when subTitleText is non-null, using secondary text
            // colors so it reads as less important than the label.
            subTitleText?.let { subTitle ->
                BodyDefaultRegular(
                    text = subTitle,
                    modifier = Modifier.padding(start = 12.dp),
                    textColor = if (enabled) {
                        webexColors.themeTextColors.themeTextSecondaryNormal
                    } else {
                        webexColors.themeTextColors.themeTextSecondaryDisabled
                    }
                )
            }
        }
    }
}


@Preview
@Composable
private fun PreviewEcmRadioButton() {
    WebexTheme(themeType = ThemeType.DARK) {
    }
}

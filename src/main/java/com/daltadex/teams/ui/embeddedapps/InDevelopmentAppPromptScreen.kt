/*
 * Renders a prompt that asks the user to pick one of two sharing options before opening an
 * embedded app, then reports the choice. InDevelopmentAppPromptScreen holds the chosen
 * SharingOption, which starts as PENDING. ContentBody draws the radios and passes each pick up
 * through onOptionsSelected. An Open action calls actionClick with true only for ALLOW_SHARE. That
 * action sits in the header outside a meeting and in the body inside one, and it is enabled only
 * after an option is picked.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun InDevelopmentAppPromptScreen(
    isInMeeting: Boolean,
    appExtension: AppExtension,
    image: Image?,
    actionClick: (Boolean) -> Unit,
    navigationClick: () -> Unit
) {
    // Kept with rememberSaveable so the pick survives recreation; any value other than PENDING
    // enables whichever Open action is shown.
    val actionEnabled = rememberSaveable { mutableStateOf(SharingOption.PENDING) }
    Scaffold(
        modifier = Modifier.testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT),
        topBar = {
            if (isInMeeting) {
                InMeetingHeader(navigationClick)
            } else {
                PromptHeader(
                    actionEnabled.value != SharingOption.PENDING,
                    navigationClick
                ) {
                    // Reads the state at click time, so it reflects the latest radio pick:
                    // ALLOW_SHARE gives true and DISALLOW_SHARE gives false.
                    actionClick.invoke(actionEnabled.value == SharingOption.ALLOW_SHARE)
                }
            }
        },
        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    ) {
        // The Scaffold's padding values are forwarded so the scrolling content starts below the
        // top bar.
        ContentBody(
            isInMeeting = isInMeeting,
            appExtension = appExtension,
            image = image,
            onOptionsSelected = {
                actionEnabled.value = it
            },
            actionEnabled = actionEnabled.value != SharingOption.PENDING,
            onActionClick = {
                actionClick.invoke(actionEnabled.value == SharingOption.ALLOW_SHARE)
            },
            paddingValues = it
        )
    }
}

@Composable
fun ContentBody(
    isInMeeting: Boolean,
    appExtension: AppExtension,
    image: Image?,
    onOptionsSelected: (SharingOption) -> Unit,
    actionEnabled: Boolean,
    onActionClick: () -> Unit,
    paddingValues: PaddingValues
) {
    // A separate saved copy of the selection drives only which radio is drawn as checked; it
    // starts PENDING, so neither radio is selected at first. The parent's state changes only
    // through onOptionsSelected, which keeps both copies in step on each click.
    val sharingOption = rememberSaveable { mutableStateOf(SharingOption.PENDING) }
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_CONTENT)
            .padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppInformation(appExtension = appExtension, image = image)
        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
            modifier = Modifier
                .absolutePadding(left = 24.dp, right = 16.dp)
                .align(alignment = Alignment.Start)
                .testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_ALLOW_SHARE),
            label = stringResource(R.string.in_dev_permission_share),
            subTitle = stringResource(R.string.in_dev_permission_share_info),
            enabled = true,
            isSelected = sharingOption.value == SharingOption.ALLOW_SHARE,
            onClick = {
                sharingOption.value = SharingOption.ALLOW_SHARE
                onOptionsSelected.invoke(sharingOption.value)
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier = Modifier
                .absolutePadding(left = 24.dp, right = 16.dp)
                .align(alignment = Alignment.Start)
                .testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_DISALLOW_SHARE),
            label = stringResource(R.string.in_dev_permission_do_not_share),
            enabled = true,
            selected = sharingOption.value == SharingOption.DISALLOW_SHARE,
            onClick = {
                sharingOption.value = SharingOption.DISALLOW_SHARE
                onOptionsSelected.invoke(sharingOption.value)
            }
        )
        // Only in a meeting does the body carry its own Open button, whose enabled flag comes from
        // the parent's state rather than the local copy.
        if (isInMeeting) {
            Spacer(modifier = Modifier.height(38.dp))
            WebexButton.PrimaryButton(
                onActionClick,
                modifier = Modifier.defaultMinSize(172.dp, 36.dp),
                text = stringResource(R.string.embedded_app_indevelopment_open_btn),
                size = WebexButtonSize.MEDIUM,
                enabled = actionEnabled
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
fun AppInformation(appExtension: AppExtension, image: Image?) {
    Row(
        modifier = Modifier.padding(
            horizontal = 20.dp,
            vertical = 24.dp
        )
    ) {
        WebexBanner.WarningBanner(label = stringResource(R.string.in_dev_app_warning), maxLines = 3)
    }
    // The icon slot animates in or out as image switches between null and non-null.
    AnimatedVisibility(image != null) {
        AppPickerElements.AppPickerIcon(image = image, modifier = Modifier.size(48.dp))
    }
    Spacer(modifier = Modifier.height(12.dp))
    Row {
        WebexText.PrimaryText(text = stringResource(R.string.you_are_trying_to_access_in_dev_app))
        // The leading space separates the bold app name from the preceding sentence, since the two
        // texts sit side by side in a Row.
        WebexText.PrimaryText(text = " ${appExtension.name}", isBold = true)
    }
    Spacer(modifier = Modifier.height(8.dp))
    WebexText.PrimaryText(text = stringResource(R.string.how_do_you_want_to_open_it))
    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * The header shown in a meeting uses the back arrow and has no actions.
 */
@Composable
fun InMeetingHeader(onNavigationClick: () -> Unit) {
    Toolbar(
        navigationIcon = R.drawable.ic_back_arrow_thin,
        navigationClick = onNavigationClick
    )
}

@Composable
fun PromptHeader(
    actionEnabled: Boolean,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit
) {
    // The title is left empty, so this header shows only the cancel icon and the Open action.
    Toolbar(
        title = "",
        modifier = Modifier
            .testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_HEADER),
        navigationIcon = R.drawable.ic_cancel_24,
        navigationClick = onNavigationClick,
        actions = {
            ActionButton(actionEnabled, onActionClick)
        }
    )
}

@Composable
private fun ActionButton(isEnabled: Boolean, onActionClick: () -> Unit) {
    // The button's enabled flag comes from PromptHeader, which passes true once an option other
    // than PENDING is selected.
    WebexButton.SecondaryOutlinedButton(
        onActionClick,
        modifier = Modifier
            .padding(8.dp)
            .testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_ACTION),
        text = stringResource(R.string.open),
        enabled = isEnabled
    )
}

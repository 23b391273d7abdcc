/*
 * Shows the onboarding screen's app configuration chooser from the data in an onboarding model: a
 * heading, one radio row for each item that is not hidden, and a clickable link at the bottom. The
 * composable keeps no state of its own. Each radio's checked state comes from the item's selected
 * flag, and a tap only passes the item's type to onSelectedLambda. The caller must therefore
 * update the model and recompose before the selection visibly changes. The preview function builds
 * a three-item sample model and renders it inside the app theme.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.OnboardingAppConfigItem
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Every visible text comes from onboardingModel.start.appConfigChooser. The two lambdas are the
 * only way user actions leave this function.
 */
@Composable
fun AppConfigurationSelector(
    onboardingModel: OnboardingModel,
    openLearnMore: () -> Unit,
    onSelectedLambda: (AppServerEnvType) -> Unit) {

    // A height of IntrinsicSize.Min sizes the column to its children's minimum intrinsic height.
    // Because of that, the Bottom arrangement only matters if a parent forces extra height.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {

        // The heading() semantics let screen readers treat the header as a heading they can jump
        // to. With mergeDescendants = false, it stays a separate node.
        WebexText.PrimaryText(
            text = onboardingModel.start.appConfigChooser.header,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = OnboardingUtils.DEFAULT_MARGIN, top = 12.dp, end = OnboardingUtils.DEFAULT_MARGIN, bottom = 19.dp)
                    .semantics(mergeDescendants = false) { heading() },
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Left,
            weight = FontWeight.Medium
        )

        // Rows appear in list order. An empty list leaves only the header and the link.
        for (item in onboardingModel.start.appConfigChooser.appConfigurationItems) {
            // Only the Hide value skips an item, so every other visibility value is rendered.
            if (item.itemVisibility == OnboardingItemVisibility.Hide) {
                continue
            }

            // Nothing here stops several items from showing as selected if the model marks more
            // than one. The click lambda captures this item's type.
            WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, top = 0.dp, end = 18.dp, bottom = 14.dp)
                    .semantics(mergeDescendants = false) {
                        // Screen readers announce indexForAccessibility as this row's content
                        // description.
                        this.contentDescription = item.indexForAccessibility
                    },
                label = item.title,
                subTitle = item.subTitle,
                isSelected = item.selected,
                onClick = { onSelectedLambda(item.type) })
        }

        // The link's click is handed straight to openLearnMore, which decides what opens.
        WebexText.PrimaryText(
            text = onboardingModel.start.appConfigChooser.learnMore.text,
            modifier = Modifier.padding(start = OnboardingUtils.DEFAULT_MARGIN, top = 0.dp, end = OnboardingUtils.DEFAULT_MARGIN, bottom = OnboardingUtils.DEFAULT_MARGIN),
            isClickable = true,
            showAsHyperLink = true,
            onClick = { openLearnMore() }
        )
    }
}

/**
 * Preview only. Its callbacks do nothing, so tapping a row never changes which radio is checked.
 */
@Preview
@Composable
fun ShowAppConfigurationSelector() {

    val menuItem1 = OnboardingAppConfigItem(true).apply {
        this.title = "Webex"
        this.subTitle = "For individual and enterprise users"
        this.type = AppServerEnvType.Webex
    }

    val menuItem2 = OnboardingAppConfigItem(true).apply {
        this.title = "Webex for Government"
        this.subTitle = "For FedRAMP users"
        this.type = AppServerEnvType.WebexForGovt
    }

    val menuItem3 = OnboardingAppConfigItem(true).apply {
        this.title = "Webex for Defense"
        this.subTitle = "For IL5 users"
        this.type = AppServerEnvType.WebexForDefense
    }

    val onboardingModel = OnboardingModel(true).apply {
        this.start.appConfigChooser.header = "App configuration"
        this.start.appConfigChooser.appConfigurationItems = listOf(menuItem1, menuItem2, menuItem3)
        this.start.appConfigChooser.learnMore.text = "Learn more"
        this.start.envConfigType = AppServerEnvType.Webex
    }

    // The theme has to wrap the selector because the column's background color is read from the
    // theme's colors.
    WebexTeamsTheme {
        AppConfigurationSelector(
            onboardingModel = onboardingModel,
            openLearnMore = { },
            onSelectedLambda = { },
        )
    }
}

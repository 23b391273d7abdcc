/*
 * Compose toolbars for the onboarding flow and the feedback screen. OnboardingToolbar draws a
 * transparent, flat TopAppBar whose title slot holds either a banner or a one-line heading, with
 * an optional navigation icon and settings icon. Tapping the enabled settings icon sets a
 * remembered expanded flag, which opens a popup menu in a Row emitted after the bar; picking an
 * entry clears the flag and hands the entry's type to onClickMenuItem, which routes it to the
 * activity, a browser, the About screen, a callback or log sharing. OnboardingToolbarForFeedback
 * is a simpler bar with a navigation icon and a Send button gated by enableSend and showLoading,
 * and two previews render sample states.
 */
package com.daltadex.teams.onboarding.customviews

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FeedbackButton
import com.daltadex.scf.commonhead.models.FeedbackIconType
import com.daltadex.scf.commonhead.models.FeedbackItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingBannerType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItem
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingAboutActivity
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely

/**
 * Emits two siblings, the TopAppBar and the menu Row, so the caller's layout decides where both
 * land. The activity may be null, and every menu action that needs it is then skipped. The default
 * banner's display type is NA, so the title falls back to plain text unless the caller passes a
 * real banner.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OnboardingToolbar(
    modifier: Modifier = Modifier,
    activity: Activity?,
    showNavigationIcon: OnboardingItemVisibility,
    navIconType: OnboardingNavigationIconType,
    showSettingsMenu: OnboardingItemVisibility,
    settingsMenuItems: List<OnboardingSettingsMenuItem>,
    onClickNavIcon: () -> Unit,
    onUnlinkThirdPartyProviderClicked: () -> Unit = {},
    title: String = "",
    showBanner: Boolean = false,
    banner: OnboardingBanner = OnboardingBanner(true).apply {
        // A fresh default banner is built on each call; because its display type is NA, showBanner
        // = true on its own never switches the title to banner mode.
        bannerType = OnboardingBannerType.NA
        bannerDisplayType = OnboardingBannerDisplayType.NA
    }
) {
    // Remembered so the menu's open state survives recomposition; only the enabled settings icon
    // sets it true, and dismissal or any item click sets it false.
    var expanded by remember { mutableStateOf(false) }

    // The parameters shadow the outer ones of the same names, so the function uses only what the
    // caller passes at the click site.
    fun onClickMenuItem(
        onUnlinkThirdPartyProviderClicked: () -> Unit,
        type: OnboardingSettingsMenuItemType,
        url: String?,
        activity: Activity?
    ) {
        // These three types only forward to the activity. For example, Settings with an
        // OnboardingActivity calls onSettingsMenuOptionClicked(Settings), while any other Activity
        // or a null one results in nothing beyond the debug log.
        when (type) {
            OnboardingSettingsMenuItemType.Settings,
            OnboardingSettingsMenuItemType.SwitchToOldSignIn,
            OnboardingSettingsMenuItemType.ReportIssue -> {
                TeamsLogger.debug("Onboarding", "$type clicked.")
                activity?.let {
                    if (it is OnboardingActivity) {
                        it.onSettingsMenuOptionClicked(type)
                    }
                }
            }
            // Needs both a url and an activity; if either is null, the click only logs.
            // BrowserUtils.buildBrowserConfig picks the user agent: CUSTOM_TABS launches with the
            // application context, and any other agent opens the link through the activity.
            OnboardingSettingsMenuItemType.Help -> {
                TeamsLogger.debug("Onboarding", "Opening Help Url $url")
                if (url != null && activity != null) {
                    val config: BrowserConfig = BrowserUtils.buildBrowserConfig(url)
                    if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                        BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                            url, config, activity.applicationContext
                        )
                    } else {
                        activity.openLinkWithBrowser(url)
                    }
                }
            }
            OnboardingSettingsMenuItemType.About -> {
                if (activity != null) {
                    // The intent is created with the application context but started from the
                    // activity. FLAG_ACTIVITY_SINGLE_TOP keeps a second About screen from stacking
                    // when one is already on top.
                    val intent = Intent(activity.applicationContext, OnboardingAboutActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivitySafely(intent)
                }
            }
            OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider -> {
                // Runs the caller's callback, a no-op by default, and does not depend on the
                // activity being present.
                onUnlinkThirdPartyProviderClicked()
            }
            OnboardingSettingsMenuItemType.ShareLogs -> {
                // The activity is passed through as is, even when it is null.
                OnboardingUtils.longPressActionForShareLogs(activity)
            }
            else -> {
                // Any type not listed above lands here and is only logged as a warning.
                TeamsLogger.warn("Onboarding", "$type not handled!")
            }
        }
    }

    // BackIcon maps to the back drawable, and every other value falls through to the close
    // drawable.
    fun getNavIcon(type: OnboardingNavigationIconType): Int {
        return when (type) {
            OnboardingNavigationIconType.BackIcon -> R.drawable.ic_back_20
            else -> R.drawable.ic_close_p
        }
    }

    // Uses the same branching as getNavIcon, so the spoken description always matches the drawn
    // icon.
    fun getNavIconContent(type: OnboardingNavigationIconType): Int {
        return when (type) {
            OnboardingNavigationIconType.BackIcon -> R.string.back_button_accessibility
            else -> R.string.close_button_accessibility
        }
    }

    TopAppBar(
        title = {
            if (showBanner && banner.bannerDisplayType != OnboardingBannerDisplayType.NA) {
                // The Box fills the title slot and centres the banner in it.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    OnboardingBannerView(
                        showBanner,
                        banner,
                        3,
                        Modifier.fillMaxSize()
                    ) {}
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With an empty title, the Column stays empty and no heading is drawn. A
                    // non-empty title is marked as a heading for accessibility and clipped to one
                    // ellipsized line.
                    if (title.isNotEmpty()) {
                        WebexText.PrimaryText(
                            text = title,
                            modifier = Modifier.semantics { heading() },
                            fontSize = FontSize.XLARGE,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            enabled = true
                        )
                    }
                }
            }
        },
        modifier = modifier
            .layoutId(OnboardingToolbarLayoutId.Toolbar.id)
            .semantics { testTagsAsResourceId = true },
        navigationIcon = {
            when (showNavigationIcon) {
                // Only Show_Enabled wires the caller's onClickNavIcon; any value other than the
                // two Show states draws no icon at all.
                OnboardingItemVisibility.Show_Enabled -> {
                    IconButton(onClick = onClickNavIcon) {
                        Icon(
                            painter = painterResource(id = getNavIcon(navIconType)),
                            contentDescription = stringResource(id = getNavIconContent(navIconType))
                        )
                    }
                }
                // Draws the same icon and description, but taps do nothing; the button is not
                // marked disabled.
                OnboardingItemVisibility.Show_Disabled -> {
                    IconButton(onClick = {}) {
                        Icon(
                            painter = painterResource(id = getNavIcon(navIconType)),
                            contentDescription = stringResource(id = getNavIconContent(navIconType))
                        )
                    }
                }
                else -> {}
            }
        },
        actions = {
            when (showSettingsMenu) {
                // The test tag is exposed as a resource id, so UI tests can find the settings
                // button by "setting_options".
                OnboardingItemVisibility.Show_Enabled -> {
                    IconButton(
                        onClick = { expanded = true },
                        modifier = Modifier
                            .semantics { testTagsAsResourceId = true }
                            .testTag("setting_options")
                    ) {
                        // The settings icon is shown with the settings string as its accessibility
                        // description.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_settings_p),
                            contentDescription = stringResource(id = R.string.settings)
                        )
                    }
                }

                // The icon is visible, but its click never sets expanded, so the menu cannot open
                // from here.
                OnboardingItemVisibility.Show_Disabled -> {
                    IconButton(onClick = {}) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_settings_p),
                            contentDescription = stringResource(id = R.string.settings)
                        )
                    }
                }

                else -> {}
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
    // A Box at the end of a full-width Row gives the popup an anchor on the trailing side, beneath
    // the bar when the caller stacks them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The popup reads the expanded flag on every recomposition, and dismissing it from outside
        // clears the flag.
        Box(contentAlignment = Alignment.TopStart) {
            WebexPopupMenu.PrimaryPopupMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // Only Hide filters items out; every other visibility, including a disabled one,
                // renders a clickable entry.
                settingsMenuItems.forEach { item ->
                    if (item.itemVisibility != OnboardingItemVisibility.Hide) {
                        // The menu is closed before the action runs. The tag is "Onboarding_" plus
                        // the item text, so two items with the same text share a tag.
                        WebexPopupMenuItem.PrimaryPopupMenuItem(
                            onClick = {
                                expanded = false
                                onClickMenuItem(
                                    onUnlinkThirdPartyProviderClicked,
                                    item.itemType,
                                    item.url,
                                    activity
                                )
                            },
                            modifier = Modifier
                                .semantics { testTagsAsResourceId = true }
                                .testTag("Onboarding_" + item.text)
                        ) {
                            // Shows the item's text as given, with no string resource lookup.
                            Text(text = item.text)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Takes no activity and has no menu. Its modifier is fixed to the shared layout id, without the
 * testTagsAsResourceId semantics the onboarding bar adds.
 */
@Composable
fun OnboardingToolbarForFeedback(
    showNavButtonStatus: FeedbackItemVisibility,
    navIconType: FeedbackIconType,
    onClickNavIcon: () -> Unit,
    title: String = "",
    userAction: FeedbackButton = FeedbackButton(),
    onClickSend: () -> Unit,
    enableSend: Boolean = false,
    showLoading: Boolean = false
) {
    // The fallback is the reverse of the onboarding bar's: only CloseIcon gives the close
    // drawable, and every other value gives the back arrow.
    fun getNavIconForFeedback(type: FeedbackIconType): Int {
        return when (type) {
            FeedbackIconType.CloseIcon -> R.drawable.ic_feedback_close
            else -> R.drawable.ic_back_20
        }
    }

    // Kept in step with getNavIconForFeedback, so the description always names the icon shown.
    fun getNavIconContentForFeedback(type: FeedbackIconType): Int {
        return when (type) {
            FeedbackIconType.CloseIcon -> R.string.close_button_accessibility
            else -> R.string.back_button_accessibility
        }
    }

    TopAppBar(
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (title.isNotEmpty()) {
                    WebexText.PrimaryText(
                        text = title,
                        modifier = Modifier.semantics { heading() },
                        fontSize = FontSize.XLARGE,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        enabled = true
                    )
                }
            }
        },
        modifier = Modifier.layoutId(OnboardingToolbarLayoutId.Toolbar.id),
        navigationIcon = {
            when (showNavButtonStatus) {
                // Same three-way visibility handling as the onboarding bar, using the feedback
                // visibility type.
                FeedbackItemVisibility.Show_Enabled -> {
                    IconButton(onClick = onClickNavIcon) {
                        Icon(
                            painter = painterResource(id = getNavIconForFeedback(navIconType)),
                            contentDescription = stringResource(id = getNavIconContentForFeedback(navIconType))
                        )
                    }
                }
                FeedbackItemVisibility.Show_Disabled -> {
                    IconButton(onClick = {}) {
                        Icon(
                            painter = painterResource(id = getNavIconForFeedback(navIconType)),
                            contentDescription = stringResource(id = getNavIconContentForFeedback(navIconType))
                        )
                    }
                }
                else -> {}
            }
        },
        actions = {
            if (userAction.itemVisibility != FeedbackItemVisibility.Hide) {
                // Send is clickable only while not loading and when sending is enabled
                if (!showLoading && (enableSend || showLoading)) {
                    // Worked cases: enableSend = true and showLoading = false give this enabled
                    // button; enableSend = true and showLoading = true, or enableSend = false,
                    // fall to the disabled one below.
                    WebexButton.PrimaryButton(
                        onClick = onClickSend,
                        modifier = Modifier.padding(end = 16.dp),
                        text = userAction.text
                    )
                } else {
                    // The disabled branch keeps the same text and end padding, so the bar's layout
                    // does not shift when sending toggles.
                    WebexButton.PrimaryButton(
                        onClick = {},
                        modifier = Modifier.padding(end = 16.dp),
                        text = userAction.text,
                        enabled = false
                    )
                }
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}

@Preview(name = "OnboardingToolbar")
@Composable
fun PreviewToolbar() {
    WebexTeamsTheme {
        // Renders with no activity and an empty item list, so the enabled settings icon opens an
        // empty popup, and the nav icon shows but ignores taps.
        OnboardingToolbar(
            activity = null,
            showNavigationIcon = OnboardingItemVisibility.Show_Disabled,
            navIconType = OnboardingNavigationIconType.BackIcon,
            showSettingsMenu = OnboardingItemVisibility.Show_Enabled,
            settingsMenuItems = listOf(),
            onClickNavIcon = {}
        )
    }
}

@Preview(name = "OnboardingToolbarForFeedback")
@Composable
fun OnboardingToolbarForFeedbackPreview() {
    // The variable is named itemVisibility but holds the whole FeedbackButton, set up here with
    // visible "Send" text.
    val itemVisibility = FeedbackButton(true)
    itemVisibility.itemVisibility = FeedbackItemVisibility.Show_Enabled
    itemVisibility.text = "Send"
    itemVisibility.iconType = FeedbackIconType.NA

    WebexTeamsTheme {
        // With enableSend = true and showLoading left at false, the preview shows the Send button
        // enabled.
        OnboardingToolbarForFeedback(
            showNavButtonStatus = FeedbackItemVisibility.Show_Enabled,
            navIconType = FeedbackIconType.CloseIcon,
            onClickNavIcon = {},
            title = "New Report",
            userAction = itemVisibility,
            onClickSend = {},
            enableSend = true
        )
    }
}

/*
 * Renders the success screen shown after feedback is sent, driven entirely by the FeedbackModel's
 * feedbackSuccessScreen: a toolbar, then a scrolling column that walks successElements in list
 * order and picks a layout per element type, then an optional disclaimer carrying a support link.
 * Each model part carries a visibility flag, and almost every check draws the part unless the flag
 * is Hide. The only local state is a remembered boolean, created in the top composable and handed
 * to the issue-ID section, that swaps the copy icon for a check mark and is reset by a timed
 * effect. Links open only when a Context is present. A preview builds a six-element sample model.
 */
package com.daltadex.teams.onboarding.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.commonhead.models.FeedbackHelpIconType
import com.daltadex.scf.commonhead.models.FeedbackHelpItem
import com.daltadex.scf.commonhead.models.FeedbackIconType
import com.daltadex.scf.commonhead.models.FeedbackIssueIdCopyIconType
import com.daltadex.scf.commonhead.models.FeedbackIssueIdSection
import com.daltadex.scf.commonhead.models.FeedbackItemVisibility
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackSuccessDisclaimerSection
import com.daltadex.scf.commonhead.models.FeedbackSuccessElement
import com.daltadex.scf.commonhead.models.FeedbackSuccessScreen
import com.daltadex.scf.commonhead.models.FeedbackTextData
import com.daltadex.scf.commonhead.models.SuccessElementType
import com.daltadex.teams.R
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarForFeedback
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import kotlinx.coroutines.delay

/**
 * Dismissal goes through dismissDialog both from the toolbar's navigation icon and from the system
 * back button. Context may be null, in which case links and copying do nothing.
 * shouldCollapseTitleImage switches the thank-you title between a stacked layout and a
 * side-by-side one.
 */
@Composable
fun SendFeedbackSuccessScreen(
    feedbackModel: FeedbackModel,
    dismissDialog: () -> Unit,
    modifier: Modifier = OnboardingUtils.modifier,
    shouldCollapseTitleImage: Boolean = false,
    context: Context?
) {
    val scrollState = rememberScrollState()
    // Remembered here rather than inside the issue-ID section so it survives that section's
    // recomposition; it is true only while the check mark is showing after a copy.
    val issueIdCopied = remember { mutableStateOf(false) }
    // Intercepts system back so it closes the dialog through the same callback as the toolbar's
    // close icon instead of the default back navigation.
    BackHandler {
        dismissDialog()
    }
    val screen = feedbackModel.feedbackSuccessScreen
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The send action is still passed in but with enableSend false and an empty click handler,
        // so it cannot act here. The title is stricter than other elements: it shows only for
        // Show_Enabled, so any other value, not just Hide, yields an empty title.
        OnboardingToolbarForFeedback(
            showNavButtonStatus = screen.headerSection.cancelButton.itemVisibility,
            navIconType = screen.headerSection.cancelButton.iconType,
            onClickNavIcon = dismissDialog,
            title = if (screen.headerSection.title.itemVisibility == FeedbackItemVisibility.Show_Enabled) screen.headerSection.title.text else "",
            userAction = screen.headerSection.sendButton,
            onClickSend = {},
            enableSend = false
        )
        // weight(1f) gives this column whatever height the toolbar leaves, and verticalScroll lets
        // long content scroll inside that space while the toolbar stays fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .weight(1f)
                .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                //SUCCESS ELEMENT SECTION
                screen.successElements.forEach { item ->
                    when (item.type) {
                        // The success image is drawn as part of this element, not as its own. With
                        // shouldCollapseTitleImage false, the image is centred above a centred
                        // title; with true, image and title sit side by side in one row.
                        SuccessElementType.ThankYouTitleText -> {
                            //SUCCESS IMAGE
                            if (!shouldCollapseTitleImage) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 10.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // This uses the modifier parameter, not a fresh Modifier, so
                                    // the caller's chain (OnboardingUtils.modifier by default,
                                    // fillMaxWidth in the preview) comes before the padding and
                                    // the fixed 104 by 88 dp size.
                                    Image(
                                        modifier = modifier
                                            .padding(top = 16.dp, bottom = 24.dp)
                                            .size(width = 104.dp, height = 88.dp),
                                        painter = painterResource(id = R.drawable.ic_feedback_success),
                                        contentDescription = ""
                                    )
                                }
                                // Precondition: textData must be non-null whenever this element is
                                // not Hide, otherwise the !! throws during composition.
                                if (item.itemVisibility != FeedbackItemVisibility.Hide) {
                                    WebexText.PrimaryText(
                                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                        text = item.textData!!.text,
                                        fontSize = FontSize.XXXLARGE,
                                        textAlign = TextAlign.Center,
                                    )
                                }
                            } else {
                                // Collapsed layout: the image keeps its intrinsic size, and the
                                // title sits to its right, vertically centred, without the centred
                                // alignment used above.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 10.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Column(
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_feedback_success),
                                            contentDescription = ""
                                        )
                                    }
                                    Column {
                                        if (item.itemVisibility != FeedbackItemVisibility.Hide) {
                                            WebexText.PrimaryText(
                                                text = item.textData!!.text,
                                                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                                fontSize = FontSize.XXXLARGE
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Shown with 24 dp above and medium font; as with the title, textData must
                        // be non-null unless the element is Hide.
                        SuccessElementType.SupportCaseText -> {
                            if (item.itemVisibility != FeedbackItemVisibility.Hide) {
                                WebexText.PrimaryText(
                                    text = item.textData!!.text,
                                    modifier = Modifier.padding(top = 24.dp),
                                    fontSize = FontSize.MEDIUM
                                )
                            }
                        }
                        // The 40 dp top and 16 dp bottom padding separate this heading from the
                        // content above and from the help rows that usually follow.
                        SuccessElementType.StillNeedHelpText -> {
                            if (item.itemVisibility != FeedbackItemVisibility.Hide) {
                                WebexText.PrimaryText(
                                    text = item.textData!!.text,
                                    modifier = Modifier.padding(top = 40.dp, bottom = 16.dp),
                                    fontSize = FontSize.LARGE
                                )
                            }

                        }
                        // The element's own visibility flag is not checked here, only each help
                        // item's. helpItemList must be non-null for any element of this type,
                        // hidden or not. Several elements of this type render separately, each at
                        // its own place in the list.
                        SuccessElementType.HelpItemList -> {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                horizontalAlignment = Alignment.Start
                            ) {
                                item.helpItemList!!.forEach { helpItem ->
                                    if (helpItem.itemVisibility != FeedbackItemVisibility.Hide) {
                                        rowWithMoreHelpOptions(helpItem.text, helpItem.iconType, helpItem.url, context)
                                    }
                                }
                            }
                        }
                        SuccessElementType.IssueIdSection -> {
                            // The shared copied flag is passed down so the icon state persists
                            // across recompositions of this section.
                            createFeedbackIDSection(item, issueIdCopied, context)
                        }
                        else -> {

                        }
                    }
                }
                //DISCLAIMER SECTION
                if (screen.successDisclaimerSection.itemVisibility != FeedbackItemVisibility.Hide) {
                    // The text becomes the beginning text plus " {{0}}", e.g. "For more options,
                    // visit our support page. {{0}}", and links holds one entry, the support
                    // action's text and url, matching that single placeholder.
                    WebexHyperlinks.HyperlinksInText(
                        modifier = Modifier.padding(top = 32.dp),
                        fullText = screen.successDisclaimerSection.beginningText.text + " {{0}}",
                        textWithPlaceholders = true,
                        links = listOf(
                            WebexHyperlinks.LinkContent(
                                screen.successDisclaimerSection.supportPageAction.text,
                                screen.successDisclaimerSection.supportPageAction.url
                            )
                        ),
                        fontSize = FontSize.MEDIUM,
                        openWith = { url ->
                            if (context != null) {
                                // The browser config built from the URL decides the route: the
                                // custom-tabs request when its user agent is CUSTOM_TABS,
                                // otherwise the generic browser helper. Help rows below always use
                                // the generic helper.
                                val browserConfig = BrowserUtils.buildBrowserConfig(url)
                                if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                                    BrowserUtils.performLaunchUrlRequestViaCustomTabs(url, browserConfig, context)
                                } else {
                                    context.openLinkWithBrowser(url)
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Builds a plain-text clip with an empty label and sets it through MAMClipboard rather than
 * calling setPrimaryClip on the manager directly.
 */
private fun copyIssueId2Clipboard(context: Context, text: String) {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    MAMClipboard.setPrimaryClip(clipboard, clip)
}

/**
 * Draws the title, the ID with its copy or check icon, and the subtitle, each gated by its own
 * visibility flag inside the section's overall flag. Precondition: issueIdSection must be non-null
 * whenever the element is not Hide, because every inner access uses !!.
 */
@Composable
private fun createFeedbackIDSection (item: FeedbackSuccessElement, issueIdCopied: MutableState<Boolean>, context: Context?) {
    if (item.itemVisibility != FeedbackItemVisibility.Hide) {
        Column(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .wrapContentWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            if (item.issueIdSection!!.issueIdTitle.itemVisibility != FeedbackItemVisibility.Hide) {
                WebexText.PrimaryText(
                    text = item.issueIdSection!!.issueIdTitle.text,
                    fontSize = FontSize.MEDIUM
                )
            }
            // The ID row holds the text and, to its right, either a clickable copy icon or a
            // non-clickable check mark, depending on the shared flag.
            if (item.issueIdSection!!.issueId.itemVisibility != FeedbackItemVisibility.Hide) {
                Row(
                    modifier = Modifier
                        .padding(top = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexText.PrimaryText(
                            text = item.issueIdSection!!.issueId.text,
                            fontSize = FontSize.MEDIUM
                        )
                    }
                    // With a null context the click does nothing and the copy icon stays, so the
                    // check mark appears only after a copy is attempted.
                    if (!issueIdCopied.value) {
                        Icon(
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .clickable {
                                    if (context != null) {
                                        // Setting the flag triggers recomposition into the
                                        // check-mark branch, which starts the reset timer below.
                                        issueIdCopied.value = true
                                        copyIssueId2Clipboard(
                                            context,
                                            item.issueIdSection!!.issueId.text
                                        )
                                    }
                                },
                            painter = painterResource(id = R.drawable.ic_feedback_copy),
                            contentDescription = "",
                            tint = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
                        )
                    } else {
                        Icon(
                            modifier = Modifier.padding(start = 10.dp),
                            painter = painterResource(id = R.drawable.ic_feedback_check),
                            contentDescription = "",
                            tint = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
                        )
                        // Show the check mark for a while, then return to the copy icon
                        LaunchedEffect(issueIdCopied) {
                            // The effect is keyed on the MutableState object itself, which does
                            // not change, so it starts fresh each time the check-mark branch
                            // enters composition; after 3000 ms the flag flips to false, the copy
                            // icon returns, and this effect leaves composition.
                            delay(3000)
                            issueIdCopied.value = false
                        }
                    }
                }
            }
            // The subtitle sits 2 dp below the ID row and is drawn even when the ID row is hidden,
            // provided its own flag allows it.
            if (item.issueIdSection!!.issueIdSubTitle.itemVisibility != FeedbackItemVisibility.Hide) {
                WebexText.PrimaryText(
                    modifier = Modifier.padding(top = 2.dp),
                    text = item.issueIdSection!!.issueIdSubTitle.text,
                    fontSize = FontSize.MEDIUM
                )
            }
        }
    }
}

/**
 * The whole row, icon and label, is the tap target. A null url or null context makes the tap a
 * no-op, so a help item without a url still renders but does nothing.
 */
@Composable
private fun rowWithMoreHelpOptions(helpTitle: String, helpIconType: FeedbackHelpIconType, url: String?, context: Context?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 12.dp)
            .clickable {
                if (url != null && context != null) {
                    context.openLinkWithBrowser(url)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is forced to 17 by 17 dp and tinted with the primary button colour, whatever
        // drawable getHelpIconId selects.
        Icon(
            modifier = Modifier
                .width(17.dp)
                .height(17.dp),
            painter = painterResource(id = getHelpIconId(helpIconType)),
            contentDescription = "",
            tint = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
        )
        // 13 dp start padding separates the label from the icon, and the label is centred
        // vertically against it.
        WebexText.PrimaryText(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 13.dp),
            text = helpTitle,
            fontSize = FontSize.LARGE
        )
    }
}

/**
 * Maps each help icon type to a drawable resource id; e.g. CommunityIcon gives
 * R.drawable.ic_people_regular. Any type not listed maps to 0.
 */
fun getHelpIconId(helpIconType: FeedbackHelpIconType) : Int {
    return when(helpIconType) {
        FeedbackHelpIconType.QuestionMarkIcon -> R.drawable.ic_help_circle_16
        FeedbackHelpIconType.CommunityIcon -> R.drawable.ic_people_regular
        FeedbackHelpIconType.ContactUsIcon -> R.drawable.ic_feedback_contactus
        FeedbackHelpIconType.CustomerRepIcon -> R.drawable.ic_feedback_helpdesk
        else -> 0
    }
}

@Preview(showBackground = true, backgroundColor = 0x00FFFFFF)
@Composable
fun PreviewSendFeedbackSuccessScreen() {
    // Builds the model in the same shape the screen reads: a header, an ordered list of success
    // elements and a disclaimer section.
    var feedbackModel = FeedbackModel()
    var screen = FeedbackSuccessScreen(true)
    //Header Section
    screen.headerSection.cancelButton.itemVisibility = FeedbackItemVisibility.Show_Enabled
    screen.headerSection.cancelButton.iconType = FeedbackIconType.CloseIcon

    //Success Element Section
    val item1 = FeedbackSuccessElement(true)
    // SuccessImage has no branch in the screen's when, so this element falls to the empty else and
    // draws nothing; the image appears through the ThankYouTitleText element instead.
    item1.type = SuccessElementType.SuccessImage
    item1.itemVisibility = FeedbackItemVisibility.Show_Enabled

    val item2 = FeedbackSuccessElement(true)
    item2.type = SuccessElementType.ThankYouTitleText
    item2.itemVisibility = FeedbackItemVisibility.Show_Enabled
    val titleText = FeedbackTextData()
    titleText.text = "Thanks for reporting your issue"
    titleText.itemVisibility = FeedbackItemVisibility.Show_Enabled
    item2.textData = titleText

    val item3 = FeedbackSuccessElement(true)
    item3.type = SuccessElementType.StillNeedHelpText
    val stillNeedHelpText = FeedbackTextData(true)
    stillNeedHelpText.text = "Still need help?"
    stillNeedHelpText.itemVisibility = FeedbackItemVisibility.Show_Enabled
    item3.textData = stillNeedHelpText

    // Both help items have no url, so in the preview their rows render but taps do nothing.
    val item4 = FeedbackSuccessElement(true)
    item4.type = SuccessElementType.HelpItemList
    item4.helpItemList = arrayListOf(
        FeedbackHelpItem(true).apply {
            this.iconType = FeedbackHelpIconType.QuestionMarkIcon
            this.text = "Webex Help"
            this.itemVisibility = FeedbackItemVisibility.Show_Enabled
        },
        FeedbackHelpItem(true).apply {
            this.iconType = FeedbackHelpIconType.CommunityIcon
            this.text = "Ask the community"
            this.itemVisibility = FeedbackItemVisibility.Show_Enabled
        }
    )

    // The issue-ID section sets every part visible so the title, ID row with copy icon, and
    // subtitle all render.
    val item5 = FeedbackSuccessElement(true)
    item5.type = SuccessElementType.IssueIdSection
    val issueIdSection = FeedbackIssueIdSection(true)
    issueIdSection.itemVisibility = FeedbackItemVisibility.Show_Enabled
    issueIdSection.issueId.text = "2d4c740c-eb20-48a3-9a43-293832481024"
    issueIdSection.issueId.itemVisibility = FeedbackItemVisibility.Show_Enabled
    issueIdSection.issueIdTitle.text = "Feedback ID"
    issueIdSection.issueIdTitle.itemVisibility = FeedbackItemVisibility.Show_Enabled
    issueIdSection.issueIconType = FeedbackIssueIdCopyIconType.CopyIcon
    issueIdSection.issueIdSubTitle.text = "Need to contact support? Have this ID handy."
    issueIdSection.issueIdSubTitle.itemVisibility = FeedbackItemVisibility.Show_Enabled
    item5.issueIdSection = issueIdSection

    // A second HelpItemList element, rendered after the issue-ID section, showing that the list
    // order alone fixes where each group appears.
    val item6 = FeedbackSuccessElement(true)
    item6.type = SuccessElementType.HelpItemList
    item6.helpItemList = arrayListOf(
        FeedbackHelpItem(true).apply {
            this.iconType = FeedbackHelpIconType.CustomerRepIcon
            this.text = "Open a case"
            this.itemVisibility = FeedbackItemVisibility.Show_Enabled
        }
    )
    var disclaimerSection = FeedbackSuccessDisclaimerSection(true)
    disclaimerSection.beginningText.text = "For more options, visit our support page."
    disclaimerSection.itemVisibility = FeedbackItemVisibility.Show_Enabled


    screen.successDisclaimerSection = disclaimerSection
    screen.successElements = arrayListOf(item1, item2, item3, item4, item5, item6)
    feedbackModel.feedbackSuccessScreen = screen
    WebexTeamsTheme {
        // The positional false and null fill shouldCollapseTitleImage and context, so the preview
        // uses the stacked title layout, and link taps and the copy icon do nothing.
        SendFeedbackSuccessScreen(
            feedbackModel = feedbackModel,
            dismissDialog = {},
            modifier = Modifier.fillMaxWidth(),
            false,
            null
        )
    }
}

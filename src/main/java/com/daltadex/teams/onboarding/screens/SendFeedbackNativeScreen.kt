/*
 * Renders a full-screen form for reporting an issue from a FeedbackModel and sends user choices
 * back through IFeedbackViewModel. The model's FeedbackDetailsScreen supplies every label,
 * visibility flag and loading or error flag, and the view model is expected to update it after
 * each call. Product area and issue type are picked from two popup dropdowns that share one
 * measured width. The description text lives only in local Compose state until Send passes it to
 * reportAnIssue. Back presses, the cancel icon, disclaimer links and upload failures open alert
 * dialogs, and only the discard dialog's positive button calls dismissDialog.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FeedbackDescriptionSection
import com.daltadex.scf.commonhead.models.FeedbackDetailsScreen
import com.daltadex.scf.commonhead.models.FeedbackDisclaimerSection
import com.daltadex.scf.commonhead.models.FeedbackHyperLinkAction
import com.daltadex.scf.commonhead.models.FeedbackIconType
import com.daltadex.scf.commonhead.models.FeedbackIssueTypeSection
import com.daltadex.scf.commonhead.models.FeedbackItemVisibility
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackProductAreaSection
import com.daltadex.scf.commonhead.models.FeedbackUploadFileDetail
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.scf.commonhead.models.IssueAreaType
import com.daltadex.scf.commonhead.models.IssueTypeInfo
import com.daltadex.scf.commonhead.models.ProductAreaInfo
import com.daltadex.scf.commonhead.models.ProductAreaType
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarForFeedback
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * Composes the whole report screen. The model is read on each recomposition, so selections,
 * attached files and the loading and error flags shown here follow whatever the view model last
 * wrote into feedbackDetailsScreen. Local state holds only what the model does not: the typed
 * description, the shared dropdown width and the open or closed state of the three dialogs. The
 * activity is used only to start a file chooser. dismissDialog is handed to the discard dialog's
 * positive button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SendFeedbackNativeScreen(
    feedbackModel: FeedbackModel,
    feedbackViewModel: IFeedbackViewModel,
    modifier: Modifier = OnboardingUtils.modifier,
    activity: Activity,
    dismissDialog: () -> Unit
) {
    // This block runs during composition, so it repeats on every recomposition while isAudioReport
    // is true. It switches the view model to the audio report type and forces the Calling product
    // area and the CallingIssueAudio issue type. A different choice made in the dropdowns is
    // therefore set back to these values the next time the screen recomposes.
    if (feedbackModel.isAudioReport) {
        feedbackViewModel.setAudioReportType()
        feedbackViewModel.updateSelectedProductArea(ProductAreaType.Calling)
        feedbackViewModel.updateSelectedIssueType(IssueAreaType.CallingIssueAudio)
    }
    // Scrolls the form body vertically below a 16dp gap under the toolbar. The toolbar sits
    // outside this modifier, so it stays fixed while the form scrolls.
    val contentModifier =
        Modifier
            .fillMaxSize()
            .padding(top = 16.dp)
            .verticalScroll(rememberScrollState())

    // Both states receive the dropdowns' return values, which are written again on every
    // composition.
    val reasonForIssue = remember { mutableStateOf("") }
    val productArea = remember { mutableStateOf("") }
    // remember has no key, so the field is set empty only on the first composition. Later
    // changes to the description title do not reset what the user typed. The title text is passed
    // below as the placeholder.
    val fullDetail = remember {
        mutableStateOf(
            TextFieldValue(
                ""
            )
        )
    }
    // These flags control the discard dialog, the log-file info dialog and the log-upload error
    // dialog at the end of this function. Each dialog is shown while its flag is true.
    val showDiscard = remember { mutableStateOf(false) }
    val showDisclaimerLogFileInfoDialog = remember { mutableStateOf(false) }
    val showLogUploadErrorDialog = remember { mutableStateOf(false) }
    val context: Context = LocalContext.current
    // Shared by both dropdowns. Only the product-area box measures itself and writes its size
    // here, and both popup menus take their width from it.
    val boxSize = remember { mutableStateOf(DpSize.Zero) }
    // Intercepts the system back press. The screen is not closed directly; the discard dialog is
    // opened instead, so leaving still requires its positive button.
    BackHandler {
        showDiscard.value = true
    }

    val feedbackDetailsScreen = feedbackModel.feedbackDetailsScreen
    val localFocusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Hides the soft keyboard on any touch over the screen. Returning false leaves the event
    // unconsumed, so taps still reach the buttons, fields and dropdowns underneath.
    val newModifier = Modifier.pointerInteropFilter {
        keyboardController?.hide()
        false
    }.background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal).testTag("report_an_issue")

    Column(
        modifier = newModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The cancel action opens the discard dialog. Send passes the description's current text
        // to reportAnIssue. Send is enabled only when its visibility is Show_Enabled, and every
        // other visibility value leaves it disabled.
        OnboardingToolbarForFeedback(
            feedbackDetailsScreen.headerSection.cancelButton.itemVisibility,
            feedbackDetailsScreen.headerSection.cancelButton.iconType,
            { showDiscard.value = true },
            feedbackDetailsScreen.headerSection.title.text,
            feedbackDetailsScreen.headerSection.sendButton,
            { feedbackViewModel.reportAnIssue(fullDetail.value.text) },
            feedbackDetailsScreen.headerSection.sendButton.itemVisibility == FeedbackItemVisibility.Show_Enabled,
            feedbackDetailsScreen.showLoading
        )

        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Holds the dropdowns, description, attachments and upload error check. It is inset by
            // the default margin, while the footer column below uses its own 32dp padding.
            Column(
                modifier = Modifier.padding(
                    start = OnboardingUtils.DEFAULT_MARGIN,
                    end = OnboardingUtils.DEFAULT_MARGIN
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both selection callbacks update the view model and then clear focus, so the
                // description field loses focus after a pick. The box size is passed so the
                // product-area box can record its width for both menus.
                productArea.value = dropDownBoxForProductArea(
                    feedbackDetailsScreen.productAreaSection.productAreaInfos,
                    feedbackDetailsScreen.productAreaSection.selectedType.type,
                    feedbackDetailsScreen.productAreaSection.productAreaHeader.text,
                    boxSize,
                    LocalDensity.current
                ) {
                    feedbackViewModel.updateSelectedProductArea(it)
                    localFocusManager.clearFocus()
                }
                // The issue-type dropdown is enabled only when the section's visibility is
                // Show_Enabled. Any other value greys it out and stops it from opening.
                reasonForIssue.value = dropDownBoxForIssueType(
                    feedbackDetailsScreen.issueTypeSection.issueTypeInfos,
                    feedbackDetailsScreen.issueTypeSection.selectedIssue.type,
                    feedbackDetailsScreen.issueTypeSection.issueTypeHeader.text,
                    boxSize, {
                        feedbackViewModel.updateSelectedIssueType(it)
                        localFocusManager.clearFocus()
                    },
                    feedbackDetailsScreen.issueTypeSection.itemVisibility == FeedbackItemVisibility.Show_Enabled
                )
                // The field has a fixed height of 194dp and shows the description title as its
                // hint. Both the Done and Next keyboard actions only clear focus.
                WebexEditText.PrimaryEditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 1.dp, top = 32.dp, bottom = 8.dp)
                        .height(194.dp),
                    hintText = feedbackDetailsScreen.descriptionSection.title.text,
                    value = fullDetail.value,
                    onValueChange = {
                        if (it.text != "\n") {
                            fullDetail.value = it
                        }
                    },
                    onClear = {
                        fullDetail.value =
                            TextFieldValue("")
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            localFocusManager.clearFocus()
                        },
                        onNext = {
                            localFocusManager.clearFocus()
                        }
                    )
                )
                // Shows the description subtitle in small secondary text under the field, inset
                // 16dp on each side.
                WebexText.SecondaryText(
                    feedbackDetailsScreen.descriptionSection.subTitle.text,
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    FontSize.SMALL
                )

                // The file list, the chooser button and the attachment error appear only when the
                // attachment section is Show_Enabled. Any other visibility value hides all of
                // them.
                if (feedbackDetailsScreen.attachmentSection.itemVisibility == FeedbackItemVisibility.Show_Enabled) {
                    // Adds one centred row per selected file. Tapping its delete icon removes the
                    // file from FeedbackHelper's name list, which is skipped when that list is
                    // null, and from the view model.
                    feedbackDetailsScreen.attachmentSection.selectedFiles.forEach {
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = 8.dp, bottom = 4.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            WebexText.PrimaryTitleWithTrailingIcon(
                                modifier = Modifier.fillMaxWidth(),
                                iconResId = R.drawable.ic_delete_12,
                                text = it.name,
                                textAlign = TextAlign.Center,
                                iconModifier = Modifier.clickable {
                                    FeedbackHelper.selectedFilesNames?.remove(it)
                                    feedbackViewModel.removeAdditionalFile(it)
                                }
                            )
                            WebexText.SecondaryText(
                                text = "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp),
                                fontSize = FontSize.SMALL
                            )
                        }
                    }
                    feedbackDetailsScreen.attachmentSection.selectedFiles.forEach {
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = 8.dp, bottom = 4.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            WebexText.PrimaryTitleWithTrailingIcon(
                                modifier = Modifier.fillMaxWidth(),
                                iconResId = R.drawable.ic_delete_12,
                                text = it.name,
                                textAlign = TextAlign.Center,
                                iconModifier = Modifier.clickable {
                                    FeedbackHelper.removeSelectedFile(
                                        it
                                    )
                                    feedbackViewModel.removeAdditionalFile(it)
                                }
                            )
                        }
                    }

                    // Shown only when no files are selected, so it takes the place of the file
                    // rows.
                    if (feedbackDetailsScreen.attachmentSection.selectedFiles.size == 0) {
                        WebexText.PrimaryText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 4.dp),
                            text = "",
                            textAlign = TextAlign.Center,
                        )
                    }
                    // Only one of the two casts can succeed for a given activity, and a failed as?
                    // cast yields null, so its call is skipped. For an activity of neither type,
                    // such as the plain Activity used in the preview, the tap does nothing.
                    WebexButton.SecondaryOutlinedButton(
                        onClick = {
                            (activity as? OnboardingActivity)?.startFileChooser()
                            (activity as? TeamsActivity)?.startFileChooser()
                        },
                        modifier = modifier
                            .padding(bottom = 8.dp),
                        text = "",
                        size = WebexButtonSize.LARGE,
                        fontWeight = FontWeight.Bold,
                        enabled = true,
                    )

                    // Appears under the chooser button only while the model reports a file
                    // attachment error.
                    if (feedbackDetailsScreen.showFileAttachmentError) {
                        WebexText.ErrorText(
                            text = "",
                            modifier = Modifier.padding(
                                top = 8.dp,
                                bottom = 8.dp
                            ),
                            fontSize = FontSize.SMALL,
                            textAlign = TextAlign.Left
                        )
                    }
                }

                // The error dialog's flag is set from the model during composition. Closing the
                // dialog clears only the local flag, so it opens again on the next recomposition
                // for as long as the model still reports errorWhileSendingLogs.
                if (feedbackDetailsScreen.errorWhileSendingLogs) {
                    showLogUploadErrorDialog.value = true
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        all = 32.dp
                    ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The disclaimer passes the tapped link to this callback. A non-empty link is
                // opened in a browser, and an empty one opens the log-file info dialog instead.
                FeedbackHelper.FeedbackDetailScreenDisclaimerLinkText(feedbackDetailsScreen.footerSection.disclaimerSection)
                { link ->
                    if (link.isNotEmpty()) {
                        // Builds a browser config for the link and checks its user agent.
                        // CUSTOM_TABS opens the page in a custom tab with that config; any other
                        // agent hands the link to the generic browser opener.
                        val browserConfig = BrowserUtils.buildBrowserConfig(link)
                        if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                            BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                                link,
                                browserConfig,
                                context
                            )
                        } else {
                            context.openLinkWithBrowser(link)
                        }
                    } else {
                        showDisclaimerLogFileInfoDialog.value = true
                    }
                }
            }
        }
    }

    // Emitted after the form, and only while the model reports loading, which is the same flag the
    // toolbar receives.
    if (feedbackDetailsScreen.showLoading) {
        OverlaySpinner()
    }

    // Keep writing closes the dialog and keeps the form; only the positive button calls dismissDialog.
    WebexAlertDialog.showWebexAlertDialog(
        showDialog = showDiscard.value,
        title = feedbackDetailsScreen.discardSection.discardTitle.text,
        message = feedbackDetailsScreen.discardSection.discardText.text,
        positiveButtonLabel = feedbackDetailsScreen.discardSection.discardButton.text,
        negativeButtonLabel = feedbackDetailsScreen.discardSection.keepWritingButton.text,
        onNegativeButtonClick = { showDiscard.value = false },
        onPositiveButtonClick = dismissDialog,
        onDismissRequest = { showDiscard.value = false }
    )

    // Opened from the disclaimer's empty-link case. Its title, message and button label come from
    // the disclaimer's log info section, and OK only hides it.
    WebexAlertDialog.showOkOnlyInfoAlert(
        showDialog = showDisclaimerLogFileInfoDialog.value,
        onOkButtonClick = { showDisclaimerLogFileInfoDialog.value = false },
        title = feedbackDetailsScreen.footerSection.disclaimerSection.logInfoSection.logInfoTitle.text,
        message = feedbackDetailsScreen.footerSection.disclaimerSection.logInfoSection.logInfoText.text,
        okButtonLabel = feedbackDetailsScreen.footerSection.disclaimerSection.logInfoSection.okButton.text,
    )

    // OK hides the dialog and then reports FailureDismissButton to the view model. This gives the
    // view model the chance to clear errorWhileSendingLogs, which otherwise reopens the dialog.
    WebexAlertDialog.showOkOnlyInfoAlert(
        showDialog = showLogUploadErrorDialog.value,
        onOkButtonClick = {
            showLogUploadErrorDialog.value = false
            feedbackViewModel.handleScreenAction(FeedbackUserAction.FailureDismissButton)
        },
        title = feedbackDetailsScreen.sendReportErrorSection.errorTitle.text,
        message = feedbackDetailsScreen.sendReportErrorSection.errorDesc.text,
        okButtonLabel = feedbackDetailsScreen.sendReportErrorSection.okButton.text,
    )
}

/**
 * Picks the dropdown border colour: the primary text colour when enabled, the secondary background
 * colour when disabled. The product-area dropdown always passes true.
 */
@Composable
private fun getDropBoxBorderColor(enabled: Boolean): Color = if (enabled) WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
else WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal

/**
 * Draws the product-area dropdown and reports its own size into boxSize, which both dropdown menus
 * use as their width. The label shows the stringValue of the first item whose type equals iType.
 * When iType is NA or nothing matches, the label falls back to defaultText. For example, with
 * iType Calling and one Calling item, the label is that item's stringValue. Picks are reported
 * through onStateChange, and the caller is expected to pass the new type back as iType.
 */
@Composable
private fun dropDownBoxForProductArea(
    issues: List<ProductAreaInfo>,
    iType: ProductAreaType,
    defaultText: String,
    boxSize: MutableState<DpSize>,
    density: Density,
    onStateChange: (prodArea: ProductAreaType) -> Unit
): String {
    val showMenu = remember { mutableStateOf(false) }
    // Remembered, but overwritten with iType on every composition. The value a menu click writes
    // therefore holds only until the next recomposition, and from then on the caller's iType
    // decides what is shown.
    val issueType = remember { mutableStateOf(iType) }
    issueType.value = iType

    val issueText = if (issueType.value != ProductAreaType.NA) {
        val list = issues.filter { item -> item.type == iType }
        if (list.size > 0) list.get(0).stringValue else defaultText
    } else {
        defaultText
    }

    // onGloballyPositioned converts the box's pixel size to dp with the given density after each
    // layout. The popup menus are sized from the value it stores.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { boxCoordinates ->
                boxSize.value = DpSize(
                    width = density.run { boxCoordinates.size.width.toDp() },
                    height = density.run { boxCoordinates.size.height.toDp() }
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    BorderStroke(1.dp, getDropBoxBorderColor(true)),
                    RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With an empty list no label row is drawn, so the box shows only its border and
            // nothing can be tapped to open the menu.
            if (issues.isNotEmpty()) {
                WebexText.PrimaryTitleWithTrailingIcon(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clickable { showMenu.value = true },
                    iconResId = R.drawable.ic_phone_type_dropdown_12,
                    text = issueText,
                    enabled = true,
                    onClick = { showMenu.value = true }
                )
            }
        }

        // The popup opens while showMenu is true and closes on dismiss or after a pick. Its width
        // comes from the shared boxSize.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = showMenu.value,
            onDismissRequest = { showMenu.value = false },
            modifier = Modifier.width(boxSize.value.width)
        ) {
            // Adds one menu item per entry in the list. A tap reports the type, stores it locally
            // and closes the menu.
            issues.forEach {
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = {
                        onStateChange(it.type)
                        issueType.value = it.type
                        showMenu.value = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    WebexText.PrimaryText(text = it.stringValue)
                }
            }
        }
    }

    return if (issues.isNotEmpty() && issueType.value != ProductAreaType.NA) {
        val list = issues.filter { item -> item.type != ProductAreaType.NA }
        if (list.size > 0) list.get(0).stringValue else defaultText
    } else {
        defaultText
    }
}

/**
 * Draws the issue-type dropdown. Unlike the product-area box, it does not measure itself, so its
 * menu width comes from the size the product-area box recorded. When enabled is false, the border
 * and background switch to the secondary background colour and the label is drawn disabled. It
 * returns the selected item's stringValue, or an empty string when the list is empty, the type is
 * NA or no item matches.
 */
@Composable
private fun dropDownBoxForIssueType(
    issues: List<IssueTypeInfo>,
    iType: IssueAreaType,
    defaultText: String,
    boxSize: MutableState<DpSize>,
    onStateChange: (IssueAreaType) -> Unit,
    enabled: Boolean = true
): String {
    val showMenu = remember { mutableStateOf(false) }
    // As in the product-area dropdown, this is reset to iType on each composition, so the caller's
    // selection overrides a local pick on the next recomposition.
    val issueType = remember { mutableStateOf(iType) }
    issueType.value = iType

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 23dp top padding separates this box from the product-area box above it. The fill
        // colour follows the same enabled check as the border colour.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 23.dp)
                .border(
                    BorderStroke(1.dp, getDropBoxBorderColor(enabled)),
                    RoundedCornerShape(8.dp)
                )
                .background(
                    color =
                        if (enabled) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
                        else WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                    shape = RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The label is the stringValue of the first item whose type equals the current
            // selection. It falls back to defaultText when the selection is NA or nothing matches.
            // For example, with CallingIssueAudio selected and one CallingIssueAudio item, the
            // label is that item's stringValue.
            val issueText = if (issueType.value != IssueAreaType.NA) {
                val list = issues.filter { item -> item.type == issueType.value }
                if (list.size > 0) list.get(0).stringValue else defaultText
            } else {
                defaultText
            }

            WebexText.PrimaryTitleWithTrailingIcon(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clickable { showMenu.value = true },
                iconResId = R.drawable.ic_phone_type_dropdown_12,
                text = issueText,
                enabled = enabled,
                onClick = {
                    showMenu.value = true
                }
            )
        }

        WebexPopupMenu.PrimaryPopupMenu(
            expanded = showMenu.value,
            onDismissRequest = { showMenu.value = false },
            modifier = Modifier.width(boxSize.value.width)
        ) {
            // In this dropdown the local state is updated and the menu closed before onStateChange
            // runs. The product-area dropdown runs onStateChange first.
            issues.forEach {
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = {
                        issueType.value = it.type
                        showMenu.value = false
                        onStateChange(it.type)
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    WebexText.PrimaryText(text = it.stringValue)
                }
            }
        }
    }

    // Uses the same lookup as the label, but falls back to an empty string where the label falls
    // back to defaultText.
    return if (issues.isNotEmpty() && issueType.value != IssueAreaType.NA) {
        val list = issues.filter { item -> item.type == issueType.value }
        if (list.size > 0) list.get(0).stringValue else ""
    } else {
        ""
    }
}

/**
 * Preview-only data: one attached file, one Calling product area, one CallingIssueAudio issue
 * type, a disclaimer with two link actions and a titled description section. The send and cancel
 * buttons are set to Show_Enabled. A bare Activity is passed, so the file-chooser casts both fail,
 * and dismissDialog does nothing.
 */
@Preview
@Composable
fun PreviewSendFeedbackNativeScreen() {
    val model = FeedbackModel()
    val fileDetail = FeedbackUploadFileDetail()
    fileDetail.name = "test1"
    fileDetail.path = "abc"
    val productAreaSection = FeedbackProductAreaSection(true)
    productAreaSection.productAreaHeader.text = "Product Area"
    val productAreaInfo = ProductAreaInfo(true)
    productAreaInfo.type = ProductAreaType.Calling
    productAreaSection.productAreaInfos = listOf<ProductAreaInfo>(productAreaInfo)
    val issueTypeSection = FeedbackIssueTypeSection(true)
    issueTypeSection.issueTypeHeader.text = "Issues"
    val issueTypeInfo = IssueTypeInfo()
    issueTypeInfo.type = IssueAreaType.CallingIssueAudio
    issueTypeSection.issueTypeInfos = listOf<IssueTypeInfo>(issueTypeInfo)

    val detailScreen = FeedbackDetailsScreen()
    detailScreen.headerSection.cancelButton.itemVisibility = FeedbackItemVisibility.Show_Enabled
    detailScreen.headerSection.cancelButton.iconType = FeedbackIconType.CloseIcon
    detailScreen.headerSection.sendButton.itemVisibility = FeedbackItemVisibility.Show_Enabled
    detailScreen.headerSection.sendButton.text = "Send"
    detailScreen.productAreaSection = productAreaSection
    detailScreen.issueTypeSection = issueTypeSection
    detailScreen.attachmentSection.selectedFiles =
        listOf<FeedbackUploadFileDetail>(fileDetail)
    val disclaimer = FeedbackDisclaimerSection(true)
    disclaimer.beginningText = "Your report and"
    val logSplitSeconds = FeedbackHyperLinkAction(true)
    logSplitSeconds.text = "log files"
    disclaimer.endingText =
        "will be sent directly to Acme to resolve technical problems and may be shared with your user administrator. By sending this report, you accept the"
    val statement = FeedbackHyperLinkAction(true)
    statement.text = "Acme Online Privacy Statement and terms."
    disclaimer.privacyStatementAction = statement
    disclaimer.logFileAction = logSplitSeconds
    detailScreen.footerSection.disclaimerSection = disclaimer
    val descSection = FeedbackDescriptionSection(true)
    descSection.title.text = "Description Title"
    descSection.title.itemVisibility = FeedbackItemVisibility.Show_Enabled
    descSection.subTitle.text = "Description subTitle"
    descSection.subTitle.itemVisibility = FeedbackItemVisibility.Show_Enabled
    detailScreen.descriptionSection = descSection
    model.feedbackDetailsScreen = detailScreen
    // The screen runs against a bare IFeedbackViewModel instance, so button and dropdown actions
    // in the preview go only to that instance.
    val viewModel = IFeedbackViewModel()
    WebexTeamsTheme {
        SendFeedbackNativeScreen(
            model,
            viewModel,
            modifier = Modifier.fillMaxWidth(),
            Activity(),
            {}
        )
    }
}

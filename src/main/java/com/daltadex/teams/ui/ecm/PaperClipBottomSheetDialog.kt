/*
 * Builds a modal bottom sheet of file-sharing choices: rows for the FileShareOption values passed
 * in, a loading row and app rows fed by the view model's LiveData, and a closing browse-for-file
 * row. PaperClipBottomSheetWrapper owns the sheet state and a coroutine scope and hands both to
 * the row helpers, so every click hides the sheet and reports either a menu resource id or the
 * chosen ECMAppDataItem. The sheet starts hidden and is shown once by a LaunchedEffect. When it
 * returns to Hidden, removeBottomSheetFromParent is called, and the caller is expected to drop the
 * composable then. All clickable rows share ECMBottomSheetListItem, which swaps to a pressed
 * background while touched.
 */
package com.daltadex.teams.ui.ecm

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FileShareOption
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts the sheet and drives its lifecycle. existingFileSharingOption decides which native rows
 * appear, including the browse row, and onNativeEcmItemClicked receives the R.id of the tapped
 * native row. The view model supplies the loading flag and the app list.
 */
@Composable
fun PaperClipBottomSheetWrapper(
    paperClipBottomSheetDialogViewModel: PaperClipBottomSheetDialogViewModel,
    existingFileSharingOption: List<FileShareOption>,
    onNativeEcmItemClicked: (Int) -> Unit = {},
    onEcmAppItemClicked: (ECMAppDataItem) -> Unit = {},
    removeBottomSheetFromParent: () -> Unit = {}
) {

    // Scope bound to this composition, used to run the suspending show and hide calls from click
    // and back handlers; its coroutines are cancelled when the wrapper leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // Starts as false so the loading row stays hidden until the LiveData emits; the app list below
    // likewise starts empty.
    val isLoadingECMAppList by paperClipBottomSheetDialogViewModel.isLoadingECMAppList.observeAsState(false)

    val ecmAppList by paperClipBottomSheetDialogViewModel.ecmAppList.observeAsState(arrayListOf<ECMAppDataItem>())

    val bottomSheetShape = RoundedCornerShape(topStart=8.dp, topEnd=8.dp)
    val backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal

    ModalBottomSheetLayout(
        sheetContent = {

            if (existingFileSharingOption.isNotEmpty()) {
                // Rows appear in the order of the list, and each option produces at most one row.
                for (option in existingFileSharingOption) {

                    // These stay empty or zero for UploadFromComputer, so the guard below skips
                    // it; that option is drawn instead as the browse row at the end of the sheet.
                    var text = ""
                    var icon = 0
                    var menuId = 0

                    when(option) {

                        FileShareOption.ConnectToOneDrive -> {

                            text = stringResource(R.string.connect_to_onedrive_or_sharepoint)
                            icon = R.drawable.ic_onedrive_logo
                            menuId = R.id.connect_to_onedrive
                        }
                        FileShareOption.ConnectToGoogle -> {
                            text = stringResource(R.string.connect_to_googledrive)
                            icon = R.drawable.ic_google_drive_logo
                            menuId = R.id.connect_to_googledrive
                        }

                        FileShareOption.ConnectToBox -> {
                            text = stringResource(R.string.connect_to_box)
                            icon = R.drawable.ic_box_logo
                            menuId = R.id.connect_to_box
                        }

                        FileShareOption.ShareFromOneDrive -> {
                            text = stringResource(R.string.share_from_onedrive_or_sharepoint)
                            icon = R.drawable.ic_onedrive_logo
                            menuId = R.id.share_from_onedrive
                        }

                        FileShareOption.ShareFromGoogle -> {
                            text = stringResource(R.string.share_from_googledrive)
                            icon = R.drawable.ic_google_drive_logo
                            menuId = R.id.share_from_googledrive
                        }

                        FileShareOption.ShareFromBox -> {
                            text = stringResource(R.string.share_from_box)
                            icon = R.drawable.ic_box_logo
                            menuId = R.id.share_from_box
                        }
                        FileShareOption.UploadFromComputer -> {}
                    }

                    // Guards against any option the when leaves unfilled, so no row is drawn with
                    // a blank label or a zero resource id.
                    if (text.isNotEmpty() && icon != 0 && menuId != 0)  {
                        addExistingECMOption(
                            text = text,
                            iconId = icon,
                            menuId = menuId,
                            onNativeEcmItemClicked = onNativeEcmItemClicked,
                            coroutineScope = coroutineScope,
                            modalBottomSheetState = modalBottomSheetState
                        )
                    }
                }
            }

            if (isLoadingECMAppList) {

                LoadingListItem(text = "Loading your options...")
            }


            if (ecmAppList.isNotEmpty()) {

                // App rows call onEcmAppItemClicked first and then only launch the hide, so the
                // callback runs while the sheet is still open, unlike native rows, which wait for
                // the hide.
                for (ecmApp in ecmAppList) ECMBottomSheetListItem(
                    text = ecmApp.text,
                    iconId = ecmApp.iconId,
                    isDevApp = ecmApp.isDevApp,
                    onClick = { onEcmAppItemClicked(ecmApp); hideBottomSheet(coroutineScope, modalBottomSheetState ) }
                )
            }

            if (existingFileSharingOption.isNotEmpty() && existingFileSharingOption.contains(FileShareOption.UploadFromComputer)) {

                // Shown only when UploadFromComputer is in the list. hideBottomSheet returns at
                // once, so R.id.browse is reported without waiting for the hide animation.
                ECMBottomSheetListItem(
                    text = stringResource(R.string.browse_for_file),
                    iconId = R.drawable.ic_email_read_bold,
                    isDevApp = false,
                    onClick = { hideBottomSheet(coroutineScope, modalBottomSheetState) ; onNativeEcmItemClicked(R.id.browse)  }
                )
            }

        },
        sheetState = modalBottomSheetState,
        sheetShape = bottomSheetShape,
        sheetBackgroundColor = backgroundColor
    ){}


    // A back press only hides the sheet; removal from the parent follows through the
    // LaunchedEffect once the state reaches Hidden.
    BackHandler {

        hideBottomSheet(coroutineScope, modalBottomSheetState)
    }

    // Tells the initial Hidden state apart from Hidden after a dismissal. Being remembered, it
    // resets to false if the wrapper is recomposed from scratch.
    var isSheetOpened by remember {
        mutableStateOf(false)
    }
    // The sheet is shown on the first pass; once it is hidden again it is removed from its parent.
    LaunchedEffect(modalBottomSheetState.currentValue) {

        // Trace: on first run the state is Hidden and the flag is false, so the flag is set and
        // show() is called; the state then changes to an open value, the effect restarts and only
        // logs; a later return to Hidden restarts it again, finds the flag true and removes the
        // sheet.
        when(modalBottomSheetState.currentValue) {

            ModalBottomSheetValue.Hidden -> {

                if (isSheetOpened) {
                    removeBottomSheetFromParent()
                }
                else {

                    // Set before show() because a change of currentValue restarts this effect and
                    // cancels the running coroutine, so code placed after show() might not run.
                    isSheetOpened = true
                    modalBottomSheetState.show()
                }
            }
            else -> {

                // Open or half-open states need no action here and are only logged.
                TeamsLogger.debug(TAG, "Bottom sheet ${modalBottomSheetState.currentValue} state")
            }
        }
    }
}

/**
 * Builds a row for a native option. hide() is awaited inside the launched coroutine, so
 * onNativeEcmItemClicked(menuId) runs only after the sheet has finished hiding, and does not run
 * if that coroutine is cancelled first.
 */
@Composable
private fun addExistingECMOption(text: String, iconId: Int, menuId: Int, onNativeEcmItemClicked: (Int) -> Unit, coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState)
{

    ECMBottomSheetListItem(
        text = text,
        iconId = iconId,
        isDevApp = false,
        onClick = { coroutineScope.launch { modalBottomSheetState.hide(); onNativeEcmItemClicked(menuId) } }
    )
}

/**
 * Not composable, so it can be called from click and back lambdas; it starts the hide and returns
 * before the animation ends.
 */
internal fun hideBottomSheet(coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    coroutineScope.launch {

        modalBottomSheetState.hide()
    }
}

/**
 * One full-width clickable row with an icon, an optional Dev tag and a single line of text that is
 * ellipsized when too long.
 */
@Composable
fun ECMBottomSheetListItem(
    text: String,
    iconId: Int,
    isDevApp: Boolean,
    onClick: () -> Unit
) {

    // Remembered so press tracking survives recomposition. The same instance must be passed to
    // clickable below, otherwise isPressed would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value
    val defaultBackground = WebexTeamsTheme.colors.listItemColors.listItemBackground
    val backgroundColor = if (isPressed) {
        WebexTeamsTheme.colors.listItemColors.listItemBackgroundPressed
    } else {
        defaultBackground
    }

        // indication is null, so there is no ripple and the background swap is the only press
        // feedback.
        Row(modifier = Modifier
                .background(color = backgroundColor)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .fillMaxWidth()
                .padding(
                    dimensionResource(
                        id = R.dimen.message_highlights_context_menu_item_padding
                    )
                ),


            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                modifier = Modifier
                    .padding(start = 0.dp, bottom = 0.dp, top = 0.dp, end = 8.dp)
                    .size(24.dp),
                painter = painterResource(id = iconId),
                contentDescription = ""
            )

            // The tag sits between the icon and the label, pushing the label to the right.
            if (isDevApp) {

                DevTag("Dev")
            }

            WebexText.PrimaryText(modifier = Modifier.padding(start = 8.dp), text = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
}

/**
 * Same layout and padding as ECMBottomSheetListItem but not clickable, with a fixed icon, no
 * pressed state and disabled text styling.
 */
@Composable
fun LoadingListItem(
    text: String
) {
    val defaultBackground = WebexTeamsTheme.colors.listItemColors.listItemBackground

        Row(modifier = Modifier
            .background(color = defaultBackground)
            .fillMaxWidth()
            .padding(
                dimensionResource(
                    id = R.dimen.message_highlights_context_menu_item_padding
                )
            ),


            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                modifier = Modifier
                    .padding(start = 0.dp, bottom = 0.dp, top = 0.dp, end = 8.dp)
                    .size(24.dp),
                painter = painterResource(id = R.drawable.ic_email_read_bold),
                contentDescription = ""
            )

            WebexText.DisabledText(modifier = Modifier.padding(start = 8.dp), text = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
}

/**
 * Pill-shaped white-on-blue label with a thin translucent border and elevation; the blue is
 * applied both as the clipped background and as the Surface color.
 */
@Composable
fun DevTag(text: String) {
    Surface(
        modifier = Modifier
            .clip(roundedCornerFiftyPercentShape)
            .background(color = colorResource(id = R.color.blue_60)),
        shape = roundedCornerFiftyPercentShape,
        color = colorResource(id = R.color.blue_60),
        shadowElevation = 8.dp,
        border = BorderStroke(1.dp, color = colorResource(id = R.color.white_alpha_30))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight with fill false lets the text shrink within the row without being stretched
            // to fill it, and together with one line and no soft wrap it is ellipsized rather than
            // wrapped.
            WebexText.PrimaryText(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp, top = 5.dp, bottom = 5.dp)
                    .weight(0.8f, fill = false),
                text = text,
                fontSize = FontSize.MEDIUM,
                color = Color.White,
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

    }
}

/**
 * Tag for the sheet-state debug log in the wrapper.
 */
private const val TAG = "ECM App"

/*
 * Builds the body of the quiet-hours edit screen for one saved day range, and is reached through
 * customDialogBody. The fragment's showsDialog flag picks one of two layouts: a full-screen layout
 * with a closeable toolbar and edge padding, or a content-sized dialog layout with a back-arrow
 * toolbar. Both toolbars dismiss the screen by writing false to the shared openCustomDialog state.
 * Both time pickers report edits through the same onSaveCustomQuietHours callback, tagged START or
 * END.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.util.QuietHoursUtil

internal class CustomDialogContent(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val range: SavedQuietHoursRange,
    private val openCustomDialog: MutableState<Boolean>,
    private val dirty: Int,
    private val onSaveCustomQuietHours:
        (QuietHoursUtil.TimeType, Int, Int) -> Unit
) {
    // Card content: a toolbar titled with the day, then the caption and the start/end time pickers
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // When the fragment is not shown as a dialog the content fills the screen, so it gets the
        // closeable toolbar. In both branches the title falls back to an empty string if
        // getLongDayString returns null.
        if (!fragment.showsDialog) {
            CloseableToolbar(
                title = QuietHoursUtil.getLongDayString(range.day) ?: "",
                navigationClick = remember(openCustomDialog) {
                    CustomDialogCloseAction(
                    openCustomDialog = openCustomDialog)
                }
            )
        } else {
            DialogToolbar(
                title = QuietHoursUtil.getLongDayString(range.day) ?: "",
                navigationClick = remember(openCustomDialog) {
                    CustomDialogBackAction(
                    openCustomDialog = openCustomDialog)
                },
                navigationIcon = R.drawable.ic_back_arrow_bold
            )
        }
        // In dialog mode the box takes the size of its content. In full-screen mode it fills the
        // screen. Either way the content is pinned to the top centre.
        Box(
            modifier =
                if (fragment.showsDialog) { Modifier.wrapContentSize() }
                else { Modifier.fillMaxSize() },
            contentAlignment = Alignment.TopCenter
        ) {
            // Dialog mode uses 24dp on both sides and no vertical padding. Full-screen mode uses
            // 16dp on both sides and 20dp at the top, with no bottom padding.
            Column(
                modifier =
                    if (fragment.showsDialog) {
                        Modifier
                            .padding(
                                horizontal = 24.dp,
                                vertical = 0.dp
                            )
                            .wrapContentSize()
                    } else {
                        Modifier
                            .fillMaxSize()
                            .padding(
                                start = 16.dp,
                                top = 20.dp,
                                end = 16.dp
                            )
                    },
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                WebexText.SecondaryText(
                    text = fragment.getString(
                        R.string.LS_NotificationsQuietHoursCustomCaption
                    ),
                    fontSize = FontSize.SMALL
                )
                // Both pickers share onSaveCustomQuietHours, so the TimeType argument is what
                // tells the callback whether the start or the end time changed.
                QuietHoursUtil.PickTimeOption(
                    activity = fragment.requireActivity(),
                    timeType = QuietHoursUtil.TimeType.START,
                    quietHoursTime = range.start,
                    onSave = onSaveCustomQuietHours
                )
                QuietHoursUtil.PickTimeOption(
                    activity = fragment.requireActivity(),
                    timeType = QuietHoursUtil.TimeType.END,
                    quietHoursTime = range.end,
                    onSave = onSaveCustomQuietHours
                )
                // With spacedBy(16.dp) the column also inserts a 16dp gap before this spacer,
                // leaving 16 + 24 = 40dp below the end picker.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Body of the custom-range edit dialog.
 */
@Composable
internal fun ColumnScope.customDialogBody(
    fragment: NotificationQuietHoursSettingsFragment,
    range: SavedQuietHoursRange,
    openDialog: MutableState<Boolean>,
    onSaveCustomRangeTimeFrame: (QuietHoursUtil.TimeType, Int, Int) -> Unit
) = CustomDialogContent(fragment, range, openDialog, 0, onSaveCustomRangeTimeFrame).invoke(this)

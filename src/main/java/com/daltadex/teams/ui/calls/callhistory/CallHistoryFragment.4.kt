package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.labelColors
import com.daltadex.teams.uitoolkit.components.text.WebexText

abstract class CallHistoryFragment : BaseFragment() {

    @Composable
    fun BottomActionModeBar(
        historySize: Int,
        selectSize: Int
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val selectStringId: Int
            val selectIconId: Int
            // The label flips to "unselect all" only when every record is selected; an empty
            // history with nothing selected also counts as equal and shows it.
            if (historySize != selectSize) {
                selectStringId = R.string.select_all
                selectIconId = R.drawable.ic_select_all_regular
            } else {
                selectStringId = R.string.unselect_all
                selectIconId = R.drawable.ic_select_all_filled
            }
            // Each item takes weight 1, so the two split the 56dp bar's width equally.
            BottomActionModeBarItem(
                enabled = true,
                iconId = selectIconId,
                textId = selectStringId,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
            ) {
                // The same callback runs whichever label is showing.
                selectAll()
            }
            // Delete stays disabled until at least one record is selected.
            BottomActionModeBarItem(
                enabled = selectSize > 0,
                iconId = R.drawable.ic_delete_regular,
                textId = R.string.delete_call_history,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
            ) {
                callHistoryViewModel.removeCallHistoryRecords(itemSelectedList)
                // Action mode ends only after removal is requested; with no active action mode the
                // safe call skips finishing.
                actionModeState.value?.finish()
            }
        }
    }

    @Composable
    fun BottomActionModeBarItem(
        enabled: Boolean,
        iconId: Int,
        textId: Int,
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        // Taps are ignored while not enabled.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .clickable(
                    enabled = enabled,
                    onClick = onClick
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (enabled) {
                    labelColors.labelPrimaryText
                } else {
                    labelColors.labelSecondaryText
                }
            )
            // The enabled flag drives both the icon tint and the text style, so a disabled item
            // reads as secondary.
            if (enabled) {
                WebexText.PrimaryText(stringResource(textId))
            } else {
                WebexText.SecondaryText(stringResource(textId))
            }
        }
    }
}

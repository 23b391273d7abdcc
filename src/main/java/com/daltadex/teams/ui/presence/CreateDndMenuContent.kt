/*
 * Builds the body of the do-not-disturb menu inside a column. The body is a toolbar whose title
 * depends on the IS_BUSY argument, then one clickable text row per item in the fragment's adapter,
 * then a bottom spacer. The same IS_BUSY flag decides whether a chosen option goes to
 * setBusyStatus or setDndStatus on the profile view model, while the Custom option goes to
 * onClickOption instead. Every path that leaves the menu sets showDialog to false and then writes
 * that value into the arguments under SHOW_DND_DIALOG, so the two stay in step.
 */
package com.daltadex.teams.ui.presence

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Card content of the DND menu: a toolbar followed by one row per menu item.
 */
@Composable
fun ColumnScope.CreateDndMenuContent(fragment: CustomAvailabilityFragment) {
    run {
        // A missing arguments bundle or a missing key both read as false, so the menu falls back
        // to the DND variant.
        val isBusy = fragment.arguments?.getBoolean("IS_BUSY") ?: false
        val title = when {
            isBusy -> {
                fragment.getString(R.string.for_busy_status)
            }
            else -> {
                fragment.getString(R.string.for_dnd_status)
            }
        }
    
        // The navigation click hides the menu without choosing any option, so no status is changed
        // here.
        DialogToolbar(
            title = title,
            modifier = Modifier.align(Alignment.Start)
                .padding(start = 8.dp, top = 8.dp),
            navigationClick = {

            fragment.showDialog.value = false
            fragment.arguments?.run {
                putBoolean("SHOW_DND_DIALOG", fragment.showDialog.value)
            }
        })
        // Rows follow the adapter's item order, and each row shows item.text while acting on
        // item.option.
        for (item in fragment.adapter.items) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable {
                    when (item.option) {
                        // Custom sets no status here; it passes the busy flag to onClickOption
                        // instead of calling the view model.
                        DndOption.Custom -> {
                            fragment.onClickOption(isBusy)
                            fragment.showDialog.value = false
                            fragment.arguments?.run {
                                putBoolean(
                                    "SHOW_DND_DIALOG",
                                    fragment.showDialog.value
                                )
                            }
                        }
                        else -> {
                            // The click lambda captures the same isBusy value that chose the
                            // title, so the status it sets matches the heading the user saw.
                            if (isBusy) {
                                fragment.profileViewModel.setBusyStatus(item.option)
                                fragment.showDialog.value = false
                                fragment.arguments?.run {
                                    putBoolean(
                                        "SHOW_DND_DIALOG",
                                        fragment.showDialog.value
                                    )
                                }
                            } else {
                                fragment.profileViewModel.setDndStatus(item.option)
                                fragment.showDialog.value = false
                                fragment.arguments?.run {
                                    putBoolean(
                                        "SHOW_DND_DIALOG",
                                        fragment.showDialog.value
                                    )
                                }
                            }
                        }
                    }
                }.padding(start = 24.dp, top = 12.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                WebexText.PrimaryText(item.text, fontSize = FontSize.LARGE)
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

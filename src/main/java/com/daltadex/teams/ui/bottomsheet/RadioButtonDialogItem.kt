/*
 * A list entry showing a radio button, its checked state and payload.
 */
package com.daltadex.teams.ui.bottomsheet

data class RadioButtonDialogItem(val item: String, val selected: Boolean, val payload: Any) : BottomSheetDialogItem

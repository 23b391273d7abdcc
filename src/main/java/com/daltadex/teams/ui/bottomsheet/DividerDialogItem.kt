/*
 * A list entry that draws a divider, optionally recolored by colorId.
 */
package com.daltadex.teams.ui.bottomsheet

data class DividerDialogItem(val colorId: Int?) : BottomSheetDialogItem

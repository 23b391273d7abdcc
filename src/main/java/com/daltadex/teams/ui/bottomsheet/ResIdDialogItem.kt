/*
 * Bottom sheet entry whose texts are integer ids, with optional icon and color ids.
 */
package com.daltadex.teams.ui.bottomsheet

data class ResIdDialogItem(
    val primaryStrId: Int,
    val secondaryStrId: Int?,
    val iconId: Int?,
    val colorId: Int?,
): BottomSheetDialogItem

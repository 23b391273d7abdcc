/*
 * Bottom sheet entry with literal texts, optional icon and color ids, and a payload.
 */
package com.daltadex.teams.ui.bottomsheet

data class ResDialogItem(
    val primaryText: String, val secondaryText: String?,
    val iconId: Int?,
    val colorId: Int?,
    val payload: Any,
): BottomSheetDialogItem

package com.daltadex.teams.ui.bottomsheet

/**
 * An entry of a [BottomActionSheetDialog]; the dialog picks the row layout by the entry's type.
 */
interface BottomSheetDialogItem

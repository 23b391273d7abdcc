package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import com.daltadex.teams.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Reads the ids that createEmojiPicker puts in the arguments. */
abstract class BaseEmojiPicker : BottomSheetDialogFragment() {

    protected fun getSpaceId(): String = requireArguments().getString("SPACE_ID").orEmpty()

    protected fun getMessageId(): String = requireArguments().getString("MESSAGE_ID").orEmpty()

    protected fun getEmojiPickerWidth(): Int = resources.getDimensionPixelSize(R.dimen.emoji_picker_width)
}

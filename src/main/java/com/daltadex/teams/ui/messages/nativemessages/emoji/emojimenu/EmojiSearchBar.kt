package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.emoji.EmojiSearchEventListener

/**
 * The search field above the emoji picker. It tells its listener when it takes focus, so the
 * sheet can expand, and passes on every change of the query.
 */
class EmojiSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var emojiSearchEventListener: EmojiSearchEventListener? = null

    private val searchInput = EditText(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        isSingleLine = true
        hint = context.getString(R.string.search_emoji)
    }

    init {
        orientation = HORIZONTAL
        addView(searchInput)
        searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) emojiSearchEventListener?.onFocusGained()
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                emojiSearchEventListener?.onQueryChanged(s?.toString().orEmpty())
            }
        })
    }

    fun setEmojiSearchEventListener(listener: EmojiSearchEventListener) {
        emojiSearchEventListener = listener
    }
}

package com.daltadex.teams.onboarding.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import com.mukeshsolanki.OtpView

/**
 * The pin entry of the onboarding screens: reports the code once all its boxes are filled and
 * reads the given description to accessibility services.
 */
class OtpViewAccessible @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : OtpView(context, attrs) {

    private var itemCount = DEFAULT_ITEM_COUNT

    fun setOtpViewItemCount(count: Int) {
        itemCount = count
        filters = arrayOf(InputFilter.LengthFilter(count))
    }

    fun setOtpCompletionListener(listener: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == itemCount) listener(s.toString())
            }
        })
    }

    fun setEnterPinAccessibilityDescription1(descriptions: List<String>) {
        contentDescription = descriptions.joinToString(" ")
    }

    private companion object {
        const val DEFAULT_ITEM_COUNT = 6
    }
}

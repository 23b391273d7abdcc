/*
 * An EditText that notifies registered listeners when the back key reaches it before the input
 * method handles it, which the inline comment treats as the soft keyboard being hidden.
 */
package com.daltadex.teams.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import java.util.ArrayList

open class CustomEdit : AppCompatEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Created on the first add; while it is null, back-key presses notify nobody.
     */
    private var onKeyboardHiddenListeners: MutableList<OnKeyBoardHiddenListener>? = null

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key hides the soft keyboard
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            onKeyboardHiddenListeners?.forEach {
                it.onKeyBoardHiddenEvent()
            }
        }
        // The event is still passed to super, so listeners observe it without consuming it.
        return super.onKeyPreIme(keyCode, event)
    }

    fun addOnKeyBoardEventListener(listener: OnKeyBoardHiddenListener) {
        if (onKeyboardHiddenListeners == null) {
            onKeyboardHiddenListeners = ArrayList()
        }
        onKeyboardHiddenListeners!!.add(listener)
    }
}

package com.daltadex.teams.ui.views

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

/**
 * Given the input connection an edit text created; returns the connection to use instead, which
 * may be the same one.
 */
fun interface CreateInputConnectionListener {
    fun onCreateInputConnection(outAttrs: EditorInfo, inputConnection: InputConnection?): InputConnection?
}

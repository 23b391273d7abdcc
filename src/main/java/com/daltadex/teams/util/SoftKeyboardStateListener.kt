/*
 * Callback contract for keyboard-closed events and cleanup in SoftKeyboardLayoutListener.
 */
package com.daltadex.teams.util

interface SoftKeyboardStateListener {
    fun onSoftKeyboardClosed()
    fun clear(stopProximity: Boolean)
}

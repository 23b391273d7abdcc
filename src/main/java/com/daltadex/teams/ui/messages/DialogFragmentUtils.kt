/*
 * Stores extra values for a dialog's dismissal inside its fragment arguments, nested as arguments,
 * then BUNDLE, then ON_DISMISS_EXTRA_ARGS. Every helper does nothing or returns null unless the
 * arguments already hold a BUNDLE entry, so that entry must be set up first.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

object DialogFragmentUtils {

    const val BUNDLE = "BUNDLE"
    const val ON_DISMISS_EXTRA_ARGS = "ON_DISMISS_EXTRA_ARGS"

    /**
     * Replaces any earlier extras as a whole with extraBundle rather than merging into them.
     */
    fun AppCompatDialogFragment.setOnDismissExtraArgs(extraBundle: Bundle) {
        val bundle = arguments?.getBundle(BUNDLE) ?: return
        bundle.putBundle(ON_DISMISS_EXTRA_ARGS, extraBundle)
        arguments?.putBundle(BUNDLE, bundle)
    }

    fun AppCompatDialogFragment.clearOnDismissExtraArgs() {
        val bundle = arguments?.getBundle(BUNDLE) ?: return
        bundle.remove(ON_DISMISS_EXTRA_ARGS)
        arguments?.putBundle(BUNDLE, bundle)
    }

    /**
     * Creates the extras bundle on first use. A second value under the same key overwrites the
     * first.
     */
    fun AppCompatDialogFragment.addStringToOnDismissExtraArgs(key: String, value: String) {
        val bundle = arguments?.getBundle(BUNDLE) ?: return
        val extraBundle = bundle.getBundle(ON_DISMISS_EXTRA_ARGS) ?: Bundle()
        extraBundle.putString(key, value)
        bundle.putBundle(ON_DISMISS_EXTRA_ARGS, extraBundle)
        arguments?.putBundle(BUNDLE, bundle)
    }

    fun AppCompatDialogFragment.removeFromOnDismissExtraArgs(key: String) {
        val bundle = arguments?.getBundle(BUNDLE) ?: return
        // When no extras existed, an empty extras bundle is still stored, so getOnDismissExtraArgs
        // then returns an empty bundle rather than null.
        val extraBundle = bundle.getBundle(ON_DISMISS_EXTRA_ARGS) ?: Bundle()
        extraBundle.remove(key)
        bundle.putBundle(ON_DISMISS_EXTRA_ARGS, extraBundle)
        arguments?.putBundle(BUNDLE, bundle)
    }

    /**
     * Returns null when the arguments, BUNDLE or the extras are absent.
     */
    fun AppCompatDialogFragment.getOnDismissExtraArgs(): Bundle? {
        val bundle = arguments?.getBundle(BUNDLE)
        return bundle?.getBundle(ON_DISMISS_EXTRA_ARGS)
    }
}

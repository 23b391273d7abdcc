/*
 * Returns the fragment's argument Bundle, or throws IllegalStateException naming the fragment when
 * none were set.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: error("Fragment $fragment has null arguments")
}

/*
 * Returns the fragment's argument Bundle when invoked, throwing IllegalStateException naming the
 * fragment if no arguments were ever set.
 */
package com.daltadex.teams.ui.personalroom

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

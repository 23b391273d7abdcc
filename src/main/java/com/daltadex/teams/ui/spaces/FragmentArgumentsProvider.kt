/*
 * Returns the fragment's arguments bundle when invoked, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package com.daltadex.teams.ui.spaces

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Fragment参数提供器 from navArgs */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}

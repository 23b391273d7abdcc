/*
 * Returns the fragment's arguments bundle when called, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import android.os.Bundle
import androidx.fragment.app.Fragment

public class NavArgsLookup(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

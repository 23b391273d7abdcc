/*
 * Supplies the fragment's arguments to navArgs(), throwing IllegalStateException when none were
 * set.
 */
package com.daltadex.teams.ui.ecm

import android.os.Bundle
import androidx.fragment.app.Fragment

// Provides fragment arguments for navArgs()
class ECMNavArgsBundle(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

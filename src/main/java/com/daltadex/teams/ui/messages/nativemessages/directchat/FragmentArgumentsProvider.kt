/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException when none were
 * set, so callers never receive null.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

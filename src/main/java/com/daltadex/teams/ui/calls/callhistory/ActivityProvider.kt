/*
 * Supplies the fragment's host activity on demand; invoking it before the fragment is attached
 * throws, as requireActivity does.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0

class ActivityProvider(private val fragment: Fragment):Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}

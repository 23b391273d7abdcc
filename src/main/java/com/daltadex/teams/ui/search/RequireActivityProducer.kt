/*
 * Returns the fragment's activity on each call through requireActivity, which throws if the
 * fragment is not attached.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProducer(private  val fragment :Fragment): Function0<FragmentActivity>{
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}

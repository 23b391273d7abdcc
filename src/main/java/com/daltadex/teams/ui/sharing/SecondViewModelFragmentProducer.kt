/*
 * Returns the same fragment on every call, suited to serve as a view model owner producer.
 */
package com.daltadex.teams.ui.sharing

import androidx.fragment.app.Fragment

class SecondViewModelFragmentProducer(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke() = fragment
}

/*
 * Returns the wrapped fragment unchanged on every call, as a no-argument function.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.fragment.app.Fragment

public class FragmentExtrasOwnerProvider(private val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModel
}

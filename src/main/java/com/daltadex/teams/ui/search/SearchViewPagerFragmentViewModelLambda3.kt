/*
 * Returns its captured fragment unchanged each time it is invoked, with no arguments.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class SearchViewPagerFragmentViewModelLambda3(val `$this_viewModel`: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = `$this_viewModel`
}

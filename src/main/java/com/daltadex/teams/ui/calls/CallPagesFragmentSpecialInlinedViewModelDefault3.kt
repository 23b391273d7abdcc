/*
 * Always returns the fragment it was built with; because Fragment is a ViewModelStoreOwner, it
 * fits an owner-producer parameter.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment

/**
 * CallPagesFragment$special$$inlined$viewModel$default$3
 */
class CallPagesFragmentSpecialInlinedViewModelDefault3(
  private val thisViewModel: Fragment
) : () -> Fragment {

  override fun invoke(): Fragment {
    return thisViewModel
  }
}

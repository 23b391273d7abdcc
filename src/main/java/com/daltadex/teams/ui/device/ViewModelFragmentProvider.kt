/*
 * Returns the wrapped fragment on every call; because Function0 is covariant, it also fits a
 * Function0<ViewModelStoreOwner>.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke() = fragment
}

/*
 * A zero-argument function yielding the fragment's host activity, which, being a
 * ViewModelStoreOwner, fits wherever an owner producer is expected.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConversationListFragmentActivityProvider5 constructor(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity {
	return fragment.requireActivity()
  }
}

/*
 * Returns the fragment's current host activity on every call rather than one captured earlier.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConversationListFragmentActivityProvider3 constructor(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity {
	// Fails with IllegalStateException while the fragment is detached.
	return fragment.requireActivity()
  }
}

/*
 * Wraps requireActivity as a function object; each invoke re-reads the fragment's activity and
 * throws IllegalStateException if there is none.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConversationListFragmentActivityProvider9 constructor(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity {
	return fragment.requireActivity()
  }
}

/*
 * Supplies the wrapped fragment's host activity each time it is invoked; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConversationListFragmentActivityProvider1 constructor(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity {
	return fragment.requireActivity()
  }
}

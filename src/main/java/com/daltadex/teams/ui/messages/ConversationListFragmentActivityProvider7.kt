/*
 * Resolves the fragment's host activity lazily, at invoke time, so it must only be called while
 * the fragment is attached.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConversationListFragmentActivityProvider7 constructor(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity {
	return fragment.requireActivity()
  }
}

/*
 * Returns the fragment's activity on each call; requireActivity throws IllegalStateException when
 * no activity is attached.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityLambda13(private val fragment: Fragment) : Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity = fragment.requireActivity()
}

/*
 * Applies a pending FloatingActionMenu visibility only once an animation finishes, then clears the
 * fragment's pending-target marker; start and repeat events are ignored.
 */
package com.daltadex.teams.ui.messages

import android.view.animation.Animation
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu

class ConversationListFragmentSetFABVisibilityListener(
    private val fab: FloatingActionMenu,
    private val newVisibility: Int,
    private val fragment: ConversationListFragment
) : Animation.AnimationListener {

  override fun onAnimationStart(animation: Animation?) {
  }

  override fun onAnimationEnd(animation: Animation?) {
    // Setting it here means the animation runs to its end before the new visibility takes effect.
    fab.visibility = newVisibility

    // -1 marks that no visibility change is pending
    fragment.targetFABVisibility = -1
  }

  override fun onAnimationRepeat(animation: Animation?) {
  }
}

/*
 * Switches a container between fragments by detaching the one currently shown and then either
 * reattaching the target or adding a new instance. Fragments are tagged by container id and class
 * name, so each class is created once per container and reattached after that. The current tag has
 * to be saved and restored with the host's state so that the right fragment is detached after
 * recreation.
 */
package com.daltadex.teams.util

import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentSwitcher(val context: Context, val fragmentManager: FragmentManager, @param:IdRes val containerViewId: Int) {
    private var fragmentName: String? = null

    fun switchTo(fragmentClass: Class<out Fragment>?) {
        if (fragmentClass == null) return

        val name = fragmentClass.name

        val transaction = fragmentManager.beginTransaction()

        // detach the current fragment
        var fragment = fragmentManager.findFragmentByTag(fragmentName)
        // On the first switch, or after a restore that found no tag, there is nothing to detach.
        if (fragment != null) {
            transaction.detach(fragment)
        }

        // add fragment
        fragmentName = makeFragmentName(containerViewId, name)
        fragment = fragmentManager.findFragmentByTag(fragmentName)
        if (fragment == null) {
            // A new instance is made through the fragment factory only when no fragment carries
            // this tag.
            fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, name)
            transaction.add(containerViewId, fragment, fragmentName)
        } else {
            transaction.attach(fragment)
        }
        // Allowing state loss lets the switch commit even after state has been saved, though the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun makeFragmentName(containerViewId: Int, targetName: String): String {
        // For example, container 12 and class com.x.A give "FragmentSwitcher:12.com.x.A".
        return "FragmentSwitcher:" + containerViewId + "." + targetName
    }

    fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putString("fragmentName", fragmentName)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        fragmentName = savedInstanceState.getString("fragmentName")
    }
}

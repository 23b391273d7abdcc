/*
 * Wraps an existing view in a new vertical layout, with the shared toolbar above it, and returns
 * that layout in its place. The toolbar binding is kept for the caller.
 */
package com.daltadex.teams.ui.views.toolbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.daltadex.teams.databinding.ToolbarBinding

class ToolbarLayoutFactory(private val child: View, private val layout: Int?) : LayoutFactory {
    /**
     * Set only by produceLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarBinding: ToolbarBinding

    override fun produceLayout(inflater: LayoutInflater, container: View): View {
        val parent = LinearLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Copying the child's background and direction lets the wrapper look and lay out like
            // the view it replaces.
            background = child.background
            layoutDirection = child.layoutDirection
            orientation = LinearLayout.VERTICAL
        }
        // Attached first, so the toolbar sits above the child added at the end.
        toolbarBinding = ToolbarBinding.inflate(
            inflater,
            parent,
            true
        )
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Both null and -1 leave the container as the XML defines it.
        if (layout != null) {
            if (layout != -1) {
                toolbarBinding.toolbarContainer.visibility = View.VISIBLE
                // If a layout was provided, inflate it within the toolbar container
                inflater.inflate(layout, toolbarBinding.toolbarContainer)
            }
        }

        // A view that still has a parent makes addView throw, so the child is detached first.
        if (child.parent != null && child.parent is ViewGroup) {
            val childParent = child.parent as ViewGroup?
            childParent?.apply {
                val index = childParent.indexOfChild(child)
                childParent.removeViewAt(index)
            }
        }

        return parent.apply {
            addView(child, params)
        }
    }
}

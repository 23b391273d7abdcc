/*
 * Shows a bottom sheet dialog that opens fully expanded and hosts a NavHostFragment running the
 * navigation graph named in its arguments, so several screens can be navigated inside one sheet.
 * show builds those arguments and displays the dialog, and onCreateView reads the graph and
 * optional start bundle back. A caller may set a back callback, which then takes the BACK key over
 * from the dialog's default handling.
 */
package com.daltadex.teams.ui.calls

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FullScreenBottomSheetFragmentBinding

class FullScreenBottomSheetFragment: BottomSheetDialogFragment() {

    private lateinit var binding: FullScreenBottomSheetFragmentBinding

    private var onBackPressedCallback: (() -> Unit)? = null

    /**
     * PrivateResource is suppressed because the show listener uses the Material library's internal
     * design_bottom_sheet id.
     */
    @SuppressLint("PrivateResource")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Helps to host multiple fragments inside the Bottom Sheet and navigate
        // between them
        val bundle = arguments?.getBundle("BUNDLE")
        // Null only when there is no arguments bundle; show always sets both keys.
        val navGraph = arguments?.getInt(NAVIGATION_GRAPH)
        // Show the bottom sheet as full screen
        dialog?.setOnShowListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With collapsing skipped, dragging down goes straight from expanded to hidden.
                behavior.skipCollapsed = true
            }
        }
        // With a callback set, BACK is consumed on both down and up, but the callback runs only on
        // up, once per press. Without a callback, false leaves BACK to the dialog.
        dialog?.setOnKeyListener { _, keyCode, event ->
            onBackPressedCallback?.let {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    if (event.action == KeyEvent.ACTION_UP) it.invoke()
                    return@setOnKeyListener true
                }
            }
            false
        }

        binding = FullScreenBottomSheetFragmentBinding.inflate(inflater, container, false)
        // Runs only on first creation. After recreation the child fragment manager restores the
        // NavHostFragment with its state, and a new one would discard it.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment()
            // commitNow creates the NavHostFragment immediately, so its navController is usable
            // right after.
            childFragmentManager.beginTransaction()
                .replace(R.id.bottomSheetNavHost, navHostFragment)
                .commitNow()

            navGraph?.let {
                // The optional bundle becomes the start destination's arguments.
                navHostFragment.navController.setGraph(navGraph, bundle)
            }
        }

        return binding.root
    }

    companion object {
        const val TAG = "FULL_SCREEN_BOTTOM_SHEET"
        const val NAVIGATION_GRAPH = "NAVIGATION_GRAPH"
        /**
         * The graph id and optional bundle travel in the arguments, so they survive recreation;
         * TAG names the dialog in the fragment manager.
         */
        fun show(fragmentManager: FragmentManager, @NavigationRes navigationGraph: Int, bundle: Bundle? = null) {
            FullScreenBottomSheetFragment().apply {
                this.arguments = bundleOf(
                    NAVIGATION_GRAPH to navigationGraph,
                    "BUNDLE" to bundle,
                )
            }.show(fragmentManager, TAG)
        }
    }

    /**
     * Replaces any earlier callback. It is a plain field, so after recreation it stays null until
     * set again.
     */
    fun setOnBackPressedCallback( callback: () -> Unit) {
        onBackPressedCallback = callback
    }

    fun removeOnBackPressedCallback() {
        onBackPressedCallback = null
    }

}

/*
 * Shows a navigation graph inside a RightSheetDialog. show puts the graph id and an optional
 * argument bundle into the fragment arguments. onCreateView reads them back, places a
 * NavHostFragment in the sheet layout and starts the graph with that bundle. While a callback set
 * through setOnBackPressedCallback is present, it takes over the back key.
 */
package com.daltadex.teams.ui.messages

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.teams.R
import com.daltadex.teams.databinding.SideSheetDialogFragmentBinding
import com.daltadex.teams.ui.rightsheetdialog.RightSheetDialog

class SideSheetDialogFragment : AppCompatDialogFragment() {

    /**
     * Read on every key event. While it is null, back presses fall through to the dialog's own
     * handling.
     */
    private var onBackPressedCallback: (() -> Unit)? = null
    private lateinit var binding: SideSheetDialogFragmentBinding

    companion object {
        const val NAVIGATION_GRAPH = "NAVIGATION_GRAPH"
        const val TAG = "SIDE_SHEET_FRAGMENT"

        /**
         * The caller's bundle is nested under the BUNDLE key, not merged in, so its keys cannot
         * clash with NAVIGATION_GRAPH.
         */
        fun show(fragmentManager: FragmentManager, navigationGraph: Int, bundle: Bundle? = null) {
            SideSheetDialogFragment().apply {
                arguments = bundleOf(
                    NAVIGATION_GRAPH to navigationGraph,
                    "BUNDLE" to bundle
                )
            }.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return RightSheetDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bundle = arguments?.getBundle("BUNDLE")
        // This is null only when no arguments were set, and show always sets them.
        val navigationGraph = arguments?.getInt(NAVIGATION_GRAPH)

        (dialog as? RightSheetDialog)?.apply {
            setOnShowListener {
                // expanded state
                behavior.state = 3
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
        (dialog as? RightSheetDialog)?.setOnKeyListener { _, keyCode, event ->
            val callback = onBackPressedCallback
            // While a callback exists, both the down and up events of back are consumed. The
            // callback runs only on the up event, so it fires once per press.
            if (callback != null && keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) callback.invoke()
                return@setOnKeyListener true
            }
            false
        }

        // inflate sideSheetNavHost view with navigation controller.
        binding = SideSheetDialogFragmentBinding.inflate(inflater, container, false)
        // On recreation the child fragment manager restores the NavHostFragment itself, so it is
        // created and given a graph only the first time.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment()
            // commitNow runs the transaction synchronously, so the NavHostFragment is created
            // before its navController is read below.
            childFragmentManager.beginTransaction()
                .replace(R.id.sideSheetNavHost, navHostFragment)
                .commitNow()

            if (navigationGraph != null) {
                navHostFragment.navController.setGraph(navigationGraph, bundle)
            }
        }

        return binding.root
    }

    fun setOnBackPressedCallback(callback: () -> Unit) {
        this.onBackPressedCallback = callback
    }

    fun removeOnBackPressedCallback() {
        this.onBackPressedCallback = null
    }
}

/*
 * Shows the free-calling user tips screen with the app toolbar, from which the user can close it
 * or go to search. onCreateView inflates the binding, injects and configures the toolbar with a
 * cancel icon, and returns the toolbar-wrapped view. The toolbar's navigation button and the
 * system back press both pop the navigation back stack. The back callback is tied to the view
 * lifecycle and is also removed in onDestroyView.
 */
package com.daltadex.teams.ui.calls.dialpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentFreeCallingUserTipsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.navigateOrCatch

/**
 * The Fragment used to manage free calling user tips UI
 */
class FreeCallingUserTipsFragment : BaseFragment() {

  /**
   * Set in onCreateView; reading it before then throws.
   */
  private lateinit var binding: FragmentFreeCallingUserTipsBinding

  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      findNavController().popBackStack()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentFreeCallingUserTipsBinding.inflate(inflater, container, false)
    val view = binding.root
    injectToolbar(inflater, view)
    updateToolbar(toolbarBinding?.toolbar)
    toolbarBinding?.toolbar?.setNavigationOnClickListener {
      findNavController().popBackStack()
    }

    // Returns viewWithTeamsToolbar, prepared by injectToolbar, rather than binding.root.
    return viewWithTeamsToolbar
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tied to viewLifecycleOwner, so the callback is active only while the view exists.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)


    binding.navigateToSearch.setOnClickListener {
      // Opens the search list through the generated navigation action.
      findNavController().navigateOrCatch(context, FreeCallingUserTipsFragmentDirections.actionFreeCallingUserTipsFragmentToSearchListFragment())
    }
  }

  private fun updateToolbar(toolbar: Toolbar?) {
    // When the host is not an AppCompatActivity, the toolbar is left unconfigured.
    if (activity is AppCompatActivity) {
      val activity = activity as AppCompatActivity
      toolbar?.setNavigationIcon(R.drawable.ic_cancel_20_hdr)
      activity.setSupportActionBar(toolbar)
      activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
      // The title and home logo are hidden, so only the cancel icon shows as the up button.
      activity.supportActionBar?.setDisplayShowTitleEnabled(false)
      activity.supportActionBar?.setDisplayShowHomeEnabled(false)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    onBackPressedCallback.remove()
  }
}

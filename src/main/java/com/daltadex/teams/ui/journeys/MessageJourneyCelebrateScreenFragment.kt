/*
 * Shows the celebration screen after a first space is created and finishes the message journey
 * when the user taps the button or presses back. The title, subtitle and illustration description
 * come from the create-space view model. Both exits go through navigateToSpace, which reports
 * completion and then opens the created space's conversation. In dual pane it pops back to the
 * space list and passes the id through the dual pane view model; otherwise it uses
 * openMessageFragment. Both view models are resolved lazily from the activity's store, so they are
 * the instances other fragments of this activity share, and they can only be read once the
 * fragment is attached.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.journeys

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CreateSpaceSteps
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentAppJourneyCelebrationScreenBinding
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import unnamed.sendAccessibilityEventWithDelay
import kotlin.LazyThreadSafetyMode

class MessageJourneyCelebrateScreenFragment : AppJourneyCelebrateScreenFragment() {

  /**
   * Scoped to the activity's ViewModelStore, so it holds the state left by the earlier
   * create-space steps; LazyThreadSafetyMode.NONE does no locking, so it must be read from one
   * thread only.
   */
  private val createSpaceViewModel: CreateSpaceViewModel by lazy(LazyThreadSafetyMode.NONE) {
    resolveViewModel(CreateSpaceViewModel::class, requireActivity().viewModelStore, null, defaultViewModelCreationExtras, null, getKoinScope(), null)
  }

  private val dualPaneViewModel: DualPaneViewModel by lazy(LazyThreadSafetyMode.NONE) {
    resolveViewModel(DualPaneViewModel::class, requireActivity().viewModelStore, null, defaultViewModelCreationExtras, null, getKoinScope(), null)
  }

  /**
   * Enabled from the start, so back never simply pops this page but finishes the journey exactly
   * as the button does.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      navigateToSpace()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // Assigned after the base call, so this layout's root is the view returned.
    _binding = FragmentAppJourneyCelebrationScreenBinding.inflate(inflater, container, false)
    // Always asks for the CreateFirstSpace texts, since this screen only celebrates a first space.
    val createSpaceInfo = createSpaceViewModel.getCreateSpaceInfo(CreateSpaceType.CreateFirstSpace)
    binding.apply {
      // Ties data binding to the view lifecycle rather than the fragment's, so bindings stop when
      // the view is destroyed.
      lifecycleOwner = viewLifecycleOwner
      appJourneyCelebrationScreenTitle.text = createSpaceInfo.celebrateTitle
      appJourneyCelebrationScreenSubtitle.text = createSpaceInfo.celebrateSubtitle
      appJourneyCelebrationScreenIllustration.contentDescription = createSpaceInfo.celebrateAnimationContentDescription
      appJourneyCelebrationScreenButton.setOnClickListener {
        navigateToSpace()
      }
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registered against viewLifecycleOwner, so the callback is dropped with the view and not
    // stacked up again when the view is recreated.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so focus returns to the title each time the page comes back into view.
    binding.appJourneyCelebrationScreenTitle.sendAccessibilityEventWithDelay(AccessibilityEvent.TYPE_VIEW_FOCUSED)
  }

  private fun navigateToSpace() {
    // Guidance is finished and telemetry reported before navigating, so both happen whichever pane
    // mode follows.
    selfDirectedAppJourneyViewModel.finishGuidance(UserGuidanceLandingType.MessageJourney, UserGuidanceUIAction.Complete)
    selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(CreateSpaceSteps.CelebrateFirstSpace, UserGuidanceUIAction.Complete)
    val conversationId = createSpaceViewModel.getCreatedSpaceConversationId().toUuid()
    // In dual pane this page first goes back to the space list, which sets the other pane up
    // afresh, and the shared view model then opens the conversation in the other pane.
    if (OSUtils.isDualPane(context)) {
      // With false the space list stays on the stack and only the pages above it are popped.
      findNavController().popBackStack(R.id.spaceListFragment, false)
      dualPaneViewModel.updateConversationId(conversationId)
    } else {
      openMessageFragment(conversationId)
    }
  }
}

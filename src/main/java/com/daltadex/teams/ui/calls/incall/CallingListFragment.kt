/*
 * Shows the calls listed by CallManager as one full-screen card or two stacked cards, rebuilding
 * the layout each time the call id list LiveData changes. handleCallListUpdate picks the single or
 * two-call path, and each card is a CallViewHolder whose ViewSwitcher either hosts an
 * InCallFragment for the expanded call or shows a collapsed summary with a resume, retrieve or
 * move button. A chronometer in the two-call layout shows elapsed meeting time when the first call
 * can step away and back. The view holders and toolbar exist only between onCreateView and
 * onDestroyView, so every layout method must run inside that window.
 */
package com.daltadex.teams.ui.calls.incall

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.CardState
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.SingleCallInfo
import com.daltadex.scf.commonhead.models.SingleCallState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.databinding.FragmentCallingListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext

/**
 * This fragment is used show both single and multiple call.
 *
 * In multi call situation, every call includes 2 view:
 *      call card switcher, includes name, sub title and secure image view.
 *      button to resume hold call.
 */
class CallingListFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before the first inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentCallingListBinding
    private val callManager: CallManager by inject()
    /**
     * Resolved once from the global Koin context when the fragment is constructed, not lazily like
     * callManager.
     */
    private val mobileSettingViewModel: MobileSettingsViewModel = GlobalContext.get().get()

    // Re-created in onCreateView and cleared in onDestroyView
    private var _firstCallViewHolder: CallViewHolder? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, which
     * catches layout work outside the view's lifetime.
     */
    private val firstCallViewHolder get() = checkNotNull(_firstCallViewHolder)

    private var _secondCallViewHolder: CallViewHolder? = null
    private val secondCallViewHolder get() = checkNotNull(_secondCallViewHolder)
    /**
     * Wall-clock start time in milliseconds of the call whose duration the chronometer shows.
     */
    private var mCallConnectedUTC: Long = 0L
    private var toolbar: Toolbar? = null

    /**
     * Index 0 of the switcher is the child that is shown while expanded, so the getter needs no
     * extra state.
     */
    private var ViewSwitcher.isExpended: Boolean
        get() = displayedChild == 0
        set(newState) {
            // Both branches cast to LinearLayout.LayoutParams, so the switcher's parent must be a
            // LinearLayout or a ClassCastException is thrown.
            when (newState) {
                // Weight 1 with zero height makes the expanded card take all space left over by
                // its siblings.
                true -> {
                    val param = layoutParams as LinearLayout.LayoutParams
                    param.weight = 1F
                    layoutParams.height = 0
                    displayedChild = 0
                }
                // A collapsed card uses only its content height and leaves the remaining weight to
                // the other card.
                false -> {
                    val param = layoutParams as LinearLayout.LayoutParams
                    param.weight = 0F
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    displayedChild = 1
                }
            }
            // Changing layout params in place does not trigger a new layout pass by itself.
            requestLayout()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TeamsLogger.debug(LOG_TAG, "$this onCreateView  ${requireActivity()}")
        _binding = FragmentCallingListBinding.inflate(inflater, container, false)

        // A null list is treated as empty, which handleCallListUpdate ignores, so the previous
        // layout stays on screen.
        callManager.callIdsLiveData.observe(viewLifecycleOwner) { handleCallListUpdate(it.orEmpty()) }
        toolbar = _binding.toolbar

        // Acts only on a non-empty id that is still one of the current calls, so ended calls no
        // longer listed are ignored.
        callManager.nativeCallEndedLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty() && callManager.callIdList.contains(it)) {
                showNativeCallEndedDialog(it)
                // Resetting to an empty string consumes the event, so the dialog is not shown
                // again when LiveData re-delivers its latest value to a new observer.
                callManager.nativeCallEndedLiveData.postValue("")
            }
        }

        // Created after the observers are registered; LiveData does not deliver to a
        // view-lifecycle observer until that lifecycle is started, which happens after
        // onCreateView returns, so the holders exist by the first callback.
        _firstCallViewHolder = CallViewHolder(
            _binding.firstInCallCardSwitcher,
            _binding.firstResumeButton,
            _binding.firstCaller,
            _binding.firstCallerSubTitle,
            _binding.firstSecureImageView,
            R.id.first_call_container
        )
        _secondCallViewHolder = CallViewHolder(
            _binding.secondInCallCardSwitcher,
            _binding.secondResumeButton,
            _binding.secondCaller,
            _binding.secondCallerSubTitle,
            _binding.secondSecureImageView,
            R.id.second_call_container
        )

        setUpToolbar()

        // The base is in elapsedRealtime terms (see setChronoStartUTC), so the difference is
        // milliseconds since the call started.
        _binding.meetingDurationChrono.setOnChronometerTickListener { chrono ->
            val duration: Long = SystemClock.elapsedRealtime() - chrono.base
            // A negative duration means the start time lies in the future, such as when the wall
            // clock changed, so placeholder text is shown instead.
            if (duration < 0) {
                chrono.setText(R.string.call_view_timer_default)
            } else {
                chrono.setText(DateUtils.formatCallViewTimer(duration))
                // The spoken description is refreshed on every tick so accessibility reads the
                // current time.
                chrono.contentDescription = getString(R.string.accessibility_meeting_total_time, chrono.text)
            }
        }

        UIUtils.restoreStatusAndNavigationBar(requireActivity())
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        TeamsLogger.debug(LOG_TAG, "onDestroyView")

        // Dropping the view references lets the destroyed view be collected while the fragment
        // instance lives on.
        toolbar = null
        _firstCallViewHolder = null
        _secondCallViewHolder = null
    }

    private fun setUpToolbar() {
        // Hidden at first; setupMultipleCall shows it and setupSingleCall hides it again.
        toolbar?.visibility = View.GONE
        toolbar?.setNavigationIcon(R.drawable.ic_minimize)
        // Does nothing when the host activity does not implement ActivityKeyEventHandler.
        toolbar?.setNavigationOnClickListener {
            (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
        }
    }

    private fun setChronoStartUTC(startUTC: Long) {
        mCallConnectedUTC = startUTC
        // Subtracting the boot time in wall-clock terms turns the wall-clock start into an
        // elapsedRealtime base; for example, wall time 1,000,000 and elapsedRealtime 400,000 give
        // a start of 940,000 a base of 340,000, so the chronometer shows 60,000 ms, one minute.
        _binding.meetingDurationChrono.base = mCallConnectedUTC - (System.currentTimeMillis() - SystemClock.elapsedRealtime())
    }

    /**
     * A start time of 0 means there is no start time: the chronometer is stopped and hidden
     * whatever needShowTime says.
     */
    fun updateCallViewTimer(newStartTime: Long, needShowTime: Boolean) {
        if (newStartTime != 0L) {
            setChronoStartUTC(newStartTime)
            // The chronometer is started even when it stays hidden.
            _binding.meetingDurationChrono.start()
            _binding.meetingDurationChrono.visibility = if (needShowTime) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            _binding.meetingDurationChrono.stop()
            _binding.meetingDurationChrono.visibility = View.GONE
        }
    }

    /**
     * Clears the card margins and expands the first card so one call fills the screen.
     */
    private fun setupSingleCall(callId: String) {
        toolbar?.visibility = View.GONE
        ViewUtils.updateMargin(firstCallViewHolder.switcher, 0, 0, 0, 0)
        firstCallViewHolder.switcher.isExpended = true

        firstCallViewHolder.switcher.visibility = View.VISIBLE
        setupCallFragment(callId, R.id.first_call_container)

        // Removes any fragment left in the second container from an earlier two-call layout.
        removeCallFragment(R.id.second_call_container)

        secondCallViewHolder.switcher.visibility = View.GONE
    }

    /**
     * Expects at least two ids; only indexes 0 and 1 are read.
     */
    private fun setupMultipleCall(callIds: List<String>) {
        toolbar?.visibility = View.VISIBLE
        val padding = resources.getDimension(R.dimen.call_list_card_margin).toInt()
        ViewUtils.updateMargin(firstCallViewHolder.switcher, padding, padding, padding, padding)
        // "Active" here means the second call is still Connecting, and that case forces the first
        // card to collapse.
        val is2ndCallActive = checkIsCallConnecting(callIds[1])
        TeamsLogger.debug(
            LOG_TAG,
            "1st callId: ${callIds[0]}, 2nd callId: ${callIds[1]}, 2nd callActive: $is2ndCallActive"
        )
        callManager.getCallInfo(callIds[0])?.apply {
            // Both the user setting and the call's capability must allow step away and back before
            // the on-hold banner, dot and step-away button replace the first card's resume button.
            if (mobileSettingViewModel.isMeetingStepAwayEnabled() && capability.canStepAwayBack) {
                _binding.meetingOnHold.visibility = View.VISIBLE
                val backgroundColor = ContextCompat.getColor(requireContext(), R.color.in_call_title_color_ldt)
                val drawableBg: GradientDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.dot_separator
                )!! as GradientDrawable
                drawableBg.setColor(backgroundColor)
                _binding.seperatorDot.setImageDrawable(drawableBg)

                _binding.seperatorDot.visibility = View.VISIBLE
                _binding.stepAwayBackButton.visibility = View.VISIBLE
                _binding.firstResumeButton.visibility = View.GONE
                // startTime comes from the first call's info, so the chronometer shows that call's
                // elapsed time.
                updateCallViewTimer(startTime, true)
            } else {
                _binding.meetingOnHold.visibility = View.GONE
                _binding.seperatorDot.visibility = View.GONE
                _binding.stepAwayBackButton.visibility = View.GONE
                _binding.firstResumeButton.visibility = View.VISIBLE
                // Passing 0 stops and hides the chronometer.
                updateCallViewTimer(0, false)
            }
        }
        setupCall(
            callIds[0],
            firstCallViewHolder,
            shouldCardExpended(callIds[0]) && !is2ndCallActive
        )
        // Must run after setupCall for the first card, because setupCall may have just made its
        // resume button visible.
        val isRemoteEscalating =
            callManager.getCallInfo(callIds[0])?.callState == SingleCallState.RemoteEscalating
        // While the second call connects, the first card offers no resume action unless the first
        // call is being moved, whose button stays visible.
        if (is2ndCallActive && !isRemoteEscalating) {
            firstCallViewHolder.resumeButton.visibility = View.GONE
        }

        setupCall(callIds[1], secondCallViewHolder, shouldCardExpended(callIds[1]))
    }

    /**
     * An expanded card hosts the full call fragment, and a collapsed card shows only the summary
     * views, with any hosted fragment removed.
     */
    private fun setupCall(callId: String, callViewHolder: CallViewHolder, expended: Boolean) {
        TeamsLogger.debug(LOG_TAG, "setUpCall $callId")
        callViewHolder.switcher.visibility = View.VISIBLE
        callViewHolder.switcher.isExpended = expended
        if (expended) {
            setupCallFragment(callId, callViewHolder.containerId)
        } else {
            updateCardCollapsedInfo(callId, callViewHolder)
            removeCallFragment(callViewHolder.containerId)
        }
    }

    private fun updateCardCollapsedInfo(callId: String, callViewHolder: CallViewHolder) {
        // The lock icon follows CallManager's secure flag for the call.
        callViewHolder.secureImageView.visibility = if (callManager.isSecureCall(callId)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // When CallManager has no info for the call, the button and subtitle keep their previous
        // state, but the caller name is set to null.
        callManager.getCallInfo(callId)?.let {
            updateResumeButton(it, callViewHolder)
            updateCallerSubTitle(it, callViewHolder)
        }
        callViewHolder.callerName.text = callManager.getCallInfo(callId)?.title
    }

    /**
     * Confirming resumes the meeting by turning step away off for the given call.
     */
    private fun showNativeCallEndedDialog(callId: String) {
        val messageBoxAlert = MessageBoxAlert()
        messageBoxAlert.title = getString(R.string.call_ended_title)
        messageBoxAlert.message = getString(R.string.call_ended_message)
        messageBoxAlert.okButtonLabel = getString(R.string.resume_meeting)
        messageBoxAlert.cancelButtonLabel = getString(R.string.cancel)
        messageBoxAlert.messageAlertType = MessageAlertType.OkCancel
        messageBoxAlert.messageOKButtonType = MessageOKButtonType.StepAwayOtherCallEndAlert
        showAlertMessageDialog(messageBoxAlert, {
            callManager.confirmAndStepAwayOff(callId)
        })
    }

    /**
     * Same dialog setup as the native call ended case, differing only in title and message.
     */
    private fun showResumeMeetingDialog(callId: String) {
        val messageBoxAlert = MessageBoxAlert()
        messageBoxAlert.title = getString(R.string.resume_meeting_title)
        messageBoxAlert.message = getString(R.string.resume_meeting_message)
        messageBoxAlert.okButtonLabel = getString(R.string.resume_meeting)
        messageBoxAlert.cancelButtonLabel = getString(R.string.cancel)
        messageBoxAlert.messageAlertType = MessageAlertType.OkCancel
        messageBoxAlert.messageOKButtonType = MessageOKButtonType.StepAwayOtherCallEndAlert
        showAlertMessageDialog(messageBoxAlert, {
            callManager.confirmAndStepAwayOff(callId)
        })
    }

    /**
     * Checks in priority order: resume, retrieve, remote escalation, step away back; the first
     * match decides the button.
     */
    private fun updateResumeButton(singleCallInfo: SingleCallInfo, callViewHolder: CallViewHolder) {
        if (singleCallInfo.capability.canResume) {
            val resumeButton = callViewHolder.resumeButton
            updateResumeButton(
                resumeButton,
                getString(R.string.resume_call),
                R.drawable.rectangle_green_outline_background,
                true,
                singleCallInfo.isResumeButtonEnabled
            ) {
                callManager.resumeCall(singleCallInfo.callId)
            }
        } else if (singleCallInfo.capability.canRetrieve) {
            val resumeButton = callViewHolder.resumeButton
            updateResumeButton(
                resumeButton,
                getString(R.string.retrieve_call),
                R.drawable.rectangle_green_outline_background,
                true,
                singleCallInfo.isRetrieveButtonEnabled
            ) {
                callManager.retrieveCall(singleCallInfo.callId)
            }
        } else if (singleCallInfo.callState == SingleCallState.RemoteEscalating) {
            val resumeButton = callViewHolder.resumeButton
            updateResumeButton(
                resumeButton,
                getString(R.string.move_call),
                R.drawable.call_escalation_moving_background,
                true,
                false
            )
        } else if (singleCallInfo.capability.canStepAwayBack) {
            if (mobileSettingViewModel.isMeetingStepAwayEnabled()) {
                val resumeButton = _binding.stepAwayBackButton
                updateResumeButton(
                    resumeButton,
                    getString(R.string.resume_call),
                    R.drawable.rectangle_green_outline_background,
                    true,
                    singleCallInfo.isResumeButtonEnabled
                ) {
                    showResumeMeetingDialog(singleCallInfo.callId)
                }
            }
        } else {
            callViewHolder.resumeButton.visibility = View.GONE
        }
    }

    /**
     * The click listener is set only when one is given; passing null leaves any listener already
     * on the button.
     */
    private fun updateResumeButton(
        resumeButton: AppCompatButton,
        label: String,
        @DrawableRes backgroundResourceId: Int,
        isVisible: Boolean,
        isEnable: Boolean,
        clickListener: (() -> Unit)? = null
    ) {
        resumeButton.text = label
        resumeButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        resumeButton.isEnabled = isEnable
        resumeButton.setBackgroundResource(backgroundResourceId)
        clickListener?.let {
            resumeButton.setOnClickListener {
                clickListener()
            }
        }
    }

    /**
     * The subtitle is hidden when the call's subtitle is empty, so the card takes no space for it.
     */
    private fun updateCallerSubTitle(singleCallInfo: SingleCallInfo, callViewHolder: CallViewHolder) {
        callViewHolder.callerSubTitle.apply {
            text = singleCallInfo.subTitle
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The call id travels in the fragment arguments under "callId", which is also how an existing
     * fragment is matched to its call.
     */
    private fun setupCallFragment(callId: String, containerId: Int) {
        val args = Bundle()
        args.putString("callId", callId)
        val existingFragment = childFragmentManager.findFragmentById(containerId)
        // Keep the fragment already shown for this call instead of creating a new one.
        if (existingFragment != null && existingFragment.arguments?.getString("callId") == callId) {
            return
        }
        val fragment = InCallFragment().apply { arguments = args }
        // Replace swaps out a fragment for a different call, and commitAllowingStateLoss avoids an
        // exception after state is saved, though such a change may be lost if the fragment is
        // restored.
        childFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * A container that is already empty is left alone.
     */
    private fun removeCallFragment(containerId: Int) {
        val existingFragment = childFragmentManager.findFragmentById(containerId)
        if (existingFragment != null) {
            childFragmentManager
                .beginTransaction()
                .remove(existingFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * A call with no info counts as not connecting.
     */
    private fun checkIsCallConnecting(callId: String): Boolean {
        return callManager.getCallInfo(callId)?.let {
            it.callState == SingleCallState.Connecting
        } ?: false
    }

    /**
     * A call with no info gets a collapsed card.
     */
    private fun shouldCardExpended(callId: String): Boolean {
        return callManager.getCallInfo(callId)?.let {
            it.cardState == CardState.Expended
        } ?: false
    }

    /**
     * Only lists of one or two ids change the layout; an empty list or a longer one leaves the
     * current layout as it is.
     */
    private fun handleCallListUpdate(callIds: List<String>) {
        TeamsLogger.debug(LOG_TAG, "handleCallListUpdate: ${callIds.size}")
        when {
            callIds.size == 1 -> setupSingleCall(callIds[0])

            callIds.size == 2 -> {
                // Elvis binds tighter than &&, so all three checks must hold: the first call is a
                // meeting with call-me in progress, its selected audio is CallMe, and the second
                // call is an ECC call; a missing call info counts as false.
                var allowInternalCallBack = mobileSettingViewModel.isInternalCallBackEnabled()
                if (allowInternalCallBack) {
                    // The first call is a meeting with call-me audio in progress and the second is an ECC call.
                    allowInternalCallBack = callManager.getCallInfo(callIds[0])?.let {
                        it.isMeeting && it.isCallMeInProgress
                    } ?: false && callManager.getCallInfo(callIds[0])?.selectedAudioOption == AudioConnectionType.CallMe && callManager.getCallInfo(callIds[1])?.let {
                        it.isEccCall
                    } ?: false
                }
                // In that case the two-call layout is not built and the screen keeps whatever it
                // showed before.
                if (allowInternalCallBack) {
                    // no-op.
                } else {
                    setupMultipleCall(callIds)
                }
            }
        }
    }

    /**
     * Groups the views of one card; containerId is the child container that hosts that card's
     * InCallFragment.
     */
    class CallViewHolder(
        val switcher: ViewSwitcher,
        val resumeButton: AppCompatButton,
        val callerName: TextView,
        val callerSubTitle: TextView,
        val secureImageView: View,
        val containerId: Int
    )

    companion object {
        private const val LOG_TAG = "Calling"
    }
}

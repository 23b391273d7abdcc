package com.daltadex.teams.ui.calls.incall

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.microsoft.intune.mam.client.view.MAMWindowManagement
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaStats
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.UIUtils

class InCallFragment :
    Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    lateinit var binding: FragmentInCallBinding
    lateinit var callId: String
    private var secureFlagAdded: Boolean = false

    /**
     * The plural form follows the minute count when there are no hours, and the hour count
     * otherwise.
     */
    private fun getTimerAcc(resources: Resources, hour: Int = 0, minute: Int = 0, second: Int = 0): String {
        return if (hour == 0) {
            resources.getQuantityString(R.plurals.accessibility_breakout_session_minute, minute, minute, second)
        } else {
            resources.getQuantityString(R.plurals.accessibility_breakout_session_hour, hour, hour, minute, second)
        }
    }

    private fun updateBreakoutSessionTime(callInfo: CallInfo) {
        if (callInfo.isBreakoutSessionClosing) {
            binding.sessionTimeBar.visibility = View.VISIBLE
            // Child 0 shows the closing countdown and child 1 the session duration.
            binding.sessionTimeBar.displayedChild = 0
            binding.closingTimer.start {
                it.text = callingViewModel.closingCountDownTime
                if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                    binding.breakoutCloseCountdown.contentDescription = getBreakoutSessionTimeAcc(resources.getString(R.string.accessibility_breakout_session_countdown), it.text.toString())
                }
            }
        } else if (callInfo.isBreakoutSessionCountdown) {
            binding.sessionTimeBar.visibility = View.VISIBLE
            binding.sessionTimeBar.displayedChild = 1
            binding.sessionTime.start {
                it.text = callingViewModel.sessionTime
                if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                    binding.breakoutOpenDuration.contentDescription = getBreakoutSessionTimeAcc(resources.getString(R.string.accessibility_breakout_session_countdown), it.text.toString())
                }
            }
        } else {
            binding.sessionTimeBar.visibility = View.GONE
        }
    }

    /**
     * When mobile content capture is enabled, the secure flag is not touched and keeps whatever
     * state it already had.
     */
    private fun updateSecureFlag() {
        if (!callingViewModel.isMobileContentShareCaptureEnabled) {
            if (callingViewModel.isRemoteShare) {
                addSecureFlag()
            } else {
                removeSecureFlag()
            }
        }
    }

    /**
     * The flag guard keeps repeated updates from adding or logging FLAG_SECURE again.
     */
    private fun addSecureFlag() {
        if (!secureFlagAdded) {
            TeamsLogger.info("ScreenShare", "add secure flag")
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            secureFlagAdded = true
        }
    }

    /**
     * Clears FLAG_SECURE only if this fragment set it, so a flag it never added is left alone.
     */
    private fun removeSecureFlag() {
        if (secureFlagAdded) {
            TeamsLogger.info("ScreenShare", "remove secure flag")
            MAMWindowManagement.clearFlags(requireActivity().window, WindowManager.LayoutParams.FLAG_SECURE)
            secureFlagAdded = false
        }
    }

    /**
     * Splits the timer text on ":" and drops blank pieces, so "05:30" reads as 5 min 30 s and
     * "1:05:30" as 1 h 5 min 30 s. Any other number of pieces falls back to the title alone. A
     * non-numeric piece makes toInt throw.
     */
    private fun getBreakoutSessionTimeAcc(title: String, time: String): String {
        val list = time.split(":").filter { it.isNotEmptyOrBlank() }.map { it.toInt() }
        return when {
            list.size == 2 -> {
                "$title ," + getTimerAcc(resources, 0, list[0], list[1])
            }
            list.size == 3 -> {
                "$title ," + getTimerAcc(resources, list[0], list[1], list[2])
            }
            else -> {
                title
            }
        }
    }

    private fun updateCallTitle() {
        callingViewModel.callInfo.value?.let {
            val isBubbleScreen = it.headInfo.showMeetingInfoButton
            val screenTitle = if (isBubbleScreen) {
                it.headInfo.meetingInfoButton.text
            } else {
                it.title
            }
            // The countdown is stopped on every tap, even when a too-fast click skips the dialog.
            binding.toolbar.updateTitle(screenTitle, isBubbleScreen) {
                stopHideCallControlsCountdown()
                if (!UIUtils.isClickTooFast()) {
                    showPopupDialog(PopupDialogType.MEETING_INFO_DIALOG)
                }
            }

            val infoState = it.headInfo.meetingInfoButton.type
            binding.toolbar.updateEncryptionInfo(infoState, it.isSecure)
        }
    }

    private fun showRosterButton(): Boolean = callingViewModel.callInfo.value?.viewParticipantsButton?.let {
        !it.isHidden
    } ?: false

    private fun showChatButton(): Boolean = callingViewModel.callInfo.value?.chatButton?.let {
        !it.isHidden
    } ?: false

    private fun showFeccButton(): Boolean {
        callingViewModel.callInfo.value?.let { callInfo ->
            val feccExists = callInfo.callControlButtons.any { control ->
                control.buttonControlType == ButtonControlType.FarEndCameraControl && !control.isHidden
            }
            // The FECC button is hidden while content is being shared, even if the control exists.
            return feccExists && !callInfo.isSharing
        }

        return false
    }

    private fun updateForwardIndicator() {
        val fowardInfo = callingViewModel.callInfo.value?.forwardedNumberLabel
        if (!fowardInfo.isNullOrEmpty()) {
            binding.callForwardIndicator.forwardInfoText.text = fowardInfo
            // The forward label is shown only while the call control buttons are visible.
            binding.forwardIndicator.visibility = if (!callControlButtonsVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            binding.forwardIndicator.visibility = View.GONE
        }
    }

    private fun addFPSAndMemoryInfoIfNeeded() {
        val isNewLayoutAnalysis = mobileSettingsViewModel.isNewLayoutAnalysis
        if (isNewLayoutAnalysis) {
            callStatisticsViewModel.initialize(callId)
            val frameRate = if (callingViewModel.isRemoteShare) {
                callStatisticsViewModel.getStatisticValue(MediaStats.ReceiveFrameRate_ScreenShare)
            } else {
                callStatisticsViewModel.getStatisticValue(MediaStats.ReceiveFrameRate)
            }
            val memoryInfo = getMemoryInfo()
            // Bytes are converted to decimal megabytes with truncation, so 3,500,000,000 becomes
            // 3500.
            val availMem = memoryInfo.availMem / 1000000
            val totalMem = memoryInfo.totalMem / 1000000
            val sb = StringBuilder().apply {
                append("FPS: $frameRate")
                append(", Current runtime memory footprint: $availMem MB, total: $totalMem MB")
            }
            binding.statusIndicator.updateAnalysisInfo(sb, true)
        } else {
            // An empty builder with false clears any analysis text shown before.
            binding.statusIndicator.updateAnalysisInfo(StringBuilder(), false)
        }
    }

    private fun getMemoryInfo(): ActivityManager.MemoryInfo {
        // The fragment must be attached; a null context makes this cast throw.
        val activityManager: ActivityManager = (context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }
}

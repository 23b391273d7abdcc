/*
 * Records a voicemail in a sheet that cannot be cancelled, starting as soon as its view is
 * created, with a chronometer and a bar animation that run while a VoicemailRecorder captures
 * audio. Recording ends from the finish button or when the chronometer tick sees the time limit
 * passed; both paths stop the recorder and then dismiss after a short delay. The sheet keeps the
 * screen on and locks the orientation while shown. It also stops recording in onStop, so leaving
 * the screen ends the recording.
 */
package com.daltadex.teams.ui.voicemails

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.microsoft.intune.mam.client.view.MAMWindowManagement
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.databinding.RecordingBottomSheetDialogFragmentBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.rightsheetdialog.WebexSheetDialogFragment
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecorder
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingViewModel
import kotlinx.coroutines.CoroutineScope

class RecordingWebexSheetDialogFragment :
    WebexSheetDialogFragment() {
    companion object {
        const val TAG = "RECORDING_BOTTOM_SHEET"
        // Value is in milliseconds (30 minutes)
        private const val MAX_RECORDING_SECONDS = 30 * 60 * 1000L
        fun show(fragmentManager: FragmentManager) {
            with(RecordingWebexSheetDialogFragment()) {
                show(fragmentManager, TAG)
            }
        }
    }

    private lateinit var binding: RecordingBottomSheetDialogFragmentBinding
    private lateinit var listener: RecordingBottomDialogCallback
    /**
     * Scoped to the parent fragment, so the parent and this sheet share one instance; there must
     * be a parent fragment.
     */
    private val voicemailRecordingViewModel by viewModels<VoicemailRecordingViewModel>(ownerProducer = { requireParentFragment() })
    private var recorder: VoicemailRecorder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the sheet, so only the finish button, the
        // time limit or onStop end it.
        isCancelable = false
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    override fun onStart() {
        super.onStart()
        requireActivity().apply { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecordingBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
        // The application must implement CoroutineScope; the recorder gets the application as its
        // scope, not this fragment.
        requireActivity().application?.let { application ->
            recorder = VoicemailRecorder(requireContext(), application as CoroutineScope, voicemailRecordingViewModel.audioFormat)
        }
        parentFragment?.let {
            // The parent must implement RecordingBottomDialogCallback; it is told in onDismiss
            // when the sheet goes away.
            listener = it as RecordingBottomDialogCallback
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetTimer()
        startRecording()
        setOnClickListener()
        binding.recordTime.setOnChronometerTickListener { chronometer ->
            val elapsedMillis = SystemClock.elapsedRealtime() - chronometer.base
            // Shows zero instead of a negative time while the chronometer base is ahead of the
            // clock.
            if (elapsedMillis < 0) {
                chronometer.text = DateUtils.formatVoicemailRecorderTimer(0)
                return@setOnChronometerTickListener
            }
            if (elapsedMillis > MAX_RECORDING_SECONDS) {
                TeamsLogger.debug("Voicemail", "reach max recording time")
                // finishRecording stops the chronometer, so this branch stops firing after the
                // first tick past the limit.
                finishRecording()
                delayDismiss()
                voicemailRecordingViewModel.showReachMaxRecordingTimeAlert()
            }
            chronometer.text = DateUtils.formatVoicemailRecorderTimer(elapsedMillis)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismiss()
    }

    override fun onStop() {
        super.onStop()
        // Undoes the lock set in onStart.
        requireActivity().apply { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
        // May follow an earlier finish; recorder is already null then, so stopRecording is not
        // called twice.
        finishRecording()
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the flag added in onCreate.
        MAMWindowManagement.clearFlags(requireActivity().window, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun setOnClickListener() {
        binding.finishButton.setOnClickListener {
            finishRecording()
            delayDismiss()
        }
    }

    private fun resetTimer() {
        binding.recordTime.text = DateUtils.formatVoicemailRecorderTimer(0)
    }

    private fun startRecording() {
        // The timer and animation start only once the recorder reports it has started; with no
        // recorder, nothing starts.
        recorder?.startRecording {
            TeamsLogger.debug("Voicemail", "recording started")
            startTimer()
            startRecordingAnimation()
        }
    }

    private fun finishRecording() {
        TeamsLogger.debug("Voicemail", "finishRecording")
        stopTimer()
        recorder?.stopRecording()
        // Dropping the recorder makes later finishRecording calls skip stopRecording.
        recorder = null
        endRecordingAnimation()
    }

    private fun startTimer() {
        // Setting base to now makes the tick listener's elapsed time count from the start of
        // recording.
        binding.recordTime.base = SystemClock.elapsedRealtime()
        binding.recordTime.start()
    }

    private fun stopTimer() {
        binding.recordTime.stop()
    }

    private fun startRecordingAnimation() {
        Handler(Looper.getMainLooper()).postDelayed({
            TeamsLogger.debug("Voicemail", "start animation")
            binding.voiceClipBars.animateBegin()
        }, 100)
    }

    private fun endRecordingAnimation() {
        // Runs in the view's lifecycle scope, so the work is tied to this sheet's view.
        binding.voiceClipBars.endVoiceClips(
            viewLifecycleOwner.lifecycleScope
        ) { }
    }

    private fun delayDismiss() {
        // Waits 500 ms before closing; dismissAllowingStateLoss still dismisses after the state
        // has been saved.
        Handler(Looper.getMainLooper()).postDelayed({ dismissAllowingStateLoss() }, 500)
    }
}

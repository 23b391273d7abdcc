/*
 * Shows a call's status strip: one shared text label plus icons for media quality, mute,
 * recording, live stream, meeting lock and saved transcript, and an optional analysis readout.
 * Callers push state through the update methods, and each text method stores its string in a field
 * before choosing what the label shows. When the label is visible with text,
 * updateStatusContainerBackground gives the container an overlay background. The flag set by
 * updateToolBarVisible decides whether later updates may show the label. Tapping the quality or
 * transcript icon opens a popup anchored to it, and a main-looper handler may hold a delayed label
 * swap; both are cleared on detach.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.scf.commonhead.models.CallingHealthInfo
import com.daltadex.scf.commonhead.models.CallingHealthInfoType
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.LiveStreamingState
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallStatusIndicatorLayoutBinding
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.updateLiveStreamState
import com.daltadex.teams.util.updateRecordingState

@SuppressLint("InflateParams")
class StatusIndicatorLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Inflating with this as the root adds the layout's views directly as children of this
   * LinearLayout.
   */
  private val binding: CallStatusIndicatorLayoutBinding =
      CallStatusIndicatorLayoutBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Holds the popup most recently opened by an icon click so that quality updates and detach can
   * dismiss it.
   */
  private var indicatorPopupWindow: PopupWindow? = null

  /**
   * Short quality text that other methods fall back to when re-showing the label; an empty string
   * means no quality text is stored.
   */
  private var qualityInfoText: String = ""
  /**
   * Longer quality text shown in the popup when the quality icon is tapped; the click handler
   * opens no popup while it is empty.
   */
  private var qualityInfo: String = ""
  /**
   * Presenter and whiteboard texts also use an empty string to mean none.
   */
  private var presenterInfoText: String = ""
  private var whiteBoardInfoText: String = ""
  /**
   * Bound to the main looper so the delayed label swap runs on the UI thread.
   */
  private val hidePresenterInfoHandler: Handler = Handler(Looper.getMainLooper())
  /**
   * Starts true; while false, the update methods set the label to GONE even when they have text
   * for it.
   */
  private var isToolbarVisible = true

  init {
    setContainerOnClickListener()
  }

  /**
   * Any health type other than None stores and shows the badge text; None clears the quality text
   * and shows presenter, then whiteboard, text instead.
   */
  fun updateQualityInfo(callingHealthInfo: CallingHealthInfo) {
    if (callingHealthInfo.healthInfoType != CallingHealthInfoType.None) {
      qualityInfo = callingHealthInfo.notification
      qualityInfoText = callingHealthInfo.badgeLable
      binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
      binding.infoText.text = qualityInfoText
      // Quality text only briefly covers presenter or whiteboard text. For example, with presenter
      // text set, the badge shows at once and the presenter text returns after 2000 ms.
      if (presenterInfoText.isNotEmpty() || whiteBoardInfoText.isNotEmpty()) {
        // Switch back to the presenter or whiteboard text after a short delay
        hidePresenterInfoHandler.postDelayed({
          // The callback can fire after the view leaves the window, so it does nothing in that
          // case.
          if (!isAttachedToWindow) return@postDelayed
          if (presenterInfoText.isNotEmpty()) {
            binding.infoText.text = presenterInfoText
          } else if (whiteBoardInfoText.isNotEmpty()) {
            binding.infoText.text = whiteBoardInfoText
          }
        }, 2000)
      }
    } else {
      qualityInfo = ""
      qualityInfoText = ""
      if (presenterInfoText.isNotEmpty()) {
        binding.infoText.text = presenterInfoText
        binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
      } else if (whiteBoardInfoText.isNotEmpty()) {
        binding.infoText.text = whiteBoardInfoText
        binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
      } else {
        binding.infoText.text = ""
        binding.infoText.visibility = View.GONE
      }
    }
    // Any open popup may show outdated quality details, so it is closed on every health update.
    indicatorPopupWindow?.dismiss()
    updateStatusContainerBackground()
  }

  /**
   * The label shows the notification title, but qualityInfoText stores the message. Later
   * fallbacks in the presenter, whiteboard and toolbar methods therefore use the message. This
   * path ignores the toolbar flag when showing the label.
   */
  fun updateQualityInfo(callNotification: CallNotification) {
    if (callNotification.title.isNotEmpty()) {
      qualityInfo = callNotification.title
      qualityInfoText = callNotification.message
      binding.infoText.visibility = View.VISIBLE
      binding.infoText.text = callNotification.title
    } else {
      qualityInfo = ""
      qualityInfoText = ""
      binding.infoText.visibility = View.GONE
      indicatorPopupWindow?.dismiss()
    }

    // Only a hand-over in progress with a title shows the poor-quality icon; any other
    // notification hides the icon, even one set by updateMediaQualityIndicator.
    if (callNotification.title.isNotEmpty() &&
        callNotification.notificationType == CallNotificationType.CallHandOverInProgress) {
      binding.mediaQualityIndicatorIcon.setImageResource(R.drawable.ic_media_quality_poor_filled)
      binding.mediaQualityIndicatorIcon.visibility = View.VISIBLE
    } else {
      binding.mediaQualityIndicatorIcon.visibility = View.GONE
    }
    updateStatusContainerBackground()
  }

  /**
   * Always makes the icon visible. The drawable is reloaded only when the notification text
   * differs from the content description applied last time, so that description works as a change
   * check.
   */
  fun updateMediaQualityIndicator(callingHealthInfo: CallingHealthInfo) {
    binding.mediaQualityIndicatorIcon.visibility = View.VISIBLE
    if (binding.mediaQualityIndicatorIcon.contentDescription != callingHealthInfo.notification) {
      val icResource =
          when (callingHealthInfo.healthInfoType) {
            CallingHealthInfoType.None -> R.drawable.ic_media_quality_good_filled
            CallingHealthInfoType.NetworkLost -> R.drawable.ic_media_quality_poor_filled
            else -> R.drawable.ic_media_quality_unstable_filled
          }
      binding.mediaQualityIndicatorIcon.setImageResource(icResource)
      binding.mediaQualityIndicatorIcon.contentDescription = callingHealthInfo.notification
    }
  }

  /**
   * A label that is VISIBLE but holds empty text counts as not visible.
   */
  fun isTextVisible(): Boolean {
    return binding.infoText.visibility == View.VISIBLE && !binding.infoText.text.isNullOrEmpty()
  }

  /**
   * Visibility is decided from the stored strings, not from the label's current text, so a title
   * shown from a CallNotification stays visible only if its message was non-empty.
   */
  fun updateToolBarVisible(isVisible: Boolean) {
    isToolbarVisible = isVisible
    binding.infoText.visibility =
        if (isVisible &&
            (qualityInfoText.isNotEmpty() ||
                presenterInfoText.isNotEmpty() ||
                whiteBoardInfoText.isNotEmpty())) {
          View.VISIBLE
        } else {
          View.GONE
        }
    updateStatusContainerBackground()
  }

  /**
   * The mute icon shows only when this view is enabled, the button is a Control that is not
   * hidden, its state is On, and the control bar is hidden. For example, a muted button with the
   * bar visible gives GONE.
   */
  fun updateAudioMutedIndicator(
    isCallControlBarVisible: Boolean,
    audioMutedButton: CallControlButton?
  ) {
    var isMuted = false
    if (isEnabled && (audioMutedButton as? Control)?.isHidden == false) {
      isMuted = (audioMutedButton as Button?)?.buttonState == ButtonState.On
    }
    isMuted = isMuted && !isCallControlBarVisible
    binding.microphoneMutedIcon.visibility = if (isMuted) VISIBLE else GONE
  }

  /**
   * The recording icon's look is fully delegated to the updateRecordingState extension.
   */
  fun updateRecordingIndicator(callRecordingState: CallRecordingState) {
    binding.meetingRecorderIcon.updateRecordingState(callRecordingState)
  }

  /**
   * The live-stream icon is likewise delegated to updateLiveStreamState.
   */
  fun updateLiveStreamIndicator(liveStreamingState: LiveStreamingState) {
    binding.meetingLivestreamIcon.updateLiveStreamState(liveStreamingState)
  }

  fun updateMeetingLockIndicator(showLockedIndicator: Boolean) {
    binding.meetingLockIcon.visibility = if (showLockedIndicator) VISIBLE else GONE
  }

  fun updateSaveTranscriptIndicator(showSaveTranscriptIndicator: Boolean) {
    binding.saveTranscriptIcon.visibility = if (showSaveTranscriptIndicator) VISIBLE else GONE
  }

  /**
   * Text is replaced only while the readout is shown; hiding it keeps the previous text.
   */
  fun updateAnalysisInfo(analysisInfo: StringBuilder, isShowingAnalysisInfo: Boolean) {
    binding.analysisInfo.visibility = if (isShowingAnalysisInfo) VISIBLE else GONE
    if (isShowingAnalysisInfo) {
      binding.analysisInfo.text = analysisInfo
    }
  }

  /**
   * Uses isTextVisible, so every method that changes the label calls this last to keep the
   * background in step with it.
   */
  private fun updateStatusContainerBackground() {
    background =
        if (isTextVisible()) {
          AppCompatResources.getDrawable(context, R.color.theme_overlay_primary_normal_ldt)
        } else {
          null
        }
  }

  /**
   * Label priority here is whiteboard, then presenter, then quality text; an empty argument clears
   * the whiteboard text.
   */
  fun updateWhiteBoardInfo(whiteBoardInfo: String) {
    whiteBoardInfoText = whiteBoardInfo
    if (whiteBoardInfoText.isNotEmpty()) {
      binding.infoText.text = whiteBoardInfoText
      binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
    } else if (presenterInfoText.isNotEmpty()) {
      binding.infoText.text = presenterInfoText
      binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
    } else if (qualityInfoText.isNotEmpty()) {
      binding.infoText.text = qualityInfoText
      binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
    } else {
      binding.infoText.text = ""
      binding.infoText.visibility = View.GONE
    }
    // Asks for a new layout so the label is measured again after its text changes.
    binding.infoText.requestLayout()
    updateStatusContainerBackground()
  }

  /**
   * Label priority here is presenter, then whiteboard, then quality text; an empty argument clears
   * the presenter text.
   */
  fun updatePresenterInfo(presenterInfo: String) {
    presenterInfoText = presenterInfo
    if (presenterInfo.isNotEmpty()) {
      binding.infoText.text = presenterInfoText
      binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
    } else if (whiteBoardInfoText.isNotEmpty()) {
      binding.infoText.text = whiteBoardInfoText
      binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
    } else if (qualityInfoText.isNotEmpty()) {
      binding.infoText.text = qualityInfoText
      binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
    } else {
      binding.infoText.text = ""
      binding.infoText.visibility = View.GONE
    }
    binding.infoText.requestLayout()
    updateStatusContainerBackground()
  }

  /**
   * Allows to hide the quality info from outside of the class. By calling this method, the media
   * quality indicator is hidden and the quality info is cleared.
   */
  fun hideQualityInfo() {
    // Hide the quality info.
    binding.mediaQualityIndicatorIcon.visibility = View.GONE
    // Clearing both quality strings also stops later presenter and whiteboard updates from falling
    // back to quality text.
    qualityInfo = ""
    qualityInfoText = ""
    if (presenterInfoText.isNotEmpty()) {
      binding.infoText.text = presenterInfoText
      binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
    } else if (whiteBoardInfoText.isNotEmpty()) {
      binding.infoText.text = whiteBoardInfoText
      binding.infoText.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
    } else {
      binding.infoText.text = ""
      binding.infoText.visibility = View.GONE
    }
    binding.infoText.requestLayout()
    updateStatusContainerBackground()
  }

  /**
   * The check runs once at construction, so the icons get no click handlers if accessibility is on
   * at that moment.
   */
  private fun setContainerOnClickListener() {
    if (AccessibilityUtil.isAccessibilityEnabled(context)) return

    binding.mediaQualityIndicatorIcon.setOnClickListener {
      if (!TextUtils.isEmpty(qualityInfo)) {
        // Create your inner layout
        @SuppressLint("InflateParams")
        val v: View =
            LayoutInflater.from(context).inflate(R.layout.quality_indicator_details, null, false)
        (v.findViewById<View>(R.id.details_info) as TextView).text = qualityInfo
        // A focusable popup sized to its content; with outside touches not passed through, it
        // closes when touched outside.
        val mw = MAMPopupWindow(v, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        indicatorPopupWindow =
            mw.apply { isOutsideTouchable = false }
                .apply {
                  // Show anchored to button
                  showAsDropDown(it)
                }
      }
    }

    // Unlike the quality icon, this popup always opens and shows a fixed string resource.
    binding.saveTranscriptIcon.setOnClickListener {
      // Create your inner layout
      @SuppressLint("InflateParams")
      val view: View =
          LayoutInflater.from(context).inflate(R.layout.quality_indicator_details, null, false)
      (view.findViewById<View>(R.id.details_info) as TextView).text =
          context.getString(R.string.LS_CCIndicatorWithSaveTranscription)
      val mw = MAMPopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
      indicatorPopupWindow =
          mw.apply { isOutsideTouchable = false }
              .apply {
                // Show anchored to button
                showAsDropDown(it)
              }
    }
  }

  /**
   * Cancels any pending label swap and closes the open popup so neither outlives the view's
   * window.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    hidePresenterInfoHandler.removeCallbacksAndMessages(null)
    indicatorPopupWindow?.dismiss()
  }
}

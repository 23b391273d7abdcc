/*
 * A FrameLayout that hosts an annotation drawing surface, a tool bar, a text-entry layout and a
 * call mute button over shared content. setAnnotationSessionVm connects the view model's
 * annotation client to the surface and tool bar, installs a viewport callback and sends touches
 * either to the text layout or to the client. Content size given to setShareContentSize feeds
 * boardRect, which the client maps to a view rect reported through Listener.onSizeChanged. Toolbar
 * clicks pass through an anonymous listener into the view model. setAnnotationSessionVm must be
 * called with a non-null view model before setShareContentSize, any toolbar click or any boardRect
 * read, because annotationVm is lateinit.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cisco.newb.gl.WhiteboardGLTextureView
import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.AnnotationPolicyOptionButton
import com.daltadex.scf.commonhead.models.AnnotationText
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.annotation.toolbar.AnnotationToolbar
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

class AnnotationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AnnotationLayoutBinding

    /**
     * Stays uninitialized until setAnnotationSessionVm receives a non-null view model; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var annotationVm: AnnotationSessionViewModel

    private var listener: Listener? = null

    /**
     * Size of the shared content; zero in either field means unknown, and boardRect then falls
     * back to the client's default rect.
     */
    private var contentHeight = 0
    private var contentWidth = 0

    init {
        binding = AnnotationLayoutBinding.inflate(LayoutInflater.from(context), this)
        binding.toolBar.setToolBarOnClickListener(getToolbarOnClickedListener())
        // The callback only logs the posted text.
        binding.annotationTextLayout.postTextCallback = { _, textInfo ->
            TeamsLogger.debug("Annotation", "post text area:${textInfo.text}")
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun showSurface(show: Boolean) {
        binding.annotationSurface.visibility = if (show) View.VISIBLE else View.GONE
    }

    val textureView: WhiteboardGLTextureView
        get() = binding.annotationSurface

    /**
     * A null view model is ignored entirely; if the view model has no client, only the tool bar
     * receives it, and no touch routing or viewport callback is installed.
     */
    fun setAnnotationSessionVm(annotationVm: AnnotationSessionViewModel?) {
        annotationVm?.let { vm ->
            this.annotationVm = vm

            vm.annotationClient?.let { client ->
                binding.annotationSurface.setClient(client)
                binding.toolBar.setAnnotationClient(client)

                // The board rect is recomputed from the stored content size; the viewport passed
                // in is only logged.
                client.setViewportChangedCallback { viewport ->
                    // Called when the viewport rect of the client changes.
                    val boardRect = boardRect
                    val viewRect = client.boardToViewRect(boardRect)
                    TeamsLogger.debug(
                        "Annotation",
                        "boardRect:${boardRect}, viewRect:${viewRect}, callbackRect:${viewport}"
                    )
                    listener?.onSizeChanged(viewRect)
                }

                // Returning true consumes every touch, so events never reach views below the
                // surface, whichever tool is active.
                binding.annotationSurface.setOnTouchListener { _, event ->
                    if (vm.getCurrentToolType() == AnnotationToolButtonType.Text) {
                        updateTextLayout(event)
                    } else {
                        client.handleMotionEvent(event)
                    }
                    true
                }
            }

            binding.toolBar.setAnnotationSessionVm(vm)
        }
    }

    /**
     * Only ACTION_DOWN moves the text view to the touch point; move and up events are dropped.
     */
    private fun updateTextLayout(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            binding.annotationTextLayout.updateTextView(event.x.toInt(), event.y.toInt())
        }
    }

    fun postTextLayoutData() {
        binding.annotationTextLayout.postTextViewData()
    }

    /**
     * The size is stored even when the client is null, so a later viewport callback still uses it.
     */
    fun setShareContentSize(width: Int, height: Int) {
        contentWidth = width
        contentHeight = height
        annotationVm.annotationClient?.let { client ->
            val boardRect = boardRect
            val viewRect = client.boardToViewRect(boardRect)
            TeamsLogger.debug("Annotation", "boardRect:${boardRect}, viewRect:${viewRect}")
            listener?.onSizeChanged(viewRect)
        }
    }

    /**
     * Replaces any earlier click listeners; the callback gets BUTTON_CLOSE or BUTTON_MUTE.
     */
    fun setButtonClickedListener(listener: (buttonId: Int) -> Unit) {
        binding.close.setOnClickListener {
            listener.invoke(BUTTON_CLOSE)
        }
        binding.callMuteButton.setOnClickListener {
            listener.invoke(BUTTON_MUTE)
        }
    }

    // On ChromeOS and Android 11 the navigation bar height is added to the toolbar's
    // bottom margin, except on phones in landscape mode.
    fun layoutToolbarForAnnotateScreen() {
        // If the tool bar's params are not FrameLayout.LayoutParams, nothing changes.
        val layoutParams = binding.toolBar.layoutParams as? FrameLayout.LayoutParams
        if (layoutParams != null) {
            val isPhoneLandscape = !OSUtils.isTabletDevice() && !UIUtils.isPortraitMode(context)
            if ((OSUtils.isChromeOS() || OSUtils.hasAndroid11()) && !isPhoneLandscape) {
                // The height is added to the current margin, so the result depends on the margin
                // at the time of the call.
                layoutParams.bottomMargin += UIUtils.getNavigationBarHeight(context)
            }
        }
    }

    fun handleCallInfoUpdate(
        callInfo: CallInfo,
        hasPermission: Boolean,
        isPairedDevice: Boolean,
        isMusicModeConfigEnabled: Boolean
    ) {
        // Only the first AudioMuted control is used; if there is none, the mute views keep their
        // previous state.
        callInfo.callControlButtons.firstOrNull {
            it.buttonControlType == ButtonControlType.AudioMuted
        }?.let { muteControl ->
            val show =
                !(muteControl as Control).isHidden && hasPermission && muteControl.buttonState != ButtonState.ConnectAudio
            // The container needs a visible control, permission and a state other than
            // ConnectAudio, while the button itself follows isHidden alone.
            binding.callMuteButtonContainer.isVisible = show
            binding.callMuteButton.isVisible = !muteControl.isHidden
            binding.callMuteButton.isEnabled = muteControl.isEnabled
            binding.callMuteButton.isSelected = (muteControl as Button).buttonState == ButtonState.On
            // The tag holds a Boolean that is true while the control is in the ConnectAudio state.
            binding.callMuteButton.tag = muteControl.buttonState == ButtonState.ConnectAudio

            // Selected means the state is On, that is, muted. The hard-mute indicator is only
            // updated when the button is enabled, so a disabled button keeps its previous
            // indicator visibility.
            if (binding.callMuteButton.isSelected) {
                if (binding.callMuteButton.isEnabled) {
                    binding.hardMuteIndicator.isVisible = callInfo.isDisallowUnmute
                }
                binding.callMuteButton.contentDescription =
                    resources.getString(R.string.accessibility_incall_audio_unmute_button)
                binding.musicModeIcon.isVisible = false
            } else {
                binding.callMuteButton.contentDescription =
                    resources.getString(R.string.accessibility_incall_audio_mute_button)
                // The music mode icon can only appear while unmuted, on a device that is not
                // paired, with the config enabled.
                binding.musicModeIcon.isVisible = !isPairedDevice && isMusicModeConfigEnabled
                binding.hardMuteIndicator.isVisible = false
            }
        }
    }

    /**
     * Builds a board rect centred on the origin that fits the content's aspect ratio (height
     * divided by width) against a fixed 1.125 reference height.
     */
    private val boardRect: RectF?
        get() {
            val client = annotationVm.annotationClient
            if (client == null) {
                return null
            }
            val defaultViewRect = client.defaultViewRect()
            // Zero dimensions return the default rect, which also avoids dividing by zero below.
            if (contentWidth == 0 || contentHeight == 0) {
                return defaultViewRect
            }
            val SHARE_ASPECT = 1.125f
            val CURRENT_ASPECT = (contentHeight * 1.0f) / contentWidth
            val height = CURRENT_ASPECT * 2
            // For tall content the width is fixed at 2 and the height is twice the aspect. For
            // example, 1000x1000 gives aspect 1 and height 2 > 1.125, so the rect is (-1,-1,1,1).
            // For wide content the height is fixed at 1.125. For example, 1920x1080 gives aspect
            // 0.5625 and height 1.125, which is not greater, so w = 1.125/0.5625 = 2 and the rect
            // is (-1,-0.5625,1,0.5625).
            if (height > SHARE_ASPECT) {
                return RectF(
                    -1f,
                    -height / 2,
                    1f,
                    height / 2
                )
            } else {
                val w = SHARE_ASPECT / CURRENT_ASPECT
                return RectF(
                    -w / 2,
                    -SHARE_ASPECT / 2,
                    w / 2,
                    SHARE_ASPECT / 2
                )
            }
        }

    private fun getToolbarOnClickedListener(): AnnotationToolbar.ToolBarOnClickListener = object : AnnotationToolbar.ToolBarOnClickListener {
        override fun onToolButtonClicked(buttonType: AnnotationToolButtonType) {
            TeamsLogger.info("Annotation", "buttonType:${buttonType}")
            annotationVm.onToolButtonClicked(buttonType)
            // Choosing any tool other than Text commits the pending text through
            // postTextLayoutData.
            if (buttonType != AnnotationToolButtonType.Text) {
                postTextLayoutData()
            }
        }

        override fun onPenTypeButtonClicked(penType: AnnotationPenTypeInfo) {
            TeamsLogger.info("Annotation", "penType:${penType}")
            annotationVm.onPenTypeButtonClicked(penType)
        }

        override fun onColorMenuButtonClicked(
            type: AnnotationToolButtonType,
            colorInfo: AnnotationPenColorInfo
        ) {
            TeamsLogger.info("Annotation", "toolType:${type}, colorType:${colorInfo}")
            // Colors for tool types other than Pen and Text are logged and then ignored.
            if (type == AnnotationToolButtonType.Pen) {
                annotationVm.setPenColor(colorInfo.color)
            } else if (type == AnnotationToolButtonType.Text) {
                annotationVm.setTextColor(colorInfo.color)
                // The text color also goes straight to the text layout so the text being edited
                // changes at once.
                binding.annotationTextLayout.updateTextColor(colorInfo)
            }
        }

        override fun onPenWidthButtonClicked(widthType: AnnotationPenWidthInfo) {
            TeamsLogger.info("Annotation", "widthType:${widthType}")
            annotationVm.onPenWidthButtonClicked(widthType)
        }

        override fun onClearButtonClicked(button: AnnotationClearOptionButton) {
            TeamsLogger.info("Annotation", "button:${button}")
            annotationVm.onClearButtonClicked(button)
        }

        override fun onPolicyButtonClicked(button: AnnotationPolicyOptionButton) {
            TeamsLogger.info("Annotation", "button:${button}")
            // Only the button's type reaches the view model.
            annotationVm.changePolicyOption(button.type)
        }
    }

    fun setCanRedo(canRedo: Boolean) {
        binding.toolBar.setCanRedo(canRedo)
    }

    fun setCanUndo(canUndo: Boolean) {
        binding.toolBar.setCanUndo(canUndo)
        // Unlike setCanRedo, an undo state update also closes every open toolbar popup.
        binding.toolBar.hideAllPopups()
    }

    fun updateToolbarSet(toolbars: AnnotationToolbarSet) {
        binding.toolBar.updateToolbarSet(toolbars)
    }

    fun updatePen(pen: AnnotationPen) {
        binding.toolBar.updatePen(pen)
    }

    fun updateText(text: AnnotationText) {
        binding.toolBar.updateText(text)
        // The text layout's color is kept in step with the model's text color.
        binding.annotationTextLayout.updateTextColor(text.color)
    }

    data class AnnotationTextStyle(
        val text: String,
        val textSize: Float,
        val color: Int,
        val viewArea: RectF
    )

    interface Listener {
        fun onSizeChanged(rect: RectF)
    }

    companion object {
        /**
         * Button IDs passed to the callback given to setButtonClickedListener.
         */
        const val BUTTON_CLOSE = 0
        const val BUTTON_MUTE = 1
    }
}

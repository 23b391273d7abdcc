/*
 * Hosts an in-call screen-share render view, a whiteboard container, a policy warning panel and
 * annotation and edit-whiteboard buttons, and moves itself between minimized, overlay, full-screen
 * and equal placements inside a parent ConstraintLayout through VideoLayoutUtils. Its shared state
 * is a set of boolean flags (overlay, collapsed, equal mode, the two capability flags, whiteboard
 * visibility and whiteboard blocking) plus the current share type. updateViewVisibility turns that
 * state into child visibilities, and the to*View methods reposition the layout and adjust gravity,
 * margins and background. Frame events from the share view arrive through RenderSinkListener
 * callbacks, which resize the overlay and toggle the preparing indicator. Clicks and gestures go
 * out through ViewActionsCallback or the registered lambda listeners.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallShareLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.video.RenderSink
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getMobileSettingsViewModel

class ShareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    ConstraintLayout(context, attrs, defStyle), View.OnClickListener, RenderSink.RenderSinkListener {
    /**
     * Inflated with this view as the parent, so the share view, whiteboard layout, warning panel
     * and buttons belong to this layout from construction on.
     */
    private val binding: CallShareLayoutBinding =
        CallShareLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var isOverlayView = false
    /**
     * Written only by updateViewVisibility. While true, the share view, whiteboard and warning
     * stay hidden, and only the expand button can show, and only in overlay mode.
     */
    private var isCollapsed = false
    private var isInEqualMode = false
    private var isAnnotationShareEnabled = false
    private var isEditWhiteboardEnabled = false
    private var isWhiteboardLayoutVisible = false
    private var isWhiteboardContentBlocked = false
    private var shareType: ShareContentType = ShareContentType.Unknown
    /**
     * Set to false while the caller reports full screen through updateViewMargins, which hides
     * both action buttons whatever their capability flags say.
     */
    private var isVisibleState = true
    private var viewActionsCallback: ViewActionsCallback? = null
    private var annotationShareListener: (() -> Unit)? = null
    private var whiteboardListener: (() -> Unit)? = null
    private var editWhiteboardListener: (() -> Unit)? = null
    /**
     * Pixel margins handed to VideoLayoutUtils for the minimized and overlay placements.
     * startEndMargin is also the buttons' start margin in full screen.
     */
    private val bottomMargin = resources
        .getDimensionPixelSize(R.dimen.overlay_video_margin_bottom)
    private val startEndMargin = resources.getDimensionPixelSize(R.dimen.video_margin_edge)
    private var debugInfo: MediaDebugInfo? = null

    private var callId: String? = null

    // Falls back to 16:9 (landscape) or 9:16 (portrait) until a frame size is known.
    private var widthHeightRatio: Float = -1f
        get() {
            // Any non-positive stored value, including the initial -1, counts as unknown.
            // onFrameSizeChanged stores only positive ratios, so once a real frame arrives the
            // fallback is no longer used.
            if (field <= 0) {
                return if (UIUtils.isInLandscapeMode(context))
                    1.7777778f
                else
                    0.5625f
            }
            return field
        }

    /**
     * Read from the share view on each access rather than cached, so it always reflects the
     * current presenter rect.
     */
    val presenterViewSize: Size
        get() = binding.shareView.getPresenterViewSize()

    /**
     * Gestures start enabled on the share view and double-click starts disabled on the whiteboard.
     * This matches the non-overlay default, and switchLayout flips both settings together.
     */
    init {
        binding.shareViewCollapse.setOnClickListener(this)
        binding.shareViewExpand.setOnClickListener(this)
        binding.annotation.setOnClickListener(this)
        binding.editWhiteboard.setOnClickListener(this)

        binding.shareView.setEnableGesture(true)
        binding.whiteboardLayout.setEnableDoubleClickGesture(false)
        binding.shareView.setOnClickListener {
            viewActionsCallback?.onViewClicked(VideoViewType.SHARING_VIEW)
        }
        // A tap on the warning panel reports the same SHARING_VIEW click as a tap on the share
        // view underneath it.
        binding.warningView.setOnClickListener {
            viewActionsCallback?.onViewClicked(VideoViewType.SHARING_VIEW)
        }
        binding.shareView.setDoubleClickListener {
            viewActionsCallback?.onViewDoubleClicked(VideoViewType.SHARING_VIEW)
        }
        binding.shareView.onZoomInListener = {
            viewActionsCallback?.onViewZoomInBegin()
        }
        binding.shareView.onZoomActionListenerForTelemetry = {
            actionType -> viewActionsCallback?.onShareZoomActionForTelemetry(actionType)
        }
        binding.whiteboardLayout.addMaximizeClickListener {
            whiteboardListener?.invoke()
        }
    }

    fun isOverlayView(): Boolean {
        return isOverlayView
    }

    /**
     * Only sets the flag. Unlike switchLayout, it neither relays out the view nor changes gesture
     * handling, so a placement call such as initialShareViewLayout has to follow.
     */
    fun setOverlayView(isOverlayView: Boolean) {
        this.isOverlayView = isOverlayView
    }

    fun isAnnotationShareEnabled(): Boolean {
        return isAnnotationShareEnabled
    }

    fun setAnnotationShareEnabled(enabled: Boolean) {
        isAnnotationShareEnabled = enabled
    }

    fun isEditWhiteboardEnabled(): Boolean {
        return isEditWhiteboardEnabled
    }

    fun setEditWhiteboardEnabled(enabled: Boolean) {
        isEditWhiteboardEnabled = enabled
    }

    fun isWhiteboardLayoutVisible(): Boolean {
        return isWhiteboardLayoutVisible
    }

    fun setWhiteboardLayoutVisible(enabled: Boolean) {
        isWhiteboardLayoutVisible = enabled
    }

    fun isInEqualMode(): Boolean {
        return isInEqualMode
    }

    fun setInEqualMode(isEqualMode: Boolean) {
        this.isInEqualMode = isEqualMode
    }

    /**
     * Toggling overlay always expands the view (collapsed false) and swaps gesture handling.
     * Example from full screen: isOverlayView becomes true, share-view gestures turn off,
     * whiteboard double-click turns on, the collapse button shows, and toOverlayView places the
     * view without refreshing the canvas.
     */
    fun switchLayout() {
        isOverlayView = !isOverlayView
        binding.shareView.setEnableGesture(!isOverlayView)
        binding.whiteboardLayout.setEnableDoubleClickGesture(isOverlayView)
        updateViewVisibility(false)
        if (isOverlayView) {
            toOverlayView(false)
        } else {
            toFullScreenView(false)
        }
    }

    /**
     * Passes -1 as the start margin, so only the top margin of both buttons changes and their
     * start margin keeps its value.
     */
    fun updateViewMargins(isInFullScreen: Boolean, topMargin: Int) {
        isVisibleState = !isInFullScreen
        binding.annotation.visibility = if (shouldShowAnnotationShareEditButton()) VISIBLE else GONE
        binding.editWhiteboard.visibility = if (shouldShowEditWhiteboardButton()) VISIBLE else GONE
        updateAnnotationAndEditWhiteboardViewMargin(topMargin = topMargin)
    }

    /**
     * For example, annotation enabled during a RemoteShareStreamBlocked share still hides the
     * button, and so does overlay mode or full screen.
     */
    private fun shouldShowAnnotationShareEditButton(): Boolean =
        isAnnotationShareEnabled && !isOverlayView && isVisibleState && !isRemoteShareStreamBlocked()

    private fun shouldShowEditWhiteboardButton(): Boolean =
        isEditWhiteboardEnabled && !isOverlayView && isVisibleState && !isRemoteShareStreamBlocked()

    /**
     * Collapse and expand both route to toggle. A null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.share_view_collapse, R.id.share_view_expand -> toggle()
            R.id.annotation -> {
                annotationShareListener?.invoke()
            }
            R.id.editWhiteboard -> {
                editWhiteboardListener?.invoke()
            }
        }
    }

    fun setAnnotationShareListener(listener: () -> Unit){
        annotationShareListener = listener
    }

    fun setWhiteboardListener(listener: () -> Unit){
        whiteboardListener = listener
    }

    fun setEditWhiteboardListener(listener: () -> Unit){
        editWhiteboardListener = listener
    }

    /**
     * Unlike setAnnotationShareEnabled, this reapplies all child visibilities at once and keeps
     * the current collapsed state.
     */
    fun updateAnnotationShareCap(enabled: Boolean){
        isAnnotationShareEnabled = enabled
        updateViewVisibility(isCollapsed)
    }

    fun updateEditWhiteboardCap(enabled: Boolean){
        isEditWhiteboardEnabled = enabled
        updateViewVisibility(isCollapsed)
    }

    /**
     * The collapse button shows only in overlay mode while expanded, and the expand button only in
     * overlay mode while collapsed, so neither appears outside overlay. The argument also becomes
     * the new isCollapsed.
     */
    private fun updateViewVisibility(collapsed : Boolean) {
        isCollapsed = collapsed
        binding.shareView.visibility = if (!isCollapsed) VISIBLE else GONE
        binding.shareViewCollapse.visibility = if (isOverlayView && !isCollapsed) VISIBLE else GONE
        binding.shareViewExpand.visibility = if (isOverlayView && isCollapsed) VISIBLE else GONE
        binding.annotation.visibility = if (shouldShowAnnotationShareEditButton()) VISIBLE else GONE
        binding.editWhiteboard.visibility = if (shouldShowEditWhiteboardButton()) VISIBLE else GONE
        binding.whiteboardLayout.visibility = if (isWhiteboardLayoutVisible && !isCollapsed) VISIBLE else GONE
        binding.warningView.visibility = if (isRemoteShareStreamBlocked() && !isCollapsed) VISIBLE else GONE
    }

    fun getShareViewLeft(): Float {
        return binding.shareView.getTranslateX()
    }

    /**
     * After isCollapsed flips, collapsing minimizes the view. Expanding restores the overlay
     * placement only in overlay mode; otherwise only visibilities change and the position stays as
     * it was.
     */
    private fun toggle() {
        updateViewVisibility(!isCollapsed)
        if (isCollapsed)
            toMinimizeView()
        else if (isOverlayView)
            toOverlayView(false)
    }

    /**
     * Picks a placement by priority: equal mode, then collapsed, then overlay, else full screen.
     * None of these branches refresh the canvas.
     */
    fun initialShareViewLayout() {
        if (isInEqualMode) toEqualModeView(false)
        else if (isCollapsed) toMinimizeView()
        else if (isOverlayView) toOverlayView(false)
        else toFullScreenView(false)
    }

    /**
     * Each placement method casts parent to ConstraintLayout, so this view has to be attached to
     * one first.
     */
    private fun toMinimizeView() {
        TeamsLogger.debug(TAG_VIEW, "change to minimize view")
        val parentLayout = parent as ConstraintLayout
        VideoLayoutUtils.toMinimizeView(parentLayout, id, startEndMargin, bottomMargin)
        setBackground(null)
    }

    /**
     * Sizes the overlay from widthHeightRatio, so before the first frame it uses the orientation
     * fallback. Leaving the other placements clears equal mode. refresh defaults to true, but the
     * internal callers pass false.
     */
    private fun toOverlayView(refresh: Boolean = true) {
        TeamsLogger.debug(TAG_VIEW, "change to overlay view")
        val parentLayout = parent as ConstraintLayout
        VideoLayoutUtils.toOverlayView(parentLayout, id, widthHeightRatio, startEndMargin, bottomMargin)
        setBackgroundResource(R.drawable.in_call_video_layout_background)
        isInEqualMode = false
        updateRenderGravity()
        if (refresh) {
            binding.shareView.refreshCanvas()
        }
        updateWarningViewLayout()
    }

    /**
     * Clears equal mode before updateRenderGravity so the render is centered, and resets the
     * buttons' start margin to startEndMargin. Whiteboard content margins are then recomputed for
     * the non-equal mode.
     */
    fun toFullScreenView(refresh: Boolean = true) {
        TeamsLogger.debug(TAG_VIEW, "change to full screen view")
        val parentLayout = parent as ConstraintLayout
        VideoLayoutUtils.dominantMainLayout(parentLayout, id)
        isInEqualMode = false
        setBackground(null)
        updateRenderGravity()
        updateAnnotationAndEditWhiteboardViewMargin(startMargin = startEndMargin)
        if (refresh) {
            binding.shareView.refreshCanvas()
        }
        binding.whiteboardLayout.updateContentViewMargin(inEqualHeightMode = isInEqualMode)
        updateWarningViewLayout()
    }

    /**
     * Sets the flag before updateRenderGravity, which then bottom-aligns the render, and gives the
     * buttons a zero start margin. Unlike the other placements it does not call
     * updateWarningViewLayout, so the warning text sizing carries over from the previous
     * placement.
     */
    fun toEqualModeView(refresh: Boolean = true) {
        TeamsLogger.debug(TAG_VIEW, "change to equal view")
        val parentLayout = parent as ConstraintLayout
        VideoLayoutUtils.equalMainLayout(parentLayout, id, startEndMargin)
        isInEqualMode = true
        setBackground(null)
        updateRenderGravity()
        updateAnnotationAndEditWhiteboardViewMargin(startMargin = 0)
        if (refresh) {
            binding.shareView.refreshCanvas()
        }
        binding.whiteboardLayout.updateContentViewMargin(inEqualHeightMode = isInEqualMode)
    }

    fun updateLoadingSpinner(visible: Boolean){
        binding.whiteboardLayout.updateLoadingSpinner(visible)
    }

    /**
     * Touches on the whiteboard content are fed to the share view's onTouchEvent, and the listener
     * returns that call's result, so pan and zoom stay handled by the share view. Setting
     * isWhiteboardLayoutVisible keeps the whiteboard shown through later updateViewVisibility
     * calls.
     */
    fun addWhiteboardContentView(view: View) {
        binding.whiteboardLayout.setOnTouchListenerForContentView { v, event ->
            binding.shareView.onTouchEvent(event)
        }
        binding.whiteboardLayout.setDoubleClickListener {
            viewActionsCallback?.onViewDoubleClicked(VideoViewType.SHARING_VIEW)
        }
        binding.whiteboardLayout.addContentView(view)
        binding.whiteboardLayout.visibility = VISIBLE
        binding.prepareSharing.visibility = GONE
        binding.whiteboardLayout.updateContentViewMargin(inEqualHeightMode = isInEqualMode)
        binding.whiteboardLayout.setEnableDoubleClickGesture(isOverlayView)
        isWhiteboardLayoutVisible = true
    }

    /**
     * Removing the content also clears the whiteboard block, so the warning stays visible only
     * when the share type itself is RemoteShareStreamBlocked.
     */
    fun removeWhiteboardContentView() {
        binding.whiteboardLayout.removeContentView()
        binding.whiteboardLayout.visibility = GONE
        isWhiteboardContentBlocked = false
        isWhiteboardLayoutVisible = false
        binding.warningView.visibility =
                if (isRemoteShareStreamBlocked())
                    VISIBLE
                else GONE
    }

    fun showWhiteboardContentViewMaxmizeBtn(show: Boolean) {
        binding.whiteboardLayout.showMaximizeButton(show)
    }

    /**
     * Content counts as blocked only when the whiteboard has started and the precheck asks to show
     * the message. The caption and content always overwrite the warning text, even when the panel
     * ends up hidden.
     */
    fun updateWhiteboardPolicyWarningView(result: WhiteboardPrecheckResult, isWhiteboardStarted: Boolean) {
        TeamsLogger.debug(TAG_VIEW, "updateWhiteboardPolicyWarningView, result:" + result.showMessage +
                ", isStarted:" + isWhiteboardStarted)
        isWhiteboardContentBlocked = isWhiteboardStarted && result.showMessage
        if (isWhiteboardContentBlocked) {
            showWhiteboardContentViewMaxmizeBtn(false)
        }
        updateShareWarningView(result.caption, result.content)
    }

    /**
     * Either source, the share type or the whiteboard policy, is enough to show the warning and
     * hide both action buttons.
     */
    private fun isRemoteShareStreamBlocked(): Boolean {
        return shareType == ShareContentType.RemoteShareStreamBlocked
                || isWhiteboardContentBlocked
    }

    /**
     * Only the blocked type writes new warning text. For any other type the panel can stay visible
     * if whiteboard content is still blocked.
     */
    fun shareContentTypeChanged(type: ShareContentType, warnInfo: ShareStreamWarnInfo) {
        TeamsLogger.debug(TAG_VIEW, "shareContentTypeChanged with type:$type")
        shareType = type
        if (shareType == ShareContentType.RemoteShareStreamBlocked){
            updateShareWarningView(warnInfo.primaryInfo, warnInfo.secondaryInfo)
        }else{
            binding.warningView.visibility =
                    if (isRemoteShareStreamBlocked())
                        VISIBLE
                    else GONE
        }
    }

    /**
     * Visibility follows isRemoteShareStreamBlocked, whatever text is passed in.
     */
    private fun updateShareWarningView(title: String = "", content: String = "") {
        binding.warningView.visibility =
                if (isRemoteShareStreamBlocked())
                    VISIBLE
                else GONE
        binding.warningTitle.text = title
        binding.warningMessage.text = content
        updateWarningViewLayout()
    }

    /**
     * Acts only while the panel is visible. It hides the preparing indicator so the two don't
     * overlap, and in overlay mode it drops the message and uses the smaller title size.
     */
    private fun updateWarningViewLayout(){
        if (binding.warningView.visibility == VISIBLE) {
            binding.prepareSharing.visibility = GONE
            binding.warningMessage.visibility = if (isOverlayView) GONE else VISIBLE
            if (isOverlayView) {
                binding.warningTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.share_policy_warning_title_size_small))
            } else {
                binding.warningTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.share_policy_warning_title_size_normal))
            }
        }
    }

    /**
     * Passing -1 for both margins leaves both buttons untouched.
     */
    private fun updateAnnotationAndEditWhiteboardViewMargin(topMargin: Int = -1, startMargin: Int = -1){
        updateAnnotationOrEditWhiteboardViewMargin(binding.annotation, topMargin, startMargin)
        updateAnnotationOrEditWhiteboardViewMargin(binding.editWhiteboard, topMargin, startMargin)
    }

    // A negative margin leaves that margin unchanged.
    private fun updateAnnotationOrEditWhiteboardViewMargin(view: View, topMargin: Int = -1, startMargin: Int = -1){
        // Uses this ConstraintLayout's LayoutParams type. Assigning the params back afterwards
        // makes the change take effect in layout.
        val layoutParams = view.layoutParams as LayoutParams
        if (topMargin < 0 && startMargin < 0) {
            return
        }
        if (topMargin >= 0){
            layoutParams.topMargin = topMargin
        }
        if (startMargin >= 0) {
            layoutParams.marginStart = startMargin
        }
        view.layoutParams = layoutParams
    }

    fun updateAnalysisInfo(info: MediaDebugInfo) {
        debugInfo = info
        updateAnalysisInfo()
    }

    /**
     * The panel's visibility follows the new-layout analysis setting. The text is rebuilt only
     * when debugInfo exists and the setting is on, using the share view's current pixel size,
     * which is 0*0 before layout.
     */
    private fun updateAnalysisInfo() {
        val isNewLayout = getMobileSettingsViewModel().isNewLayoutAnalysis()
        binding.analysisInfo.visibility = if (isNewLayout) View.VISIBLE else View.GONE
        debugInfo?.run {
            if (isNewLayout) {
                val width = binding.shareView.width
                val height = binding.shareView.height
                val debugInfoStr = StringBuilder()
                debugInfoStr.append("\nviewSize: ${width}*${height}")
                debugInfoStr.append("\nstreamType: ${streamType}")
                        .append("\nresolution: ${resolution}")
                debugInfoStr.append("\nframeRate: ${frameRate}")
                        .append("\nbitRate: ${bitRate}")
                binding.analysisInfo.text = debugInfoStr
            }
        }
    }

    fun setViewClickedCallback(callback: ViewActionsCallback) {
        viewActionsCallback = callback
    }

    /**
     * Shows or hides the share view, setting the background drawable when not sharing, then
     * reapplies the flag-driven visibilities for the current collapsed state and the render
     * gravity.
     */
    fun updateView(isSharing: Boolean) {
        if (isSharing) {
            binding.shareView.visibility = VISIBLE
        } else {
            binding.shareView.visibility = GONE
            setBackgroundResource(R.drawable.in_call_video_layout_background)
        }
        updateViewVisibility(isCollapsed)
        updateRenderGravity()
    }

    /**
     * A pure move only updates presenterRect. For example, going from (0,0,400,300) to
     * (100,50,500,350) keeps the size at 400x300, so the method returns before reporting anything;
     * onViewSizeChanged fires only when the width or height differs and is positive.
     */
    fun updateImmersiveShareVideoPosition(destRect: Rect) {
        val presenterRect = binding.shareView.presenterRect
        if (presenterRect != destRect) {
            TeamsLogger.debug(TAG_VIEW,
                    "update immersive sharing video position, top:" + destRect.top + " left:" + destRect.left)
            binding.shareView.presenterRect = destRect
            if (presenterRect.width() == destRect.width() && presenterRect.height() == destRect.height()) return
            presenterViewSize.run {
                if (width > 0 && height > 0) {
                    TeamsLogger.debug(TAG_VIEW,
                            "update immersive sharing presenter video size: ($width, $height)")
                    viewActionsCallback?.onViewSizeChanged(VideoViewType.PRESENTER_VIEW, width, height)
                }
            }
        }
    }

    private fun updateRenderGravity() {
        if (isInEqualMode) {
            binding.shareView.gravity = Gravity.BOTTOM
        } else {
            binding.shareView.gravity = Gravity.CENTER
        }
    }

    /**
     * Registers this view as the render sink listener so frame callbacks arrive. Video is
     * requested only with video present and no whiteboard, so hasVideo true with the whiteboard
     * shown passes false.
     */
    fun updateRenderSink(callId: String, hasVideo: Boolean, shouldShowWhiteboard: Boolean) {
        this.callId = callId
        binding.shareView.renderSinkListener = this
        binding.shareView.updateRender(callId, hasVideo && !shouldShowWhiteboard)
    }

    /**
     * The immersive path updates the presenter stream without registering this view as the
     * listener.
     */
    fun updateImmersiveRenderSink(callId: String, hasVideo: Boolean, streamType: Int) {
        this.callId =  callId
        binding.shareView.updatePresenterStream(callId, hasVideo, streamType)
    }

    /**
     * Stops rendering for the last recorded callId, passing an empty id if none was ever set.
     */
    fun unBindRenderSink() {
        binding.shareView.stopShareRender(this.callId ?: "")
    }

    fun dismissView() {
        unBindRenderSink()
    }

    /**
     * A ratio is stored only for positive dimensions; for example, 1280x720 stores about 1.78. The
     * overlay is resized regardless, falling back to the default ratio while none is known.
     */
    override fun onFrameSizeChanged(w: Int, h: Int) {
        if (w > 0 && h > 0) {
            widthHeightRatio = w * 1.0f / h
        }
        if (isOverlayView) {
            val parentLayout = parent as ConstraintLayout
            VideoLayoutUtils.updateOverlayViewSize(parentLayout, id, widthHeightRatio)
            setBackground(null)
        }
    }

    /**
     * The first frame hides the preparing indicator and reports the presenter size, but only when
     * both dimensions are positive.
     */
    override fun onFirstFrame() {
        super.onFirstFrame()
        binding.prepareSharing.visibility = GONE
        presenterViewSize.run {
            if (width > 0 && height > 0) {
                viewActionsCallback?.onViewSizeChanged(VideoViewType.PRESENTER_VIEW, width, height)
            }
        }
    }

    /**
     * Shows the preparing indicator while frames are stalled, unless the warning panel already
     * covers the area.
     */
    override fun onFramesDropped() {
        super.onFramesDropped()
        binding.prepareSharing.visibility =
                if (binding.warningView.visibility == VISIBLE)
                    GONE
                else VISIBLE
    }

    override fun onFramesResumed() {
        super.onFramesResumed()
        binding.prepareSharing.visibility = GONE
    }

    companion object {
        private const val TAG_VIEW = "Sharing"
    }
}

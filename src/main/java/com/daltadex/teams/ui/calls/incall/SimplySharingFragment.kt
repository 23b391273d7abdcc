/*
 * Shows a call's shared screen or whiteboard, with a warning panel when either is blocked. The
 * call id comes from the arguments in onCreate, and the call's view model is looked up through the
 * CallManager. onViewCreated then subscribes to LiveData from that view model and from an
 * activity-scoped whiteboard view model. Those updates decide whether the texture view renders
 * video or the whiteboard layout hosts the whiteboard's content view. The warning panel stays
 * visible while either of two blocked flags is set, and taps and maximize actions go to the parent
 * fragment.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.databinding.CallImScreenScreenLayoutBinding
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This fragment is used for displaying shared screen when in a call.
 */
class SimplySharingFragment : Fragment() {

    private lateinit var binding: CallImScreenScreenLayoutBinding

    /**
     * Each updater sets only its own flag, and visibility is read through isShareStreamBlocked, so
     * clearing one cause never hides a warning the other still needs.
     */
    private var isShareContentBlocked = false
    private var isWhiteboardContentBlocked = false

    private lateinit var parentFragmentCallback: ParentFragmentCallback
    private val callManager by inject<CallManager>()
    /**
     * Lazy so that callId, which onCreate fills in, is read on first use in onViewCreated; an
     * earlier access would look up the call with the empty default id.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    private val whiteboardStarterViewModel: WhiteboardStarterViewModel by activityViewModel()
    private var callId = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails unless the fragment sits inside a parent fragment that implements
        // ParentFragmentCallback.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "callId" argument leaves the id as an empty string.
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CallImScreenScreenLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shareTextureView.setEnableGesture(true)
        binding.shareTextureView.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }

        // Only the first primary-stage item decides whether video is shown; an empty list leaves
        // the current view unchanged.
        callingViewModel.mediaLayoutViewModel.primaryStageVideoItemLiveData.observe(viewLifecycleOwner) {
            callingViewModel.mediaLayoutViewModel.getMediaItemList(MediaGroupArea.PrimaryStage).let { L ->
                if (L.isNotEmpty()) {
                    updateShareView(L[0].hasVideo)
                }
            }
        }
        callingViewModel.mediaLayoutViewModel.primaryStageVideoItemUpdateLiveData.observe(viewLifecycleOwner) {
            if (it) {
                callingViewModel.mediaLayoutViewModel.getMediaItemList(MediaGroupArea.PrimaryStage).let { L ->
                    if (L.isNotEmpty()) {
                        updateShareView(L[0].hasVideo)
                    }
                }
                // Runs only on a true event and only after the list has been read and applied.
                callingViewModel.mediaLayoutViewModel.clearUpdateMediaItemsByType(MediaGroupArea.PrimaryStage)
            }
        }
        callingViewModel.getImmersiveShareVideoPosition().observe(viewLifecycleOwner) { rect ->
            binding.shareTextureView.presenterRect = rect
        }
        binding.whiteboardLayout.addMaximizeClickListener {
            maximizeWhiteboard()
        }
        callingViewModel.shareContentTypeLiveData.observe(viewLifecycleOwner) { type ->
            updateWarningViewForShareContentTypeChange(type, callingViewModel.getShareContentBlockedWarnInfo())
        }
        whiteboardStarterViewModel.sessionStatusChangeEvent.observe(viewLifecycleOwner) {
            it?.let { result ->
                updateWhiteboardLoadingSpinner(!WhiteboardUtils.isHideSpinnerStatus(result.status.status))
                updateWhiteboardContentView(WhiteboardUtils.isShowContentViewStatus(result.status.status))
            }
        }
        // Looks the call view model up again by callId instead of using the lazy property; both
        // resolve the same id.
        whiteboardStarterViewModel.openWhiteboardPrecheckResult.observe(viewLifecycleOwner) { policy ->
            callManager.getCallViewModel(callId).run {
                updateWhiteboardPolicyWarningView(policy, isWhiteboardShareStarted)
            }
        }
    }

    private fun updateShareView(hasVideo: Boolean) {
        val shouldShowWhiteboard = shouldShowWhiteboard()
        // Video renders only when there is video and no whiteboard takes the stage. For example,
        // hasVideo true with a whiteboard content view and started share gives false, so the
        // texture view stops drawing while the whiteboard shows.
        binding.shareTextureView.updateRender(callId, hasVideo && !shouldShowWhiteboard)
        updateWhiteboardContentView(shouldShowWhiteboard)
    }

    private fun updateWhiteboardPolicyWarningView(policy: WhiteboardPrecheckResult, isShareStarted: Boolean) {
        // A policy message blocks only once the whiteboard share has started. showMessage true
        // before the share starts leaves this flag false.
        isWhiteboardContentBlocked = isShareStarted && policy.showMessage
        // Visibility uses both flags. The text is replaced only when the whiteboard is blocked, so
        // a share-content warning keeps its own wording otherwise.
        binding.warningView.visibility = if (isShareStreamBlocked()) View.VISIBLE else View.GONE
        if (isWhiteboardContentBlocked) {
            binding.warningTitle.text = policy.caption
            binding.warningMessage.text = policy.content
        }
    }

    private fun updateWarningViewForShareContentTypeChange(type: ShareContentType, warningInfo: ShareStreamWarnInfo) {
        // When both causes are blocked, the title and message come from whichever updater ran
        // last.
        isShareContentBlocked = type == ShareContentType.RemoteShareStreamBlocked
        if (isShareContentBlocked) {
            binding.warningTitle.text = warningInfo.primaryInfo
            binding.warningMessage.text = warningInfo.secondaryInfo
        }
        binding.warningView.visibility = if (isShareStreamBlocked()) View.VISIBLE else View.GONE
    }

    private fun isShareStreamBlocked() = isWhiteboardContentBlocked || isShareContentBlocked

    private fun updateWhiteboardContentView(isShowContentView: Boolean) {
        if (isShowContentView) {
            val contentView = whiteboardStarterViewModel.getCurrentContentView()
            binding.whiteboardLayout.visibility = View.VISIBLE
            binding.whiteboardLayout.showMaximizeButton(true)
            binding.whiteboardLayout.addContentView(contentView)
            // The content view is minimized after it is added to the inline layout;
            // maximizeWhiteboard reverses this.
            whiteboardStarterViewModel.minimizeContentView()
        } else {
            binding.whiteboardLayout.visibility = View.GONE
            // Hiding the whiteboard re-evaluates the warning panel from the flags so a pending
            // block warning stays shown.
            binding.warningView.visibility = if (isShareStreamBlocked()) View.VISIBLE else View.GONE
            binding.whiteboardLayout.showMaximizeButton(false)
            binding.whiteboardLayout.removeContentView()
        }
    }

    private fun updateWhiteboardLoadingSpinner(showSpinner: Boolean) {
        binding.whiteboardLayout.updateLoadingSpinner(showSpinner)
    }

    /**
     * Needs both an available content view and a started whiteboard share; either missing falls
     * back to the share video.
     */
    private fun shouldShowWhiteboard() =
        whiteboardStarterViewModel.getCurrentContentView() != null && callingViewModel.isWhiteboardShareStarted

    protected fun editWhiteBoard() {
        parentFragmentCallback.onEditWhiteboard()
    }

    protected fun maximizeWhiteboard() {
        // The view model is switched to maximized before the parent is told, so the parent sees
        // the maximized state.
        whiteboardStarterViewModel.maximizeContentView()
        parentFragmentCallback.onMaximizeWhiteboard()
    }

    override fun onStop() {
        super.onStop()
        // Stops rendering this call's share whenever the fragment is no longer visible.
        binding.shareTextureView.stopShareRender(callId)
    }
}

/*
 * Hosts the whiteboard toolbar. It inflates a layout holding a left bar, the main pen and type
 * bar, and a right bar, and passes the host's WhiteboardToolbarCallback to each of them. The
 * selected pen role, the selected type, whether the clear-all popup is open and the stop-share
 * flag are kept in fields. The toolbar updates these fields through the ToolBarOnClickListener
 * methods, onSaveInstanceState writes them to the Bundle, and onCreate reads them back so a
 * recreated fragment redraws the same tools. Every public setter except
 * setWhiteboardToolbarCallback uses binding, so those setters need the view to exist, which means
 * after onCreateView.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.cisco.newb.WhiteboardClient
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentNativeToolBarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.whiteboard.WhiteboardViewModel

/**
 * Toolbar fragment containing all pen, typing, and utility buttons.
 */
class WhiteboardToolbarFragment : Fragment(), WhiteboardToolbar.ToolBarOnClickListener {

    private lateinit var binding: FragmentNativeToolBarBinding

    private var whiteboardClient: WhiteboardClient? = null
    private var whiteboardToolbarCallback: WhiteboardToolbarCallback? = null

    /**
     * onCreate always assigns both fields before the view reads them, either restored from the
     * Bundle or set to the defaults Black and Pen.
     */
    private lateinit var currentRole: WhiteboardToolbar.ToolRole
    private lateinit var currentType: WhiteboardToolbar.TypeRole
    /**
     * Reported by clearAllPopupShowed; onResume uses it to reopen the clear-all popup after the
     * fragment is recreated.
     */
    private var popupHasShown: Boolean = false
    /**
     * Posts the delayed popup restore on the main thread; onPause clears anything still pending.
     */
    private val resumeHandler = Handler(Looper.getMainLooper())
    /**
     * The snapshot flags are kept in fields so onViewCreated can apply them again to newly
     * inflated bars. They are not saved to the Bundle, so after recreation they go back to these
     * defaults.
     */
    private var hasShareSnapshotCapability: Boolean = true
    private var hasDownloadSnapshotCapability: Boolean = true
    private var hasStopShareLiveCapability: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here we recover the state of the tools if
        // we are in the event of an orientation change,
        // for ex.
        if (savedInstanceState != null) {
            // API 33 added the typed getSerializable overload; older versions use the deprecated
            // untyped call with a safe cast.
            currentRole = (if (hasAndroid13()) {
                savedInstanceState.getSerializable(ROLE_KEY, WhiteboardToolbar.ToolRole::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(ROLE_KEY) as? WhiteboardToolbar.ToolRole
            }) as WhiteboardToolbar.ToolRole
            popupHasShown = savedInstanceState.getBoolean(POPUP_STATE, false)
            currentType = (if (hasAndroid13()) {
                savedInstanceState.getSerializable(TYPE_KEY, WhiteboardToolbar.TypeRole::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(TYPE_KEY) as? WhiteboardToolbar.TypeRole
            }) as WhiteboardToolbar.TypeRole
            hasStopShareLiveCapability = savedInstanceState.getBoolean(
                STOP_SHARE_LIVE_STATE,
                false
            )
        } else {
            currentRole = WhiteboardToolbar.ToolRole.Black
            currentType = WhiteboardToolbar.TypeRole.Pen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNativeToolBarBinding.inflate(
            inflater,
            container, false
        )
        // Ties data-binding observation to the view's lifecycle, not the fragment's, so observers
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolBarLeft.isVisible = true
        binding.toolBarLeft.showDone(hasStopShareLiveCapability)
        binding.toolBarRight.canShareSnapshot = hasShareSnapshotCapability
        binding.toolBarRight.canDownloadSnapshot = hasDownloadSnapshotCapability

        binding.whiteboardToolBar.setToolbarCallback(this)
        binding.whiteboardToolBar.setupAndDrawPens(currentRole)
        binding.whiteboardToolBar.setTypeAndDraw(currentType)
        // The callback is only passed to the three bars here. A callback set after this point
        // still reaches the undo and sticky listeners below, because they read the field at click
        // time, but the bars never receive it.
        whiteboardToolbarCallback?.let {
            binding.whiteboardToolBar.setWhiteboardToolbarCallback(it)
            binding.toolBarLeft.setWhiteboardToolbarCallback(it)
            binding.toolBarRight.setWhiteboardToolbarCallback(it)
        }

        // Undo also closes any open toolbar popup.
        binding.whiteboardToolBar.findViewById<View>(R.id.undoView)!!.setOnClickListener {
            whiteboardToolbarCallback?.onUndoClicked()
            binding.whiteboardToolBar.dismissAllPopup()
        }

        binding.whiteboardToolBar.findViewById<View>(R.id.add_sticky)!!.setOnClickListener {
            whiteboardToolbarCallback?.onNewSticky()
        }
    }

    fun setWhiteboardToolbarCallback(whiteboardToolbarCallback: WhiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback
    }

    fun setWhiteboardViewModel(whiteboardViewModel: WhiteboardViewModel) {
        binding.toolBarRight.setWhiteboardViewModel(whiteboardViewModel)
    }

    /**
     * Both pens and type are drawn again once the client is attached, using the current selection.
     */
    fun setWhiteboardClient(whiteboardClient: WhiteboardClient) {
        this.whiteboardClient = whiteboardClient
        // Initialize logic with current role
        binding.whiteboardToolBar.setWhiteboardClient(whiteboardClient)
        binding.whiteboardToolBar.setupAndDrawPens(currentRole)
        binding.whiteboardToolBar.setTypeAndDraw(currentType)
    }

    fun setupShareSnapshotOptions(
        hasShareSnapshotCapability: Boolean,
        canDownloadSnapshot: Boolean
    ) {
        this.hasShareSnapshotCapability = hasShareSnapshotCapability
        this.hasDownloadSnapshotCapability = canDownloadSnapshot
        binding.toolBarRight.canShareSnapshot = hasShareSnapshotCapability
        binding.toolBarRight.canDownloadSnapshot = canDownloadSnapshot

        // The right bar is hidden only when both options are false; onViewCreated never sets this
        // visibility.
        binding.toolBarRight.isVisible = hasShareSnapshotCapability || canDownloadSnapshot
    }

    fun setCanUndo(canUndo: Boolean) {
        // isInvisible keeps the undo button's space in the layout, so neighbouring buttons don't
        // move when it toggles.
        binding.whiteboardToolBar.findViewById<View>(R.id.undoView)!!.isInvisible = canUndo == false
    }

    fun updateStopShareButton(hasStopShareLiveCapability: Boolean) {
        TeamsLogger.debug(LOG_TAG, "has stop share live cap: $hasStopShareLiveCapability")
        this.hasStopShareLiveCapability = hasStopShareLiveCapability
        binding.toolBarLeft.showDone(hasStopShareLiveCapability)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ROLE_KEY, currentRole)
        outState.putBoolean(POPUP_STATE, popupHasShown)
        outState.putSerializable(TYPE_KEY, currentType)
        outState.putBoolean(STOP_SHARE_LIVE_STATE, hasStopShareLiveCapability)
    }

    override fun onResume() {
        super.onResume()
        // If the clear-all popup was open, it is reopened 300 ms after resume and the eraser is
        // drawn as the active type.
        resumeHandler.postDelayed(
            {
                if (popupHasShown) {
                    // Restore the clear-all popup with the eraser selected
                    binding.whiteboardToolBar.showClearPopup()
                    binding.whiteboardToolBar.setTypeAndDraw(WhiteboardToolbar.TypeRole.Eraser)
                }
            },
            300
        )
    }

    override fun onPause() {
        // Removing the pending restore stops it from running once paused, and any open popup is
        // closed before the fragment leaves the foreground.
        resumeHandler.removeCallbacksAndMessages(null)
        binding.whiteboardToolBar.dismissAllPopup()
        super.onPause()
    }

    companion object {
        private const val ROLE_KEY = "chosenRole"
        private const val POPUP_STATE = "popupState"
        private const val TYPE_KEY = "chosenType"
        private const val STOP_SHARE_LIVE_STATE = "stopShareLiveState"
        private const val LOG_TAG = "WhiteBoard"
    }

    /**
     * Restores the previously selected pen tool.
     */
    fun updateCurrentRole() {
        // The field is updated first, so a later onSaveInstanceState stores the restored tool.
        currentRole = binding.whiteboardToolBar.previousPenTool
        // Update the tools state in WhiteboardToolBar
        binding.whiteboardToolBar.setupAndDrawPens(currentRole)
    }

    /**
     * These listener methods only copy the toolbar's selection into fields for saving; they expect
     * non-null arguments, and a null one throws.
     */
    override fun chosenPenToolClicked(currentRole: WhiteboardToolbar.ToolRole?) {
        this.currentRole = currentRole!!
    }

    override fun toolKitsPenSelected(currentRole: WhiteboardToolbar.ToolRole?) {
        this.currentRole = currentRole!!
    }

    /**
     * Records whether the clear-all popup is open so it survives recreation through
     * onSaveInstanceState.
     */
    override fun clearAllPopupShowed(popupHasShown: Boolean) {
        this.popupHasShown = popupHasShown
    }

    override fun chosenTypeClicked(currentType: WhiteboardToolbar.TypeRole?) {
        this.currentType = currentType!!
    }
}

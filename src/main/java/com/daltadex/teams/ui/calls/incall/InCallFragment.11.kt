package com.daltadex.teams.ui.calls.incall

import android.content.DialogInterface
import android.graphics.Point
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AnnotationButtonType
import com.daltadex.scf.commonhead.models.AppContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.EmbeddedAppSharedIndication
import com.daltadex.teams.ui.calls.incall.embeddedapp.DialogType
import com.daltadex.teams.ui.calls.incall.embeddedapp.EmbeddedAppSharedDialog
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.fold.InCallFragmentFoldableUIDelegate
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.AccessibilityUtil

class InCallFragment : Fragment(), ParentFragmentCallback, MoreMenuListener, MoreMenuHandlerCallback,
    InCallViewModelProvider, InCallActivity.FragmentKeyEvent, LocationForDriveModelViewModel.DriveModeListener {
    companion object {
        private const val DIALOG_NAME = "EmbeddedAppSharedDialog"

        private const val POPUP_MENU_TAG_FOR_CENTER_TO_PARENT = "pstn_pop_menu_show_type_center_parent"
        private const val POPUP_MENU_TAG_FOR_ABOVE_BUTTON = "pstn_pop_menu_show_type_above_button"
    }

    lateinit var callId: String
    lateinit var binding: FragmentInCallBinding

    private lateinit var containerBinding: FragmentInCallContainerBinding

    private var pstnPopupMenu: WebexPopupMenu? = null
    private var foldableUIDelegate: InCallFragmentFoldableUIDelegate? = null
    private var callRootFoldableUIStateHandler: FoldableUIStateHandler? = null

    private var shouldRedisplayEmbeddedAppSharedDialog = false


    private fun updatePopupMenuByFoldableUIState() {
        TeamsLogger.info("Calling_Fold_Video", "[InCallFragment::updatePopupMenuByFoldableUIState]:pstn shown=${pstnPopupMenu?.isShown},curResult=${callRootFoldableUIStateHandler?.mappingResult}")

        pstnPopupMenu?.let {
            // A hidden menu is not moved.
            if (!it.isShown) return@let

            // The tag set when the menu was shown decides how it is placed. A menu with no tag or
            // an unknown tag is left where it is.
            val curPopupMenuType = it.customTag ?: return@let
            if (curPopupMenuType == POPUP_MENU_TAG_FOR_ABOVE_BUTTON) {
                val location = binding.callControlBar.callMuteButton

                // Integer.MIN_VALUE on both axes is used when there is no delegate or it returns
                // no barrier.
                val barrierOfAudioSwitchPopup: Point = foldableUIDelegate?.getBeginBarrierOfAudioSwitchButtonPopup(callRootFoldableUIStateHandler) ?: Point(Integer.MIN_VALUE, Integer.MIN_VALUE)

                it.updatePopupMenuPosition(it.getPSTNOptionMenuAboveOfPosition(location, barrierOfAudioSwitchPopup))
                return@let
            }

            if (curPopupMenuType == POPUP_MENU_TAG_FOR_CENTER_TO_PARENT) {
                // With no delegate, the menu gets a zero offset.
                val offsetX = foldableUIDelegate?.getOffsetXOfAudioSwitchOptionMenu(callRootFoldableUIStateHandler) ?: 0
                pstnPopupMenu?.updatePopupMenuPosition(Point(offsetX, 0))
            }
        }
    }

    private fun updateControlBarByFoldableUIState() {
        // The compact state is refreshed before the buttons are rebuilt from it.
        getFoldableSupportViewModel().updateControlBarCompactState()

        // With no call info yet, the buttons are left as they are.
        getCallingViewModel().callInfo.value?.let {
            updateButtons(it)
        }

        updateReactionAndRaiseHandControlButton()
    }


    private fun updateFragmentByFoldableUIState() {
        // A null feature info falls back to a default FoldingFeatureInfo. It is read once here, so
        // a deferred layout pass uses this value and not a newer one.
        val safeFoldingFeatureInfo = getFoldableSupportViewModel().featureInfo.value ?: FoldingFeatureInfo()

        containerBinding.root.let { containerView ->
            // Wait for a layout pass before applying the foldable state to child fragments
            if (!ViewCompat.isLaidOut(containerView) || containerView.isLayoutRequested) {
                containerView.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself so the child fragments are updated only once
                        // per call.
                        view.removeOnLayoutChangeListener(this)


                        childFragmentManager.fragments.forEach {
                            foldableUIDelegate?.updateFragmentByFoldableUIState(view, it, safeFoldingFeatureInfo)
                        }

                    }
                })
            } else {
                childFragmentManager.fragments.forEach {
                    foldableUIDelegate?.updateFragmentByFoldableUIState(containerView, it, safeFoldingFeatureInfo)
                }

            }
        }
    }

    private fun initAnnotationVm() {
        getAnnotationRequesterViewModel().started.observe(viewLifecycleOwner) {
            // Once annotation has started, any pending request dialog is hidden.
            if (it) {
                getAnnotationRequesterViewModel().hideCurrentDialog()
            }
        }

        getAnnotationRequesterViewModel().requestResult.observe(viewLifecycleOwner) { requestResult ->
            if (requestResult.showAlert) {
                AlertDialogFragment.newInstance(requestResult.title, requestResult.information).show(childFragmentManager, "alertdialog")
            }
        }

        getAnnotationRequesterViewModel().toolsetVisible.observe(viewLifecycleOwner) {
            if (it) {
                showAnnotationFragment()
            }
        }

        getAnnotationRequesterViewModel().liveAnnotationNotification.observe(viewLifecycleOwner) {
            if (!it.hide) {
                // Every button type just dismisses the dialog.
                val callback: (DialogInterface, AnnotationButtonType) -> Unit = { dialog, _ ->
                    dialog.dismiss()
                }
                getAnnotationRequesterViewModel().buildAlertDialog(it, requireContext(), callback)?.show()
            } else {
                getAnnotationRequesterViewModel().hideCurrentDialog()
            }
        }
    }

    private fun embeddedAppSharedStopAccessibility() {
        // The announcement needs both the indication and the loaded extension; if either is
        // missing, nothing is announced.
        getAppExtensionHostViewModel().embeddedAppIndication?.let { embeddedAppIndication ->
            getAppExtensionHostViewModel().mAppExtension.value?.let {
                AccessibilityUtil.announceForAccessibilityCompat(requireContext(),
                    getString(R.string.accessibility_embedded_app_stopped, embeddedAppIndication.initiatorName, it.name))
            }
        }
    }

    private fun setInCallToolbarViewVisibility(viewType: InCallToolbarView, isVisible: Boolean) {
        binding.toolbar.setVisibilityForView(viewType, isVisible)
    }

    private fun getInCallToolbarView(viewType: InCallToolbarView): View {
        return binding.toolbar.getView(viewType)
    }

    private fun buildSharedEmbeddedAppInfo(indication: EmbeddedAppSharedIndication) {
        getAppExtensionHostViewModel().embeddedAppIndication = indication

        val curAppInstance = getAppExtensionHostViewModel().getAppExtensionInstance(indication.appInstanceId.toUuid())
        val curAppExtension = getAppExtensionHostViewModel().getAppExtension(curAppInstance.appId)
        TeamsLogger.debug("Calling", "build shared app extension for view:${curAppExtension.appId}")
        // An empty appId means no extension is held locally for this instance, so it is fetched.
        // Otherwise the held one is posted, which reaches observers later on the main thread.
        if (curAppExtension.appId.isEmpty()) {
            getAppExtensionHostViewModel().fetchAppExtension(curAppInstance.appId)
        } else {
            getAppExtensionHostViewModel().mAppExtension.postValue(curAppExtension)
        }
    }

    private fun showOpenFailDialog(title: String, message: String) {
        WebexAlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(resources.getString(R.string.ok)) { _, _ -> }
            .create().show()
    }

    private fun showEmbeddedAppSharedDialog(indication: EmbeddedAppSharedIndication, appExtension: AppExtension) {
        // An empty appId marks a failed fetch. Only an extension that lists both InMeeting and
        // Mobile contexts gets SHARED_APP; any other is reported as not supported, and both
        // failures count as invalid.
        val isInvalidDialog: Boolean = if (appExtension.appId.isEmpty()) {
            indication.dialogType = DialogType.FETCH_APP_EXTENSION_FAILED
            true
        } else if (appExtension.appContexts.contains(AppContext.InMeeting) && appExtension.appContexts.contains(
                AppContext.Mobile
            )
        ) {
            indication.dialogType = DialogType.SHARED_APP
            false
        } else {
            indication.dialogType = DialogType.NOT_SUPPORTED_APP
            true
        }

        // The read state is recorded before the visibility check, so a deferred dialog is already
        // recorded.
        getAppExtensionHostViewModel().updateEmbeddedAppReadState(callId, indication.resourceUrl, isInvalidDialog)
        // While the audio-only layout covers the call, the dialog is not shown; the flag records
        // that it is still owed.
        if (containerBinding.audioOnlyModeLayout.isVisible) {
            shouldRedisplayEmbeddedAppSharedDialog = true
        } else {
            realShowEmbeddedAppSharedDialog(indication, appExtension)
        }
    }

    private fun realShowEmbeddedAppSharedDialog(indication: EmbeddedAppSharedIndication, appExtension: AppExtension) {
        // Any dialog already showing under DIALOG_NAME is removed first, so at most one is on
        // screen.
        hideEmbeddedAppSharedDialog()
        // Cleared here so a dialog that is shown now is not shown again later.
        shouldRedisplayEmbeddedAppSharedDialog = false

        EmbeddedAppSharedDialog.newInstance(
            indication.initiatorName,
            indication.appInstanceId,
            indication.resourceUrl,
            appExtension,
            indication.dialogType
        ).show(childFragmentManager, DIALOG_NAME)
    }

}

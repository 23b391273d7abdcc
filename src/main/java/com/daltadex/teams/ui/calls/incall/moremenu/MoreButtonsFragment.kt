/*
 * Shows a call's more-menu inside a fragment held by a dialog. onCreateView reads the call id and
 * visible control ids from the arguments and initializes a fragment-scoped view model.
 * onViewCreated wires the menu layout to a listener and observes the menu items. Each item list
 * passes through updateMoreList, which drops share, caption or move items depending on dual-pane
 * mode, the foldable compact state and a car-mode check. Clicks first reach handleButtonClick,
 * which may dismiss the parent dialog, and are then forwarded to the grandparent fragment's
 * listener.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.databinding.FragmentMoreDetailsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.fold.FoldableDeviceUIHelper
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.util.OSUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * menuType is handed to the view model's initialize call, so each subclass fixes which menu the
 * view model builds.
 */
abstract class MoreButtonsFragment(private val menuType: CallControlType) : Fragment() {

    private lateinit var binding: FragmentMoreDetailsBinding

    private lateinit var callId: String
    private var moreMenuBottomSheetListener: MoreMenuListener? = null

    private val callControlViewModel: CallControlViewModel by viewModel()
    /**
     * Shared with the activity, so the compact state seen here is the same one other fragments of
     * that activity update.
     */
    private val foldableSupportViewModel: FoldableSupportViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument bundle or key gives an empty call id and an empty control list
        // instead of failing.
        callId = arguments?.getString(CALL_ID) ?: ""
        val visibleControls = arguments?.getIntArray(VISIBLE_CONTROLS)?.toList() ?: listOf()
        // The cast is not a safe cast, so the fragment's grandparent must implement
        // MoreMenuListener or view creation throws.
        moreMenuBottomSheetListener = (parentFragment?.parentFragment) as MoreMenuListener

        callControlViewModel.initialize(callId, menuType, visibleControls)
        binding = FragmentMoreDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's clicks are routed through this wrapper so handleButtonClick runs before the
        // event reaches the outer listener.
        binding.moreMenuLayout.setup(object : MoreMenuListener {
            override fun onItemClick(item: MobileCallControlMenuItem) {
                handleButtonClick(item)
                moreMenuBottomSheetListener?.onItemClick(item)
            }

            override fun onSubItemClick(item: CallControlSubMenuItem) {
                moreMenuBottomSheetListener?.onSubItemClick(item)
            }

            override fun onDismiss() {
                moreMenuBottomSheetListener?.onDismiss()
            }
        })

        callControlViewModel.moreMenuItemsLiveData.observe(viewLifecycleOwner, { moreMenuList ->
            val containShare = FoldableSupportUtils.shouldHandleFoldableFeature(requireContext()) && foldableSupportViewModel.controlBarCompactState.value ?: false
            updateMoreList(moreMenuList, containShare)
        })

        // Refresh the list whenever the foldable control bar changes its compact state.
        if (FoldableSupportUtils.shouldHandleFoldableFeature(requireContext())) {
            foldableSupportViewModel.controlBarCompactState.observe(viewLifecycleOwner, { containShare ->
               callControlViewModel.moreMenuItemsLiveData.value?.let {
                    updateMoreList(it, containShare)
                }
            })
        }
    }

    private fun updateMoreList(moreMenuList: List<MobileCallControlMenuItem>, containShare: Boolean = false) {
        TeamsLogger.debug("FoldableSupport", "containShare=${containShare}")

        // Dual-pane is checked first, so a dual-pane device never reaches the car-mode branch. For
        // example, [StartShareScreen, Caption, MoveCallIn] with containShare false and the float
        // caption button enabled becomes [MoveCallIn].
        if (OSUtils.isDualPane(requireContext())) {
            var list = moreMenuList
            if (!containShare) {
                list = list.filter { it.itemType != MobileCallControlMoreMenuItemType.StartShareScreen
                        && it.itemType != MobileCallControlMoreMenuItemType.StopShareScreen
                }
            }
            if (!FoldableDeviceUIHelper.disableFloatClosedCaptionButton) {
                // Caption stays out of the list unless the float closed caption button is disabled.
                list = list.filter { it.itemType != MobileCallControlMoreMenuItemType.Caption }
            }
            binding.moreMenuLayout.update(list)
        } else if (MercedesAutoUtils.isMercedesAuto()) {
            var list = moreMenuList
            list = list.filter { it.itemType != MobileCallControlMoreMenuItemType.StartShareScreen
                    && it.itemType != MobileCallControlMoreMenuItemType.StopShareScreen
                    && it.itemType != MobileCallControlMoreMenuItemType.MoveCallIn
                    && it.itemType != MobileCallControlMoreMenuItemType.MoveCallOut}
            binding.moreMenuLayout.update(list)
        }
        else {
            binding.moreMenuLayout.update(moreMenuList)
        }
    }

    /**
     * Other display types leave the dialog open. If the parent is not a DialogFragment, nothing is
     * dismissed.
     */
    fun handleButtonClick(item: MobileCallControlMenuItem) {
        if (item.displayType == MobileCallControlMoreMenuItemDisplayType.Button
            || item.displayType == MobileCallControlMoreMenuItemDisplayType.Switch
        ) {
            // Dismiss the dialog fragment that holds the
            // current fragment
            (parentFragment as? DialogFragment)?.dismiss()
        }
    }

    companion object {
        /**
         * Argument bundle keys read in onCreateView.
         */
        const val VISIBLE_CONTROLS = "visibleControls"
        const val CALL_ID = "callId"
        const val HIDE_GENERAL = "hideGeneral"
    }
}

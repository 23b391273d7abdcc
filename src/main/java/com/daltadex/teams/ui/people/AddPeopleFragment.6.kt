package com.daltadex.teams.ui.people

import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.OngoingCallInfo
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.TransferType
import com.daltadex.scf.commonhead.models.TransferTypeInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch

class AddPeopleFragment : BaseFragment() {
    private var searchToTransfer = false
    private var isSearchInCall = false
    private var ongoingCallResults: List<OngoingCall>? = null

    /**
     * Create a new OngoingCall from the given OngoingCallInfo
     *
     * @param result ongoing call info
     * @return new ongoing call
     */
    private fun createOngoingCallFromResult(result: OngoingCallInfo): OngoingCall =
        OngoingCall(
            result.callId.toString(),
            result.contactId.toString(),
            result.primaryDisplayString,
            result.secondaryDisplayString
        )

    private fun createOngoingCallListFromResults(
        ongoingCallResults: List<OngoingCallInfo>
    ): List<OngoingCall> {
        val ongoingCalls = arrayListOf<OngoingCall>()
        ongoingCallResults.forEach { result ->
            ongoingCalls.add(createOngoingCallFromResult(result))
        }
        return ongoingCalls
    }

    /**
     * Creates a new AuxiliaryDevice from the given QueryResult
     *
     * @param queryResult query result
     * @return new auxiliary device
     */
    private fun createDeviceFromQueryResult(queryResult: QueryResult): AuxiliaryDevice =
        AuxiliaryDevice(
            queryResult.primaryResultId.toString(),
            queryResult.email.ifEmpty { queryResult.primaryResultId.toString() },
            queryResult.primaryDisplayInfo,
            deviceImageType = queryResult.deviceImageType
        )

    private fun onOkClicked(person: Person? = null) {
        // Does nothing once the fragment is detached from its activity.
        activity?.run {
            if (isSearchInCall) {
                // The older flow always goes to the contact-number screen, even when transferring.
                // The newer one applies only when searching to transfer.
                if (!searchToTransfer || getAddPeopleViewModel().useOldTransferLogic()) {
                    UIUtils.hideSoftKeyboard(requireActivity())
                    val action = AddPeopleFragmentDirections.actionToIncallContactNumberFragment(
                        person?.getId() ?: ""
                    )
                    findNavController().navigateOrCatch(
                        requireContext(),
                        action
                    )
                } else {
                    // The full transfer screen needs both flags on. Otherwise the choice is made
                    // in the bottom sheet on this screen.
                    if (getTransferCallViewModel().isTransferToOngoingCallEnabled() &&
                        getMobileSettingsViewModel().isMobileSixButtonsLayoutInCallScreenEnabled()
                    ) {
                        UIUtils.hideSoftKeyboard(requireActivity())
                        // Only the id is passed here. Both other arguments are left empty.
                        val action =
                            AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                                person?.getId() ?: "",
                                "",
                                ""
                            )
                        findNavController().navigateOrCatch(
                            requireContext(),
                            action
                        )
                    } else {
                        showTransferOptionsBottomSheet(person)
                    }
                }
            } else {
                // Outside a call, the selection is applied through the view model and the screen
                // closes.
                getAddPeopleViewModel().execute()
                navigateBack()
            }
        }
    }

    private fun onDeviceOkClicked(device: AuxiliaryDevice? = null) {
        activity?.run {
            if (isSearchInCall) {
                if (!searchToTransfer || getAddPeopleViewModel().useOldTransferLogic()) {
                    UIUtils.hideSoftKeyboard(requireActivity())
                    val action = AddPeopleFragmentDirections.actionToIncallContactNumberFragment(
                        device?.getId() ?: ""
                    )
                    findNavController().navigateOrCatch(
                        requireContext(),
                        action
                    )
                } else {
                    if (getTransferCallViewModel().isTransferToOngoingCallEnabled() &&
                        getMobileSettingsViewModel().isMobileSixButtonsLayoutInCallScreenEnabled()
                    ) {
                        UIUtils.hideSoftKeyboard(requireActivity())
                        val action =
                            AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                                device?.getId() ?: "",
                                "",
                                ""
                            )
                        findNavController().navigateOrCatch(
                            requireContext(),
                            action
                        )
                    } else {
                        showTransferOptionsBottomSheet(device)
                    }
                }
            } else {
                getAddPeopleViewModel().execute()
                navigateBack()
            }
        }
    }

    private fun showTransferOptionsBottomSheet(person: Person? = null) {
        val name = person?.getDisplayName() ?: getString(R.string.unknown)
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(name)
        builder.addDividerItem()
        // If there is no transfer data or no type list, the sheet shows only the title and
        // divider.
        getAddPeopleViewModel().getTransferData()?.run {
            transferTypeInfoList?.forEach { transferTypeInfo: TransferTypeInfo ->
                builder.addItem(
                    title = transferTypeInfo.title,
                    iconResId = getIconResourceForTransferType(transferTypeInfo.type),
                    data = transferTypeInfo.type
                )
            }
        }
        // The payload is the TransferType stored as item data above.
        builder.setOnItemClickListener2 { _: Int, payload: Any ->
            handleTransferTypeSelected(payload, person, name)
        }
        builder.show()
    }

    private fun showTransferOptionsBottomSheet(device: AuxiliaryDevice? = null) {
        val name = device?.getDisplayName() ?: getString(R.string.unknown)
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(name)
        builder.addDividerItem()
        getAddPeopleViewModel().getTransferData()?.run {
            transferTypeInfoList?.forEach { transferTypeInfo: TransferTypeInfo ->
                builder.addItem(
                    title = transferTypeInfo.title,
                    iconResId = getIconResourceForTransferType(transferTypeInfo.type),
                    data = transferTypeInfo.type
                )
            }
        }
        builder.setOnItemClickListener2 { _: Int, payload: Any ->
            handleTransferTypeSelected(payload, device, name)
        }
        builder.show()
    }

    /**
     * The when has no else branch, so adding a TransferType will not compile until it is given an
     * icon here.
     */
    private fun getIconResourceForTransferType(transferType: TransferType): Int =
        when (transferType) {
            TransferType.Now -> R.drawable.ic_next_20
            TransferType.ConsultativeAudio -> R.drawable.ic_handset_20
            TransferType.ConsultativeVideo -> R.drawable.ic_camera_20
        }

    private fun handleTransferTypeSelected(
        payload: Any,
        person: Person?,
        title: String
    ) {
        // Only Now counts as blind, and only ConsultativeVideo sets video. ConsultativeAudio
        // clears both flags.
        val isBlindTransfer =
            payload == TransferType.Now
        val isVideo = payload == TransferType.ConsultativeVideo

        TeamsLogger.info("Calling", "make transfer from call actions, type: $payload")

        // Both flags are stored before the call options are built and a number is picked, so they
        // apply to the number chosen below.
        getAddPeopleViewModel().setBlindTransferSelected(isBlindTransfer)
        getAddPeopleViewModel().setSelectedCallIsVideo(isVideo)

        // A null person is passed as an empty id, the same input as a contact with no id.
        getCallActionsViewModel().initialize(
            requireContext(),
            person?.getId().orEmpty(),
            RenderedEntity(),
            "join_from_meeting_global_search"
        )
        val callOptions = getCallActionsViewModel().getCallOptions()
        val teamCall =
            callOptions.callItems.lastOrNull { callItem ->
                callItem.number.phoneNumberType == PhoneNumberType.WebexTeamsCall
            }

        // Only the last Teams-call entry is dropped, so any earlier ones stay as choices. When
        // there is none, nothing is removed and the checks below see the full list.
        callOptions.callItems.remove(teamCall)

        // An empty list with a valid UUID means a known contact with no dialable number, so the
        // transfer fails and the screen stays open.
        if (callOptions.callItems.size == 0 && person?.getId().isValidUuid()) {
            showToast(getString(R.string.LS_CallErrorTransferCallFailed))
            TeamsLogger.info("Calling", "Failed to transfer call, person?.id: ${person?.getId()}")
        } else if (callOptions.callItems.size == 0) {
            getAddPeopleViewModel().selectNumber(title)
            navigateBack()
        } else if (callOptions.callItems.size == 1) {
            getAddPeopleViewModel().selectNumber(callOptions.callItems.first().number.number)
            navigateBack()
        } else {
            showPhoneNumberOptions(callOptions, title)
        }
    }

    private fun handleTransferTypeSelected(
        payload: Any,
        device: AuxiliaryDevice?,
        title: String
    ) {
        val isBlindTransfer =
            payload == TransferType.Now
        val isVideo = payload == TransferType.ConsultativeVideo

        TeamsLogger.info("Calling", "make transfer from call actions, type: $payload")

        getAddPeopleViewModel().setBlindTransferSelected(isBlindTransfer)
        getAddPeopleViewModel().setSelectedCallIsVideo(isVideo)

        // A null device is passed as an empty id, as in the person version above.
        getCallActionsViewModel().initialize(
            requireContext(),
            device?.getId().orEmpty(),
            RenderedEntity(),
            "join_from_meeting_global_search"
        )
        val callOptions = getCallActionsViewModel().getCallOptions()
        val teamCall =
            callOptions.callItems.lastOrNull { callItem ->
                callItem.number.phoneNumberType == PhoneNumberType.WebexTeamsCall
            }

        callOptions.callItems.remove(teamCall)

        // Same outcome rules as the person version: a valid UUID with no numbers fails, and an
        // unrecognized id falls back to the title.
        if (callOptions.callItems.size == 0 && device?.getId().isValidUuid()) {
            showToast(getString(R.string.LS_CallErrorTransferCallFailed))
            TeamsLogger.info("Calling", "Failed to transfer call, device?.id: ${device?.getId()}")
        } else if (callOptions.callItems.size == 0) {
            getAddPeopleViewModel().selectNumber(title)
            navigateBack()
        } else if (callOptions.callItems.size == 1) {
            getAddPeopleViewModel().selectNumber(callOptions.callItems.first().number.number)
            navigateBack()
        } else {
            showPhoneNumberOptions(callOptions, title)
        }
    }

}

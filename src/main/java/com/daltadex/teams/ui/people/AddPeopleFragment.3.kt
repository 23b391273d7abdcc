package com.daltadex.teams.ui.people

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.getKoinScope

class AddPeopleFragment : BaseFragment() {


    private lateinit var binding: FragmentAddPeopleBinding

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // Disabled first so the re-dispatched back press skips this callback and reaches
                // the next handler, instead of looping back here.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

    private fun updateAddMeetingParticipantsButton(forwardRecordingContainerItem: ForwardRecordingContainerItem) {
        val meetingParticipants = addPeopleViewModel.getMeetingParticipants(forwardRecordingContainerItem.recordingContainerId)
        val selfContactId = avatarViewModel.selfContactId
        val selectedPeopleIdList = addPeopleViewModel.selectedPeopleList.value?.map { it.id } ?: emptyList()
        val selectedPeopleIdSet = addPeopleViewModel.hidePeopleList
        // Meeting participants that are not the current user, not already selected and not hidden
        val participantsList = meetingParticipants.filter {
            // Selected and hidden entries hold string ids, so each participant id is compared
            // through toString().
            it != selfContactId && !selectedPeopleIdList.contains(it.toString()) && !selectedPeopleIdSet.contains(it.toString())
        }
        // The plural title counts distinct ids; a single remaining participant gets the singular
        // string.
        val participantsTitle = if (participantsList.size > 1) getString(R.string.recording_add_people_from_meeting, participantsList.distinct().size)
                                else getString(R.string.recording_add_one_people_from_meeting)
        binding.addMeetingParticipants.visibility = if (participantsList.isEmpty()) View.GONE else View.VISIBLE
        binding.addMeetingParticipants.text = participantsTitle
        binding.addMeetingParticipants.setBackgroundTintList(CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel).getButtonPrimaryColorStates())
        binding.addMeetingParticipants.setOnClickListener {
            participantsList.forEach { uuid ->
                val person = Person(uuid.toString())
                // The person is selected at once; its avatar is filled in later when the LiveData
                // emits, for as long as the view lifecycle lasts.
                avatarViewModel.getContactAvatar(uuid.toString(), ImageSize.Small).observe(viewLifecycleOwner, Observer<Avatar> { avatar ->
                    person.avatar = avatar
                })
                addPeopleViewModel.selectPeople(person, true)
            }
            // Hidden after one click so the same participants cannot be added twice.
            binding.addMeetingParticipants.visibility = View.GONE
        }
        binding.addMeetingParticipants.contentDescription = participantsTitle
    }

    private fun handleSoftKeyboard() {
        binding.recipients.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Losing focus does not reset this soft input mode.
                requireActivity().window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        handleSoftKeyboard()
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            // Screen readers visit this content before the app bar.
            binding.root.accessibilityTraversalBefore = getToolbarBinding().appbar.id
            binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            getToolbarBinding().appbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        addPeopleViewModel.clear()
        UIUtils.hideSoftKeyboard(requireActivity())
    }

    private fun showToast(message: String) {
        Toaster.showLongAtCenter(requireContext(), message)
    }

}

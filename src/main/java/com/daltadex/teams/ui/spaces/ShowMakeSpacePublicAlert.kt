package com.daltadex.teams.ui.spaces

import com.daltadex.scf.commonhead.models.CreateSpaceInfo
import com.daltadex.teams.databinding.FragmentCreateSpaceBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

// Turns the public toggle back off when the alert is not confirmed.
suspend fun showMakeSpacePublicAlert(fragment: CreateSpaceFragment, createSpaceInfo: CreateSpaceInfo, binding: FragmentCreateSpaceBinding) {
    // A confirmed alert leaves the toggle as the user set it; the alert text comes from
    // createSpaceInfo.
    if (!WebexAlertDialog.showWebexAlertDialog(fragment.requireContext(), createSpaceInfo.makeSpacePublicButtonAlert)) {
        binding.publicSpaceToggle.isChecked = false
    }
}

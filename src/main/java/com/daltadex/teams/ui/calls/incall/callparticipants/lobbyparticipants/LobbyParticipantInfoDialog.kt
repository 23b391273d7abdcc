/*
 * A sheet dialog that inflates and shows the lobby participant info layout. Callers open it
 * through the companion show, which adds it under a fixed tag.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.daltadex.teams.databinding.LobbyParticipantInfoDialogBinding
import com.daltadex.teams.ui.rightsheetdialog.WebexSheetDialogFragment

class LobbyParticipantInfoDialog : WebexSheetDialogFragment() {

    private lateinit var binding: LobbyParticipantInfoDialogBinding

    companion object {

        /**
         * The fragment manager registers the dialog under this tag, so it can be found again.
         */
        const val TAG = "LOBBY_PARTICIPANT_INFO_DIALOG"
        fun show(fragmentManager: FragmentManager) {
            LobbyParticipantInfoDialog().show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is only set here, so it must not be read before onCreateView runs.
        binding = LobbyParticipantInfoDialogBinding.inflate(inflater)
        return binding.root
    }
}

/*
 * Shows a participant's initial and name over a two-item action list. The first item assigns or
 * unassigns the moderator role, depending on the current state, and the second removes the
 * participant. newInstance stores the contact id, the name and the moderator flag as arguments,
 * but keeps the callback only in a field. After recreation, onCreate rebuilds the callback from
 * those arguments, but only when the parent is a TeamPagerFragment. Tapping an item sends its
 * position to the callback and then dismisses the dialog.
 */
package com.daltadex.teams.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.content.res.AppCompatResources
import com.daltadex.scf.commonhead.models.TeamMember
import com.daltadex.teams.R
import com.daltadex.teams.databinding.TeamParticipantDialogBinding
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import java.util.UUID

class TeamParticipantDialog : TeamsDialogFragment() {
    companion object {
        const val TAG = "ParticipantDialog"
        const val CONTACT_ID = "contact_id"
        const val PARTICIPANT_NAME = "participant_name"
        const val IS_MODERATOR = "is_moderator"

        // Returns a new instance of the dialog
        fun newInstance(
                displayName: String,
                moderator: Boolean,
                contactId: UUID,
                callback: ParticipantDialogCallback
        ): TeamParticipantDialog {
            val dialog = TeamParticipantDialog()
            val args = Bundle()
            // Stored as a string and parsed back with UUID.fromString in onCreate.
            args.putString(CONTACT_ID, contactId.toString())
            args.putString(PARTICIPANT_NAME, displayName)
            args.putBoolean(IS_MODERATOR, moderator)
            dialog.arguments = args

            // The callback is a plain field, not an argument. If the system recreates the dialog,
            // onCreate builds it again from the arguments for the team pager that shows it.
            dialog.callback = callback
            return dialog
        }
    }

    // Properties
    private var contactId: String? = null
    private var participantName: String? = null
    private var isModerator = false
    private lateinit var binding: TeamParticipantDialogBinding
    /**
     * Holds resolved strings, not resource ids; their order fixes the positions reported to the
     * callback.
     */
    private val titleResIds = ArrayList<String>()
    private var callback: ParticipantDialogCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            contactId = it.getString(CONTACT_ID)
            participantName = it.getString(PARTICIPANT_NAME)
            isModerator = it.getBoolean(IS_MODERATOR)
        }
        val pager = parentFragment as? TeamPagerFragment
        // The callback is null only after recreation. With any other parent it stays null, and
        // taps just dismiss the dialog.
        if (callback == null && pager != null) {
            // UUID.fromString throws if the contact id argument is missing or malformed.
            val member = TeamMember().also { it.contactId = UUID.fromString(contactId); it.isModerator = isModerator }
            callback = teamParticipantCallback(member, pager)
        }

        // Position 0 always toggles the moderator role, and its label reflects the current state.
        if (isModerator) {
            titleResIds.add(getString(R.string.team_unassign_moderator))
        } else {
            titleResIds.add(getString(R.string.team_assign_moderator))
        }
        titleResIds.add(getString(R.string.team_remove))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = TeamParticipantDialogBinding.inflate(inflater, container, false)

        // With a null or empty name, neither the header nor the options list is set up, so no
        // actions are offered.
        participantName?.let {
            if (it.isNotEmpty()) {
                // Takes only the first character, so a name like "Team lead" shows "T".
                binding.avatarInitials = it[0].toString()
                binding.headerName.text = it

                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, titleResIds)

                binding.optionsList.apply {
                    // Use the dialog divider here too.
                    divider = AppCompatResources.getDrawable(requireContext(), R.drawable.team_list_divider)
                    setAdapter(adapter)
                    // The raw position is forwarded: 0 for the moderator toggle, 1 for remove.
                    setOnItemClickListener { _, view, position, _ ->
                        // Invoke callback
                        callback?.handleParticipantResult(view, position)
                        // The dialog is dismissed even when no callback is set.
                        dismiss()
                    }
                }
            }
        }

        return binding.root
    }

    interface ParticipantDialogCallback {
        fun handleParticipantResult(view: View, position: Int)
    }
}

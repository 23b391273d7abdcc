/*
 * Shows a bottom sheet listing the moderator actions available for one team member, identified by
 * a `UUID` passed in the fragment arguments. `onCreate` reads that id, and the view model, which
 * comes from the parent fragment, supplies the action list. Each option's id is the
 * `TeamMemberActionType` ordinal, which is turned back into the type when the option is clicked.
 */
package com.daltadex.teams.ui.bottomsheet

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.TeamMemberActionType
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.spaces.TeamSpaceViewModel
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TeamModeratorContextMenuOptions : TeamsBottomSheetWithList() {
    private lateinit var contactId: UUID
    override val dialogTag = "TEAM_MODERATOR_OPTIONS_BOTTOM_SHEET"
    /**
     * Resolved lazily on first use, from the parent fragment's view model; `requireParentFragment`
     * throws if this sheet has no parent fragment.
     */
    private val teamSpaceViewModel: TeamSpaceViewModel by lazy {
        this.requireParentFragment().getViewModel<TeamSpaceViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // Android 13 and later use the typed `getSerializable` overload. A missing or non-`UUID`
        // value becomes `NULL_UUID`, so `contactId` is always initialized once `onCreate` has run.
        contactId =
            (if (hasAndroid13()) {
                bundle.getSerializable(CONTACT_ID, UUID::class.java)
            } else {
                bundle.getSerializable(CONTACT_ID)
            } as? UUID)
                ?: NULL_UUID
    }

    override fun initBottomSheetItems(): List<BottomSheetItem> {
        return teamSpaceViewModel.getTeamMemberActions(contactId).map {
            // Only the `else` branch exists, so every action type becomes an option whose label
            // and content description are both its title.
            when (it.type) {
                else -> {
                    BottomSheetOption(it.type.ordinal, it.actionTitle, it.actionTitle)
                }
            }
        }
    }

    override fun handleItemClick(item: BottomSheetOption) {
        when {
            contactId.isInvalidUuid() -> {
                TeamsLogger.warn("Teams", "bottom sheet item is invalid")
            }
            else -> {
                // Turns the ordinal id set in `initBottomSheetItems` back into the action type.
                val type = TeamMemberActionType.values()[item.id]
                teamSpaceViewModel.performTeamMemberAction(type, contactId)
            }
        }
        dismiss()
    }

    companion object {
        const val CONTACT_ID: String = "CONTACT_ID"

        fun show(fragmentManager: FragmentManager, contactId: UUID) {
            with(TeamModeratorContextMenuOptions()) {
                // Stores the id under `CONTACT_ID`, which is the key `onCreate` reads back.
                arguments = bundleOf(CONTACT_ID to contactId)
                show(fragmentManager)
            }
        }
    }
}

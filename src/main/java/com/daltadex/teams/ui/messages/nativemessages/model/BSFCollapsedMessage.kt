package com.daltadex.teams.ui.messages.nativemessages.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.CollapsedMessageDetails
import com.daltadex.teams.util.getDp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet behind a collapsed message row (for example "3 people joined"): the collapsed text
 * as its title, then one line per participant with the time of their entry.
 */
class BSFCollapsedMessage : BottomSheetDialogFragment() {

    private val title: String
        get() = arguments?.getString(TITLE) ?: ""
    private val participants: List<CollapsedMessageDetails>
        get() = arguments?.let { BundleCompat.getParcelableArrayList(it, PARTICIPANTS, CollapsedMessageDetails::class.java) } ?: emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = 16.getDp()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = title
                setPadding(0, 0, 0, padding)
            })
            participants.forEach { participant ->
                addView(TextView(context).apply {
                    text = listOf(participant.contactName, participant.publishedTimeLabel)
                        .filter { it.isNotBlank() }
                        .joinToString("  ")
                    setPadding(0, padding / 2, 0, padding / 2)
                })
            }
        }
        return ScrollView(context).apply { addView(column) }
    }

    companion object {
        private const val TAG = "BSFCollapsedMessage"
        private const val TITLE = "title"
        private const val PARTICIPANTS = "participants"

        /** The title and participants go in the sheet's arguments, so a sheet the system recreates shows them again. */
        fun show(fragmentManager: FragmentManager, title: String, participants: List<CollapsedMessageDetails>) {
            BSFCollapsedMessage().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putParcelableArrayList(PARTICIPANTS, ArrayList(participants))
                }
            }.show(fragmentManager, TAG)
        }
    }
}

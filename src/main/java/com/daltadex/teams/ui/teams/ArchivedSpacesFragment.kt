/*
 * Shows a team's archived spaces in a list and lets the user unarchive one after confirming in a
 * dialog. onCreateView hands the "teamId" argument to the view model, inflates the layout,
 * attaches the adapter and toolbar, and then observes the archived-space list. Each emitted list
 * is submitted to the adapter and switches the screen between the list and its empty state. A row
 * click opens the dialog, whose positive button calls unarchiveSpace with that row's conversation
 * id.
 */
package com.daltadex.teams.ui.teams

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentArchivedSpacesBinding
import com.daltadex.teams.databinding.ListItemArchivedSpacesBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ResourceUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class ArchivedSpacesFragment : BaseFragment() {

    private val teamSpaceListViewModel: TeamDetailsViewModel by viewModel()

    private lateinit var binding: FragmentArchivedSpacesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The team id is set before the archived-space list is requested below; without arguments
        // no team id is set.
        arguments?.let {
            val teamId = it.getString("teamId").toUuid()
            teamSpaceListViewModel.setTeamId(teamId)
        }
        binding = FragmentArchivedSpacesBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = ArchivedSpacesListAdapter()
        binding.archivedSpacesList.adapter = adapter
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.archived_spaces)
        AccessibilityUtil.announceForAccessibilityCompat(
            toolbarBinding.toolbar, R.string.archived_spaces
        )
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view does not add a second observer.
        teamSpaceListViewModel.getTeamArchivedSpaceList().observe(viewLifecycleOwner) {
            adapter.submitList(it)
            handleEmptyList(it.isEmpty())
        }
        return viewWithTeamsToolbar
    }

    /**
     * Exactly one of the list and the empty-state view is visible at a time.
     */
    fun handleEmptyList(isListEmpty: Boolean) {
        binding.archivedSpacesList.visibility = if (isListEmpty) View.GONE else View.VISIBLE
        binding.emptyArchivedSpaceList.visibility = if (isListEmpty) View.VISIBLE else View.GONE
    }

    inner class ArchivedSpacesListAdapter :
        ListAdapter<TeamSpace, ArchivedSpacesListAdapter.ArchivedSpaceListViewHolder>(TeamSpaceDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int
        ): ArchivedSpaceListViewHolder {
            val binding = ListItemArchivedSpacesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArchivedSpaceListViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ArchivedSpaceListViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        private fun showUnArchiveDialog(conversationId: UUID) {
            WebexAlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setTitle(R.string.unarchive_space)
                .setMessage(getString(R.string.unarchive_space_dialog_text))
                .setPositiveButton(R.string.unarchive) { _: DialogInterface?, _: Int ->
                    teamSpaceListViewModel.unarchiveSpace(conversationId)
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        }

        inner class ArchivedSpaceListViewHolder(private val binding: ListItemArchivedSpacesBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(teamSpace: TeamSpace) {
                binding.spaceName = teamSpace.title
                // Overwrites the item's teamColor in place with the value ResourceUtils resolves;
                // the diff callback later compares this same field.
                teamSpace.teamColor = ResourceUtils.getTeamColor(requireContext(), teamSpace.teamColor)
                binding.avatarColor = requireContext().getTeamsColorOrDefault(
                    teamSpace.teamColor,
                    R.attr.space_list_space_subtitle_color
                )
                // A title of "Design" gives the initial "D", and an empty title gives ".".
                if (!TextUtils.isEmpty(teamSpace.title)) {
                    binding.avatarInitials = teamSpace.title.first().toString()
                } else {
                    binding.avatarInitials = "."
                }
                // The listener is set again on every bind, so a recycled holder opens the dialog
                // for the item it currently shows.
                binding.container.setOnClickListener {
                    showUnArchiveDialog(teamSpace.conversationId)
                }
                // Applies the binding values now rather than on the next frame, so a recycled row
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }
        }
    }

    inner class TeamSpaceDiffCallback : DiffUtil.ItemCallback<TeamSpace>() {
        /**
         * Rows are matched by conversationId, and a matched row is redrawn only when its title,
         * archived flag or team color differs.
         */
        override fun areItemsTheSame(oldItem: TeamSpace, newItem: TeamSpace): Boolean {
            return oldItem.conversationId == newItem.conversationId
        }

        override fun areContentsTheSame(oldItem: TeamSpace, newItem: TeamSpace): Boolean {
            return (oldItem.title == newItem.title && oldItem.isArchived == newItem.isArchived
                && oldItem.teamColor == newItem.teamColor)
        }
    }
}

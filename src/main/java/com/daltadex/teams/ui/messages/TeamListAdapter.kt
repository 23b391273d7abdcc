package com.daltadex.teams.ui.messages

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.databinding.ListItemTeamListBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

/**
 * One row per team in the teams list: the team's name in its colour, and an unread mark while the
 * team has unread activity. A tap hands the team to [onItemClick].
 */
class TeamListAdapter(
    private val context: Context,
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    private val onItemClick: (TeamBricklet) -> Unit
) : ListAdapter<TeamBricklet, TeamListAdapter.ViewHolder>(TeamBrickletDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemTeamListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ListItemTeamListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(team: TeamBricklet) {
            binding.teamName = team.teamName
            binding.teamColor =
                getTeamsColorOrDefault(context, team.teamColor, R.attr.space_list_space_subtitle_color)
            binding.unreadIndicatorColor =
                if (team.unreadCount > 0) cobrandingColorsHelper.textAccentColor else Color.TRANSPARENT
            binding.root.setOnClickListener { onItemClick(team) }
            binding.executePendingBindings()
        }
    }

    /** Rows are the same team when the ids match; they are redrawn when any field changed. */
    class TeamBrickletDiffCallback : DiffUtil.ItemCallback<TeamBricklet>() {
        override fun areItemsTheSame(oldItem: TeamBricklet, newItem: TeamBricklet): Boolean =
            oldItem.teamId == newItem.teamId

        override fun areContentsTheSame(oldItem: TeamBricklet, newItem: TeamBricklet): Boolean =
            oldItem == newItem
    }
}

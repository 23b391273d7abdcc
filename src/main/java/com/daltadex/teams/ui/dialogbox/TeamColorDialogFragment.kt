/*
 * Lets the user pick one team color from a list and saves it through TeamDetailsViewModel.
 * newInstance stores the team id as a string, and onViewCreated turns it back into a UUID, hands
 * it to the view model, loads the assignable colors and attaches the adapter. Tapping a row calls
 * onColorSelected, which records the position, updates the OK button and rebinds every row so that
 * only the chosen row shows a check mark. OK saves the chosen color's hex string and dismisses
 * only when the position is in range, while Cancel dismisses without saving. The inner adapter and
 * view holder read the fragment's teamColors and selectedItem directly.
 */
package com.daltadex.teams.ui.dialogbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentTeamColorDialogBinding
import com.daltadex.teams.databinding.ListItemTeamColorBinding
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.teams.TeamDetailsViewModel
import com.daltadex.teams.util.ResourceUtils

import java.util.UUID

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.daltadex.scf.commonhead.models.TeamColor

class TeamColorDialogFragment : TeamsDialogFragment() {

    /**
     * Assigned in onCreateView and then read in onViewCreated and onColorSelected. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTeamColorDialogBinding

    /**
     * List of team colors.
     */
    private lateinit var teamColors: List<TeamColor>

    /**
     * ViewModel to get team details.
     */
    private val teamViewModel: TeamDetailsViewModel by viewModel()

    /**
     * Selected color position, it could be [NO_TEAM_COLOR_SELECTION] if no color is selected.
     */
    private var selectedItem: Int = NO_TEAM_COLOR_SELECTION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamColorDialogBinding.inflate(inflater, container, false).apply {
            // Ties the binding to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // The team id is given to the view model before the colors are requested on the next
            // line. When there are no arguments, setTeamId is never called.
            teamViewModel.setTeamId(arguments?.getString(TEAM_ID).toUuid())
        }
        // This assignment has to happen before the adapter is set below.
        teamColors = teamViewModel.getAssignableTeamColors()

        binding.teamColorDialogTitle.text = getString(R.string.choose_team_color)
        binding.teamColorList.adapter = TeamColorAdapter()

        binding.teamColorCancelBtn.setOnClickListener {
            dismiss()
        }

        binding.teamColorOkBtn.setOnClickListener {
            // Clicks are ignored while nothing valid is selected, such as the initial -1.
            if (isSelectedColorValid()) {
                teamViewModel.saveTeamColor(teamColors[selectedItem].hexString)
                dismiss()
            }
        }
    }

    private fun isSelectedColorValid(): Boolean {
        // Valid positions run from 0 to size minus 1. With 5 colors, -1 and 5 fail and 0 to 4
        // pass.
        return selectedItem > NO_TEAM_COLOR_SELECTION && selectedItem < teamColors.size
    }

    /**
     * Shows this dialog with its own tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, DIALOG_TAG)
    }

    /**
     * Callback to notify item change when a color is selected.
     */
    private fun onColorSelected(position: Int) {
        selectedItem = position
        // The enabled state is recomputed on every selection from the same range check that OK
        // uses.
        binding.teamColorOkBtn.isEnabled = isSelectedColorValid()
        // A full rebind is needed so the old row hides its check mark and the new row shows one.
        binding.teamColorList.adapter?.notifyDataSetChanged()
    }

    /**
     * The adapter used to contain the list view of team colors.
     */
    inner class TeamColorAdapter : RecyclerView.Adapter<TeamColorViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamColorViewHolder {
            val adapterBinding =
                ListItemTeamColorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return TeamColorViewHolder(adapterBinding)
        }

        override fun getItemCount(): Int {
            return teamColors.size
        }

        override fun onBindViewHolder(holder: TeamColorViewHolder, position: Int) {
            holder.bind(position)
        }
    }

    /**
     * Custom view holder to handle selections and highlight view
     */
    inner class TeamColorViewHolder(private val binding: ListItemTeamColorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The row color comes from the color's hex string, with a theme attribute passed as
            // the second argument to getTeamsColorOrDefault.
            val foreground = getTeamsColorOrDefault(
                requireContext(), teamColors[position].hexString,
                R.attr.space_list_space_subtitle_color
            )

            binding.teamColorItem.background.apply {
                // Tints the item's background drawable with the computed color.
                ResourceUtils.setColorFilter(this, foreground)
            }
            binding.teamColorItem.contentDescription = teamColors[position].accessibilityText

            // Both branches are set because holders are recycled, so a reused row must clear a
            // check mark left from an earlier position.
            binding.teamColorCheckMark.visibility =
                if (position == selectedItem) View.VISIBLE else View.GONE

            binding.teamColorItem.setOnClickListener {
                // The captured position stays accurate because every selection triggers a full
                // rebind.
                onColorSelected(position)
            }
        }
    }
    companion object {
        private const val DIALOG_TAG = "TEAM_COLOR_DIALOG_FRAGMENT"

        /**
         * When no color is selected, this constant is used as selectedItem.
         */
        private const val NO_TEAM_COLOR_SELECTION: Int = -1
        private const val TEAM_ID = "team_id"

        /**
         * Creates a new instance of this dialog
         */
        fun newInstance(teamId: UUID): TeamColorDialogFragment {
            val argument = Bundle()
            // The UUID is stored as a string and turned back with toUuid in onViewCreated.
            argument.putString(TEAM_ID, teamId.toString())
            val teamColorFragment = TeamColorDialogFragment()
            teamColorFragment.arguments = argument
            return teamColorFragment
        }
    }
}

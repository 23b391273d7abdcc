/*
 * Shows the archived teams in a list under a toolbar titled with the archived-teams string, and
 * lets the user unarchive one. Tapping a team opens a confirm dialog, and only a positive answer
 * asks ArchivedTeamsViewModel to unarchive that team's id. List content comes from the view
 * model's teamsList LiveData, which addObservers forwards to updateTeamList. An illustrated empty
 * view is used when there are no archived teams.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.util.resolveAttribute
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.teams.TeamListBaseFragment
import com.daltadex.teams.ui.views.TeamsEmptyView
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ResUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchivedTeamsFragment : TeamListBaseFragment() {
    private val archivedTeamsViewModel: ArchivedTeamsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        // super.onCreateView may return null, so the toolbar is injected only when there is a root
        // view to wrap.
        root?.let {
            injectToolbar(inflater, it)
        }
        // The title is looked up in the toolbar-wrapped view, so this must run after
        // injectToolbar.
        getViewWithTeamsToolbar().findViewById<TextView>(R.id.commonToolbarTitle)!!
            ?.text = resources.getString(R.string.archived_teams)

        // The toolbar-wrapped view is returned, not the bare root from the base class.
        return getViewWithTeamsToolbar()
    }

    override fun buildToolbar(): TeamsToolbar {
        // The toolbar background comes from the teams_background theme attribute, so it follows
        // the current theme.
        val toolbarColor = requireContext().resolveAttribute(R.attr.teams_background)

        return getToolbarBuilder(true).withId(R.id.toolbar)
            .withLayout(R.layout.toolbar)
            .withBackgroundColor(toolbarColor)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .withChildLayout(R.layout.toolbar_common)
            .build()
    }

    override fun handleListItemClickEvent(item: TeamBricklet) {
        // A fragment that is no longer attached has no context, so the tap is ignored and no
        // dialog is shown.
        val context = this.context ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            val dialogMessage =
                getString(R.string.unarchive_team_dialog_text, item.teamName)
            val message = ResUtils.resToString(R.string.unarchive_team)
            val positiveText = ResUtils.resToString(R.string.unarchive)
            val negativeText = ResUtils.resToString(android.R.string.cancel)
            val dialogValue =
                WebexAlertDialog.showWebexAlertDialog(
                    context,
                    dialogMessage,
                    message,
                    positiveText,
                    negativeText
                )
            // The team is unarchived only when the dialog returns true; any other answer leaves it
            // archived.
            if (dialogValue) {
                archivedTeamsViewModel.unArchivedTeams(item.teamId)
            }
        }
    }

    override fun addObservers() {
        // Observing with viewLifecycleOwner stops list updates once this fragment's view is
        // destroyed.
        archivedTeamsViewModel.teamsList.observe(viewLifecycleOwner) { updateTeamList(it) }
    }

    override fun createEmptyListView(): TeamsEmptyView {
        return TeamsEmptyView(
            requireContext(),
            R.drawable.ic_collaboration_hybrid_work_320_cobalt_lime,
            R.string.archived_team_empty_list
        )
    }
}

/*
 * Shows the final confirmation screen of the NPS flow. It binds the completed survey model from
 * the navigation arguments together with an OK listener. Both the OK button and up navigation
 * leave through closeNps, which pops the NPS navigation graph.
 */
package com.daltadex.teams.ui.nps

import android.view.View

import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.daltadex.teams.NavNpsDirections
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentNpsConfirmationBinding
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.navigateOrCatch

class NpsConfirmationFragment : BaseNpsFragment<FragmentNpsConfirmationBinding>() {

    val args: NpsConfirmationFragmentArgs by navArgs()

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_nps_confirmation

    override fun onSubscribeUi() {
        binding.npsModel = args.npsSurveyCompletedModel
        binding.onOkClickListener = createOnOkClickListener()
    }

    /**
     * The toolbar drops its up navigation, so the screen is left through OK or onNavigationUp.
     */
    override fun initTeamsToolbar(): TeamsToolbar.Builder {
        return super.initTeamsToolbar().apply {
            withNavigateUp(false)
            withNavigateUpIcon(0)
        }
    }

    /**
     * Up goes through the same close path as OK instead of returning to the survey screen.
     */
    override fun onNavigationUp() {
        closeNps()
    }

    private fun createOnOkClickListener(): View.OnClickListener {
        return View.OnClickListener {
            closeNps()
        }
    }

    /**
     * This pops the NPS graph with its pop action rather than only this fragment.
     */
    private fun closeNps() =
        navigateOrCatch(findNavController(), context, NavNpsDirections.actionNavNpsPop())
}

package com.daltadex.teams.ui.journeys

import com.daltadex.teams.databinding.FragmentAppJourneyCelebrationScreenBinding

/** Base of the screens that celebrate a finished journey. */
abstract class AppJourneyCelebrateScreenFragment : AppJourneyBaseFragment() {

    protected var _binding: FragmentAppJourneyCelebrationScreenBinding? = null

    /**
     * Valid only between view creation and onDestroyView. Any access outside that window throws.
     */
    protected val binding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}

package com.daltadex.teams.ui.journeys

import com.daltadex.teams.ui.base.DialogableFragment

/**
 * Base of every journey screen. Journey screens can show as dialogs in dual pane; the guidance view
 * model they share comes from BaseFragment.
 */
abstract class AppJourneyBaseFragment : DialogableFragment()

package com.daltadex.teams.ui.ecm

import androidx.lifecycle.ViewModel

/**
 * View model of the staging flow; it holds no state of its own yet.
 */
class OneDriveStagingViewModel : ViewModel()

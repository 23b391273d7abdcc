package com.daltadex.teams.ui.groups

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// This function returns the fragment host activity.
class ActivityProvider(val fragment: Fragment) :
    Function0<FragmentActivity> by { fragment.requireActivity() }

package com.daltadex.teams.ui.camera

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Supplies the hosting activity as the view-model store owner.
class CameraFragmentActivityProducer1(
    private val fragment: Fragment
) : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return fragment.requireActivity()
    }
}

package com.daltadex.teams.ui.camera

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Supplies the hosting activity as the view-model store owner.
class CameraFragmentActivityProducer3(
    private val fragment: Fragment
) : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        // Throws IllegalStateException when called while the fragment is detached from its
        // activity.
        return fragment.requireActivity()
    }
}

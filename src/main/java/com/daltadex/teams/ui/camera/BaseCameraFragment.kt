/*
 * A fragment with no view that, each time it resumes, either closes the activity after a recorded
 * back press or forwards to the camera screen with its own arguments.
 */
package com.daltadex.teams.ui.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BaseCameraFragment : Fragment() {
    /**
     * Shared with the hosting activity, so a flag set elsewhere in that activity is seen here.
     */
    val onCameraBackPressListenerViewModel by activityViewModel<OnCameraBackPressListenerViewModel>()
    override fun onResume() {
        super.onResume()
        if (onCameraBackPressListenerViewModel.didPressBack) {
            requireActivity().finish()
        } else {
            findNavController().navigate(R.id.action_to_cameraFragment, arguments)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }
}

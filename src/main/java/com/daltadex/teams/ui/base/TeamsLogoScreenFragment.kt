/*
 * Shows the logo layout as a plain fragment. Each time it resumes inside a TeamsActivity, it asks
 * that activity to close its pane.
 */
package com.daltadex.teams.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentLogoScreenBinding

class TeamsLogoScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentLogoScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The as? cast makes the pane call a no-op under any other host activity.
     */
    override fun onResume() {
        (activity as? TeamsActivity)?.closePane()
        super.onResume()
    }
}

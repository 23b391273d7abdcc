/*
 * Shows meeting preferences as a tabbed pager, with the view model's list of meeting preference
 * tabs deciding the page count, each tab's label and which fragment each page shows. onCreateView
 * inflates the binding, connects the pager adapter and TabLayoutMediator, then adds the shared
 * toolbar and returns the wrapped view. The toolbar's navigation button and the system back press
 * run the same steps: close the pane when the host is a TeamsActivity, then pop the navigation
 * back stack.
 */
package com.daltadex.teams.ui.settings.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MeetingPreferenceTabType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentMeetingSettingsBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import org.koin.android.ext.android.inject

class MeetingSettingsFragment : BaseSettingsFragment() {

    private lateinit var binding: FragmentMeetingSettingsBinding
    private lateinit var meetingSettingPagerAdapter: MeetingSettingPagerAdapter

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = FragmentMeetingSettingsBinding.inflate(inflater, container, false)

        meetingSettingPagerAdapter = MeetingSettingPagerAdapter(this@MeetingSettingsFragment)
        // The adapter is set before the mediator is attached, because TabLayoutMediator.attach
        // throws if the ViewPager2 has no adapter yet.
        binding.pager.adapter = meetingSettingPagerAdapter
        val tabLayout = binding.tabLayout
        // Labels are looked up by position in the same tab list that sets the adapter's item
        // count, so position 0 is labelled with the first tab's tabName.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, binding.pager) { tab, position ->
            tab.text = mobileSettingsViewModel.getMeetingPreferenceTabs()[position].tabName
        }
        tabLayoutMediator.attach()

        // The toolbar is added around binding.root first, and the returned view comes from
        // getViewWithTeamsToolbar rather than from binding.root.
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.meetings)
        getToolbarBinding().toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when this
        // fragment's view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * The callback is created enabled, so while this view is alive it takes every back press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    /**
     * It is an inner class so it can read the fragment's mobileSettingsViewModel; passing the
     * fragment gives the pages the fragment's child fragment manager and lifecycle.
     */
    inner class MeetingSettingPagerAdapter(fragment: Fragment) :
            FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return mobileSettingsViewModel.getMeetingPreferenceTabs().size
        }

        override fun createFragment(position: Int): Fragment {
            // The when has no else branch, so a new MeetingPreferenceTabType value needs its own
            // branch here.
            return when (mobileSettingsViewModel.getMeetingPreferenceTabs()[position].tabType) {
                MeetingPreferenceTabType.JoinOption -> {
                    JoinOptionsPreferenceFragment()
                }
                MeetingPreferenceTabType.General -> {
                    GeneralMeetingPreferenceFragment()
                }
            }
        }
    }
}

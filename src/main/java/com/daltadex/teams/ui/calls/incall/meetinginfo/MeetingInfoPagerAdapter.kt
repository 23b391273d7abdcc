/*
 * Supplies the meeting info pager's pages. The general info page is always at position 0, and the
 * encryption page is at position 1 only while showSecurityTab is true. Every page receives the
 * call id under the "callId" argument. updateInfoTabs switches the page count at runtime and
 * refreshes the pager.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.daltadex.teams.logging.TeamsLogger

class MeetingInfoPagerAdapter(
    fm: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    var showSecurityTab: Boolean,
    val callId: String
) : FragmentStateAdapter(fm, lifecycleOwner.lifecycle) {

    override fun getItemCount(): Int {
        // For example, with showSecurityTab true the count is 2, and with false it is 1.
        return if (showSecurityTab) {
            MEETING_INFO_TABS_COUNT_WITH_SECURITY
        } else {
            MEETING_INFO_TABS_COUNT_WITHOUT_SECURITY
        }
    }

    override fun createFragment(position: Int): Fragment {
        val args = Bundle()
        args.putString("callId", callId)
        // Any position other than 0 yields the encryption page; because the count is at most 2,
        // only position 1 reaches that branch.
        return when (position) {
            0 -> {
                MeetingGeneralInfoFragment()
                    .apply { arguments = args }
            }

            else -> {
                MeetingEncryptionInfoFragment()
                    .apply { arguments = args }
            }
        }
    }

    fun updateInfoTabs(shouldShowSecurityTab: Boolean) {
        TeamsLogger.debug(
            "Meetings", "update meeting info tabs, " +
                "original:$showSecurityTab, new:$shouldShowSecurityTab"
        )
        // An unchanged value returns early, which avoids a full pager refresh.
        if (showSecurityTab == shouldShowSecurityTab) return
        showSecurityTab = shouldShowSecurityTab
        // Makes the pager ask getItemCount again; for example, going from true to false drops the
        // count from 2 to 1 and removes the encryption page.
        notifyDataSetChanged()
    }

    companion object {
        private const val MEETING_INFO_TABS_COUNT_WITHOUT_SECURITY = 1
        private const val MEETING_INFO_TABS_COUNT_WITH_SECURITY = 2
    }
}

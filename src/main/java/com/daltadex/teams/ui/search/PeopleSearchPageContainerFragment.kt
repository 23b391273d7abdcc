package com.daltadex.teams.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.daltadex.teams.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * People page of the search pager. It hosts one child: the combined list (mode 0; in search-and-join
 * mode the join page, with its recent rooms and join header), directory people only (mode 1) or phone
 * contacts only (mode 2); the children switch modes through [onDisplayModeClicked].
 */
class PeopleSearchPageContainerFragment : Fragment(), PageChangeListener, OnDisplayModeChangeListener {

    private val searchViewModel: SearchViewModel by activityViewModel()

    private var displayMode = DISPLAY_ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.frameLayout }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayMode = savedInstanceState?.getInt(KEY_DISPLAY_MODE, DISPLAY_ALL) ?: DISPLAY_ALL
        showChild()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_DISPLAY_MODE, displayMode)
    }

    override fun onDisplayModeClicked(type: Int) {
        displayMode = type
        showChild()
    }

    /** Rebuilds the shown page, so it can now include phone contacts. */
    fun onContactPermissionGranted() {
        if (view != null) showChild()
    }

    override fun onPageChange() {
        currentChild()?.onPageChange()
    }

    override fun onKeyboardHidden() {
        currentChild()?.onKeyboardHidden()
    }

    private fun currentChild(): PageChangeListener? =
        view?.let { childFragmentManager.findFragmentById(it.id) as? PageChangeListener }

    private fun showChild() {
        val child: Fragment = when (displayMode) {
            DISPLAY_PEOPLE -> PeopleSearchPageFragment()
            DISPLAY_LOCAL_CONTACTS -> LocalContactSearchPageFragment()
            else -> if (searchViewModel.isSearchAndJoin) SearchAndJoinPageFragment() else AllPeopleSearchPageFragment()
        }
        childFragmentManager.beginTransaction().replace(requireView().id, child).commitAllowingStateLoss()
    }

    private companion object {
        const val KEY_DISPLAY_MODE = "people_search_display_mode"
        const val DISPLAY_ALL = 0
        const val DISPLAY_PEOPLE = 1
        const val DISPLAY_LOCAL_CONTACTS = 2
    }
}

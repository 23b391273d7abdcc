/*
 * Lets the user pick a space and forward a meeting recording container into it. onCreateView
 * stores the navigation argument in sharedViewModel, restores any earlier space choice and
 * subscribes to the share results. Picking a search result in onClick stores conversationId and
 * refreshes the done icon. The done menu item then calls createSpaceViewModel.shareRecording with
 * the loading bar shown. The completion LiveData navigates to the returned space, and the failure
 * LiveData hides the loading bar and shows an alert.
 */
package com.daltadex.teams.ui.sharing

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.MenuItemCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.model.SearchForShareAndForward
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID
import java.util.concurrent.TimeUnit

class ForwardRecordingContainerToSpaceFragment : BaseShareFragment() {

    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()

    private val args: ForwardRecordingContainerToSpaceFragmentArgs by navArgs()

    /**
     * Drives the search list progress bar through the observer set up in subscribeUi.
     */
    private val isLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Captured each time the menu is prepared, so it can be null before the menu exists.
     */
    private var doneMenuItem: MenuItem? = null
    /**
     * The currently chosen space, shared by onClick, the done action and the saved-state round
     * trip.
     */
    private var conversationId: UUID? = null

    /**
     * Turned off here; this screen offers the new-space path through the floating button instead.
     */
    override var shouldShowNewSpaceMenu: Boolean = false

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.share_recording_menu, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            doneMenuItem = menu.findItem(R.id.done_share_recording)
            // onPrepareMenu runs on every menu refresh, so the item reference and its icon are
            // re-synced each time.
            doneMenuItem?.let { MenuItemCompat.setContentDescription(it, getString(R.string.accessibility_share_button)) }
            updateDoneMenuIcon()
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            when (menuItem.itemId) {
                R.id.done_share_recording -> {
                    // Nothing is sent unless both a space and a recording item are present, but
                    // the click is still consumed by returning true.
                    conversationId?.let { spaceId ->
                        sharedViewModel.forwardRecordingContainerItem?.let { recordingContainerItem ->
                            showLoading(true)
                            createSpaceViewModel.shareRecording(spaceId.toString(),
                                recordingContainerItem.recordingContainerId.toString(), recordingContainerItem.origin)
                        }
                    }
                    true
                }
                else -> {
                    false
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition starts on its own after at most 100 ms if nothing starts it sooner.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
        // Assigned before super.onCreate, so it is already set for anything the base class does
        // there.
        searchViewModel.action = SearchViewModel.SearchActions.FORWARD_TO_SPACE
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        savedInstanceState?.let {
            // Restores the space chosen before a configuration change or process recreation.
            conversationId = it.getString("conversationId").toUuid()
        }
        requireActivity().title = requireContext().getString(R.string.forward_message_to_space_toolbar_title)
        binding.headerItemDescription.run {
            // The description is formatted with an empty argument and the recording name is
            // appended after it. This way only the name gets the colour span.
            val description = SpannableStringBuilder(
                requireContext().getString(
                    R.string.meeting_container_forward_description,
                    ""
                ))
            val meetingRecordingName = SpannableString(args.forwardRecordingContainerItem.recordingName).apply {
                // The span covers the whole name, from 0 to its length.
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.text_primary_ldt)),
                    0,
                    length,
                    0
                )
            }
            description.append(meetingRecordingName)
            setText(description, TextView.BufferType.SPANNABLE)
            gravity = Gravity.CENTER_HORIZONTAL
            visibility = View.VISIBLE
        }
        binding.recentsTextLabel.visibility = View.GONE
        binding.suggestedSpacesLabel.visibility = View.VISIBLE

        // The non-null assertion relies on the assignment a few lines below, which runs before any
        // click can arrive.
        binding.shareRecordingNewSpaceFab.setOnMenuButtonClickListener {
            findNavController().navigateOrCatch(
                R.id.createSpaceFragment,
                bundleOf(
                    "forwardRecordingContainerItem" to sharedViewModel.forwardRecordingContainerItem!!,
                    "createSpaceType" to CreateSpaceType.ShareRecordingNewSpace
                )
            )
        }

        subscribeUi()

        // Copied into the shared view model, where the done action, the FAB and
        // navigateToSpaceWithContent all read it.
        sharedViewModel.forwardRecordingContainerItem = args.forwardRecordingContainerItem

        // Pushes a restored selection back into the base class so the list reflects it.
        if (conversationId != null) setSelectedSpaceId(conversationId!!)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle and only active while RESUMED, so the menu is removed when
        // the view goes away.
        requireActivity().addMenuProvider(internalMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView under the same key.
        outState.putString("conversationId", conversationId.toString())
    }

    override val searchResultObservable: LiveData<List<QueryResult>> get() {
        return searchViewModel.getPeopleAndSpacesSearchResult()
    }

    override val searchStateObservable: LiveData<SearchViewModel.SearchState> get() {
        return searchViewModel.getPeopleAndSpacesSearchState()
    }

    override val searchResultViewHolderType: SearchResultViewHolderType get() {
        return SearchResultViewHolderType.MEETING_CONTAINER
    }

    /**
     * Selecting a result only records the space; sharing waits for the done menu item.
     */
    override fun onClick(search: SearchForShareAndForward) {
        conversationId = search.spaceId
        updateDoneMenuIcon()
    }

    override fun navigateToSpaceWithContent(conversationId: UUID) {
        val activity: TeamsActivity? = activity as? TeamsActivity
        // Has no effect when the host activity is not a TeamsActivity.
        activity?.run {
            openMessageFragment(
                conversationId = conversationId,
                forwardRecordingContainerItem = sharedViewModel.forwardRecordingContainerItem!!,
            )
        }
    }

    private fun subscribeUi() {
        // Each failure emission carries a title and description for the alert.
        createSpaceViewModel.getShareMeetingContainerFailureLiveData().observe(viewLifecycleOwner) { errorTypeStringsPair ->
            showFailureDialog(errorTypeStringsPair.title, errorTypeStringsPair.description)
        }

        createSpaceViewModel.getShareMeetingContainerCompletionLiveData().observe(viewLifecycleOwner) {
            // The first element of the completion pair is the space id as a string.
            navigateToSpace(it.first.toUuid())
        }

        isLoadingLiveData.observe(viewLifecycleOwner) {
            binding.searchListProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun showFailureDialog(title: String, description: String) {
        // Hides the progress bar started by the done action before the error is shown.
        showLoading(false)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
            .show()
    }

    private fun showLoading(showLoading: Boolean) {
        // postValue may be called from any thread. If several values are posted before the main
        // thread runs, only the last is delivered.
        isLoadingLiveData.postValue(showLoading)
    }

    private fun updateDoneMenuIcon() {
        // Only the icon changes; the item's enabled state is left as it is.
        val icon = if (conversationId.isInvalidUuid()) R.drawable.ic_check_disabled_24 else R.drawable.ic_check_black_24
        doneMenuItem?.setIcon(icon)
    }
}

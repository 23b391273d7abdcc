/*
 * Shows a searchable list of public spaces and lets the user open, join or copy a link to each
 * one. A Compose search field sends every edit, clear or back-arrow tap to PublicSpacesViewModel.
 * Results come back through publicSpacesLiveData as a pair of cards and the query string, and
 * onResult passes them to the RecyclerView adapter and toggles the empty-state label. Each row is
 * bound to a PublicSpaceCardModel, which gives the item layout its text, button visibility and
 * click listeners, and calls back into the fragment to navigate, join or copy to the clipboard.
 */
package com.daltadex.teams.ui.spaces.publicspaces

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.PublicSpacesJoinFailedMessage
import com.daltadex.scf.commonhead.models.SpaceContactCardModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentExplorePublicSpacesBinding
import com.daltadex.teams.databinding.PublicSpaceItemBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.getToolkitThemeType
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExplorePublicSpacesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentExplorePublicSpacesBinding

    /**
     * The Koin viewModel delegate keeps this instance in the fragment's ViewModelStore, so it
     * outlives a configuration change and may already hold a result when the view is recreated.
     */
    private val publicSpacesViewModel by viewModel<PublicSpacesViewModel>()

    /**
     * Used only by PublicSpaceCardModel.avatar to load each row's avatar.
     */
    private val avatarViewModel by inject<AvatarViewModel>()

    /**
     * Created once per fragment instance, so it keeps its last list when the view is destroyed and
     * recreated.
     */
    private val adapter = PublicSpacesListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment returns the root view itself.
        binding = FragmentExplorePublicSpacesBinding.inflate(inflater, container, false)
        val view = binding.root

        injectToolbar(inflater, view)
        binding.composeComponent.apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment's,
            // so the Compose tree goes away with this view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                SearchComponent()
            }
        }

        // Reuses a result the view model already holds instead of searching again; with no result
        // yet, it starts a search with an empty query.
        if (publicSpacesViewModel.publicSpacesLiveData.value != null) {
            publicSpacesViewModel.publicSpacesLiveData.value?.let { onResult(it) }
        } else {
            publicSpacesViewModel.search("")
        }
        binding.spacesRecyclerView.adapter = adapter
        binding.createSpaceButton.text = publicSpacesViewModel.createButtonText
        // Opens the create-space screen with its public-spaces toggle preset to true.
        binding.createSpaceButton.setOnClickListener {
            val directions = ExplorePublicSpacesFragmentDirections
                .actionExplorePublicSpacesFragmentToCreateSpaceFragment()
                .setPublicSpacesToggle(true)
            navigateOrCatch(findNavController(), requireContext(), directions)
        }
        // Delivers later search results; with viewLifecycleOwner as the owner, updates stop once
        // the view is destroyed.
        publicSpacesViewModel.publicSpacesLiveData.observe(viewLifecycleOwner, {
            onResult(it)
        })

        // The toolbar navigates away with a cancel icon instead of the default one
        return injectToolbar(inflater, binding.root).apply {
            getToolbarBinding().toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(),
                com.daltadex.teams.R.drawable.ic_cancel_20_hdr)
        }
    }

    @Composable
    private fun SearchComponent() {
        WebexTeamsTheme(getToolkitThemeType()) {
            // TextFieldValue.Saver keeps both text and selection across configuration changes and
            // saved-state restore.
            val query = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue(""))
            }
            val requester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            // Plain remember, so the focus flag is not restored with the query and starts as false
            // after recreation.
            val isSearchFocused = remember {
                mutableStateOf(false)
            }
            // System back while this composition is active goes to handleNavigateUp.
            BackHandler {
                handleNavigateUp()
            }
            val dispatcher = LocalOnBackPressedDispatcherOwner.current!!
                .onBackPressedDispatcher
            // The field is controlled: it shows query.value, and each callback writes the new
            // value before searching with it. Typing searches on every change. The trailing clear
            // icon empties the query, searches and drops focus, while the leading icon empties and
            // searches but keeps focus. onFocusUpdate is remembered per isSearchFocused, so
            // recomposition passes the same lambda.
            WebexSearch.Search(
                Modifier
                    .fillMaxWidth()
                    .onKeyEvent { keyEvent ->
                        if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Back) {
                            // A Back key-down inside the field is forwarded to the dispatcher so
                            // it takes the same back path as the BackHandler. Returning true
                            // consumes it; key-up and other keys return false and pass through.
                            dispatcher.onBackPressed()
                            true
                        } else {
                            false
                        }
                    },
                focusRequester = requester,
                hasFocus = isSearchFocused.value,
                onFocusUpdate = remember(isSearchFocused) {
                    { focused: Boolean -> isSearchFocused.value = focused }
                },
                textFieldValue = query.value,
                onTextChange = {
                    query.value = it
                    startSearch(query.value.text)
                },
                placeholder = {
                    Text(stringResource(com.daltadex.teams.R.string.hint_search))
                },
                onTrailingIconClicked = {
                    query.value = TextFieldValue("")
                    startSearch(query.value.text)
                    focusManager.clearFocus(true)
                },
                onLeadingIconClicked = {
                    query.value = TextFieldValue("")
                    startSearch(query.value.text)
                },
                leadingIconContentDescription = getString(
                    com.daltadex.teams.R.string.back_button_accessibility),
                trailingIconContentDescription = getString(
                    com.daltadex.teams.R.string.accessibility_clear_search_input_button)
            )
        }
    }

    /**
     * Returns nothing; the fragment sees results only through publicSpacesLiveData, observed in
     * onCreateView.
     */
    fun startSearch(searchString: String) {
        publicSpacesViewModel.search(searchString)
    }

    /**
     * first holds the cards and second holds the query string the rows highlight. Example: a pair
     * of an empty list and "abc" clears the adapter, hides the progress bar and shows the
     * empty-state group with emptyStateLabel.
     */
    private fun onResult(searchResult: Pair<List<SpaceContactCardModel>, String>) {
        adapter.updateList(searchResult)
        binding.progressBar.visibility = View.GONE

        if (searchResult.first.isEmpty()) {
            binding.emptySearchListLabel.text = publicSpacesViewModel.emptyStateLabel
            binding.emptySearchListGroup.visibility = View.VISIBLE
        } else {
            binding.emptySearchListGroup.visibility = View.GONE
        }
    }

    /**
     * Both observers are registered before joinSpace starts the request, so they can see whatever
     * success or error it publishes. Success opens the joined space's conversation; an error shows
     * a dialog with the returned message.
     */
    private fun joinSpace(contactCard: SpaceContactCardModel) {

        publicSpacesViewModel.joinedPublicSpace.observeOnce(viewLifecycleOwner, {
            goToSpace(contactCard.conversationId)
        })
        publicSpacesViewModel.joinPublicSpaceError.observeOnce(viewLifecycleOwner, {
            showJoinSpaceErrorDialog(it)
        })
        publicSpacesViewModel.joinSpace(contactCard)
    }

    /**
     * Shared by the row's message button and by a successful join; openMessageFragment comes from
     * BaseFragment.
     */
    private fun goToSpace(conversationId: UUID) {
        openMessageFragment(conversationId)
    }

    /**
     * Title and body come straight from the failure message; the single OK button only dismisses
     * the dialog.
     */
    private fun showJoinSpaceErrorDialog(errorMessage: PublicSpacesJoinFailedMessage) {
        val context = requireContext()
        context.let {
            WebexAlertDialog.Builder(it)
                .setTitle(errorMessage.header)
                .setMessage(errorMessage.errorDescription)
                .setPositiveButton(com.daltadex.teams.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * An inner class, so rows and card models can reach the fragment's view models and context.
     */
    inner class PublicSpacesListAdapter : RecyclerView.Adapter<PublicSpacesListAdapter.SpaceAdapter>() {

        var searchString: String = ""
        private val publicSpacesList = mutableListOf<SpaceContactCardModel>()

        /**
         * Replaces the whole list. notifyDataSetChanged rebinds every row, so rows whose card is
         * unchanged still pick up highlighting for the new query.
         */
        fun updateList(searchResult: Pair<List<SpaceContactCardModel>, String>) {
            publicSpacesList.clear()
            publicSpacesList.addAll(searchResult.first)
            searchString = searchResult.second
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup,
            viewType: Int): SpaceAdapter {
            val itemBinding = PublicSpaceItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return SpaceAdapter(itemBinding)
        }

        override fun getItemCount(): Int {
            return publicSpacesList.size
        }

        override fun onBindViewHolder(holder: SpaceAdapter, position: Int) {
            // Builds a new card model on each bind, pairing the stored card with the current
            // query.
            holder.bind(PublicSpaceCardModel(publicSpacesList[position], searchString))
        }

        inner class SpaceAdapter(val itemBinding: PublicSpaceItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * executePendingBindings applies the data-binding at once, so a recycled row doesn't
             * briefly show the previous card's values.
             */
            fun bind(spaceCard: PublicSpaceCardModel) {
                itemBinding.spaceCard = spaceCard
                itemBinding.executePendingBindings()
            }
        }
    }

    /**
     * Adapts one SpaceContactCardModel to the item layout's spaceCard binding variable. It is
     * inner so its listeners can use the fragment's view models, navigation and context.
     */
    inner class PublicSpaceCardModel(private val contactCard: SpaceContactCardModel,
        private val searchString: String) {

        /**
         * The title is run through HtmlUtils.highlight with the query that produced this result.
         */
        fun name(): Spanned {
            return with(HtmlUtils) { contactCard.title.highlight(searchString) }
        }

        fun details(): String {
            return contactCard.detailsLabel
        }

        /**
         * Each visibility method here and below inverts the matching button's isHidden flag.
         */
        fun isMessageButtonVisible(): Boolean {
            return !contactCard.messageButton.isHidden
        }

        fun messageButtonContentDescription(): String {
            return contactCard.messageButton.tooltip
        }

        fun isCopySpaceLinkButtonVisible(): Boolean {
            return !contactCard.copyDetailsButton.isHidden
        }

        fun copySpaceLinkButtonContentDescription(): String {
            return contactCard.copyDetailsButton.tooltip
        }

        fun isJoinButtonVisible(): Boolean {
            return !contactCard.joinButton.isHidden
        }

        fun joinButtonText(): String {
            return contactCard.joinButton.text
        }

        /**
         * Each row requests its own avatar LiveData by conversation id.
         */
        fun avatar(): LiveData<Avatar> {
            return avatarViewModel.getConversationAvatarByUuid(contactCard.conversationId)
        }

        /**
         * Telemetry is sent before navigating.
         */
        fun goToSpaceClickListener(): View.OnClickListener {
            return View.OnClickListener {
                publicSpacesViewModel.sendMessageSpaceActionTelemtry()
                goToSpace(contactCard.conversationId)
            }
        }

        fun joinSpaceClickListener(): View.OnClickListener {
            return View.OnClickListener {
                publicSpacesViewModel.sendJoinSpaceActionTelemetry()
                joinSpace(contactCard)
            }
        }

        /**
         * Copies spaceLink to the clipboard under the copy_space_link_text label, then shows a
         * short toast. requireContext throws if the fragment is detached when tapped.
         */
        fun copyToClipboardClickListener(): View.OnClickListener {
            return View.OnClickListener {
                publicSpacesViewModel.sendCopyLinkActionTelemetry()
                UIUtils.copyToClipboard(requireContext(),
                    contactCard.spaceLink,
                    getString(com.daltadex.teams.R.string.copy_space_link_text))
                Toaster.showShort(requireContext(), com.daltadex.teams.R.string.space_link_copied)
            }
        }
    }
}

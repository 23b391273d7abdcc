/*
 * Runs the screen for creating a group space, where a user enters a title, picks people and sets a
 * public toggle. updateTitle saves the raw title in createSpaceViewModel and posts whether the
 * trimmed title is non-blank to isTitleSet, which enables the create button.
 * selectedPeopleViewModel.selectedPeople feeds SpaceMemberAdapter, and a blank Person is always
 * put first as the add-people header row. Swiping a member row sends the removal back through
 * selectedPeopleViewModel rather than editing the list directly. The create button either opens
 * the classification screen with the collected data, or calls createGroupSpace, which creates the
 * space and then either returns home or routes through the conversation info of the new space.
 */
package com.daltadex.teams.ui.spaces

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentCreateSpaceBinding
import com.daltadex.teams.databinding.ListItemAddSpaceMemberBinding
import com.daltadex.teams.databinding.ListItemAddSpaceMemberHeaderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateSpaceFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before initUI and subscribeUi run, so both depend on that order.
     */
    private lateinit var binding: FragmentCreateSpaceBinding

    /**
     * Supplies createSpaceType, forwardRecordingContainerItem, forwardMessageItem, teamId and
     * publicSpacesToggle, each read when needed.
     */
    private val args by navArgs<CreateSpaceFragmentArgs>()

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity that request it.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()

    /**
     * Internal rather than private, so other code in the module that holds this fragment can reach
     * it.
     */
    internal val createSpaceViewModel: CreateSpaceViewModel by viewModel()

    private val avatarViewModel: AvatarViewModel by inject()

    internal val selectedPeopleViewModel: SelectedPeopleViewModel by viewModel()

    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()

    private val dualPaneViewModel by activityViewModel<DualPaneViewModel>()

    private val spaceMemberAdapter = SpaceMemberAdapter()

    /**
     * Takes spaceMemberAdapter as its listener, so it must be declared after the adapter because
     * property initializers run in declaration order.
     */
    private val itemSwipedCallback = ItemSwipedCallback(spaceMemberAdapter)
    private val itemTouchHelper = ItemTouchHelper(itemSwipedCallback)

    /**
     * No drag directions and a swipe either way horizontally; getMovementFlags reads this only
     * during a touch, so declaring it after itemTouchHelper is fine.
     */
    private val allowedSwipeMovements =
        ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)

    /**
     * Zero flags for both drag and swipe, used so the header row can never be moved.
     */
    private val disabledSwipeMovement = ItemTouchHelper.Callback.makeMovementFlags(0, 0)

    /**
     * Shows the spinner and keeps the create button disabled while true; written only through
     * showLoading.
     */
    private val isLoading = MutableLiveData<Boolean>()

    /**
     * Null until the first updateTitle call; isTitleSet() treats null as false.
     */
    private val isTitleSet: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Subscriber for the back button press
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback is built enabled, so each back press removes one destination instead of
            // reaching the default handler.
            findNavController().popBackStack()
        }
    }

    /**
     * Validity is judged on the trimmed title, while spaceTitle keeps the raw text and is trimmed
     * again at use. A value is posted only when validity flips. For example, "  " gives "" and
     * posts false, "Team" posts true, and "Team A" posts nothing because it is already true.
     */
    internal fun updateTitle(title: String) {
        val validTitle = isValidTitle(formatTitleString(title))
        val currentValue = isTitleSet.value
        createSpaceViewModel.spaceTitle = title
        if (validTitle != currentValue) {
            isTitleSet.postValue(validTitle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateSpaceBinding.inflate(inflater, container, false)
            .apply {
                // Lets the data-bound layout observe LiveData for as long as the view lifecycle
                // lasts.
                lifecycleOwner = viewLifecycleOwner
            }

        val root = binding.root
        // Must run before toolbarBinding is used at the navigation listener below.
        injectToolbar(inflater, root)
        initUI()
        subscribeUi()
        // Seeds the list with the header placeholder, so the add-people row shows before
        // selectedPeople first emits.
        spaceMemberAdapter.submitList(mutableListOf(Person("")))
        toolbarBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onResume adds the callback again and onPause removes it, so it handles back only while
        // the fragment is resumed; onDestroyView removes it too.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Accessibility
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            // Announces the screen label and sets accessibility traversal to visit the content
            // before the app bar.
            AccessibilityUtil.announceForAccessibilityCompat(binding.root, R.string.create_space_toolbar_label)
            binding.root.accessibilityTraversalBefore = toolbarBinding.appbar.id
            toolbarBinding.appbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    override fun onDestroyView() {
        // The helper and adapter are fragment fields that outlive the view, so detaching here
        // stops them from holding the destroyed RecyclerView.
        itemTouchHelper.attachToRecyclerView(null)
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    private fun initUI() {
        val createSpaceType = args.createSpaceType
        val forwardRecordingContainerItem = args.forwardRecordingContainerItem

        // The elvis also falls back to the type-only overload if the container-ID call itself
        // returns null, not only when no recording item was passed.
        val createSpaceInfo = forwardRecordingContainerItem?.let {
            createSpaceViewModel.getCreateSpaceInfo(createSpaceType, it.recordingContainerId.toString())
        } ?: createSpaceViewModel.getCreateSpaceInfo(createSpaceType)

        // The initial state comes from the nav args, and the alert is shown only when a click
        // leaves the toggle on. It runs in lifecycleScope because the alert is a suspend call.
        binding.publicSpaceToggle.isChecked = args.publicSpacesToggle
        binding.publicSpaceToggle.setOnClickListener {
            if (binding.publicSpaceToggle.isChecked) {
                lifecycleScope.launch {
                    showMakeSpacePublicAlert(this@CreateSpaceFragment, createSpaceInfo, binding)
                }
            }
        }

        // Uses the same showClassifications flag as the click handler below, so the "Next" label
        // always matches the navigation to the classification screen.
        binding.createSpaceButton.text = getString(
            if (createSpaceInfo.showClassifications) {
                R.string.next
            } else {
                R.string.create_space_button_label
            }
        )

        binding.createSpaceButton.backgroundTintList =
            CobrandingColorsHelper(
                requireContext(),
                get<CobrandingViewModel>(),
                get<MobileSettingsViewModel>()
            ).buttonPrimaryColorStates

        binding.createSpaceInputName.apply {
            // Disposes the composition when the view lifecycle is destroyed, matching the lifetime
            // of the data binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    inputNameContent(this@CreateSpaceFragment)
                }
            }
        }

        binding.createSpaceButton.setOnClickListener {
            if (createSpaceInfo.showClassifications) {
                navigateToChooseClassificationLevel()
            } else {
                createGroupSpace()
            }
        }

        binding.list.adapter = spaceMemberAdapter

        // Attached after the adapter is set; onDestroyView detaches it.
        itemTouchHelper.attachToRecyclerView(binding.list)

        // A 5dp elevation raises the spinner above sibling views that have a lower elevation.
        binding.loading.elevation = UIUtils.dpToPx(resources, 5f).toFloat()
        binding.headerItemDescription.text = getString(R.string.start_group_conversation_recording_header_description)

        // The public toggle group is hidden entirely when public spaces are disabled.
        binding.publicSpaceGroup.visibility = if (createSpaceViewModel.isPublicSpacesEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun subscribeUi() {
        /** Observing selected people in the space **/
        selectedPeopleViewModel.selectedPeople.observe(viewLifecycleOwner, { selectedPeopleList ->
            val populatedPeople = mutableListOf<Person>(Person(""))
            // The list is always the header followed by the selected people. For example, two
            // selected people give [header, A, B], and only positions 1 and 2 can be swiped.
            if (selectedPeopleList.size > 0) {
                populatedPeople.addAll(selectedPeopleList)
            }
            spaceMemberAdapter.submitList(populatedPeople)
        })

        isLoading.observe(
            viewLifecycleOwner,
            { loading ->
                binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
                // Turning loading off re-enables the button only if a valid title is also set.
                binding.createSpaceButton.isEnabled = !loading && isTitleSet()
            }
        )

        // This observer sets enablement from title validity alone, and the loading observer also
        // writes the same property.
        isTitleSet.observe(
            viewLifecycleOwner,
            { canCreateSpace ->
                binding.createSpaceButton.isEnabled = canCreateSpace
            }
        )

        // The OK button of the dialog calls showLoading(false), which re-enables creation when a
        // title is set.
        createSpaceViewModel.getSpaceCreationFailureLiveData().observe(
            viewLifecycleOwner,
            { error ->
                showCreateSpaceFailureDialog(error.title, error.description)
            }
        )
    }

    /**
     * Defines the on click listener for add people button
     */
    private fun createAddPeopleOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Ids that are null or empty, such as the header placeholder's, are dropped. A HashSet
            // also removes duplicates.
            val selectedPeopleIds = selectedPeopleViewModel.getSelectedPeopleList()
                .mapNotNull {
                    if (it.id.isNullOrEmpty()) {
                        null
                    } else it.id
                }.toHashSet()
            // The shared activity view model is set up before navigating, and the action gets this
            // fragment so it can act on it.
            addPeopleViewModel.setUp(selectedPeopleIds, CreateAddPeopleAction(this))
            CreateSpaceFragmentDirections.actionCreateSpaceFragmentToAddPeopleFragment()
                .apply {
                    setForwardRecordingContainerItem(args.forwardRecordingContainerItem)
                    // Organization people are searched only when the space is marked public.
                    setSearchOrganizationPeople(binding.publicSpaceToggle.isChecked)
                }
            .also {
                findNavController().navigateOrCatch(context, it)
            }
        }
    }

    private fun createGroupSpace() {
        // Trimmed here because spaceTitle stores the raw input.
        val title = formatTitleString(createSpaceViewModel.spaceTitle)
        val selectedPeopleUUIDs = mutableListOf<UUID>()
        val selectedPeopleEmails = mutableListOf<String>()
        // Active people are sent by id, converted through toUuid. People of any other type are
        // sent by email.
        selectedPeopleViewModel.getSelectedPeopleList().forEach { selectedPerson ->
            if (selectedPerson.type == Person.Type.Active) {
                selectedPeopleUUIDs.add(selectedPerson.id.toUuid())
            } else {
                selectedPeopleEmails.add(selectedPerson.email)
            }
        }

        // Turned off only by the OK button of the failure dialog or by leaving the screen.
        showLoading(true)

        // Without a recording item, a plain space is created with the public flag. With one, the
        // space is created and the recording forwarded to that container, and no public flag is
        // passed.
        val uuidAsString = if (args.forwardRecordingContainerItem == null) {
            createSpaceViewModel.createSpace(
                title = title,
                peopleIds = arrayListOf(*selectedPeopleUUIDs.map { uuid -> uuid.toString() }.toTypedArray()),
                peopleEmails = ArrayList(selectedPeopleEmails),
                isPublic = binding.publicSpaceToggle.isChecked
            )
        } else {
            // Non-null here because the if above checked it.
            val teamGuid = args.forwardRecordingContainerItem!!.recordingContainerId.toString()
            createSpaceViewModel.createSpaceAndForwardRecording(
                title = title,
                peopleIds = arrayListOf(*selectedPeopleUUIDs.map { uuid -> uuid.toString() }.toTypedArray()),
                peopleEmails = ArrayList(selectedPeopleEmails),
                containerId = teamGuid
            )
        }

        // UUID.fromString throws IllegalArgumentException when the returned string is not in UUID
        // format.
        val createdSpaceUuid = UUID.fromString(uuidAsString)
        TeamsLogger.info(TAG, "Created Space with ID $createdSpaceUuid")

        // Return home if spaceId is not valid.
        if (createdSpaceUuid.isInvalidUuid()) {
            navigateToHome()
        } else {
            // The observer is attached before the conversation id is set. Each conversationInfo
            // value is passed to a CreateGroupSpaceConversationAction built with the new id and
            // this fragment.
            val observer = conversationInfoViewModel.conversationInfo

            observer.observe(viewLifecycleOwner, { conversationInfoResult ->
                CreateGroupSpaceConversationAction(createdSpaceUuid, this)(conversationInfoResult)
            })
            conversationInfoViewModel.setConversationId(
                RenderedEntity().apply {
                    id = createdSpaceUuid
                    type = RenderedEntityType.Conversation
                }
            )
        }
    }

    private fun showLoading(showLoading: Boolean) {
        // postValue allows calls from any thread, and observers receive the value on the next
        // main-thread pass.
        isLoading.postValue(showLoading)
    }

    private fun isValidTitle(title: String): Boolean {
        // Whitespace-only titles count as blank, so they are invalid.
        return !title.isBlank()
    }

    private fun formatTitleString(title: String): String {
        return title.trim()
    }

    private fun isTitleSet(): Boolean {
        return isTitleSet.value ?: false
    }

    internal fun navigateToSpace(spaceId: UUID) {
        // The keyboard is hidden only while the fragment is attached to an activity.
        activity?.let {
            UIUtils.hideSoftKeyboard(requireActivity())
        }
        TeamsLogger.debug(TAG, "Navigating to Space with ID $spaceId")
        // Read before popBackStack, while this destination is still current.
        val forwardMessageItem = args.forwardMessageItem
        findNavController().popBackStack()

        // The forward item is dropped if the activity is not a TeamsActivity. Without a forward
        // item, the dual-pane view model is updated to show the new conversation instead.
        if (forwardMessageItem != null) {
            (activity as? TeamsActivity)?.openMessageFragment(
                spaceId,
                forwardMessageItem = forwardMessageItem
            )
        } else {
            dualPaneViewModel.updateConversationId(spaceId)
        }
    }

    private fun navigateToHome() {
        activity?.let {
            UIUtils.hideSoftKeyboard(requireActivity())
        }

        // Fallback route to the space list, used when the created id is invalid.
        CreateSpaceFragmentDirections.actionCreateSpaceFragmentToSpaceListFragment()
            .also { findNavController().navigateOrCatch(context, it) }
    }

    private fun navigateToChooseClassificationLevel() {
        activity?.let {
            UIUtils.hideSoftKeyboard(requireActivity())
        }
        val title = formatTitleString(createSpaceViewModel.spaceTitle)
        val selectedPeopleUUIDs = mutableListOf<String>()
        val selectedPeopleEmails = mutableListOf<String>()
        // The same Active-or-email split as createGroupSpace, except ids stay strings and are not
        // converted to UUIDs.
        selectedPeopleViewModel.getSelectedPeopleList().forEach { selectedPerson ->
            if (selectedPerson.type == Person.Type.Active) {
                selectedPeopleUUIDs.add(selectedPerson.id)
            } else {
                selectedPeopleEmails.add(selectedPerson.email)
            }
        }

        TeamsLogger.debug(TAG, "Navigating to Choose Classification Level screen")

        // Passes the title, the people and every relevant nav arg on to the classification screen.
        CreateSpaceFragmentDirections.actionCreateSpaceFragmentToChooseSpaceClassificationFragment().apply {
            setIsSpaceFlow(true)
            setPeopleEmails(selectedPeopleEmails.toTypedArray())
            setPeopleIds(selectedPeopleUUIDs.toTypedArray())
            setSpaceTitle(title)
            setForwardMessageItem(args.forwardMessageItem)
            setTeamId(args.teamId)
            setCreateSpaceType(args.createSpaceType)
            setForwardRecordingContainerItem(args.forwardRecordingContainerItem)
        }.also {
            findNavController().navigateOrCatch(context, it)
        }
    }

    private fun showCreateSpaceFailureDialog(title: String?, description: String?) {
        // Dismissing the dialog with OK clears the loading state; the title and description may be
        // null.
        val dialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok) { _, _ ->
                showLoading(false)
            }
            .create()
        dialog.show()
    }

    /**
     * Adapter for Selected People to Space Recycler View
     */
    inner class SpaceMemberAdapter() :
        ListAdapter<Person, SpaceMemberAdapter.BaseRecyclerViewHolder>(PeopleDiffCallback()), ItemSwipedListener {

        abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
            abstract fun bindView(person: Person)
        }

        inner class SpaceMemberHeaderViewHolder(private val binding: ListItemAddSpaceMemberHeaderBinding) :
            BaseRecyclerViewHolder(binding.root) {
            /**
             * Ignores the person and only wires the add-people click listener, creating a new one
             * on each bind.
             */
            override fun bindView(person: Person) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    applyAddPeopleOnClickListener = createAddPeopleOnClickListener()
                }
            }
        }

        inner class SpaceMemberViewHolder(private val binding: ListItemAddSpaceMemberBinding) :
            BaseRecyclerViewHolder(binding.root) {
            override fun bindView(person: Person) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    displayName.setText(person.displayName)
                    // Active people get presence and avatar from avatarViewModel by id. Others get
                    // a placeholder avatar built from their own data.
                    if (person.type == Person.Type.Active) {
                        // Add presence indicator and avatar for active people
                        presenceState = avatarViewModel.getPresenceState(person.id)
                        avatar = avatarViewModel.getContactAvatar(person.id, ImageSize.Small)
                    } else {
                        // Add placeholder avatar for non-active people
                        avatar = person.createPlaceholderAvatar(requireContext())
                    }
                    accessibilityLabel = getString(
                        R.string.accessibility_add_participant_item, person.displayName
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            val viewHolder: BaseRecyclerViewHolder
            // viewType comes from getItemViewType, so only position 0 inflates the header layout.
            if (viewType == VIEW_TYPE_MEMBER_HEADER) {
                viewHolder = SpaceMemberHeaderViewHolder(
                    ListItemAddSpaceMemberHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            } else {
                viewHolder = SpaceMemberViewHolder(
                    ListItemAddSpaceMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            val person = getItem(position)
            holder.bindView(person)
        }

        override fun onItemRemove(position: Int) {
            // Do not allow header item to be removed.
            if (position > 0) {
                selectedPeopleViewModel.removePerson(getItem(position))
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Ties the header to position 0, which onItemRemove and getMovementFlags rely on.
            return if (position == 0) VIEW_TYPE_MEMBER_HEADER else VIEW_TYPE_MEMBER_ITEM
        }
    }

    inner class ItemSwipedCallback(val listener: ItemSwipedListener) : ItemTouchHelper.Callback() {

        /**
         * Long-press drag is off and onMove refuses moves, so rows can only be swiped.
         */
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only member rows can be swiped; the header gets zero flags, so a swipe never starts
            // on it.
            return when (viewHolder.getItemViewType()) {
                VIEW_TYPE_MEMBER_ITEM -> allowedSwipeMovements
                else -> disabledSwipeMovement
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The adapter position may be -1 if the row is changing, and onItemRemove ignores that
            // value.
            listener.onItemRemove(viewHolder.bindingAdapterPosition)
        }
    }

    interface ItemSwipedListener {
        fun onItemRemove(position: Int)
    }

    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Person>() {
        override fun areItemsTheSame(oldItem: Person, newItem: Person): Boolean {
            // Both checks use equals, so unequal persons count as different rows, and a changed
            // person is handled as a removal plus an insertion rather than a rebind in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Tag used in this fragment's TeamsLogger calls.
         */
        const val TAG = "CreateSpaceFragment"

        /**
         * Section view type for adding people item at the top of the list
         */
        const val VIEW_TYPE_MEMBER_HEADER = 0

        /**
         * View type for other selected people
         */
        const val VIEW_TYPE_MEMBER_ITEM = 1
    }
}

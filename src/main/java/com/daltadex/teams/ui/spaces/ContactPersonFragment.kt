/*
 * Lets the user pick one contact and create a one-on-one space with them. The add-people button
 * registers a callback on the activity-scoped AddPeopleViewModel and navigates away. When that
 * callback runs, it posts one person or guest into SelectedPeopleViewModel. That LiveData drives
 * the visible layout and whether the create button is enabled. Pressing create asks
 * BrickletsViewModel for the space, by UUID for active people or by email for pending ones. It
 * then pops this screen and opens the space, either in a message fragment carrying the forwarded
 * item or through DualPaneViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.spaces

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentContactPersonBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ContactPersonFragment : BaseFragment() {
    private lateinit var binding: FragmentContactPersonBinding

    private val args by navArgs<ContactPersonFragmentArgs>()

    /**
     * Read from the navigation args on every access; a non-null value sends navigateToSpace down
     * the message-fragment path.
     */
    private val forwardMessageItem get() = args.forwardMessageItem

    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()

        /**
         * Enabled from creation and registered against viewLifecycleOwner in onViewCreated, so it
         * is dropped with the view; back simply pops this fragment.
         */
        private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding must exist before initUI and subscribeUI, since both write to it.
        binding = FragmentContactPersonBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initUI()
        subscribeUI()

        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // The toolbar title is announced, and the content root is ordered before the app bar in
        // accessibility traversal.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(toolbarBinding.toolbar, toolbarBinding.toolbar.title)
            binding.root.setAccessibilityTraversalBefore(toolbarBinding.appbar.id)
            toolbarBinding.appbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    private fun initUI() {
        binding.apply {
            applyCreateSpaceOnClickListener = createSpaceButtonOnClickListener()
            applyAddPeopleOnClickListener = createAddPeopleOnClickListener()
        }
    }

    /**
     * Subscribes the UI elements to receive and process the model data.
     */
    private fun subscribeUI() {
        // Observed with the view lifecycle so updates stop when the view is destroyed; any
        // non-empty set shows the selected-person layout.
        selectedPeopleVM.selectedPeople.observe(viewLifecycleOwner) { people ->
            updateUI(people.size > 0)
        }
    }

    private fun updateUI(showPersonSelected: Boolean) {
        binding.noPersonSelected.visibility = if (showPersonSelected) View.GONE else View.VISIBLE
        binding.personSelected.visibility = if (showPersonSelected) View.VISIBLE else View.GONE
        binding.createSpaceButton.isEnabled = showPersonSelected
        // The tint is rebuilt on each update from a helper fed two dependencies from the Koin
        // scope.
        binding.createSpaceButton.backgroundTintList = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            getKoinScope().get(),
        ).buttonPrimaryColorStates
        if (showPersonSelected) {
            // The set posted at 129 holds at most one entry, so index 0 is that entry.
            val person = selectedPeopleVM.getSelectedPeopleList()[0] as Person
            binding.personName.text = person.displayName
            // Only Active people show their own avatar; every other type gets a generated
            // placeholder.
            val avatar = if (person.type == Person.Type.Active) {
                person.avatar
            } else {
                person.createPlaceholderAvatar(requireContext())
            }
            binding.avatar = avatar
        }
    }

    private fun createSpaceButtonOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Checking both enabled state and count keeps a click with no selection from doing
            // anything.
            if (it.isEnabled && selectedPeopleVM.getSelectedPeopleCount() > 0) {
                createOneOnOne(selectedPeopleVM.getSelectedPeopleList()[0] as Person)
            }
        }
    }

    private fun createAddPeopleOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Set up with an empty initial selection; the callback keeps the first person, else
            // the first guest. For example, people [A, B] and guests [G] give {A}, and both empty
            // gives an empty set, which restores the no-person layout.
            addPeopleViewVM.setUp(HashSet()) { personList, guestList ->
                val selectedPeople = HashSet<Person>()
                if (personList.isNotEmpty()) {
                    selectedPeople += personList[0]
                } else if (guestList.isNotEmpty()) {
                    selectedPeople += guestList[0]
                }

                // postValue hands the set to the main thread, so the callback may run on any
                // thread.
                selectedPeopleVM.selectedPeople.postValue(selectedPeople)
            }

            val addPeopleDirections = ContactPersonFragmentDirections.actionContactPersonFragmentToAddPeopleFragment()
            // Marks the add-people screen as picking for a one-on-one.
            addPeopleDirections.setIsOneOnOne(true)
            findNavController().navigateOrCatch(context, addPeopleDirections)
        }
    }

    private fun createOneOnOne(person: Person) {
        // Without an id nothing happens, except for pending people who are invited by email.
        if (person.type != Person.Type.Pending && person.id.isNullOrEmpty()) {
            return
        }

        // Active people are addressed by their id parsed as a UUID, pending people by email, and
        // other types get NULL_UUID.
        val spaceId = when (person.type) {
            Person.Type.Active -> {
                brickletsViewVM.createOneOnOne(person.id.orEmpty().toUuid())
            }

            Person.Type.Pending -> {
                brickletsViewVM.createOneOnOne(participantEmailAddress = person.email)
            }

            else -> {
                NULL_UUID
            }
        }
        TeamsLogger.info(TAG, "Created one-on-one with with ID $spaceId")
        navigateToSpace(spaceId.toString())
    }

    private fun navigateToSpace(spaceId: String) {
        // The keyboard is hidden only while attached, because requireActivity throws otherwise.
        if (activity != null) {
            UIUtils.hideSoftKeyboard(requireActivity())
        }
        // This fragment is popped before the space opens, so back from the space skips the contact
        // picker.
        findNavController().popBackStack()
        if (forwardMessageItem != null) {
            (activity as? TeamsActivity)?.openMessageFragment(
                spaceId.toUuid(),
                forwardMessageItem = forwardMessageItem,
            )
        } else {
            // Without a forwarded message, the space is opened by publishing its id to the shared
            // dual-pane state.
            dualPaneViewModel.updateConversationId(spaceId.toUuid())
        }
    }

    /**
     * Scoped to the activity, so the callback registered at 121 lives on the instance other
     * fragments in that activity obtain.
     */
    private val addPeopleViewVM: AddPeopleViewModel by activityViewModel()
    private val selectedPeopleVM: SelectedPeopleViewModel by viewModel()
    /**
     * The qualifier argument is evaluated when the fragment is constructed, so the lazy-loading
     * setting is read once per fragment instance.
     */
    private val brickletsViewVM: BrickletsViewModel by activityViewModel(
        qualifier = if (mobileSettingsViewModel.isLazyLoadBrickletsEnabled) {
            named("lazyLoading")
        } else {
            named("default")
        },
    )
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()

    companion object {
        // Tag used for the creation log at 157.
        const val TAG = "ContactPersonFragment"
    }
}

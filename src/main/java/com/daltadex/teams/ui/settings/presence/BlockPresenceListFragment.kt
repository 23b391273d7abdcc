/*
 * Shows the contacts whose presence is blocked, opens a search screen to block more, and unblocks
 * a contact after the user confirms in a dialog. onCreateView builds the adapter, wires the
 * LiveData observers of PresenceBlockingViewModel and wraps the view in the toolbar. onResume asks
 * the view model to fetch the blocked contacts, and the list observer passes each result to the
 * adapter. Tapping a row opens a confirmation dialog whose positive button unblocks the contact
 * and fetches the list again.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.presence

import com.daltadex.teams.util.resolveAttribute
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.NavSettingsPrivacyDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.databinding.FragmentBlockPresenceListBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.ui.presence.PresenceBlockingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.annotation.KoinInternalApi

class BlockPresenceListFragment : BaseFragment() {
    private val presenceBlockingViewModel by viewModel<PresenceBlockingViewModel>()
    private val avatarViewModel by inject<AvatarViewModel>()
    private lateinit var binding: FragmentBlockPresenceListBinding
    private lateinit var adapter: BlockPresenceContactAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBlockPresenceListBinding.inflate(inflater, container, false)
        // The adapter must exist before subscribeUI runs, because the list observer calls
        // adapter.submitList on it.
        adapter = createAdapter()
        binding.also {
            // Binding to the view lifecycle ties data-bound LiveData in the layout to this view's
            // lifetime.
            it.lifecycleOwner = viewLifecycleOwner
            it.blockedContactList.adapter = adapter
        }
        subscribeUI()
        return injectToolbar(inflater, binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume reloads the list when the user comes back from the block search
        // screen.
        presenceBlockingViewModel.fetchBlockedContacts()
    }

    override fun buildToolbar(): TeamsToolbar =
        getToolbarBuilder(true)
            .withBackgroundColor(requireContext().resolveAttribute(R.attr.teams_background))
            .withElevation(10F)
            .build()

    private fun subscribeUI() = requireContext().run {
        val cobrandingHelper = CobrandingColorsHelper(
            this,
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
        // Tints the floating action button with the cobranding colours resolved from the two
        // Koin-scoped view models.
        cobrandingHelper.updateFabColors(binding.fabBlockContact)

        binding.fabBlockContact.setOnClickListener {
            findNavController().navigateOrCatch(context, NavSettingsPrivacyDirections.actionGlobalBlockPresenceSearchFragment())
        }

        presenceBlockingViewModel.blockedContactsList.observe(viewLifecycleOwner, Observer {
            // A null emission is ignored, so the adapter keeps the last list it was given.
            it?.run {
                adapter.submitList(this)
            }
        })

        // The add button is only shown while the view model reports that the user may block users.
        presenceBlockingViewModel.canBlockUsers.observe(viewLifecycleOwner, Observer { canBlockUsers ->
            binding.fabBlockContact.visibility = if (canBlockUsers) View.VISIBLE else View.GONE
        })

        presenceBlockingViewModel.onError.observe(viewLifecycleOwner, Observer {
            showAlertMessageDialog(it)
        })
    }

    /**
     * Shows nothing when the fragment has no context.
     */
    private fun onClick(person: Person) = context?.run {
        WebexAlertDialog.Builder(this)
            .setTitle(R.string.block_presence_dialog_title)
            .setMessage(getString(R.string.block_presence_dialog_message, person.displayName))
            .setPositiveButton(R.string.show) { _, _ ->
                unBlockContact(person)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    private fun unBlockContact(person: Person) {
        presenceBlockingViewModel.unBlockPresence(person)
        // The fetch that follows the unblock request reloads the list, and the observer then
        // passes it to the adapter.
        presenceBlockingViewModel.fetchBlockedContacts()
    }

    private fun createAdapter(): BlockPresenceContactAdapter =
        BlockPresenceContactAdapter(avatarViewModel, viewLifecycleOwner, true) {
            onClick(it)
        }
}

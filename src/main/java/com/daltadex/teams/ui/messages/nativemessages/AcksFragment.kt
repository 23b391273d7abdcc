/*
 * Shows who has acknowledged a message as a divided list of contacts, presented as a rounded
 * dialog or as a full page. The list comes from a MessageAckSharedViewModel shared across the host
 * activity and is pushed to a ListAdapter each time its LiveData emits. Each row looks up the
 * contact's avatar and presence through AvatarViewModel by contact id when it is bound. The back
 * button and the toolbar navigation icon act alike: they dismiss in dialog mode and call
 * handleNavigateUp otherwise.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAcksBinding
import com.daltadex.teams.databinding.ListItemAckBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.util.ImageUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AcksFragment : BaseFragment() {
   
    /**
     * Resolved lazily from Koin on first access, which happens when the first row is bound.
     */
    private val avatarViewModel by inject<AvatarViewModel>()
    /**
     * Scoped to the activity, so this fragment reads the same instance that other screens in that
     * activity fill with acknowledgement data.
     */
    private val messageAckSharedViewModel by activityViewModel<MessageAckSharedViewModel>()
    private lateinit var binding: FragmentAcksBinding

    /**
     * The rounded-corner style applies only when isShowAsDialog() is true; otherwise the base
     * theme is kept.
     */
    override fun getTheme(): Int {
        return if (isShowAsDialog())
            R.style.RoundedCornersDialogFragment
        else super.getTheme()
    }

    /**
     * Enabled from creation, so it takes back presses whenever it is registered with the
     * dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isShowAsDialog()) {
                dismiss()
            } else {
                handleNavigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // The dispatcher tries the most recently added enabled callback first, so removing and
        // re-adding on each resume puts this one back in front of any callbacks added while
        // paused, without registering it twice.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    companion object {

        const val DIALOG_TAG = "READ_RECEIPT_DIALOG_FRAGMENT"

        /**
         * Stores the mode flag under "showFragmentAsDialog"; with the default, newDialogInstance()
         * yields a dialog-mode instance.
         */
        fun newDialogInstance(
            showDialog: Boolean = true
        ): AcksFragment {
            val bundle = Bundle()
            bundle.putBoolean("showFragmentAsDialog", showDialog)
            return AcksFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentAcksBinding.inflate(inflater, container, false)
        val rootView = binding.root
        // Must run before getToolbarBinding() on the next line, because injectToolbar is where
        // initToolbarBinding is called.
        injectToolbar(inflater, rootView)

        getToolbarBinding().toolbar.title = getString(R.string.ack_header)

        val adapter = AcksAdapter()
        binding.messageAckList.adapter = adapter
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        val drawable = ImageUtils.getDrawable(requireContext(), R.drawable.message_divider)
        divider.setDrawable(drawable!!)

        binding.messageAckList.addItemDecoration(divider)

        // Each emission goes to submitList, which diffs it against the current list with
        // AckListItemDiffCallback.
        messageAckSharedViewModel.getLiveAckAvatarInfo().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Returns the toolbar-wrapped view, not rootView, so the toolbar is shown above the list.
        return viewWithTeamsToolbar
    }

    override fun injectToolbar(inflater: LayoutInflater, view: View): View {
        initToolbarBinding(inflater, view)
        toolbarNavigationAction {
            if (isShowAsDialog()) {
                this.dismiss()
            } else {
                handleNavigateUp()
            }
        }
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(this)
            .withNavigateUpIcon(getNavigationIconID(this.isShowAsDialog()))
            .withElevation(this.toolbarElevation)
            .build()
    }

    /**
     * Rows are matched by contactId. For example, if the same contactId comes back with a new
     * contactName, the row is kept in place and rebound; a new contactId is inserted as a new row.
     */
    class AckListItemDiffCallback : DiffUtil.ItemCallback<MessageAckAvatarInfo>() {
        override fun areItemsTheSame(oldItem: MessageAckAvatarInfo, newItem: MessageAckAvatarInfo): Boolean {
            return oldItem.contactId == newItem.contactId
        }
        /**
         * Avatar and presence are not compared, so only a name or id change triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: MessageAckAvatarInfo, newItem: MessageAckAvatarInfo): Boolean {
            return oldItem.contactName == newItem.contactName && oldItem.contactId == newItem.contactId
        }
    }

    inner class AcksAdapter :
        ListAdapter<MessageAckAvatarInfo, AcksAdapter.MessageAckViewHolder>(AckListItemDiffCallback()) {
        override fun onBindViewHolder(holder: MessageAckViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAckViewHolder {
            val binding = ListItemAckBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return MessageAckViewHolder(binding)
        }

        inner class MessageAckViewHolder(private val binding: ListItemAckBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(messageAckAvatarInfo: MessageAckAvatarInfo) {
                binding.apply {
                    // Ties any lifecycle-aware values in the row binding to the fragment's view
                    // lifecycle rather than to the row.
                    lifecycleOwner = this@AcksFragment.viewLifecycleOwner
                    avatar = avatarViewModel.getContactAvatarByUuid(messageAckAvatarInfo.contactId, ImageSize.Small)
                    presenceState = avatarViewModel.getPresenceStateByUuid(messageAckAvatarInfo.contactId)
                    contactName = messageAckAvatarInfo.contactName
                    // Applies the bindings at once so a recycled row does not briefly show the
                    // previous contact.
                    executePendingBindings()
                }
            }
        }
    }
}

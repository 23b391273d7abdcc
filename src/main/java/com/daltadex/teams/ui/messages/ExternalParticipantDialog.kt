/*
 * Shows a dialog that lists the external participants of a conversation or SMS chat. onCreateView
 * reads both ids from the arguments that newInstance stored, asks MessagesViewModel to load that
 * chat, and then observes its messageInput LiveData. Every emission updates the title count and
 * hands the participant list to ExternalParticipantListAdapter. The adapter diffs lists with
 * ExternalParticipantDiffCallback, and each ViewHolder fills in the name, the secondary name and
 * an avatar looked up by contact id through AvatarViewModel.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ExternalParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ExternalParticipantDialogBinding
import com.daltadex.teams.databinding.ExternalParticipantListItemBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Provides dialog containing list of the external participants
 */

class ExternalParticipantDialog : TeamsDialogFragment() {

  private val messagesViewModel: MessagesViewModel by viewModel()
  private lateinit var binding: ExternalParticipantDialogBinding
  private val avatarViewModel: AvatarViewModel by inject()
  private var conversationId: String? = null
  private var smsChatId: UUID = NULL_UUID

  companion object {
    /**
     * Both ids are stored as strings in the arguments bundle, which survives fragment recreation,
     * so onCreateView reads them from there rather than from constructor state.
     */
    fun newInstance(conversationId: String, smsChatId: String = "00000000-0000-0000-0000-000000000000"): ExternalParticipantDialog = ExternalParticipantDialog().apply {
      val bundle = Bundle()
      bundle.putString(CONV_ID, conversationId)
      bundle.putString(SMS_CHAT_ID, smsChatId)
      arguments = bundle
    }

    const val CONV_ID = "conversation_id"
    const val SMS_CHAT_ID = "sms_chat_id"
    const val TAG = "ExternalParticipantDialog"
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    if (arguments != null) {
      conversationId = requireArguments().getString(CONV_ID)
      smsChatId = (requireArguments().getString(SMS_CHAT_ID)).toUuid()
    }
    // Loading runs when either id is present, so an SMS chat whose conversation id is empty still
    // loads. With neither id, load is skipped.
    if (!conversationId.isNullOrEmpty() || smsChatId.isValidUuid())
      messagesViewModel.load(conversationId.toUuid(), rootMessageId = null, messageId = null, smsChatId = smsChatId)
    binding = ExternalParticipantDialogBinding.inflate(inflater, container, false)
    val adapter = ExternalParticipantListAdapter()
    binding.externalParticipantList.adapter = adapter

    // Observing with viewLifecycleOwner ties updates to the dialog's view, so the observer stops
    // when the view is destroyed and never touches a stale binding. Each emission replaces the
    // whole list; for three participants the title is formatted with 3.
    messagesViewModel.messageInput.observe(
      viewLifecycleOwner,
      Observer<MessageInput> {
        val externalParticipants = it.externalParticipants

        binding.externalUsersTitle.text = getString(R.string.external_users_title, externalParticipants.count())
        adapter.submitList(externalParticipants)
      }
    )

    return binding.root
  }

  inner class ExternalParticipantListAdapter : ListAdapter<ExternalParticipant,
    ExternalParticipantListAdapter.ViewHolder>(ExternalParticipantDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding = ExternalParticipantListItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
      return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ExternalParticipantListItemBinding) : RecyclerView.ViewHolder(binding.root) {
      fun bind(externalParticipant: ExternalParticipant) {
        // Setting the lifecycle owner lets any LiveData bound in the item layout keep updating
        // while the dialog's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.avatar = avatarViewModel.getContactAvatarByUuid(externalParticipant.contactId, ImageSize.Small)
        binding.username.text = externalParticipant.displayName
        binding.org.text = externalParticipant.secondaryDisplayName
      }
    }
  }

  /**
   * Rows are matched by contactId and rebound only when a name changes. The avatar is fetched by
   * that same contactId, so a matched row keeps its avatar.
   */
  class ExternalParticipantDiffCallback : DiffUtil.ItemCallback<ExternalParticipant>() {
    override fun areItemsTheSame(oldItem: ExternalParticipant, newItem: ExternalParticipant): Boolean {
      return oldItem.contactId == newItem.contactId
    }

    override fun areContentsTheSame(oldItem: ExternalParticipant, newItem: ExternalParticipant): Boolean {
      return oldItem.displayName == newItem.displayName && oldItem.secondaryDisplayName == newItem.secondaryDisplayName
    }
  }
}

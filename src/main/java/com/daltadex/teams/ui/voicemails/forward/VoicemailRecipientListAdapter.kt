/*
 * Shows voicemail recording contacts as RecyclerView rows, each with a small avatar and the
 * contact's display name. ListAdapter compares submitted lists using VoicemailContactDiffCallback.
 * onCreateViewHolder inflates one binding per row, and onBindViewHolder hands that position's item
 * to the holder's bind. Because the holder is an inner class, it reads the adapter's avatar view
 * model and lifecycle owner through the outer reference. Bind passes both to setLiveAvatar.
 */
package com.daltadex.teams.ui.voicemails.forward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.VoicemailContactListItemBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.setLiveAvatar

class VoicemailRecipientListAdapter(
   avatarViewModel: AvatarViewModel,
   viewLifecycleOwner: LifecycleOwner
) : ListAdapter<VoicemailRecordingContact, VoicemailRecipientListAdapter.VoicemailRecipientViewHolder>(VoicemailContactDiffCallback()) {
   private val avatarViewModel: AvatarViewModel = avatarViewModel
   private val viewLifecycleOwner: LifecycleOwner = viewLifecycleOwner

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoicemailRecipientViewHolder {
      // attachToParent is false because RecyclerView attaches the row view itself when it lays out
      // the holder.
      val binding: VoicemailContactListItemBinding = VoicemailContactListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return VoicemailRecipientViewHolder(binding)
   }

   override fun onBindViewHolder(holder: VoicemailRecipientViewHolder, position: Int) {
      holder.bind(getItem(position))
   }

   /**
    * Picks the avatar source from the contact id and always asks for ImageSize.Small.
    */
   private fun getVoicemailContactAvatar(avatarViewModel: AvatarViewModel, recipient: VoicemailRecordingContact): LiveData<Avatar> {
      val avatar: LiveData<Avatar>
      // Recipients without a valid contact id get an avatar built from their display name
      if (isInvalidUuid(recipient.contactId)) {
         avatar = avatarViewModel.getAvatarWithDisplayName(recipient.displayName, ImageSize.Small)
      } else {
         // A valid contact id looks up the stored contact avatar by that id.
         avatar = avatarViewModel.getContactAvatarByUuid(recipient.contactId, ImageSize.Small)
      }

      return avatar
   }

   /**
    * Declared inner so bind can reach the adapter's private view model and lifecycle owner without
    * copying them into each holder.
    */
   inner class VoicemailRecipientViewHolder(binding: VoicemailContactListItemBinding) : RecyclerView.ViewHolder(binding.root) {
      private val binding: VoicemailContactListItemBinding = binding

      fun bind(item: VoicemailRecordingContact) {
         val avatar = binding.avatar
         // A new avatar LiveData is requested on every bind, so a recycled row follows its current
         // item rather than the one it showed before.
         avatar.setLiveAvatar(this@VoicemailRecipientListAdapter.viewLifecycleOwner, this@VoicemailRecipientListAdapter.getVoicemailContactAvatar(this@VoicemailRecipientListAdapter.avatarViewModel, item) as LiveData<Avatar?>)
         binding.contactName.text = item.displayName
      }
   }
}

/*
 * Shows a list of Person contacts in a RecyclerView, with each row inflated from a data-binding
 * layout and filled with the person, avatar and presence state taken from the AvatarViewModel.
 * ListAdapter diffs each submitted list with PeopleDiffCallback. A tap passes the row's person to
 * the supplied callback, either from a remove button or from the whole row.
 */
package com.daltadex.teams.ui.settings.presence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.databinding.ListItemBlockPresenceContactBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.people.Person

/**
 * isContactRemoveable picks which view receives the click: the remove button when true, otherwise
 * the whole row.
 */
class BlockPresenceContactAdapter(
        private val avatarViewModel: AvatarViewModel,
        private val viewLifeCycleOwner: LifecycleOwner,
        private val isContactRemoveable: Boolean = false,
        private val onClickListener: (Person) -> Unit
) : ListAdapter<Person, BlockPresenceContactAdapter.ContactViewHolder>(PeopleDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ContactViewHolder(ListItemBlockPresenceContactBinding.inflate(inflater, parent,
                false))
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val person = getItem(position)
        holder.bind(person)
    }

    private fun contactClicked(person: Person): View.OnClickListener {
        return View.OnClickListener { onClickListener.invoke(person) }
    }

    inner class ContactViewHolder(private val binding: ListItemBlockPresenceContactBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(person: Person) {
            // The avatar is fetched again and written back onto the Person object on every bind.
            person.avatar = avatarViewModel.getContactAvatar(person.id, ImageSize.Small)
            binding.apply {
                lifecycleOwner = viewLifeCycleOwner
                this.person = person

                // When the id is null or empty, presenceState and avatar are not assigned in this
                // bind.
                if (!person.id.isNullOrEmpty()) {
                    presenceState = avatarViewModel.getPresenceState(person.id)
                    avatar = person.avatar
                }

                if (isContactRemoveable) {
                    removeContact.visibility = View.VISIBLE
                    removeContact.setOnClickListener(contactClicked(person))
                } else {
                    removeContact.visibility = View.GONE
                    blockPresenceContactRow.setOnClickListener(contactClicked(person))
                }
            }
            // Applies the binding values now rather than on the next frame.
            binding.executePendingBindings()
        }


    }

    class PeopleDiffCallback : DiffUtil.ItemCallback<Person>() {

        override fun areItemsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem.id == newItem.id
        }


        /**
         * Only id and displayName are compared, so a person who differs in any other field keeps
         * the old row content.
         */
        override fun areContentsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem.id == newItem.id && oldItem.displayName == newItem.displayName
        }
    }
}

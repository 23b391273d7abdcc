/*
 * Shows up to five responder avatars for a collapsed thread. The contact list is fixed at
 * construction. Each bind wraps the contact at its position in a new CollapsedThreadResponderItem
 * and hands it to the data-binding layout, which observes with the given lifecycle owner.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Contact
import com.daltadex.teams.databinding.ListItemCollapsedThreadResponderBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem

class CollapsedThreadMessageRespondersAdapter(
    val context: Context,
    val contacts: List<Contact>,
    val avatarViewModel: AvatarViewModel,
    val lifecycleOwner: LifecycleOwner?,
) : RecyclerView.Adapter<CollapsedThreadMessageRespondersAdapter.BaseViewHolder>() {

    // Limiting the number of responders to show.
    private val displayCountLimit = 5

    /**
     * Contacts past the first five are never shown: eight contacts give five rows, three give
     * three.
     */
    override fun getItemCount(): Int = when {
        contacts.size <= displayCountLimit -> contacts.size
        else -> displayCountLimit
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemCollapsedThreadResponderBinding.inflate(
            layoutInflater, parent, false)

        return BaseViewHolder(binding)
    }

    inner class BaseViewHolder(val binding: ListItemCollapsedThreadResponderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            with(binding) {
                // Inside with(binding) the bare name means the binding's property, so the
                // adapter's owner is reached through the qualified this.
                lifecycleOwner = this@CollapsedThreadMessageRespondersAdapter.lifecycleOwner
                collapsedThreadResponder = CollapsedThreadResponderItem(
                    avatarViewModel,
                    contacts[position],
                    context
                )
                // Applies the bindings now instead of on the next frame, so a recycled row is not
                // drawn with the previous contact.
                executePendingBindings()
            }
        }
    }
}

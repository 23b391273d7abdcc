/*
 * Yields the wrapped fragment, which serves as a ViewModelStoreOwner producer.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

class ConversationFilesViewModelOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Koin definition building a DirectChatViewModel, where each of the two get() calls resolves a
 * dependency by the matching constructor parameter's type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import org.koin.core.definition.Definition

val DirectChatViewModelDefinition: Definition<DirectChatViewModel> = {
  DirectChatViewModel(get(), get())
}

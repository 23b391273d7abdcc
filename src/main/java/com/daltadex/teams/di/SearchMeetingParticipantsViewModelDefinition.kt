/*
 * Koin definition building a SearchMeetingParticipantsViewModel from two dependencies that get()
 * resolves by type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.nativemessages.directchat.SearchMeetingParticipantsViewModel
import org.koin.core.definition.Definition

val SearchMeetingParticipantsViewModelDefinition: Definition<SearchMeetingParticipantsViewModel> = variable@{
  // The labelled return only exits the definition lambda, so it acts the same as a plain trailing
  // expression.
  return@variable SearchMeetingParticipantsViewModel(get(), get())
}

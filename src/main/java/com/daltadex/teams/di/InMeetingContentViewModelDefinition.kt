/*
 * Koin definition building an InMeetingContentViewModel from one dependency that get() resolves by
 * type when the instance is created.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.content.InMeetingContentViewModel
import org.koin.core.definition.Definition

val InMeetingContentViewModelDefinition: Definition<InMeetingContentViewModel> = {
  InMeetingContentViewModel(get())
}

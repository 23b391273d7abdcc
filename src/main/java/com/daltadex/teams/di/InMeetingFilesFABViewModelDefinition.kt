/*
 * Koin definition creating an InMeetingFilesFABViewModel through its no-argument constructor, so
 * it needs nothing else from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel
import org.koin.core.definition.Definition

val InMeetingFilesFABViewModelDefinition: Definition<InMeetingFilesFABViewModel> = {
  InMeetingFilesFABViewModel()
}

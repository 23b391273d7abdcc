/*
 * Koin definition creating an InvitePeopleViewModel, with its one argument resolved by type via
 * get().
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.people.InvitePeopleViewModel
import org.koin.core.definition.Definition

val InvitePeopleViewModelDefinition: Definition<InvitePeopleViewModel> = {
  InvitePeopleViewModel(get())
}

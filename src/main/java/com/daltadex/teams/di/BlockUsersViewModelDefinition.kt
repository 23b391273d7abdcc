/*
 * Koin definition creating a BlockUsersViewModel, with its only argument resolved by type through
 * get().
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import org.koin.core.definition.Definition

val BlockUsersViewModelDefinition: Definition<BlockUsersViewModel> = {
  BlockUsersViewModel(get())
}

/*
 * Koin definition building a RemindersListViewModel from two dependencies, each resolved by type
 * through get().
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.filters.RemindersListViewModel
import org.koin.core.definition.Definition

val RemindersListViewModelDefinition: Definition<RemindersListViewModel> = {
  RemindersListViewModel(get(), get())
}

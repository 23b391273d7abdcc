/*
 * Koin definition building a RemindersViewModel, where both get() calls resolve constructor
 * arguments by their parameter types.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.reminders.RemindersViewModel
import org.koin.core.definition.Definition

val RemindersViewModelDefinition: Definition<RemindersViewModel> = {
  RemindersViewModel(get(), get())
}

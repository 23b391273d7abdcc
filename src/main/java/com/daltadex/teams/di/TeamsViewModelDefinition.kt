/*
 * Koin definition creating a TeamsViewModel from its one dependency, which get() resolves by type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.teams.TeamsViewModel
import org.koin.core.definition.Definition

val TeamsViewModelDefinition: Definition<TeamsViewModel> = {
  TeamsViewModel(get())
}

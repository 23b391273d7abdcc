/*
 * Koin definition building a BreakoutAssignViewModel from one dependency that get() looks up by
 * its inferred parameter type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignViewModel
import org.koin.core.definition.Definition

val BreakoutAssignViewModelDefinition: Definition<BreakoutAssignViewModel> = {
  BreakoutAssignViewModel(get())
}

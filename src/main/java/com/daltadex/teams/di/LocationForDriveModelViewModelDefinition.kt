/*
 * Koin definition creating a LocationForDriveModelViewModel through its no-argument constructor,
 * so it resolves nothing from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import org.koin.core.definition.Definition

val LocationForDriveModelViewModelDefinition: Definition<LocationForDriveModelViewModel> = {
  LocationForDriveModelViewModel()
}

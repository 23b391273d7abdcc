/*
 * Koin definition that builds an AppNotificationViewModel, resolving its single constructor
 * dependency by type from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.notifications.AppNotificationViewModel
import org.koin.core.definition.Definition

val AppNotificationViewModelDefinition: Definition<AppNotificationViewModel> = {
  AppNotificationViewModel(get())
}

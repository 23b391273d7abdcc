/*
 * Koin definition that builds a LobbyMediaVideoViewModel from the Android Application and a
 * CallingLobbyViewModel that the caller passes in as a parameter.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel
import com.daltadex.teams.ui.calls.incall.lobby.LobbyMediaVideoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

val LobbyMediaVideoViewModelDefinition: Definition<LobbyMediaVideoViewModel> = variable@{
  // first parameter passed to the definition
  val model = it.component1<CallingLobbyViewModel>()
  // androidApplication() only works if the Koin application was started with an Android context
  // registered.
  return@variable LobbyMediaVideoViewModel(androidApplication(), model)
}

/*
 * Koin definition creating a BannerViewModel, where get() resolves its one argument by type from
 * the Koin scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.nativemessages.BannerViewModel
import org.koin.core.definition.Definition

val BannerViewModelDefinition: Definition<BannerViewModel> = {
  BannerViewModel(get())
}

/*
 * Koin definition building a PinnedMessageBannerViewModel from one dependency that get() resolves
 * by the constructor's parameter type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.nativemessages.PinnedMessageBannerViewModel
import org.koin.core.definition.Definition

val PinnedMessageBannerViewModelDefinition: Definition<PinnedMessageBannerViewModel> = {
  PinnedMessageBannerViewModel(get())
}

/*
 * Holds a banner's label, type and visibility; data-class equality compares all three properties.
 */
package com.daltadex.teams.ui.meetings.information.views

internal data class RoomBannerState(
  val label: kotlin.String,
  val bannerType: com.daltadex.teams.uitoolkit.components.banner.BannerType,
  val isVisible: kotlin.Boolean
)

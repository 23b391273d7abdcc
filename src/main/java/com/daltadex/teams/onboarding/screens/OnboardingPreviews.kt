package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

// Multi-previews of the onboarding screens: compact phone sizes and expanded (tablet) widths.

@Preview(name = "Default Compact", widthDp = 360, heightDp = 640)
annotation class PreviewCompact

@Preview(name = "Default Expanded", widthDp = 960, heightDp = 640)
annotation class PreviewExpandedWidth

@Preview(name = "Default Compact", widthDp = 360, heightDp = 640)
@Preview(name = "Default Normal", widthDp = 640, heightDp = 940)
annotation class DefaultPreviews

@Preview(name = "Tablet", device = Devices.PIXEL_C)
@Preview(name = "Default Expanded", widthDp = 960, heightDp = 640)
annotation class TabletPreviews

@Preview(name = "Portrait", widthDp = 360, heightDp = 640)
annotation class PotraitComposablePreviews

@Preview(name = "Default", widthDp = 360, heightDp = 640)
@Preview(name = "Tablet", device = Devices.PIXEL_C)
annotation class WebexPreview

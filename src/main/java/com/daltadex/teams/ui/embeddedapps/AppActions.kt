package com.daltadex.teams.ui.embeddedapps

import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.SpaceTabActivity

/** What happened to an embedded app of a space. */
enum class AppActions {
    ADDED,
    EDITED,
    REMOVED_BY_USER,
    REMOVED_BY_SPACE_MEMBER
}

/** An embedded-app change and whether it succeeded; app is null when it is no longer known. */
data class AppAction(val action: AppActions, val success: Boolean, val app: SpaceTabActivity?)

/** The banner an embedded-app screen shows; NONE shows none. */
enum class AppBanners {
    NONE,
    DOMAIN_VALIDATION_ERROR,
    COPY_SUCCESSFUL,
    APP_REMOVAL_FAILED
}

/** A banner to show, with its text. */
data class OnAppAction(val type: AppBanners, val text: String)

/** The logo fetched for an app. */
data class AppImage(val appId: String, val image: Image)

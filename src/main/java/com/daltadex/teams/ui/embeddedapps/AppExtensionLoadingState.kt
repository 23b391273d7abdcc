package com.daltadex.teams.ui.embeddedapps

/**
 * Where fetching an app extension stands: Loading from the moment the host view model is
 * initialized, Error when the extension could not be loaded.
 */
sealed class AppExtensionLoadingState {
    object Loading : AppExtensionLoadingState()

    data class Error(val error: LoadingError) : AppExtensionLoadingState()

    /** Why the extension could not be loaded, as text for the user. */
    data class LoadingError(val localizedMsg: String)
}

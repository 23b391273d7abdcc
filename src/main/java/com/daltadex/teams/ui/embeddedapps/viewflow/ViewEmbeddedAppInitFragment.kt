/*
 * Opens an embedded app from a conversation. It reads the app GUID, source ID and flags from the
 * fragment arguments and looks the app up through the activities view model. Website apps go
 * straight to the viewer; for other apps it first fetches the app extension through the app
 * instance view model. The Compose content watches that extension and its loading state. A loaded
 * extension leads either to an in-development prompt or to the viewer, and an error shows an error
 * screen with a close button. Every route to the viewer goes through viewApp, which reads
 * embeddedApp, sourceId and isDialog, so onCreateView must set those first.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.embeddedapps.AppExtensionLoadingState
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.InDevelopmentAppPromptScreen
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.ErrorScreen
import com.daltadex.teams.ui.widget.ErrorScreenProperties
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class ViewEmbeddedAppInitFragment : BaseFragment() {
    private val activitiesVM: ActivitiesViewModel by viewModel()
    /**
     * Assigned in onCreateView before the composition is built, and read by the error screen title
     * and by viewApp; reading it earlier throws.
     */
    private lateinit var embeddedApp: SpaceTabActivity
    private lateinit var sourceId: String
    /**
     * Taken from the "showFragmentAsDialog" argument; it decides whether each exit dismisses the
     * dialog or uses the nav controller.
     */
    private var isDialog = false
    private val appInstanceVM: AppInstanceViewModel by viewModel()
    private lateinit var connectivityManager: ConnectivityManager

    companion object {
        const val TAG = "viewEmbeddedAppInitFragment"
        const val APP_GUID = "appGUID"
        const val IS_WEBSITE_APP = "isWebsite"
        const val SOURCE_ID = "sourceId"

        /**
         * Puts all four values in the arguments so they are read back in onCreateView after
         * recreation. sourceId is stored as a string and turned back with toUuid when the view
         * model is initialised.
         */
        fun newInstance(
            appGUID: String,
            sourceId: UUID,
            isWebsite: Boolean,
            showDialog: Boolean = false
        ): ViewEmbeddedAppInitFragment =
            ViewEmbeddedAppInitFragment().apply {
                bundleOf(
                    "showFragmentAsDialog" to showDialog,
                    APP_GUID to appGUID,
                    IS_WEBSITE_APP to isWebsite,
                    SOURCE_ID to sourceId.toString()
                ).also {
                    arguments = it
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These arguments are expected from newInstance; if sourceId or appGUID is missing, the !!
        // throws a NullPointerException.
        sourceId = requireArguments().getString(SOURCE_ID)!!
        isDialog = requireArguments().getBoolean("showFragmentAsDialog")
        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val appGuid = requireArguments().getString(APP_GUID)!!
        val isWebsite = requireArguments().getBoolean(IS_WEBSITE_APP)
        // Set on every creation, since after process death the view models are new and empty
        // even though saved state is present.
        activitiesVM.setConversationId(sourceId)
        // Website apps never fetch an extension, so the app instance view model is left
        // uninitialised for them.
        if (!isWebsite) {
            appInstanceVM.initializeVM(AppExtensionPoint.Conversation, sourceId.toUuid())
        }
        // Must be set before viewApp or the composition run, since both read its appId, customGuid
        // or text.
        embeddedApp = activitiesVM.getCustomApp(appGuid)
        // A website opens at once with no extension and no consent. Any other app waits until
        // fetchAppExtension posts a result to appExtension, and the composition below reacts to
        // it.
        if (isWebsite) {
            viewApp()
        } else {
            appInstanceVM.fetchAppExtension(embeddedApp.appId)
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment's,
            // so it is released when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                if (isDialog) {
                    // Runs on the ComposeView itself, the receiver of apply, each time this
                    // content recomposes in dialog mode.
                    setBackgroundResource(R.color.app_nav_ldt)
                }
                WebexTeamsTheme(toolkitThemeType) {
                    // A loaded extension takes priority over the loading state. While appExtension
                    // is null, Loading and a null state draw nothing, and Error shows the error
                    // screen with the error's localized message.
                    appInstanceVM.appExtension.observeAsState().value?.apply {
                        RouteAppExtension(this)
                    } ?: run {
                        appInstanceVM.appExtensionLoadingState.collectAsStateWithLifecycle().value?.let {
                            when (it) {
                                AppExtensionLoadingState.Loading -> Unit
                                is AppExtensionLoadingState.Error -> ShowErrorScreen(
                                    appName = embeddedApp.text,
                                    message = it.error.localizedMsg
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun ShowErrorScreen(appName: String, message: String) {
        Scaffold(
            topBar = {
                Toolbar(
                    title = appName,
                    modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_HEADER),
                    navigationIcon = R.drawable.ic_cancel_24,
                    navigationClick = {
                        if (isAdded) {
                            // Skipped once the fragment is no longer added, so a late click does
                            // not try to dismiss it or find a nav controller.
                            when {
                                isDialog -> dismiss()
                                else -> findNavController().popBackStack()
                            }
                        }
                    }
                )
            },
            containerColor =
            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = { paddingValues ->
                ErrorScreen(
                    screenProperties = ErrorScreenProperties(
                        modifier = Modifier.padding(paddingValues),
                        title = stringResource(id = R.string.tab_not_loaded),
                        message = "",
                        errorMessage = message,
                        imageResId = R.drawable.spacetab_ban
                    )
                )
            }
        )
    }

    @Composable
    internal fun RouteAppExtension(appExtension: AppExtension) {
        // In-development apps get the prompt and ask for the app logo. The prompt observes
        // appLogo, so its image stays null until the logo arrives.
        if (appExtension.isInDevelopment) {
            InDevelopmentPrompt(appExtension = appExtension)
            appInstanceVM.fetchAppLogo(embeddedApp.appId)
        } else {
            // Apps that are not in development skip the prompt and open with isPrivateDataConsent
            // left false.
            viewApp(appExtension)
        }
    }

    @Composable
    private fun InDevelopmentPrompt(appExtension: AppExtension) {
        val appLogo by appInstanceVM.appLogo.observeAsState()
        InDevelopmentAppPromptScreen(
            false,
            appExtension = appExtension,
            image = appLogo,
            actionClick = { privateDataConsent ->
                viewApp(appExtension, privateDataConsent)
            },
            navigationClick = {
                when {
                    isDialog -> dismiss()
                    else -> findNavController().popBackStack()
                }
            }
        )
    }

    private fun viewApp(appExtension: AppExtension? = null, isPrivateDataConsent: Boolean = false) {
        // In dialog mode, the viewer opens through TeamsActivity at to_viewEmbeddedAppFragment,
        // with the current activity's class name, and the dialog is then dismissed. Otherwise, the
        // same four values go into a nav action from this fragment.
        if (isDialog) {
            val bundle = ViewEmbeddedAppFragment.makeBundle(
                sourceId,
                embeddedApp.customGuid.toString(),
                appExtension,
                isPrivateDataConsent
            )

            TeamsActivity.startTeamsActivity(
                requireContext(),
                R.id.to_viewEmbeddedAppFragment,
                bundle,
                requireActivity().javaClass.name
            )
            dismiss()
        } else {
            val action = ViewEmbeddedAppInitFragmentDirections.toViewEmbeddedAppFragment(
                sourceId,
                embeddedApp.customGuid.toString(),
                appExtension,
                isPrivateDataConsent
            )
            findNavController().navigateOrCatch(context, action)
        }
    }
}

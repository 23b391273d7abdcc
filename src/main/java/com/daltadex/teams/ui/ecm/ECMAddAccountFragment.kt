/*
 * Shows a screen that invites the user to connect a cloud storage account for the provider passed
 * in navigation arguments, then starts that provider's sign-in. Pressing the primary button asks
 * the activity-scoped ECMOptionsViewModel whether the provider uses browser sign-in. If it does,
 * the screen records telemetry, stores redirect data in the view model and opens the provider's
 * auth URL in Custom Tabs or an external browser. Otherwise getNavigationAction builds a
 * navigation action to an in-app authentication or content screen, passing the same arguments
 * along.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAuthBrowser
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.FragmentEcmAddAccountBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bitmoji.Config
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Builds its view in two steps: onCreateView inflates the binding, then onViewCreated sets up the
 * toolbar and fills the Compose host with ECMMainContent and its click handling.
 */
class ECMAddAccountFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated and any later code can use it.
     */
    private lateinit var binding: FragmentEcmAddAccountBinding

    /**
     * Scoped to the activity, so the redirect fields and telemetry state set here are still there
     * after this fragment is popped.
     */
    internal val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Holds every value read here, and the navigation actions below pass most of them on to the
     * next screen.
     */
    internal val args: ECMAddAccountFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because injectToolbar wraps the root and returns the view the
        // fragment actually shows.
        binding = FragmentEcmAddAccountBinding.inflate(inflater, container, false)
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setTitle(ResUtils.resToString(R.string.integrations))
        // The cancel icon replaces the default navigation icon.
        toolbarBinding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_24)

        binding.composeContent.setContent {
            WebexTheme(toolkitThemeType) {
                val ecmProvider = args.ecmProvider
                // The provider from the arguments sets the texts and icon, and it also picks the
                // branch when the button is pressed.
                ECMMainContent(
                        provider = ecmProvider,
                        onClick = {
                            when {
                                // Browser sign-in is checked first, and only providers without it
                                // reach getNavigationAction.
                                ecmOptionsViewModel.isBrowserAuthEnabled(ecmProvider) -> {
                                    // This screen is popped before the URL is looked up, so a null
                                    // URL leaves the user on the previous screen and nothing is
                                    // opened.
                                    findNavController().popBackStack()
                                    ecmOptionsViewModel.getAuthUrlForProvider(ecmProvider)?.let { url ->
                                        if (context != null) {
                                            // Records the funnel step and the provider, and marks
                                            // the browser as External, before the browser is
                                            // launched.
                                            ecmOptionsViewModel.setECMProviderForFunnelTelemetry(
                                                    ECMFunnel.AccountLogin,
                                                    args.ecmProvider)
                                            ecmOptionsViewModel.updateAuthBrowser(
                                                    ECMFunnelAuthBrowser.External)
                                            // The returned config decides between Custom Tabs and
                                            // handing the link to openLinkWithBrowser.
                                            val browserConfig = BrowserUtils.buildBrowserConfig(url)
                                            if (browserConfig.browserUserAgent ==
                                                    BrowserUserAgent.CUSTOM_TABS) {
                                                ecmOptionsViewModel.run {
                                                    // Redirect is true only for the PaperClip,
                                                    // SharedFile and SharedTab sources. For example, a
                                                    // PaperClip source sets true, and any other source
                                                    // sets false.
                                                    redirect = (
                                                            args.ecmSource ==
                                                                    ECMFunnelSource.PaperClip ||
                                                            args.ecmSource ==
                                                                    ECMFunnelSource.SharedFile ||
                                                            args.ecmSource ==
                                                                    ECMFunnelSource.SharedTab)
                                                    sharedLink = args.sharedLink
                                                    // The conversation id is turned into a UUID and
                                                    // stored with sharedLink, so later code can find
                                                    // where the user came from.
                                                    redirectTo = args.conversationId.toUuid()
                                                }

                                                // With inclusive set to false, every screen above
                                                // messageFragment is removed and messageFragment
                                                // itself stays, so the user lands there when Custom
                                                // Tabs closes.
                                                findNavController().popBackStack(
                                                        R.id.messageFragment, false)
                                                (activity as? TeamsActivity)
                                                        ?.performLaunchUrlRequestViaCustomTabs(url,
                                                                browserConfig)
                                            } else {
                                                // Used when the config picks any user agent other
                                                // than Custom Tabs, and no redirect data is stored
                                                // on this path.
                                                openLinkWithBrowser(url)
                                            }
                                        }
                                    }
                                }
                                else -> args.ecmProvider
                                        .getNavigationAction()
                                        ?.let { action ->
                                            ecmOptionsViewModel.initiateTelemetryFunnel(
                                                    ECMFunnel.AccountLogin, args.ecmSource)
                                            // The embedded path starts a new funnel with the
                                            // source from the arguments and marks the browser as
                                            // Embedded, while the browser path sets the funnel
                                            // provider instead.
                                            ecmOptionsViewModel.updateAuthBrowser(
                                                    ECMFunnelAuthBrowser.Embedded)
                                            // navigateOrCatch is used instead of navigate, so a
                                            // failed navigation is handled by that helper and not
                                            // by this handler.
                                            findNavController()
                                                    .navigateOrCatch(context, action)
                                        }
                            }
                        })
            }
        }
    }

    /**
     * Maps the provider to a NavDirections object and copies the arguments onto it. The three
     * Microsoft providers go straight to the content screen when the V8 picker setting is on and
     * the connection source is PaperClip or AddFolder. In every other case they go to OneDrive
     * authentication. GoogleDrive and Box each go to their own authentication screen. Unknown
     * throws IllegalArgumentException, and because this runs inside the click handler, the
     * exception leaves that handler.
     */
    @SuppressLint("RestrictedApi")
    internal fun ECMProvider.getNavigationAction(): NavDirections {
        return when (this) {
            ECMProvider.OneDrivePersonal,
            ECMProvider.OneDriveForBusiness,
            ECMProvider.SharePoint -> {
                // for these providers simpy continue on to the ECMContent fragment if upload files
                if (mobileSettingsViewModel.isMicrosoftV8FilePickerEnabled() &&
                    (args.ecmConnectionSource == EcmConnectionSource.PaperClip ||
                        args.ecmConnectionSource == EcmConnectionSource.AddFolder)
                ) {
                    // Every Microsoft provider is sent here as ContentType.ECMOneDriveForBusiness,
                    // whichever of the three was chosen.
                    ECMAddAccountFragmentDirections.actionEcmAddAccountFragmentToEcmContent(
                        ecmProvider = ContentType.ECMOneDriveForBusiness,
                        source = args.ecmConnectionSource
                    )
                        .apply {
                            // The files tab is derived from the funnel source (ecmSource), while
                            // the destination's source argument comes from ecmConnectionSource,
                            // which is a separate argument.
                            setFilesTab(ECMTelemetryUtils.getFilesTabFromECMFunnelSource(args.ecmSource))
                            setSharedLink(args.sharedLink)
                            setPreviewFilename(args.previewFilename)
                            setFolderPickermode(args.folderPickerMode)
                            setConversationId(args.conversationId)
                            setRackSpaceEnabled(args.rackSpaceEnabled)
                            setMessageId(args.messageId)
                            setPickFileFromMeeting(args.pickFileFromMeeting)
                        }
                } else {
                    // The content type is derived from this provider. shouldShare is true only
                    // when no shared link was passed and args.shouldShare is set. For example, any
                    // non-null sharedLink gives false.
                    ECMAddAccountFragmentDirections
                        .actionEcmAddAccountFragmentToOneDriveAuthenticationFragment(
                            ecmProvider = ECMTelemetryUtils.getContentType(this),
                            shouldShare = args.sharedLink == null && args.shouldShare,
                            source = args.ecmConnectionSource).apply {
                        setFilesTab(ECMTelemetryUtils.getFilesTabFromECMFunnelSource(
                            args.ecmSource))
                        setSharedLink(args.sharedLink)
                        setPreviewFilename(args.previewFilename)
                        setFolderPickerMode(args.folderPickerMode)
                        setConversationId(args.conversationId)
                        setRackSpaceEnabled(args.rackSpaceEnabled)
                        setMessageId(args.messageId)
                        setPickFileFromMeeting(args.pickFileFromMeeting)
                    }
                }
            }
            // Unlike the Microsoft branch, sharedLink and previewFilename are passed as
            // constructor arguments here, and the 3D-share flag is added.
            ECMProvider.GoogleDrive -> {
                ECMAddAccountFragmentDirections
                        .actionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment(
                                sharedLink = args.sharedLink,
                                previewFilename = args.previewFilename,
                                shouldShare = args.sharedLink == null && args.shouldShare,
                                connectionSource = args.ecmConnectionSource)
                        .apply {
                            setFilesTab(ECMTelemetryUtils.getFilesTabFromECMFunnelSource(
                                    args.ecmSource))
                            setConversationId(args.conversationId)
                            setMessageId(args.messageId)
                            setPickFileFromMeeting(args.pickFileFromMeeting)
                            setPickFileFromInMeeting3DShare(args.pickFileFromInMeeting3DShare)
                        }
            }
            // Box takes the same arguments as GoogleDrive, including the rule that a shared link
            // turns sharing off.
            ECMProvider.Box -> {
                ECMAddAccountFragmentDirections
                        .actionEcmAddAccountFragmentToBoxAuthenticationFragment(
                                sharedLink = args.sharedLink,
                                previewFilename = args.previewFilename,
                                shouldShare = args.sharedLink == null && args.shouldShare,
                                connectionSource = args.ecmConnectionSource)
                        .apply {
                            setFilesTab(ECMTelemetryUtils.getFilesTabFromECMFunnelSource(
                                    args.ecmSource))
                            setConversationId(args.conversationId)
                            setMessageId(args.messageId)
                            setPickFileFromMeeting(args.pickFileFromMeeting)
                            setPickFileFromInMeeting3DShare(args.pickFileFromInMeeting3DShare)
                        }
            }
            // Reached only when browser auth is off for Unknown, because that check runs before
            // this function is called.
            ECMProvider.Unknown -> throw IllegalArgumentException("Unsupported provider")
        }
    }

    /**
     * Stateless layout: a centered column with the provider icon, title, description and a row of
     * buttons. Get started calls onClick and Cancel pops the back stack.
     */
    @Composable
    internal fun ECMMainContent(provider: ECMProvider, onClick: () -> Unit) {
        // The provider's display name is read once and used in both the title and the body.
        val name = stringResource(ECMUtils.getProviderName(provider))
        // The name is passed twice because the description format takes two arguments.
        val body = stringResource(R.string.ecm_add_account_description, name, name)
        val title = stringResource(R.string.ecm_add_account_title, name)
        val imageId = ECMUtils.getProviderIcon(provider)
        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                    painter = painterResource(id = imageId),
                    contentDescription = "",
                    modifier = Modifier
                        .height(100.dp)
                        .fillMaxWidth())

            AppBarHeaderBold(
                    text = title, modifier = Modifier.padding(top = 30.dp))

            // Horizontal orientation gives 180.dp side padding and any other orientation gives
            // 30.dp. This keeps the body text narrow on wide screens.
            val paddingSize = if (Config(LocalConfiguration.current).isHorizontal()) 180.dp else 30.dp
            BodyDefaultRegular(
                    text = body,
                    modifier = Modifier.padding(
                            start = paddingSize, top = 8.dp, end = paddingSize),
                    textAlign = TextAlign.Center)

            Row(
                    modifier = Modifier.padding(top = 40.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                WebexButton.PrimaryButton(
                        onClick = onClick,
                        text = stringResource(R.string.ecm_add_account_button_get_started))

                // The padding only adds a 12.dp horizontal gap between the two buttons.
                Spacer(modifier = Modifier.padding(start = 12.dp))

                // Cancel only pops the back stack and records no telemetry, unlike the primary
                // button's paths.
                WebexButton.SecondaryOutlinedButton(
                        onClick = { popBackStack() },
                        text = stringResource(R.string.cancel),
                )
            }
        }
    }

}

/*
 * Signs a user in to OneDrive for Business inside a WebView. The WebView loads the view model's
 * authentication URL, and each page start is checked for a redirect to the view model's client URL
 * that carries a "code" query parameter. When that code appears, it goes to the view model to add
 * the account, the connection status dialog is shown, and navigation either pops back to account
 * management or moves on to content with this fragment's arguments. A nested WebViewClient reports
 * load, SSL and client certificate failures as telemetry, and shares the pageLoad and
 * isClientCertRequestCallbackTriggered fields across callbacks. On destroy the final load status
 * is reported, and the funnel is marked cancelled unless a login event was recorded.
 */
package com.daltadex.teams.ui.ecm

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.security.KeyChain
import android.security.KeyChainException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOnedriveAuthenticationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OneDriveAuthenticationFragment : BaseFragment() {
	private lateinit var binding: FragmentOnedriveAuthenticationBinding
	/**
	 * Set by the first client certificate request that opens the chooser and never reset here, so
	 * any later request to this instance is cancelled.
	 */
	private var isClientCertRequestCallbackTriggered = false
	private val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
	private val args by navArgs<OneDriveAuthenticationFragmentArgs>()
	/**
	 * onPageStarted sets NotLoaded and onPageFinished sets Loaded, and onDestroy reports whatever
	 * is left. A page still loading at exit is reported as NotLoaded, and NotStarted means no page
	 * ever began.
	 */
	private var pageLoad: ECMPageLoadStatus = ECMPageLoadStatus.NotStarted
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding =
			FragmentOnedriveAuthenticationBinding.inflate(inflater, container, false)
		// The returned view is what injectToolbar builds around the inflated root, not the root
		// itself.
		return injectToolbar(inflater, binding.root)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The funnel provider comes from the content type and is set before loading starts, so
		// every later error report carries it.
		ecmOptionsViewModel.setECMProviderForFunnelTelemetry(
			ECMFunnel.AccountLogin,
			ECMTelemetryUtils.getEcmProvider(args.contentType)
		)
		binding.onedriveWebview.settings.javaScriptEnabled = true
		binding.onedriveWebview.settings.domStorageEnabled = true
		binding.onedriveWebview.webViewClient = object : WebViewClient() {
			override fun onReceivedError(
				view: WebView,
				request: WebResourceRequest,
				error: WebResourceError
			) {
				// Callbacks can arrive after the fragment detaches, and this guard keeps view
				// model and context calls out of that case.
				if (activity != null && isAdded) {
					handleErrors(error.errorCode)
					// Error codes missing from the map fall back to the error's toString text.
					val errorReason =
						LoginUtils.webResourceErrorMap.getOrDefault(
							error.errorCode,
							error.toString()
						)
					ecmOptionsViewModel.updateECMPageLoadError(
						ECMFunnel.AccountLogin,
						ECMWebErrorType.WEB_RESOURCE_ERROR,
						errorReason,
						error.description.toString()
					)
				}
			}

			override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
				if (activity != null && isAdded) {
					// When error is null the lookup key is null, and the fallback is the text
					// "null".
					val errorReason =
						ECMTelemetryUtils.sslErrorMap.getOrDefault(
							error?.primaryError,
							error?.primaryError.toString()
						)
					ecmOptionsViewModel.updateECMPageLoadError(
						ECMFunnel.AccountLogin,
						ECMWebErrorType.SSL_ERROR,
						errorReason,
						"NA"
					)
					// Cancelling rejects the certificate, so that page load does not go ahead.
					handler?.cancel()
				}
			}

			private fun handleErrors(errorCode: Int) {
				TeamsLogger.warn("ECMAuth", "Received Error Code: $errorCode")
			}

			override fun onReceivedClientCertRequest(
				view: WebView?,
				request: ClientCertRequest?
			) {
				// Only the first client certificate request opens the key chooser; later ones, or
				// ones arriving while detached, are logged, reported and cancelled.
				if (activity != null && isAdded && request != null && !isClientCertRequestCallbackTriggered) {
					isClientCertRequestCallbackTriggered = true
					// Only in the in-meeting 3D share flow is markAsLeave called, before the
					// system key chooser takes the screen.
					if (args.pickFileFromInMeeting3DShare) {
						InCallActivity.markAsLeave(this@OneDriveAuthenticationFragment)
					}
					// The chooser is filtered by the request's key types, principals, host and
					// port, and the null leaves no alias preselected. The callback gets null when
					// no alias is chosen.
					KeyChain.choosePrivateKeyAlias(
						requireActivity(),
						{ alias ->
							if (alias == null) {
								TeamsLogger.warn(
									"ECM Browser",
									"KeyChain alias is null"
								)
								ecmOptionsViewModel.clientCertRequestErrorTelemetry("KeyChain alias is null")
								request.cancel()
								return@choosePrivateKeyAlias
							}
							// Both key lookups can throw, and each failure path cancels the
							// request so the WebView is not left waiting for an answer.
							try {
								request.proceed(
									KeyChain.getPrivateKey(
										requireContext(),
										alias
									),
									KeyChain.getCertificateChain(
										requireContext(),
										alias
									)
								)
							} catch (e: KeyChainException) {
								TeamsLogger.error(
									"ECM Browser",
									e,
									"KeyChainException"
								)
								ecmOptionsViewModel.clientCertRequestErrorTelemetry("KeyChainException")
								request.cancel()
							} catch (e: InterruptedException) {
								TeamsLogger.error(
									"ECM Browser",
									e,
									"InterruptedException"
								)
								ecmOptionsViewModel.clientCertRequestErrorTelemetry("InterruptedException")
								request.cancel()
							}
						},
						request.keyTypes,
						request.principals,
						request.host,
						request.port,
						null
					)
				} else {
					// For example, a second request while attached logs
					// "onReceivedClientCertRequest triggered again with host" plus the host, and a
					// null request logs "ClientCertRequest is null".
					val errorMessage = if (request == null) {
						"ClientCertRequest is null"
					} else if (activity != null && isAdded) {
						"onReceivedClientCertRequest triggered again with host ${request.host}"
					} else {
						"Fragment not attached to activity"
					}
					TeamsLogger.warn("ECM Browser", errorMessage)
					ecmOptionsViewModel.clientCertRequestErrorTelemetry(errorMessage)
					request?.cancel()
				}
			}

			override fun onRenderProcessGone(
				view: WebView?,
				detail: RenderProcessGoneDetail?
			): Boolean {
				if (activity != null && isAdded) {
					// The crashed WebView is destroyed only while attached. Returning true either
					// way tells the platform the loss was handled, so the app process is not
					// killed.
					view?.destroy()
					TeamsLogger.warn(
						"ECM Browser",
						"WebView onRenderProcessGone didCrash? ${detail?.didCrash()}"
					)
				}
				return true
			}

			override fun onPageFinished(view: WebView, url: String) {
				if (activity != null && isAdded) {
					super.onPageFinished(view, url)
					pageLoad = ECMPageLoadStatus.Loaded
					TeamsLogger.debug(
						"ECM Browser",
						"WebViewClient.onPageFinished(${BrowserUtils.extractSafeHumanReadableUrl(url)})"
					)
				}
			}

			override fun onPageStarted(
				view: WebView,
				url: String,
				favicon: Bitmap?
			) {
				if (activity != null && isAdded) {
					super.onPageStarted(view, url, favicon)
					TeamsLogger.debug(
						"ECM Browser",
						"WebViewClient.onPageStarted(${BrowserUtils.extractSafeHumanReadableUrl(url)})"
					)
					pageLoad = ECMPageLoadStatus.NotLoaded
					// Only URLs starting with msClientUrl count as the end of sign-in. For
					// example, msClientUrl followed by "?code=abc" yields the code "abc".
					if (url.startsWith(ecmOptionsViewModel.msClientUrl)) {
						val code = Uri.parse(url).getQueryParameter("code")
						if (code != null) {
							// Setting this before navigating keeps onDestroy from recording the
							// funnel as cancelled.
							ecmOptionsViewModel.ecmLoginEvent = true
							ecmOptionsViewModel.addMsAccount(
								ECMProvider.OneDriveForBusiness,
								code
							)
							ecmOptionsViewModel.showECMConnectionStatusDialog(
								false,
								url,
								ECMProvider.OneDriveForBusiness
							)
							// With no shared link, no share request and no folder picker, the
							// stack pops to accountManagementFragment, which stays on the stack
							// because inclusive is false. Otherwise the flow goes on to the
							// content screen, and every relevant argument is copied across.
							if (args.sharedLink == null && !args.shouldShare && !args.folderPickerMode) {
								findNavController().popBackStack(
									R.id.accountManagementFragment,
									false
								)
							} else {
								val action =
									OneDriveAuthenticationFragmentDirections
										.actionOneDriveAuthenticationFragmentToEcmContentFragment(
											args.ecmConnectionSource,
											args.contentType
										)
								action.sharedLink = args.sharedLink
								action.previewFilename = args.previewFilename
								action.filesTab = args.filesTab
								action.folderPickermode = args.folderPickerMode
								action.conversationId = args.conversationId
								action.rackSpaceEnabled = args.rackSpaceEnabled
								action.messageId = args.messageId
								action.pickFileFromMeeting = args.pickFileFromMeeting
								action.pickFileFromInMeeting3DShare =
									args.pickFileFromInMeeting3DShare
								findNavController().navigateOrCatch(
									requireContext(),
									action
								)
							}
						} else {
							// A redirect without a code still ends the flow: the status dialog is
							// shown and the stack returns to account management without setting
							// the login flag.
							TeamsLogger.warn("ECMAuth", "Code is null")
							ecmOptionsViewModel.showECMConnectionStatusDialog(
								false,
								url,
								ECMProvider.OneDriveForBusiness
							)
							findNavController().popBackStack(
								R.id.accountManagementFragment,
								false
							)
						}
					}
				}
			}
		}
		// Loading starts only after the client is attached, so the first onPageStarted is
		// observed.
		binding.onedriveWebview.loadUrl(ecmOptionsViewModel.msAuthenticationUrl)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The check covers a view that was never inflated. The WebView is removed from its parent
		// before it is destroyed.
		if (::binding.isInitialized) {
			binding.constraintLayout.removeView(binding.onedriveWebview)
			binding.onedriveWebview.destroy()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// This runs after onDestroyView, so pageLoad holds the last status set by the callbacks.
		ecmOptionsViewModel.updatePageLoadStatus(ECMFunnel.AccountLogin, pageLoad)
		// If ecmLoginEvent is still false, leaving the screen is recorded as a Cancel at the
		// authentication window step.
		if (!ecmOptionsViewModel.ecmLoginEvent) {
			ecmOptionsViewModel.completeTelemetryFunnel(
				ECMFunnel.AccountLogin,
				ECMFunnelStep.AuthenticationWindow,
				ECMFunnelAction.Cancel
			)
		}
	}
}

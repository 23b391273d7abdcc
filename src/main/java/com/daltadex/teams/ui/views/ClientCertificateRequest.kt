/*
 * Answers a WebView client-certificate request. It first loads the private key and chain for the
 * alias stored in settings, off the main thread. Then, on the main thread, it proceeds with them,
 * or shows the KeyChain chooser over the current activity if either is missing. A chosen alias is
 * saved to settings so that later requests can skip the chooser. An empty choice, an exception or
 * no current activity cancels the request.
 */
package com.daltadex.teams.ui.views

import android.annotation.SuppressLint
import android.app.Activity
import android.security.KeyChain
import android.webkit.ClientCertRequest
import androidx.annotation.WorkerThread
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger
import java.security.PrivateKey
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ClientCertificateRequest(val request: ClientCertRequest, val settings: Settings) {

    /**
     * Only getCertInfoFromAlias fills these, and both must be non-null for processCertRequest to
     * proceed without the chooser.
     */
    private var key: PrivateKey? = null
    private var x509: Array<X509Certificate>? = null

    @SuppressLint("InlinedApi")
    private fun chooseCertificate(request: ClientCertRequest, activity: Activity) {
        TeamsLogger.debug("UC", "start launch keychain activity")

        KeyChain.choosePrivateKeyAlias(activity,
                {
                    try {
                        // A null or empty alias means no certificate was picked, so the request is
                        // cancelled rather than left pending.
                        if (it.isNullOrEmpty()) {
                            TeamsLogger.debug("UC", "chooseCertificate, alias empty, cancel")
                            request.cancel()
                        } else {
                            TeamsLogger.debug("UC", "cache cert alias")
                            // Saving the alias before proceeding lets getCertInfoFromAlias load
                            // this certificate on the next request.
                            settings.clientCertAlias = it

                            request.proceed(KeyChain.getPrivateKey(activity, it), KeyChain.getCertificateChain(activity, it))
                        }
                    } catch (e: Exception) {
                        TeamsLogger.error("UC", e, "Caught exception")
                        request.cancel()
                    }
                },
                request.keyTypes,
                request.principals,
                null,
                -1,
                null)
    }

    @Suppress("TooGenericExceptionCaught")
    @WorkerThread
    internal fun getCertInfoFromAlias() {
        val alias = settings.clientCertAlias
        // With no stored alias, or if loading throws, key and x509 stay null and
        // processCertRequest falls back to the chooser.
        alias?.let {
            try {
                TeamsLogger.debug("UC", "obtain cert from cache alias")
                key = KeyChain.getPrivateKey(TeamsApplication.get(), alias)
                x509 = KeyChain.getCertificateChain(TeamsApplication.get(), alias)
            } catch (e: Exception) {
                TeamsLogger.error("UC", e, "Caught exception when get cert from alias")
            }
        }
    }

    private fun processCertRequest() {
        key?.let { p ->
            x509?.let { x ->
                TeamsLogger.debug("UC", "proceed client cert request")
                request.proceed(p, x)
                // This return keeps a request that has already proceeded from also being passed to
                // the chooser.
                return
            }
        }
        TeamsApplication.currentActivity?.let{a ->
            chooseCertificate(request, a)
        } ?: run {
            // no activity to show the certificate chooser, so the request is cancelled
            TeamsLogger.debug("UC", "no cert is stored and app in background, cancel request")
            request.cancel()
        }

    }

    fun handleClientCertRequest() {
        GlobalScope.launch(Dispatchers.Main) {
            // join waits for the background load, so processCertRequest on Main sees the key and
            // chain it set.
            launch(Dispatchers.Default) {
                getCertInfoFromAlias()
                }.join()
            //as long as method ran to completion we can run processCertRequest in UI thread
            processCertRequest()
            }
    }
}

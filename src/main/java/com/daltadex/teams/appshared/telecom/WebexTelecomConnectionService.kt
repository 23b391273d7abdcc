/*
 * Android ConnectionService that telecom binds to for this app's calls. It creates no connections
 * itself and fetches them from WebexTelecomManager by the request address. That manager also
 * receives creation failures and focus gains.
 */
package com.daltadex.teams.appshared.telecom

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.context.GlobalContext

class WebexTelecomConnectionService : ConnectionService() {

    /**
     * Resolved from the Koin global context on first use, so Koin must be started before telecom
     * calls into this service.
     */
    private val webexTelecomManager: WebexTelecomManager by lazy {
        GlobalContext.get().get<WebexTelecomManager>()
    }

    companion object {
        private const val DISCONNECT_CAUSE_CODE = 1
    }

    override fun onCreate() {
        super.onCreate()
        TeamsLogger.info("Telecom", "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        TeamsLogger.info("Telecom", "onDestroy ")
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection? {
        TeamsLogger.debug("Telecom", "onCreateIncomingConnection")
        // A null result from the manager is returned to telecom unchanged here, unlike the
        // outgoing path.
        return webexTelecomManager.getCallConnection(request?.address)
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        TeamsLogger.info("Telecom", " onCreateIncomingConnectionFailed")
        webexTelecomManager.createConnectionFailed(request?.address)
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection? {
        TeamsLogger.debug("Telecom", "onCreateOutgoingConnection")
        val conn = webexTelecomManager.getCallConnection(request?.address)
        // Telecom gets a failed connection with this disconnect code when no connection matches
        // the address.
        return conn ?: Connection.createFailedConnection(DisconnectCause(DISCONNECT_CAUSE_CODE))
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        TeamsLogger.info("Telecom", " onCreateOutgoingConnectionFailed")
        // Incoming and outgoing failures both go to the same manager call with the request
        // address, which may be null.
        webexTelecomManager.createConnectionFailed(request?.address)
    }

    override fun onConnectionServiceFocusGained() {
        TeamsLogger.info("Telecom", "onConnectionServiceFocusGained")
        webexTelecomManager.connectionFocusGained()
    }

    /**
     * Losing focus is only logged; the manager is not told.
     */
    override fun onConnectionServiceFocusLost() {
        TeamsLogger.info("Telecom", " onConnectionServiceFocusLost")
    }
}

/*
 * Implements the telecom helper on top of the platform TelecomManager and a permissions helper,
 * and owns the telecom event state. setTelecomState drops a repeated SetConnectionActive event,
 * then publishes on the IO dispatcher of the app scope to a StateFlow that collectors read through
 * telecomState. Each platform query is checked against permissions first. It falls back to false
 * rather than throwing when the permission, the service or the query is unavailable.
 */
package com.daltadex.teams.appshared.telecom

import android.content.Context
import android.net.Uri
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WebexTelecomHelperImpl(
    private val appContext: Context,
    private val permissionsHelperV2: PermissionsHelperV2,
    private val appCoroutineScope: CoroutineScope
) : WebexTelecomHelper {

  /**
   * Resolved on first use. It is null when the service is absent or is not a TelecomManager, and
   * the in-call checks then read as false.
   */
  private val telecomManager: TelecomManager? by lazy {
    appContext.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
  }

  private val _telecomState = MutableStateFlow<WebexTelecomManager.TelecomEvent?>(null)
  override val telecomState: StateFlow<WebexTelecomManager.TelecomEvent?> =
      _telecomState

  override fun isInCall(): Boolean {
    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
      TeamsLogger.info("Telecom", "No READ_PHONE_STATE permission.")
      return false
    }
    val inCall = telecomManager?.isInCall ?: false
    TeamsLogger.info("Telecom", " isInCall: $inCall ")
    return inCall
  }

  override fun hasPermissions(request: PermissionRequest): Boolean {
    return permissionsHelperV2.hasAllPermissions(request)
  }

  override fun setTelecomState(event: WebexTelecomManager.TelecomEvent) {
    when (event) {
      is WebexTelecomManager.TelecomEvent.SetConnectionActive -> {
        // An active-connection event already held suppresses a new one, even for a different
        // callId. Every other event type goes on to publish.
        if (_telecomState.value is WebexTelecomManager.TelecomEvent.SetConnectionActive) {
          return
        }
      }
    }
    // The permission check and emit run later on an IO thread, so the new value is not visible as
    // soon as this returns. A missing TELECOM permission drops the event without error. A
    // StateFlow skips a value equal to its current one. These event classes have no equals, so
    // only the same instance or the ConnectionIsActive object counts as a repeat.
    appCoroutineScope.launch(Dispatchers.IO) {
      if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.TELECOM)) {
        TeamsLogger.info("Telecom", "No TELECOM permissions.")
        return@launch
      }
      runCatching { _telecomState.emit(event) }
    }
  }
  override fun canAddCallToTelecom(): Boolean {
    if (!hasPermissions(PermissionRequest.TELECOM)) {
      TeamsLogger.debug("Telecom", "no Telecom user permission")
      return false
    }
    // runCatching is inline, so the return false inside exits canAddCallToTelecom directly. An
    // exception from isInCall is logged and also yields false.
    runCatching {
      val isInCall = telecomManager?.isInCall ?: false
      if (isInCall) {
        TeamsLogger.debug("Telecom", "isInCall is true")
        return false
      }
    }.onFailure {
      TeamsLogger.error("Telecom", it, "Telecom exception")
      return false
    }
    TeamsLogger.debug("Telecom", "canAddCall is true")
    return true
  }

  override fun createCallAddress(callId: String): Uri {
    // Builds a sip URI with callId as the encoded scheme-specific part and no fragment; for
    // example, "abc" gives sip:abc.
    return Uri.fromParts(PhoneAccount.SCHEME_SIP, callId, null)
  }
}

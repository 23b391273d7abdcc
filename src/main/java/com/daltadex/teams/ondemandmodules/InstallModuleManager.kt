/*
 * Requests on-demand installation of split modules through the Play split install manager and
 * passes session progress to registered InstallModuleCallback listeners. installModule starts a
 * session and, once Play accepts it, stores the caller's action under the module name. One shared
 * state listener runs that action on INSTALLED and drops the entry on INSTALLED, FAILED or
 * CANCELED, so the map also serves as the in-flight record read by moduleIsDownloading. Outcomes,
 * including a rejected start request, are also reported through InstallModuleTelemetry.
 */
package com.daltadex.teams.ondemandmodules

import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger

object InstallModuleManager {
	private val splitInstallManager = SplitInstallManagerFactory.create(TeamsApplication.applicationContext())
	/**
	 * Listeners are kept in registration order without duplicates, and each event goes to all of
	 * them in that order.
	 */
	private val callbackListeners = arrayListOf<InstallModuleCallback>()

	/**
	 * Maps a module name to the action to run after installation; an entry exists only between an
	 * accepted start request and the session's final status.
	 */
	private val splitModules = hashMapOf<String, () -> Unit>()

	private val installListener = SplitInstallStateUpdatedListener {
		val moduleNames = it.moduleNames()
		// This is the lookup key below; for a session holding one module "maps" it is just "maps",
		// which matches the key stored by installModule.
		val moduleNameStr = moduleNames.joinToString(" - ")
		TeamsLogger.info("OnDemandModule", "update status ${it.status()}")
		when (it.status()) {
			SplitInstallSessionStatus.DOWNLOADING -> {
				callbackListeners.forEach { listener ->
					listener.onDownloading(it.totalBytesToDownload().toInt(), it.bytesDownloaded().toInt(),
							moduleNameStr)
				}
			}
			SplitInstallSessionStatus.INSTALLED -> {
				callbackListeners.forEach { listener ->
					listener.onInstallSuccess(moduleNameStr)
				}
				// Listeners hear of success before the stored action runs, and removing the entry
				// afterwards lets the same module be requested again.
				splitModules[moduleNameStr]?.invoke()
				splitModules.remove(moduleNameStr)

				sendTelemetry(moduleNameStr, true, "Success")
			}
			SplitInstallSessionStatus.FAILED -> {
				callbackListeners.forEach { listener ->
					listener.onInstallFail(moduleNameStr)
				}
				splitModules.remove(moduleNameStr)

				sendTelemetry(moduleNameStr, false, "Download and install failure")
			}
			SplitInstallSessionStatus.CANCELED -> {
				callbackListeners.forEach { listener ->
					listener.onInstallCancel(moduleNameStr)
				}
				splitModules.remove(moduleNameStr)

				sendTelemetry(moduleNameStr, false, "Cancel install")
			}
		}
	}

	/**
	 * Runs on first access of this object, so the state listener is registered before any
	 * installModule call can start a session.
	 */
	init {
		splitInstallManager.registerListener(installListener)
	}

	fun isModuleExist(moduleName: String): Boolean {
		return splitInstallManager.installedModules.contains(moduleName)
	}

	private fun installModuleFailure(exception: Exception, moduleName: String) {
		// Known SplitInstallErrorCode values map to a short reason; other codes get a generic
		// reason, and exceptions not from Play use their toString.
		val failReason = if (exception is SplitInstallException) {
			when (exception.errorCode) {
				SplitInstallErrorCode.MODULE_UNAVAILABLE -> {
					"Unavailable module"
				}

				SplitInstallErrorCode.INVALID_REQUEST -> {
					"Invalid request"
				}

				SplitInstallErrorCode.SESSION_NOT_FOUND -> {
					"Not found session"
				}

				SplitInstallErrorCode.API_NOT_AVAILABLE -> {
					"API not available"
				}

				SplitInstallErrorCode.NETWORK_ERROR -> {
					"Network error"
				}

				SplitInstallErrorCode.ACCESS_DENIED -> {
					"Access denied"
				}
				else -> {
					"Request install failure"
				}
			}
		} else {
			exception.toString()
		}
		sendTelemetry(moduleName, false, failReason)
	}

	fun moduleIsDownloading(moduleName: String): Boolean {
		return splitModules.containsKey(moduleName)
	}

	fun installModule(moduleName: String, action: () -> Unit) {
		// A second request for a module already in flight is ignored, along with its action.
		if (splitModules.containsKey(moduleName)) {
			return
		}
		val request = SplitInstallRequest.newBuilder().addModule(moduleName).build()

		splitInstallManager.startInstall(request).addOnSuccessListener {
			callbackListeners.forEach { listener ->
				listener.onBeginInstall(moduleName)
			}
			// The action is stored only after Play accepts the request, so a rejected start leaves
			// no entry and can be retried.
			splitModules[moduleName] = action
		}.addOnFailureListener {
			// A rejected start never reaches the state listener, so telemetry and onInstallFail
			// are sent from here instead.
			TeamsLogger.error("OnDemandModule", it, "Fail to install module:$moduleName")
			installModuleFailure(it, moduleName)
			callbackListeners.forEach { listener ->
				listener.onInstallFail(moduleName)
			}
		}
	}

	private fun sendTelemetry(moduleName: String, installResult: Boolean, failReason: String) {
		TeamsLogger.debug("OnDemandModule", "Sending telemetry module:$moduleName, fail reason:$failReason")
		InstallModuleTelemetry.sendEvent(moduleName, installResult, failReason)
	}

	fun addListener(listener: InstallModuleCallback) {
		if (!callbackListeners.contains(listener)) {
			callbackListeners.add(listener)
		}
	}

	fun removeListener(listener: InstallModuleCallback) {
		if (callbackListeners.contains(listener)) {
			callbackListeners.remove(listener)
		}
	}
}

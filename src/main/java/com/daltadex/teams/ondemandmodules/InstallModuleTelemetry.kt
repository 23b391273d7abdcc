/*
 * Packs one install outcome into a TelemetryEvent with the module name, a success flag and a
 * reason string, and sends it under the dynamic_module metric type.
 */
package com.daltadex.teams.ondemandmodules

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager

object InstallModuleTelemetry {
	private const val metricType = "dynamic_module"
	private const val INSTALL_SUCCESS = "install_success"
	private const val MODULE_NAME = "module_name"
	private const val FAILURE_REASON = "failure_reason"

	fun sendEvent(moduleName: String, success: Boolean, failReason: String) {
		with(TelemetryEvent()) {
			add(MODULE_NAME, moduleName)
			add(INSTALL_SUCCESS, success)
			add(FAILURE_REASON, failReason)
			TelemetryManager.sendEvent(metricType, this)
		}
	}
}

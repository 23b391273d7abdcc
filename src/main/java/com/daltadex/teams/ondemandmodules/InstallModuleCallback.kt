package com.daltadex.teams.ondemandmodules

/**
 * For session updates, moduleName holds all session module names joined with " - ".
 */
interface InstallModuleCallback {
	/**
	 * Notify that installation has begun
	 */
	fun onBeginInstall(moduleName: String)

	/**
	 * Notify downloading progress
	 */
	fun onDownloading(maxSize: Int, currentSize: Int, moduleName: String)

	/**
	 * Notify installation success, or can call [InstallModuleManager.isModuleExist] to check
	 */
	fun onInstallSuccess(moduleName: String)

	/**
	 * Notify installation failure
	 */
	fun onInstallFail(moduleName: String)

	/**
	 * Notify installation cancel
	 */
	fun onInstallCancel(moduleName: String)
}

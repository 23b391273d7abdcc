/*
 * Turns a function of a device into a function of a list index, so that content types can be
 * looked up by position.
 */
package com.daltadex.teams.ui.device

import com.daltadex.scf.commonhead.models.AuxiliaryDevice

class DeviceContentTypeAtIndex(
    val contentType: Function1<AuxiliaryDevice, Any?>,
    val devices: List<AuxiliaryDevice>
): Function1<Int, Any?> {

	/**
	 * An index outside 0 until devices.size throws from List.get.
	 */
	override operator fun invoke(index: Int): Any? = contentType.invoke(devices.get(index))
}

/*
 * A single shared device function that returns null for every device it is given.
 */
package com.daltadex.teams.ui.device

import com.daltadex.scf.commonhead.models.AuxiliaryDevice

object NullDeviceKey: Function1<AuxiliaryDevice, Nothing?> {

    override operator fun invoke(device: AuxiliaryDevice): Nothing? = null

}

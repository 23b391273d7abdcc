/*
 * Receives the success or failure outcome of VidCastClient.getVidCast.
 */
package com.daltadex.teams.vidcast.prototype

interface VidCastListener {
    fun onVidCastSuccess(vidCast: VidCast)
    fun onVidCastFailure(failureMessage: String)
}

/*
 * Captions tab page: the shared base fragment, fixed to the Captions type.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

class CaptionsFragment : BaseCaptionsFragment(CaptionsType.Captions) {
}

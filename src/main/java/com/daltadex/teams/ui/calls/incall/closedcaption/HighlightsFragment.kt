/*
 * A captions fragment that reuses BaseCaptionsFragment, fixed to the Highlights type.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

class HighlightsFragment : BaseCaptionsFragment(CaptionsType.Highlights)

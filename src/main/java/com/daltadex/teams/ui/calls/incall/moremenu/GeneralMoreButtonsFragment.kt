/*
 * Specializes MoreButtonsFragment for CallControlType.General and adds no members of its own.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType

class GeneralMoreButtonsFragment : MoreButtonsFragment(CallControlType.General)

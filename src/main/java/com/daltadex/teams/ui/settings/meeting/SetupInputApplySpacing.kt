/*
 * Forwards to the fragment's applySpacing, which turns "12" into "1 2 ".
 */
package com.daltadex.teams.ui.settings.meeting

internal class SetupInputApplySpacing(private val mFragment: CallMeSettingsFragment) :
    Function1<String, String> {
    override fun invoke(it: String) = mFragment.applySpacing(it)
}

/*
 * Semantics block for the guest edit-info control that sets a localized content description, read
 * from resources on each invocation, plus a fixed test tag.
 */
package com.daltadex.teams.onboarding.screens

import android.content.res.Resources
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.daltadex.teams.R

internal class GuestEditInfoSemantics(private val resources: Resources) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val contentDescription = resources.getString(R.string.accessibility_meeting_setting_edit_guest_info)
        semantics.contentDescription = contentDescription
        // Exposes the test tag as a resource id, so automation tools outside Compose can find the
        // node by it.
        semantics.testTagsAsResourceId = true
        semantics.testTag = "onboarding_preLoginSettings_guestUserEditInfo"
    }
}

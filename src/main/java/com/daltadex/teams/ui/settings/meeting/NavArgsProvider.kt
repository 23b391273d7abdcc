/*
 * Supplies the fragment's arguments bundle for navigation args, throwing IllegalStateException
 * when no arguments were set.
 */
package com.daltadex.teams.ui.settings.meeting

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException(
        "Fragment ${fragment} has null arguments"
    )
}

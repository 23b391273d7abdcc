/*
 * Navigates to the given destination from a tapped file item, finding the nav controller through
 * the clicked view and passing navigateOrCatch the fragment's context.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.daltadex.teams.util.navigateOrCatch

internal class FileItemBodyClickAction(
    private val view: View,
    private val fragment: ConversationFilesFragment,
    private val directions: NavDirections
) : () -> Unit {

    override fun invoke() {
        val navController = view.findNavController()
        navController.navigateOrCatch(fragment.context, directions)
    }
}

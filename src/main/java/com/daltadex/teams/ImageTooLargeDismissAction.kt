/*
 * OK callback for the image-too-large alert: clearing showDialog hides it.
 */
package com.daltadex.teams

internal class ImageTooLargeDismissAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.showDialog.value = false
    }
}

/*
 * Private callable object whose no-argument invoke has an empty body.
 */
package com.daltadex.teams.ui.people

private object SelectGuestContentDismiss {
    internal operator fun invoke() {}
}

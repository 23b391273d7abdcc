/*
 * Private callable object whose invoke takes query text, with empty body.
 */
package com.daltadex.teams.ui.people

private object SelectGuestContentQueryChange {
    internal operator fun invoke(text: String) {}
}

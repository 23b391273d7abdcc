/*
 * Private callable object whose invoke takes a Person, with empty body.
 */
package com.daltadex.teams.ui.people

private object SelectGuestContentPersonClick {
    internal operator fun invoke(person: Person) {}
}

/*
 * A person callback for places where selecting a person should do nothing.
 */
package com.daltadex.teams.ui.inviteandmeet

import com.daltadex.teams.ui.people.Person

internal object NoOpPersonAction : (Person) -> Unit {
    override fun invoke(person: Person) {
        // Intentionally does nothing.
    }
}

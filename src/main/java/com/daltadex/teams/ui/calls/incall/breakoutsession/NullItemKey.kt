/*
 * A key function that returns null for every item, whatever that item holds.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?) = null
}

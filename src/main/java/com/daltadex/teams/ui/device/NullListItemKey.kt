/*
 * A single shared function that returns null for any item, including a null one.
 */
package com.daltadex.teams.ui.device

object NullListItemKey: Function1<Any?, Nothing?> {

    override operator fun invoke(item: Any?): Nothing? = null

}

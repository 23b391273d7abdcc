/*
 * Singleton (Boolean) -> Unit instance; invoke ignores its argument, changing nothing.
 */
package com.daltadex.teams.uitoolkit.components

// No-op checked-change handler.
internal object WebexSwitchLambda1_1_5 : (Boolean) -> Unit {
   override fun invoke(checked: Boolean) {}
}

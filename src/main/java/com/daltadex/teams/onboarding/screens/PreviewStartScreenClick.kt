/*
 * Click callback whose invocation does nothing, usable wherever a () -> Unit is expected.
 */
package com.daltadex.teams.onboarding.screens

object PreviewStartScreenClick : () -> Unit {
    override fun invoke() {
    }
}

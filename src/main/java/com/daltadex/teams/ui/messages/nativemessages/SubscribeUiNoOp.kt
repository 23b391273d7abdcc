/*
 * A single stateless action whose invocation does nothing.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal object SubscribeUiNoOp : () -> Unit {
    override fun invoke() = Unit
}

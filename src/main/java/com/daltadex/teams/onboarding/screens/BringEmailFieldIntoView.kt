/*
 * Scrolls the requester's attached element into view, suspending until done.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun bringEmailFieldIntoView(requester: BringIntoViewRequester) {
    requester.bringIntoView()
}

/*
 * Composable content that calls the fragment's BitmojiNavController with the Bitmoji login route.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable

class OnViewCreatedLoginContent(
    private val fragment: BitmojiFragment,
) :
    @Composable
    (() -> Unit) {
    @Composable
    override fun invoke() {
        fragment.BitmojiNavController(BitmojiFragment.BitmojiScreen.Login.route)
    }
}

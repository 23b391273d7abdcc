/*
 * Inserts an @ into the message field at the current cursor position when invoked.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.databinding.SendMessageBinding

private class MentionInsertAction(
    private val binding: SendMessageBinding
) : () -> Unit {

    override fun invoke() {
        binding.message.text.insert(binding.message.selectionStart, "@")
    }
}

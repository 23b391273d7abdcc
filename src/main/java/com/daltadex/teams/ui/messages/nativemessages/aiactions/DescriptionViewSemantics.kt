/*
 * Semantics block that adds no properties to its receiver.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object DescriptionViewSemantics : (SemanticsPropertyReceiver) -> Unit by {  }

/*
 * Key function that ignores its argument and always returns null.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

object DefaultItemKey : (Any?) -> Nothing? by {
  null
}

/*
 * Returns the key of the item at the given index, so the index must be within items.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

class IndexedItemKey(val key: (Any?) -> Any, val items: List<Any?>) : (Int) -> Any by {
  key(items[it])
}

/*
 * Generic form of DeviceKeyAtIndex that maps an index to key(items[index]).
 */
package com.daltadex.teams.ui.device

class ListItemKeyAtIndex<T>(
    val key: Function1<T, Any?>,
    val items: List<T>
): Function1<Int, Any?> {

	override operator fun invoke(index: Int): Any? = key.invoke(items.get(index))
}

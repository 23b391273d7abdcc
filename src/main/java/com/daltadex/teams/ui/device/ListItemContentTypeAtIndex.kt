/*
 * Generic form of DeviceContentTypeAtIndex that applies contentType to items[index] for any
 * element type T.
 */
package com.daltadex.teams.ui.device

class ListItemContentTypeAtIndex<T>(
    val contentType: Function1<T, Any?>,
    val items: List<T>
): Function1<Int, Any?> {

	override operator fun invoke(index: Int): Any? = contentType.invoke(items.get(index))
}

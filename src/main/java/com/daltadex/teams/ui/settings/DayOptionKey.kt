package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.DayType

/**
 * Provides access to the key used in the [items] list.
 * Maps an index to the key of the item at that index.
 */
private class DayOptionKey constructor(private val key: (option: DayType) -> Any, private val items: List<DayType>) :
    (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        // An index outside items throws, and the key depends on the item, not its position.
        return key.invoke(items[index])
    }
}

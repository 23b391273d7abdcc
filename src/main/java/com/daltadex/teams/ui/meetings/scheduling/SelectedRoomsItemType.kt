package com.daltadex.teams.ui.meetings.scheduling

class SelectedRoomsItemType(private val items: List<Any?>) : ((Int) -> Any?) {
	// Items carry no content type.
	override operator fun invoke(index: Int): Any? {
		// The read keeps the bounds check, so a bad index still throws.
		items[index]
		return null
	}
}

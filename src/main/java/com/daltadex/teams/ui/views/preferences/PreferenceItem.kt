/*
 * One row of a preference list: its kind, label, selection state and a click callback.
 */
package com.daltadex.teams.ui.views.preferences

data class PreferenceItem(
    val type: PreferenceItemType, // determines bound layout and view holder
    val text: String,
    var selected: Boolean = false,
    val onSelected: (PreferenceItem) -> Unit = {}
) {
    // Declared in the body, so equals, hashCode and copy ignore it; it stays null unless set.
    var description: String? = null

    constructor(
        type: PreferenceItemType,
        text: String,
        description: String,
        selected: Boolean = false,
        onSelected: (PreferenceItem) -> Unit = {}
    ) : this(type, text, selected, onSelected) {
        this.description = description
    }
}

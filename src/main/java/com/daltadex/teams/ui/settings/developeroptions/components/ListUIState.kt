package com.daltadex.teams.ui.settings.developeroptions.components

/**
 * Sealed, so a `when` over it covers exactly HasItems and NoItems.
 */
sealed interface ListUIState<T> {
    data class HasItems<T>(
        val items: List<T>,
        val key: (index: Int, item: T) -> Any
    ): ListUIState<T>

    /**
     * Not a data class: separate instances never compare equal, so test with `is`.
     */
    class NoItems<T>(): ListUIState<T>

    companion object {
        /** Maps an empty list to [NoItems], otherwise to [HasItems] keyed by [key] (the index by default). */
        fun <T> List<T>.toListUIState(key: (index: Int, item: T) -> Any = { index, item -> index }): ListUIState<T> {
            return if (isEmpty()) {
                NoItems()
            } else {
                HasItems(this, key)
            }
        }
    }
}

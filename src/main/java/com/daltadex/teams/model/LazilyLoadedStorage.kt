package com.daltadex.teams.model

/**
 * Where a LazilyLoadedList keeps its pages, by global page number.
 */
interface LazilyLoadedStorage<T> {
    fun clear()

    fun getPage(globalPageNumber: Int): List<T>?

    fun getAllPages(): List<T>?

    fun addPage(globalPageNumber: Int, items: List<T>)
}

/*
 * Holds one list change as MutablePair lists of added, updated and deleted entries, plus scroll
 * and size state; only wasInitialEmpty has a default.
 */
package com.daltadex.teams.ui.messages.nativemessages

data class RowChangeIndexes(
    val addedIndex: ArrayList<MutablePair>,
    val updatedIndexes: ArrayList<MutablePair>,
    val deletedIndexes: ArrayList<MutablePair>,
    val wasInitialEmpty: Boolean = false,
    val originalSize: Int,
    val hasNewItemCapsule: Boolean,
    val shouldScrollDown: Boolean,
    val firstItemSavedLocation: Int
)

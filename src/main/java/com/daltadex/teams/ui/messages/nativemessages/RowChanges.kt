/*
 * Lists added, updated and deleted row indexes; doesNeedRefresh defaults to true when omitted.
 */
package com.daltadex.teams.ui.messages.nativemessages

data class RowChanges(
    val notifyAll: Boolean,
    val addedIndex: ArrayList<Int>,
    val updatedIndexes: ArrayList<Int>,
    val deletedIndexes: ArrayList<Int>,
    val doesNeedRefresh: Boolean = true
)

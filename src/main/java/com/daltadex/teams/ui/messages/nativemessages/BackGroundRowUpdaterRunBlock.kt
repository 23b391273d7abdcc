/*
 * Applies a computed row diff on the main thread. It replaces the view model's row list with the
 * list carried in the deleted pair, then publishes one RowChangeIndexes event. In that event the
 * added, updated and deleted index lists are each expanded through generateIndexesRange. The
 * calling coroutine suspends on join until this main-thread work has finished.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.teams.logging.TeamsLogger
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.backGroundRowUpdaterRunBlock(
    model: MessagesViewModel,
    deleted: Pair<ArrayList<Int>, ArrayList<MessagesListRow>>,
    added: Pair<ArrayList<Int>, ArrayList<MessagesListRow>>,
    updated: Pair<ArrayList<Int>, ArrayList<MessagesListRow>>,
    originalSize: Int,
    hasNewItemCapsule: Boolean,
    updater: MessagesViewModel.BackGroundRowUpdater,
    firstItemUpdatedLocation: Int
) = launch(Dispatchers.Main) {
    // The new row list is taken from deleted.second; the row lists in added and updated are not
    // read here.
    model.messageRowList = deleted.second
    TeamsLogger.debug(
        "NativeMessage",
        "${model.messageRowList.size} replaceIndexes= added =  ${added.first.size}, updated = ${updated.first.size}, deleted = ${deleted.first.size}"
    )
    // wasInitialEmpty is true only when originalSize is 0. For example, originalSize 5 gives
    // false, and 5 is also passed on as originalSize.
    model.singleLiveEventRowsUpdated.value = RowChangeIndexes(
        addedIndex = model.generateIndexesRange(added.first),
        updatedIndexes = model.generateIndexesRange(updated.first),
        deletedIndexes = model.generateIndexesRange(deleted.first),
        wasInitialEmpty = originalSize == 0,
        originalSize = originalSize,
        hasNewItemCapsule = hasNewItemCapsule,
        shouldScrollDown = updater.rowChanges.shouldScrollToLatestMessage,
        firstItemSavedLocation = firstItemUpdatedLocation
    )
}.join()

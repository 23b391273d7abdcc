/*
 * Turns the repository's stream of logged asserts into list UI state for a screen to observe: each
 * list is mapped on the given dispatcher, keyed by assert id and dropped when equal to the
 * previous state.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIState
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIState.Companion.toListUIState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SparkAssertViewModel(
    repository: SparkAssertRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    /**
     * Starts from an empty list, so observers get a value before the repository emits, and Eagerly
     * keeps collecting until the view model's scope is cancelled.
     */
    val uiState: StateFlow<ListUIState<SparkAssert>> =
        repository.assertLogFlow
            .map { list -> list.toListUIState { _, assert -> assert.id } }
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                emptyList<SparkAssert>().toListUIState(),
            )
}

/*
 * Shows a short toast naming the location of each spark assert the repository emits. launch builds
 * a pipeline that drops nulls and back-to-back repeats and, if asked, any location already
 * toasted, then runs it in the caller's scope. cancel stops that job. launch overwrites the stored
 * job without cancelling the old one, so cancel must come first when relaunching, or two
 * collectors will toast.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import android.content.Context
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class ToastCollector(private val sparkAssertRepository: SparkAssertRepository) {

    private var toastJob: Job? = null

    init {
        TeamsLogger.info("SparkAsserts", "initialized toast collector")
    }

    // Emits only values whose key has not been seen before
    private fun <T, K : Any> Flow<T>.filterDistinctBy(keyFunction: (T) -> K): Flow<T> = flow {
        // The set lives inside the flow builder, so each collection starts with no keys. It only
        // grows, one entry per new location, for as long as the flow is collected.
        val previousKeys = HashSet<K>()
        collect { value ->
            val key = keyFunction(value)
            if (key !in previousKeys) {
                previousKeys.add(key)
                emit(value)
            }
        }
    }

    fun launch(
        toastUniqueOnly: Boolean,
        toasterContext: Context,
        collectorScope: CoroutineScope,
        collectorContext: CoroutineContext,
    ) {
        val uiFlow = sparkAssertRepository
            .assertFlow
            .onStart { TeamsLogger.info("SparkAsserts", "starting toast collector") }
            .filterNotNull()
            .distinctUntilChanged()
            .let { flow ->
                if (toastUniqueOnly) flow.filterDistinctBy { it.location } else flow
            }
        // flowOn moves everything above it, including the toast call, onto collectorContext, while
        // launchIn ties the job's lifetime to collectorScope.
        toastJob = uiFlow.onEach { sparkAssert ->
            TeamsLogger.info("SparkAsserts", "toasting spark assert at ${sparkAssert.location}")
            Toaster.showShort(toasterContext, toasterContext.getString(R.string.spark_assert_toast, sparkAssert.location))
        }
        .flowOn(collectorContext)
        .launchIn(collectorScope)
    }

    fun cancel() {
        toastJob?.apply {
            TeamsLogger.info("SparkAsserts", "cancelling previous toast collector job")
            cancel()
        }
        // Cleared so a second cancel, or one made before any launch, does nothing.
        toastJob = null
    }
}

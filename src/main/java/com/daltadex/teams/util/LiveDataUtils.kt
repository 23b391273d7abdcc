package com.daltadex.teams.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // Removed after the first delivery. If a value is already set, it is delivered once
            // the owner is active, and nothing later is seen.
            this@observeOnce.removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    // There is no lifecycle here, so if no value is ever emitted the observer stays registered.
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            this@observeOnce.removeObserver(this)
        }
    })
}

/**
 * Observes with a [OneTimeObserver], which serves both as the observer and as its own
 * lifecycle owner, so that onChangeHandler is meant to be called only once.
 */
fun <T> LiveData<T>.observeOnce(onChangeHandler: (T) -> Unit) {
    val observer = OneTimeObserver(onChangeHandler)
    observe(observer, observer)
}

/**
 * Combines two live data into one, using MediatorLiveData.
 *
 * The combined value is only set while both sources hold non-null values.
 */

inline fun <T1: Any, T2: Any, R: Any> LiveData<T1>.combineWithNotNull(
    liveData: LiveData<T2>,
    crossinline combine: (T1, T2) -> R?
): LiveData<R> {

    val result = MediatorLiveData<R>()
    // This runs when either source changes and reads both current values, not just the changed
    // one.
    val mergeF = {
        val v1 = this.value
        val v2 = liveData.value

        if (v1 != null && v2 != null) {
            // If either source is null, the last combined value is kept. A null returned by
            // combine is still set.
            result.value = combine(v1, v2)
        }
    }

    result.addSource(this) { mergeF() }
    result.addSource(liveData) { mergeF() }

    return result
}

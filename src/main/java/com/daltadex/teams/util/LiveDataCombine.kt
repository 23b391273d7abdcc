package com.daltadex.teams.util

import androidx.lifecycle.LiveData

/** The two-argument form of [LiveData.combineWithNotNull]. */
inline fun <T1 : Any, T2 : Any, R : Any> combineWithNotNull(
    first: LiveData<T1>,
    second: LiveData<T2>,
    crossinline combine: (T1, T2) -> R?
): LiveData<R> = first.combineWithNotNull(second, combine)

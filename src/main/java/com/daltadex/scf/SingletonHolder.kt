package com.daltadex.scf

/**
 * Base for a companion object that hands out one lazily created instance. The creator runs once,
 * on the first getInstance call, and is dropped afterwards.
 */
open class SingletonHolder<out T>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!().also {
                instance = it
                creator = null
            }
        }
    }
}

package com.daltadex.teams.model

/**
 * The requests still in flight; safe to use from several threads.
 */
class PendingRequests<T> {
    private val requests = mutableSetOf<T>()

    fun add(request: T): Boolean = synchronized(requests) { requests.add(request) }

    fun remove(request: T): Boolean = synchronized(requests) { requests.remove(request) }

    fun removeAll(toRemove: Iterable<T>): Boolean = synchronized(requests) { requests.removeAll(toRemove.toSet()) }

    fun contains(request: T): Boolean = synchronized(requests) { requests.contains(request) }

    fun clear() = synchronized(requests) { requests.clear() }
}

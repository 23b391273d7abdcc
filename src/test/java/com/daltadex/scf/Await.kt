package com.daltadex.scf

/**
 * Waits up to timeoutMs for a condition that another thread (OkHttp, a coroutine) makes true.
 */
fun awaitTrue(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        if (condition()) return true
        Thread.sleep(20)
    }
    return condition()
}

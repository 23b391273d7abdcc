/*
 * Enumerates four payload source kinds: None, Json, File and Memory.
 */
package com.daltadex.scf.network

enum class PayloadSource {
    None, Json, File, Memory
}

package com.daltadex.scf.network

/**
 * Pairs a user with a password; as a data class it compares by value.
 */
data class ProxyCredentials(
    val user: String,
    val password: String,
)

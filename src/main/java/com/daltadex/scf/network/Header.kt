package com.daltadex.scf.network

/**
 * One HTTP header passed between the core and OkHttp.
 */
data class Header(val name: String, val value: String)

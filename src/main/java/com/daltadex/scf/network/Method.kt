/*
 * Lists the seven request methods an HTTP request may carry.
 */
package com.daltadex.scf.network

enum class Method {
    Get, Post, Head, Put, Del, Patch, Options
}

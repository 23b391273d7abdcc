/*
 * Holds a single secure flag, which is false unless set.
 */
package com.daltadex.teams.model

data class Values(
    val secure_flag: Boolean = false
)

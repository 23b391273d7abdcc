/*
 * Top-level UUID helpers that treat null and the zero UUID as invalid and turn strings into UUIDs,
 * falling back to the zero UUID. Validity checks come as properties, extension calls and plain
 * functions, and JvmName gives each form its own Java name.
 */
@file:JvmName("UuidsKt")

package com.daltadex.teams.appshared.utils

import java.util.UUID

const val NULL_UUID_STRING = "00000000-0000-0000-0000-000000000000"

val NULL_UUID = Uuids.nullUuid

@JvmName("isSameAs")
infix fun UUID?.isSameAs(uuid: UUID?) : Boolean {
    // Either side being null gives false, even when both are null.
    this ?: return false
    uuid ?: return false
    return this.compareTo(uuid) == 0
}

fun UUID?.orEmpty(): UUID = this ?: NULL_UUID

fun String?.toUuid(): UUID {
    // A string must be non-empty, differ from the zero form and match the hex pattern before
    // parsing; "abc" or null yields NULL_UUID instead of throwing.
    if (isInvalidUuid) {
        return NULL_UUID
    }

    return try {
        UUID.fromString(this)
    } catch (ex: Exception) {
        NULL_UUID
    }
}

val String?.isValidUuid
    get() = !isNullOrEmpty() && this != NULL_UUID_STRING && Uuids.uuidMatcher.matcher(this).matches()

val String?.isInvalidUuid get() = !isValidUuid

val UUID?.isValidUuid
    get() = kotlin.runCatching {
        this != null && this != NULL_UUID
    }.getOrDefault(false)

val UUID?.isInvalidUuid get() = !isValidUuid

// Callers use both the property form and the call form of these checks.
@JvmName("isValidUuidCall")
fun String?.isValidUuid() = isValidUuid

@JvmName("isInvalidUuidCall")
fun String?.isInvalidUuid() = isInvalidUuid

@JvmName("isValidUuidCall")
fun UUID?.isValidUuid() = isValidUuid

@JvmName("isInvalidUuidCall")
fun UUID?.isInvalidUuid() = isInvalidUuid

@JvmName("isValidUuidOf")
fun isValidUuid(id: String?) = id.isValidUuid

@JvmName("isInvalidUuidOf")
fun isInvalidUuid(id: String?) = id.isInvalidUuid

@JvmName("isValidUuidOf")
fun isValidUuid(id: UUID?) = id.isValidUuid

@JvmName("isInvalidUuidOf")
fun isInvalidUuid(id: UUID?) = id.isInvalidUuid

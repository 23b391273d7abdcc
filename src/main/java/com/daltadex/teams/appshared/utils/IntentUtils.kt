/*
 * Extension and helper functions that read intent extras and bundle values, check an intent's
 * scheme and host, and query the package manager. Every typed getter and package query branches on
 * hasAndroid13(). When it is true, the class-typed or Flags-object overloads are used; otherwise
 * the int or untyped overloads are used. All package queries go through MAMPackageManagement
 * rather than calling PackageManager directly. The functions keep no state, so they can be called
 * in any order.
 */
package com.daltadex.teams.appshared.utils

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Parcelable
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import java.io.Serializable

/**
 * utils to handle the different behavior of intent.getXXXExtra and PackageManager on different os
 *
 */

fun hasExpectedIntentExtraBoolean(intent: Intent?, intentKey: String, exception: Boolean = true): Boolean {
    // A missing intent or missing key yields false even when false is the expected value.
    return if (intent == null || !intent.hasExtra(intentKey)) {
        false
    } else {
        // The default is the opposite of the expected value, so a key holding a non-boolean falls
        // back to the default and fails the check; e.g. with exception = true, a stored true gives
        // true and a stored false gives false.
        intent.getBooleanExtra(intentKey, !exception) == exception
    }
}

fun hasExpectedIntentSchemeAndHost(intent: Intent?, scheme: String, host: String): Boolean {
    if (intent == null || intent.scheme != scheme) {
        return false
    }

    val intentData = intent.data

    // Without data the host is null, which never equals host; the comparison is exact and
    // case-sensitive.
    return intentData?.host == host
}

fun hasExpectedIntentSchemeAndHost(intent: Intent?, scheme: String, host: List<String>): Boolean {
    if (intent == null || intent.scheme != scheme) {
        return false
    }

    val intentData = intent.data

    // A null host skips the let, and null == true is false.
    return intentData?.host?.let { host.contains(it) } == true
}

/**
 * On the older branch the list elements are not checked against T.
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayListExtra(key: String): ArrayList<T>? =
    if (hasAndroid13()) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        getParcelableArrayListExtra<T>(key)
    }

inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? =
    if (hasAndroid13()) {
        getParcelableExtra(key, T::class.java)
    } else {
        // With reified T, as? returns null when the stored value is not a T instead of throwing.
        getParcelableExtra(key) as? T
    }

inline fun <reified T : Serializable> Intent.serializableExtra(key: String): T? =
    if (hasAndroid13()) {
        getSerializableExtra(key, T::class.java)
    } else {
        getSerializableExtra(key) as? T
    }

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    if (hasAndroid13()) {
        getParcelableArrayList(key, T::class.java)
    } else {
        getParcelableArrayList<T>(key)
    }

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (hasAndroid13()) {
        getParcelable(key, T::class.java)
    } else {
        // The value is read as Parcelable and then cast, so a value of another Parcelable type
        // gives null.
        getParcelable<Parcelable>(key) as? T
    }

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (hasAndroid13()) {
        getSerializable(key, T::class.java)
    } else {
        getSerializable(key) as? T
    }

fun PackageManager.findIntentActivities(intent: Intent, flags: Int): List<ResolveInfo> =
    if (hasAndroid13()) {
        // The Int flags are widened to Long and wrapped, because the newer overload takes a flags
        // object.
        MAMPackageManagement.queryIntentActivities(this, intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        MAMPackageManagement.queryIntentActivities(this, intent, flags)
    }

fun PackageManager.findActivity(intent: Intent, flags: Int): ResolveInfo? = if (hasAndroid13()) {
    MAMPackageManagement.resolveActivity(this, intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
} else {
    MAMPackageManagement.resolveActivity(this, intent, flags)
}

fun PackageManager.findService(intent: Intent, flags: Int): ResolveInfo? = if (hasAndroid13()) {
    MAMPackageManagement.resolveService(this, intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
} else {
    MAMPackageManagement.resolveService(this, intent, flags)
}

fun PackageManager.findContentProviders(processName: String, uid: Int, flags: Int): List<ProviderInfo> =
    if (hasAndroid13()) {
        MAMPackageManagement.queryContentProviders(
            this,
            processName,
            uid,
            PackageManager.ComponentInfoFlags.of(flags.toLong())
        )
    } else {
        MAMPackageManagement.queryContentProviders(this, processName, uid, flags)
    }

/**
 * Returns non-null, so a lookup failure surfaces as an exception; findPackageInfoOrNull turns that
 * into null.
 */
fun PackageManager.findPackageInfo(packageName: String, flags: Int): PackageInfo = if (hasAndroid13()) {
    MAMPackageManagement.getPackageInfo(this, packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
} else {
    MAMPackageManagement.getPackageInfo(this, packageName, flags)
}

fun PackageManager.findPackageInfoOrNull(packageName: String, flags: Int = 0) =
    kotlin.runCatching {
        findPackageInfo(packageName, flags)
    }.getOrNull()

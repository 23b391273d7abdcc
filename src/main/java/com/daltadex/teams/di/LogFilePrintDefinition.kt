/*
 * Builds a LogFilePrint from the Android Context that Koin's androidContext() returns for this
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.util.LogFilePrint

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LogFilePrintDefinition = { scope: Scope, it: ParametersHolder ->
    LogFilePrint(scope.androidContext())
}

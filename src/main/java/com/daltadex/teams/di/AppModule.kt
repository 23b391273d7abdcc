package com.daltadex.teams.di

import android.content.Context
import com.daltadex.scf.commonhead.viewmodels.viewModelModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.bind
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Declared before mainAppModule, which reads it while this file is initialised.
 */
private val mainAppModuleDeclaration: ModuleDeclaration = MainAppModuleDefinitions

/**
 * Lazy module: none of its definitions are built when Koin starts, only on first request.
 */
val mainAppModule = module(createdAtStart = false, moduleDeclaration = mainAppModuleDeclaration)

@Suppress("unused")
val appModule = listOf(mainAppModule, viewModelModule)

/**
 * The named dispatchers and the application context that definitions of mainAppModule ask for.
 */
val appStartModule = module {
    single<CoroutineDispatcher>(named("IODispatcher")) { Dispatchers.IO }
    // Also indexed under CoroutineContext: the process CoroutineScope looks it up by that type.
    single<CoroutineDispatcher>(named("MainDispatcher")) { Dispatchers.Main } bind CoroutineContext::class
    single<CoroutineDispatcher>(named("NetworkDispatcher")) { Dispatchers.IO }
    single<Context>(named("appContext")) { androidContext() }
}

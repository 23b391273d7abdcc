package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.viewModelModule
import org.koin.dsl.module

/**
 * Lazy module: none of its definitions are built when Koin starts, only on first request.
 */
val mainAppModule = module(createdAtStart = false, moduleDeclaration = mainAppModuleDeclaration)

@Suppress("unused")
val appModule = listOf(mainAppModule, viewModelModule)

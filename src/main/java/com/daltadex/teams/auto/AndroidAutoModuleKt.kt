/*
 * Declares a Koin module that is not created at start, with one shared AutoAppData and a new tab
 * repository for each injection, every argument resolved with get().
 */
@file:JvmName("AndroidAutoModuleKt")

package com.daltadex.teams.auto

import org.koin.dsl.module

val androidAutoModule = module(createdAtStart = false) {
    // android-auto
    single { AutoAppData(get()) }
    factory { AutoMeetingsTabRepo(get(), get()) }
    factory { AutoMessagingTabRepo(get(), get(), get()) }
    factory { AutoCallingTabRepo(get(), get(), get()) }
    factory { AutoContactsTabRepo(get(), get(), get(), get()) }
}

package com.daltadex.teams.ui.personalroom

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, keyed so Compose can reuse them across recompositions.
object `ComposableSingletons$PersonalRoomComposableKt` {

    /**
     * Built once at object init and reused by every caller; the cast exposes it as a no-argument
     * composable taking the Composer and its changed-flags Int.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1545286993,
            false,
            `ComposableSingletons$PersonalRoomComposableKt$1`
        ) as Function2<Composer, Int, Unit>

    /**
     * Each key differs from the other instances so their composition groups stay separate.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1910011614,
            false,
            `ComposableSingletons$PersonalRoomComposableKt$2`
        ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -998036652,
            false,
            `ComposableSingletons$PersonalRoomComposableKt$3`
        ) as Function2<Composer, Int, Unit>

}

package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

object `ComposableSingletons$DeviceListImprovedFragmentKt` {

    /**
     * Shared instance for the divider lambda. The key matches its trace key.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1997918320, false, ComposableSingletonsDeviceListImprovedFragmentKt1) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Shared instance for the search-box text lambda. The key matches its trace key.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(86902107, false, ComposableSingletonsDeviceListImprovedFragmentKt2) as Function2<Composer, Int, Unit>

}

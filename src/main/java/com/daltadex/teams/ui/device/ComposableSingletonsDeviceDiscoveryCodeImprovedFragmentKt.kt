package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function3

/**
 * This is compose Lambda instance
 */
object `ComposableSingletons$DeviceDiscoveryCodeImprovedFragmentKt` {
     /**
      * Created once and shared. The key matches this lambda's trace key, and tracking is off.
      */
     @Suppress("UNCHECKED_CAST")
     internal var lambda_1: Function3<Int, Composer, Int, Unit> =
         composableLambdaInstance(98769369, false, ComposableSingletonsDeviceDiscoveryCodeImprovedFragmentKt1) as Function3<Int, Composer, Int, Unit>
}

package com.daltadex.teams.ui.device

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsDeviceDiscoveryCodeImprovedFragmentKt1: Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
    override fun invoke(screenType: Int, composer: Composer, changed: Int) {
        // Mark the screen type as changed or unchanged when the caller did not
        var dirty = changed
        // When the caller has not reported whether screenType changed, ask the composer. 4 marks
        // it changed and 2 marks it unchanged.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(screenType)) 4 else 2
        }
        // Skip recomposition when the parameter is unchanged and the composer allows skipping.
        if ((dirty and 0x5b) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // This trace key equals the key given to composableLambdaInstance for this lambda.
        if (isTraceInProgress()) traceEventStart(98769369, changed, -1, "com.daltadex.teams.ui.device.ComposableSingletons\$DeviceDiscoveryCodeImprovedFragmentKt.lambda-1.<anonymous> (DeviceDiscoveryCodeImprovedFragment.kt:151)")
        // Each branch has its own group key, so switching screen type replaces the slots instead
        // of reusing them. Any type other than 0 or 1 shows nothing.
        when(screenType) {
            0 -> {
                composer.startReplaceableGroup(-1460560292)
                Image(painter = painterResource(R.drawable.ic_device_connect_pin_120, composer, 0), contentDescription = null)
                composer.endReplaceableGroup()
            }
            1 -> {
                composer.startReplaceableGroup(-1460560114)
                Image(painter = painterResource(R.drawable.ic_device_connect_9_pin_120, composer, 0), contentDescription = null)
                composer.endReplaceableGroup()
            }
            else -> {
                composer.startReplaceableGroup(-1460559942)
                composer.endReplaceableGroup()
            }
        }

        if (isTraceInProgress()) traceEventEnd()
    }
}

package com.daltadex.teams

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShotScratchTest {
    @After fun after() { stopKoin() }
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun tablet() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        Shot.take(teams, "tablet-home")
    }
}

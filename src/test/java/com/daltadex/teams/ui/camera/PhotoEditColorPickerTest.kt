package com.daltadex.teams.ui.camera

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The photo editor's colour bar: a drag that ends at the bar's end hands the brush the bar's last colour.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoEditColorPickerTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aDragToTheBarsEndGivesTheBrushTheLastColour() {
        val picker = ColorPicker(RuntimeEnvironment.getApplication())
        val told = mutableListOf<Int>()
        picker.onColorChangedListeners.add(object : ColorChanged {
            override fun onColorChanged(color: Int) {
                told += color
            }
        })
        picker.changeLocation(0.5f)
        picker.changeLocation(1f)
        assertEquals(picker.COLORS.last(), told.last())
    }
}

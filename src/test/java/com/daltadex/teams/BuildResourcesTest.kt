package com.daltadex.teams

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.daltadex.teams.palette.R as PaletteR

/** The build's resource pipeline: ids the first commit holds as numbers name the same resources at run time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildResourcesTest {
    @Test
    fun fixedDrawableIdsResolveToTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        // one set as a constant, one in palette R's static block, and the whiteboard library's
        for ((id, name) in listOf(
            PaletteR.drawable.ic_xmark to "ic_xmark",
            PaletteR.drawable.ic_presence_active to "ic_presence_active",
            com.cisco.newb.R.drawable.sticky_background to "sticky_background",
        )) {
            assertEquals(name, res.getResourceEntryName(id))
            assertNotNull(res.getDrawable(id, null))
        }
        assertEquals("Teams", res.getString(R.string.app_name))
    }
}

package com.daltadex.teams.ui.appwidget

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.glance.action.ActionParameters
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.util.NavUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home-screen widget's do-not-disturb button opens the app, signed in, on the
 * do-not-disturb choice.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** The intent the widget's button starts: the widget's own intent with its action parameters as extras, as Glance hands them on. */
    private fun buttonIntent(type: WebexTeamsGlanceWidget.WidgetItemType): Intent {
        val widget = WebexTeamsGlanceWidget()
        val create = WebexTeamsGlanceWidget::class.java.getDeclaredMethod("createIntent", Context::class.java, String::class.java)
            .apply { isAccessible = true }
        val parameters = WebexTeamsGlanceWidget::class.java.getDeclaredMethod("getActionParameters", type.javaClass)
            .apply { isAccessible = true }
        val intent = create.invoke(widget, RuntimeEnvironment.getApplication(), type.toString()) as Intent
        (parameters.invoke(widget, type) as ActionParameters).asMap().forEach { (key, value) ->
            intent.putExtras(bundleOf(key.name to value))
        }
        return intent
    }

    @Test
    fun doNotDisturbButtonOpensTheDoNotDisturbChoice() {
        val activity = AppRun.launch<TeamsActivity>(signedIn = true, intent = buttonIntent(WebexTeamsGlanceWidget.WidgetItemType.DND))

        assertTrue(AppRun.idleUntil {
            NavUtils.getTeamsDefaultNavController(activity).currentDestination?.id == R.id.doNotDisturbSelectorFragment
        })
    }
}

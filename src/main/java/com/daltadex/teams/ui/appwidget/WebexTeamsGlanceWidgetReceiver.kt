package com.daltadex.teams.ui.appwidget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * Home-screen entry of the calling widget: the launcher talks to this receiver, which hands every
 * update to [WebexTeamsGlanceWidget].
 */
class WebexTeamsGlanceWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = WebexTeamsGlanceWidget()
}

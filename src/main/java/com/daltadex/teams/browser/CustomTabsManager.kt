package com.daltadex.teams.browser

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Keeps the connection to one Custom Tabs provider so tabs open warmed up and in a shared session.
 * Until the provider connects, tabs are built without a session.
 */
class CustomTabsManager(private val context: Context) {

    private var connection: CustomTabsServiceConnection? = null
    private var session: CustomTabsSession? = null

    fun bind(packageName: String) {
        if (connection != null) return
        val newConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0L)
                session = client.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                session = null
            }
        }
        if (CustomTabsClient.bindCustomTabsService(context, packageName, newConnection)) {
            connection = newConnection
        }
    }

    /** The first of [possibleUris] is the likely one; the provider may preload it. */
    fun createTabBuilder(context: Context, vararg possibleUris: Uri): CustomTabsIntent.Builder {
        val currentSession = session
        possibleUris.firstOrNull()?.let { currentSession?.mayLaunchUrl(it, null, null) }
        return if (currentSession != null) CustomTabsIntent.Builder(currentSession) else CustomTabsIntent.Builder()
    }

    fun dispose() {
        connection?.let { context.unbindService(it) }
        connection = null
        session = null
    }
}

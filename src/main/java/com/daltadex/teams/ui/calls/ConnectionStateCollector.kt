/*
 * Handles each network state it receives: on ChromeOS with IP reflect enabled, a connected state
 * makes the manager re-read and apply the device IP, and any other state clears it.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.network.NetworkType
import com.daltadex.teams.util.OSUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector constructor(private val manager: UCConnectionManager) : FlowCollector<NetworkType> {

    override suspend fun emit(value: NetworkType) {
        if (OSUtils.isChromeOS() && manager.coreFramework.isChromeIpReflectEnabled()) {
            when {
                value.isConnected() -> manager.notifyChromeOsIpChanged()
                else -> manager.noNetwork()
            }
        }

        // Collection waits for emit to return, so each state holds the collector for two seconds
        // before the next one is handled.
        delay(2000)
    }
}

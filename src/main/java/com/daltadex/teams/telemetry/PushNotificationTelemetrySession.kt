/*
 * Accumulates per-session push notification statistics, holding delivery durations, timestamps and
 * a map of named event counts. The map is seeded with zero for each name in
 * PushNotificationSessionTelemetryManager.allEventCountNames, and resetToDefaults zeroes every
 * value and swaps in a freshly seeded map.
 */
package com.daltadex.teams.telemetry

import java.util.concurrent.ConcurrentHashMap

class PushNotificationTelemetrySession {
    var avgDeliveryDuration = 0f
    var maxDeliveryDuration = 0
    var totalFCMArrivals = 0
    var timeFirstEvent = 0L
    var timeLastEvent = 0L
    var maxQuickCallToRealDuration = 0L
    var eventCountMap: ConcurrentHashMap<String, Int>

    init {
        resetToDefaults()
        // Assigned here directly because the compiler does not count the assignment inside
        // resetToDefaults as initializing this non-null property.
        eventCountMap = createInitializedMap()
    }

    // Adds the increment to the existing count, or stores it as the first count.
    fun incrementEventCount(eventName: String, increment: Int = 1) {
        // For example, a count of 2 with increment 3 becomes 5, and a name outside the seeded list
        // gets its own entry.
        eventCountMap.merge(eventName, increment) { prevValue, _ -> prevValue + increment }
    }

    fun resetToDefaults() {
        timeFirstEvent = 0L
        timeLastEvent = 0L
        avgDeliveryDuration = 0f
        maxDeliveryDuration = 0
        maxQuickCallToRealDuration = 0L
        totalFCMArrivals = 0
        eventCountMap = createInitializedMap()
    }

    private fun createInitializedMap() : ConcurrentHashMap<String, Int> {
        eventCountMap = ConcurrentHashMap()

        for (countEventName in PushNotificationSessionTelemetryManager.allEventCountNames) {
            eventCountMap[countEventName] = 0
        }

        return eventCountMap
    }
}

/*
 * Predicate that accepts a notification setting item only when its type is DeviceAlt, so it can be
 * passed straight to a filter call.
 */
package com.daltadex.teams.appshared.settings

import com.daltadex.scf.commonhead.models.NotificationSettingItem
import com.daltadex.scf.commonhead.models.NotificationSettingItemType

internal object DeviceAltNotificationFilter : (NotificationSettingItem) -> Boolean {
    override fun invoke(item: NotificationSettingItem): Boolean {
        return item.itemType == NotificationSettingItemType.DeviceAlt
    }
}

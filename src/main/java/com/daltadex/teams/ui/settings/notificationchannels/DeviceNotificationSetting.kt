package com.daltadex.teams.ui.settings.notificationchannels

import android.view.View
import android.widget.CompoundButton

/**
 * Base class for a device notification setting row. Certain subclasses
 * do nothing except show stuff on the screen (eg SectionHeader).
 */
abstract class DeviceNotificationSetting(var nameText: String, var checked: Boolean, val channelName: String) {

    /**
     * Empty unless a subclass sets it in init.
     */
    var descriptionText: String=""

    /**
     * Every row supplies both listeners; rows with nothing to do return no-op ones.
     */
    abstract fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener

    abstract fun createClickListener(): View.OnClickListener
}

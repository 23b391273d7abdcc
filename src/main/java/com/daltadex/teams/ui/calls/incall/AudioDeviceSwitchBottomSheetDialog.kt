/*
 * Shows a bottom sheet listing the audio outputs a call can be routed to, rebuilt from the
 * connection manager each time it opens. show() refills deviceItemList, ticks the entry whose
 * device matches the manager's current device, and notifies the adapter. The adapter reads that
 * same list for its item count and for binding rows. Tapping a row hands the row's device to the
 * listener and closes the sheet.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.util.OSUtils

/**
 * Simple selector dialog for the audio output device.
 */
class AudioDeviceSwitchBottomSheetDialog constructor(
    context: Context,
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager,
    val listener: (device: AudioDeviceConnectionManager.AudioDevice) -> Unit
) : BottomSheetDialog(context) {

    /**
     * Shared between refreshDeviceList and the adapter, so every change to it must be followed by
     * a notify on the adapter.
     */
    private val deviceItemList = mutableListOf<DeviceItem>()
    private val adapter = AudioDeviceAdapter()

    init {
        (LayoutInflater.from(context)
            .inflate(R.layout.bottom_sheet_recycler_view, null) as RecyclerView).apply {
            setContentView(this)
            adapter = this@AudioDeviceSwitchBottomSheetDialog.adapter
        }
    }

    /**
     * Rebuilding the list before super.show() keeps the sheet from opening with devices or a tick
     * mark left over from an earlier showing.
     */
    override fun show() {
        refreshDeviceList()
        super.show()
    }

    fun refreshDeviceList() {
        deviceItemList.clear()

        // HEADSET and PHONE exclude each other. For example, a phone with no wired headset but
        // with Bluetooth lists PHONE, SPEAKER, BLUETOOTH. A tablet in the same state lists only
        // SPEAKER, BLUETOOTH.
        if (audioDeviceConnectionManager.isHeadSetDeviceAvailable()) {
            deviceItemList.add(DeviceItem.HEADSET)
        } else if (!OSUtils.isTabletDevice() && !OSUtils.isChromeOS()) {
            // add PHONE option only on a phone, not on tablet/chromebook.
            deviceItemList.add(DeviceItem.PHONE)
        }

        deviceItemList.add(DeviceItem.SPEAKER)

        if (audioDeviceConnectionManager.isBlueToothAvailable()) {
            deviceItemList.add(DeviceItem.BLUETOOTH)
        }

        checkDeviceItem()
        adapter.notifyDataSetChanged()
    }

    private fun checkDeviceItem() {
        // At most one entry is ticked. If the current device matches none of the listed entries,
        // no row shows a tick.
        deviceItemList.forEach { it.selected = (it.device == audioDeviceConnectionManager.currentAudioDevice) }
    }

    /**
     * selected is a var on enum constants, so its value is shared by every instance of this
     * dialog. It stays correct only because checkDeviceItem rewrites it on each refresh.
     */
    enum class DeviceItem(
        val device: AudioDeviceConnectionManager.AudioDevice,
        @StringRes val textId: Int,
        @DrawableRes val iconId: Int,
        var selected: Boolean = false
    ) {
        HEADSET(
            AudioDeviceConnectionManager.AudioDevice.HEADSET,
            R.string.headphones,
            R.drawable.ic_headset_20
        ),
        PHONE(AudioDeviceConnectionManager.AudioDevice.PHONE, R.string.call_source_phone, R.drawable.ic_phone_adr_20),
        SPEAKER(AudioDeviceConnectionManager.AudioDevice.SPEAKER, R.string.speaker, R.drawable.ic_speaker_20),
        BLUETOOTH(
            AudioDeviceConnectionManager.AudioDevice.BLUETOOTH_HEADSET,
            R.string.bluetooth,
            R.drawable.ic_bluetooth_20
        )
    }

    inner class AudioDeviceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val deviceIcon: ImageView = itemView.findViewById<ImageView>(R.id.device_icon)!!
        private val deviceSelected: ImageView = itemView.findViewById<ImageView>(R.id.device_selected)!!
        private val deviceName: TextView = itemView.findViewById<TextView>(R.id.device_name)!!

        fun bindData(deviceItem: DeviceItem) {
            deviceIcon.setImageResource(deviceItem.iconId)
            deviceIcon.contentDescription = context.getString(deviceItem.textId)
            deviceName.setText(deviceItem.textId)
            deviceSelected.visibility = if (deviceItem.selected) View.VISIBLE else View.GONE

            // The listener runs before dismiss. The dialog does not switch the route itself; it
            // only passes the chosen device on.
            itemView.setOnClickListener {
                listener.invoke(deviceItem.device)
                dismiss()
            }
        }
    }

    private inner class AudioDeviceAdapter : RecyclerView.Adapter<AudioDeviceItemViewHolder>() {

        @NonNull
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): AudioDeviceItemViewHolder {
            return AudioDeviceItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.audio_device_switch_item, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return deviceItemList.size
        }

        override fun onBindViewHolder(holder: AudioDeviceItemViewHolder, position: Int) {
            holder.bindData(deviceItemList[position])
        }
    }
}

/*
 * Shows and edits per-channel notification settings for one notification group, chosen by the
 * NOTIFICATION_GROUP argument, as a RecyclerView of rows built from the SettingsGroups channels.
 * refreshMenuItems turns each channel into header, tone, optional ring, optional vibrate, priority
 * and system-settings rows, and submits the list to NotificationDeviceSettingsAdapter, whose one
 * switch view holder binds every row and wires its handlers by row type. Toggle handlers write the
 * change through PushNotificationDynamicChannelManager or MobileSettingsViewModel, then read the
 * stored value back into the row. Sound changes go through a picker launched via
 * activityForResultHandler: the channel is encoded into the shared ringtoneRequestCode field
 * before launch, and handleActivityResult decodes it from that field when the result arrives. The
 * file-level opt-in permits Koin's internal getKoinScope call used when binding rows.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentNotificationChannelSettingsBinding
import com.daltadex.teams.databinding.ListItemNotificationDeviceSettingBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.notificationchannels.ChannelOSSettings
import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting
import com.daltadex.teams.ui.settings.notificationchannels.Priority
import com.daltadex.teams.ui.settings.notificationchannels.Read
import com.daltadex.teams.ui.settings.notificationchannels.Reset
import com.daltadex.teams.ui.settings.notificationchannels.Ring
import com.daltadex.teams.ui.settings.notificationchannels.SectionHeader
import com.daltadex.teams.ui.settings.notificationchannels.SettingsGroups
import com.daltadex.teams.ui.settings.notificationchannels.Tone
import com.daltadex.teams.ui.settings.notificationchannels.Utils
import com.daltadex.teams.ui.settings.notificationchannels.Vibrate
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

/**
 * Inner adapter and holder classes reach this fragment's fields, so the fragment owns all list and
 * picker state; onCreateView builds the list first and onResume rebuilds it.
 */
class NotificationChannelSettingsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; refreshMenuItems submits to it, so refreshMenuItems must not run
     * before that assignment.
     */
    private lateinit var adapter: NotificationDeviceSettingsAdapter

    /**
     * Replaced by a new list on every refreshMenuItems call rather than edited in place, so
     * ListAdapter always receives a new instance to diff against the old one.
     */
    private var deviceNotificationSettings: MutableList<DeviceNotificationSetting>? = null

    /**
     * Holds the code of the pending sound pick: -1 when idle, otherwise a picker base plus the
     * encoded channel name. Only one pick can be pending; starting another overwrites it.
     */
    private var ringtoneRequestCode: Int = -1
    private lateinit var binding: FragmentNotificationChannelSettingsBinding
    /**
     * Kept so a repeated showWarningBanner call can cancel the earlier dismiss timer before
     * posting a new one.
     */
    private var bannerHandler: Handler? = null
    /**
     * Stays "Unknown" when arguments are missing or the NOTIFICATION_GROUP value is null or empty;
     * "GROUP_CALLS" turns on the banner, the ring row and the silence reset.
     */
    private var notificationGroupId: String = "Unknown"

    /**
     * Resolved lazily through Koin on first access; supplies the call-notification flags and the
     * silenced state.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()


    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).build()
    }

    /**
     * Shows the warning banner on the screen with a auto-dismiss timer
     */
    private fun showWarningBanner() {
        // Does nothing unless incoming call notifications are reported disabled, so neither banner
        // nor timer is set up otherwise.
        if (mobileSettingsViewModel.incomingCallNotificationDisabled) {
            binding.warningBannerNotificatonsOff.apply {
                visibility = View.VISIBLE
                // Disposing with the view lifecycle ties the banner's composition to the
                // fragment's view rather than to the fragment itself.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    WebexTeamsTheme(toolkitThemeType) {
                        WebexBanner.WarningBanner(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                            label = requireContext().getString(R.string.LS_IncomingCallsNotificationsAreTurnedOff),
                            showClearIcon = true,
                            onClearIconClicked = {
                                binding.warningBannerNotificatonsOff.visibility = View.GONE
                            },
                            maxLines = 2
                        )
                    }
                }
            }

            // Auto-dismiss after 5 seconds
            bannerHandler?.removeCallbacksAndMessages(null) // Clear any existing timer
            // Runs on the main looper because the delayed runnable changes view visibility; the
            // clear icon and the timer both only hide the banner, so whichever fires first wins
            // and the other has no further effect.
            bannerHandler = Handler(Looper.getMainLooper()).apply {
                postDelayed({
                    binding.warningBannerNotificatonsOff.visibility = View.GONE
                }, 5000) // 5000ms = 5 seconds
            }
        }
    }


    /**
     * Order matters: the adapter must exist before refreshMenuItems submits to it, and
     * notificationGroupId must be read from arguments before the group-specific banner, list,
     * title and telemetry are produced.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNotificationChannelSettingsBinding.inflate(
            layoutInflater,
            container,
            false
        )

        adapter = NotificationDeviceSettingsAdapter(requireContext())
        binding.notificationChannelSettingsList.layoutManager = LinearLayoutManager(context)
        binding.notificationChannelSettingsList.adapter = adapter
        binding.notificationChannelSettingsList.animation = null
        // With no item animator, rows rebuilt by refreshMenuItems change in place without change
        // animations.
        binding.notificationChannelSettingsList.itemAnimator = null
        // Setting the lifecycle owner and flushing pending bindings applies data-binding values to
        // the layout now rather than on the next frame.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        //get the group key
        arguments?.apply {
            val groupKey = getString("NOTIFICATION_GROUP")
            if (!groupKey.isNullOrEmpty()) {
                notificationGroupId = groupKey
                TeamsLogger.debug("DynamicChannel",
                    "Display settings for notification group:'" + notificationGroupId + "'")
            } else {
                TeamsLogger.debug("DynamicChannel",
                    "No notification group key found to display settings for")
            }
        }

        //show warning banner only for group calls
        if (notificationGroupId == "GROUP_CALLS" ){
            showWarningBanner()
        }

        // Builds the first list; onResume builds it again, so on first display the list is created
        // twice.
        refreshMenuItems()

        injectToolbar(inflater, binding.root)

        // Set after injectToolbar; the title comes from the group id, including the "Unknown"
        // fallback.
        toolbarBinding.toolbar.title =
            SettingsGroups.titleForGroupId(requireContext(), notificationGroupId)

        // Sends, for example, "VIEWED_OPTIONS|GROUP_CALLS" each time the view is created.
        DynamicNotificationTelemetry.sendUsage("VIEWED_OPTIONS|$notificationGroupId")

        return viewWithTeamsToolbar
    }

    /**
     * Callback for both pickers. The ActivityForResultRequest value only filters out unrelated
     * results; which picker and channel the result belongs to comes from ringtoneRequestCode, set
     * just before launch. Cancelled results or results without data change no sound, but still
     * reset the field to -1.
     */
    private fun handleActivityResult(
        requestCode: ActivityForResultRequest,
        result: ActivityResult
    ) {
        // Returns before the field reset, so an unrelated result leaves a pending code untouched.
        if (requestCode != ActivityForResultRequest.SELECT_RINGTONE_BASE && requestCode != ActivityForResultRequest.SELECT_ANY_AUDIO_FILE_BASE) {
            return
        }

        val resultCode = result.resultCode
        val data: Intent? = result.data

        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                // With ringtoneRequestCode at -1 this yields SELECT_UNKNOWN, and neither branch of
                // the when below runs.
                val soundFileSelectionType = getSoundFileSelectionType(ringtoneRequestCode)
                // The ringtone picker returns the selected sound in an extra, the document picker in the intent data.
                when (soundFileSelectionType) {
                    SELECT_RINGTONE_BASE -> {
                        // Example: a stored code of 2000 plus an encoded value of 7 decodes the
                        // channel name from 7.
                        val notificationChannelName = decodeChannelNameFromRequestCode(
                            soundFileSelectionType, ringtoneRequestCode
                        )
                        // The class-typed getParcelableExtra overload exists from Android 13 (API
                        // 33); older versions use the deprecated untyped form, where the safe cast
                        // turns a non-Uri extra into null.
                        val uri = if (hasAndroid13()) {
                            data.getParcelableExtra(
                                RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) as? Uri
                        }
                        TeamsLogger.debug(
                            "DynamicChannel",
                            "UI setting '" + notificationChannelName + "' ringtone via RingtoneSelector"
                        )
                        // uri may be null: the ringtone picker returns a null picked URI when the
                        // Silent entry, which chooseRingtone enables, is chosen, and that null is
                        // passed through unchanged.
                        PushNotificationDynamicChannelManager.setDynamicNotificationChannelSoundUriByName(
                            requireContext(),
                            notificationChannelName,
                            uri
                        )
                    }
                    SELECT_ANY_AUDIO_FILE_BASE -> {
                        val notificationChannelName = decodeChannelNameFromRequestCode(
                            soundFileSelectionType, ringtoneRequestCode
                        )
                        // A null data URI sets and logs nothing. takePersistableUriPermission
                        // throws if the URI offers no persistable grant; that lands in the catch
                        // below and the sound is left unchanged.
                        data.data?.let {
                            // Keep read access to the picked file
                            requireContext().contentResolver.takePersistableUriPermission(
                                it,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            TeamsLogger.debug(
                                "DynamicChannel",
                                "UI setting '" + notificationChannelName + "' ringtone to an arbitrary audio file"
                            )
                            PushNotificationDynamicChannelManager.setDynamicNotificationChannelSoundUriByName(
                                requireContext(),
                                notificationChannelName,
                                it
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while decoding or applying the sound is only logged and reported as
                // a diagnostic such as "SOUND_FAILURE|exceptionDuringSet:<message>"; the screen
                // shows nothing.
                TeamsLogger.debug(
                    "DynamicChannel",
                    "Exception setting ringtone: ${e.message}"
                )
                DynamicNotificationTelemetry.sendDiagnostic(
                    "SOUND_FAILURE|exceptionDuringSet:${e.message}"
                )
            }
        }
        // Reset after every accepted result, so a later result with no new pick falls into
        // SELECT_UNKNOWN.
        ringtoneRequestCode = -1
    }

    /**
     * Inverse of [encodeChannelNameIntoRequestCode]
     */
    private fun decodeChannelNameFromRequestCode(requestCodeBase: Int, requestCode: Int): String {
        // Strips the base back off: with the ringtone base 2000, a code of 2000 + n decodes n.
        return Utils.decodeChannelNameFromRequestCode(requestCode - requestCodeBase)
    }

    /**
     * Adds the picker's base to the channel's encoded number so one int carries both picker type
     * and channel. getSoundFileSelectionType separates the bands correctly only while the encoded
     * value stays below 1000, since a ringtone code of 3000 or more reads as an audio-file code.
     */
    private fun encodeChannelNameIntoRequestCode(
        notificationChannelName: String,
        requestCodeBase: Int
    ): Int {
        return Utils.encodeChannelNameForRequestCode(notificationChannelName) + requestCodeBase
    }

    /**
     * Rebuilds the rows before the superclass resume so that, after returning from a picker or
     * another screen, values such as callNotificationSilenced for the ring row are read again.
     */
    override fun onResume() {
        refreshMenuItems()
        super.onResume()
    }


    /**
     * Per channel of the group, adds a header, tone, optional ring, optional vibrate, priority and
     * system-settings row, then one reset row for the whole group. For GROUP_CALLS with one
     * channel, silencing enabled and vibrate kept, that gives header, tone, ring, vibrate,
     * priority, system settings, reset.
     */
    private fun refreshMenuItems() {
        val channels = SettingsGroups.channelsForGroupId(notificationGroupId)
        deviceNotificationSettings = ArrayList()

        for (channel in channels) {
            deviceNotificationSettings!!.add(SectionHeader(requireContext(), channel))

            val toneSetting = Tone(requireContext(), channel)
            deviceNotificationSettings!!.add(toneSetting)

            // Only the call group renames the tone row and may add the ring row.
            if (notificationGroupId == "GROUP_CALLS") {
                toneSetting.nameText = requireContext().getString(R.string.LS_NotificationsTabRingToneTitle)

                //show silence only for silence the call via app feature flag is enabled (or) incoming pn control feature flag is enabled
                if (mobileSettingsViewModel.isSilenceCallNotificationEnabled() ||
                    mobileSettingsViewModel.isIncomingPNControlEnabled()) {
                    deviceNotificationSettings!!.add(
                        Ring(
                            requireContext(),
                            channel
                        ).apply {
                            // The ring switch starts from the view model's stored silenced flag.
                            checked = mobileSettingsViewModel.callNotificationSilenced
                        }
                    )
                }
            }

            // The vibrate row is left out when this utility check returns true.
            if (!MercedesAutoUtils.isMercedesAuto()) {
                deviceNotificationSettings!!.add(Vibrate(requireContext(), channel))
            }
            deviceNotificationSettings!!.add(Priority(requireContext(), channel))
            deviceNotificationSettings!!.add(ChannelOSSettings(requireContext(), channel))
            deviceNotificationSettings!!.add(Read(requireContext(), channel))
        }
        // Built with an empty channel name because its click handler resets every channel of the
        // group, not one.
        deviceNotificationSettings!!.add(Reset(requireContext(), Strings.empty()))

        // The channel dump item is not shown
        deviceNotificationSettings?.removeIf { it is Read }

        // A new list instance lets ListAdapter diff off the main thread and rebind only rows whose
        // contents changed.
        adapter.submitList(deviceNotificationSettings)
    }

    /**
     * Maps a stored code to its band by lower bound: 3005 gives SELECT_ANY_AUDIO_FILE_BASE, 2005
     * gives SELECT_RINGTONE_BASE, -1 gives SELECT_UNKNOWN. The higher band is tested first because
     * every code of 3000 or more also passes the ringtone test.
     */
    private fun getSoundFileSelectionType(requestCode: Int): Int {
        return when {
            requestCode >= SELECT_ANY_AUDIO_FILE_BASE -> SELECT_ANY_AUDIO_FILE_BASE
            requestCode >= SELECT_RINGTONE_BASE -> SELECT_RINGTONE_BASE
            else -> SELECT_UNKNOWN
        }
    }

    /**
     * Inner so its holders can reach the fragment; every row uses one view type and one holder
     * class, whose bind chooses behaviour by the item's class.
     */
    inner class NotificationDeviceSettingsAdapter(val context: Context) :
        ListAdapter<DeviceNotificationSetting, NotificationDeviceSettingsViewHolder>(
            NotificationDeviceSettingsDiffCallback()
        ) {
        /**
         * Always returns the switch holder; rows without a switch hide it in bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationDeviceSettingsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val listItemBinding = ListItemNotificationDeviceSettingBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return NotificationDeviceSettingsSwitchViewHolder(listItemBinding)
        }

        override fun onBindViewHolder(holder: NotificationDeviceSettingsViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    /**
     * Selects between the system ringtone picker and an open-document audio picker; the choice
     * also decides the request code base that routes the result.
     */
    enum class SoundSelectionWorkflow {
        RINGTONE_SELECTOR,
        ANY_AUDIO_FILE
    }

    /**
     * Holders are recycled, so bind sets every field it touches on each call, such as header text,
     * switch visibility and both listeners, leaving nothing over from the previous row.
     */
    inner class NotificationDeviceSettingsSwitchViewHolder(val binding: ListItemNotificationDeviceSettingBinding) :
        NotificationDeviceSettingsViewHolder(binding.root) {
        override fun bind(item: DeviceNotificationSetting) {
            binding.nameText = item.nameText
            binding.headerText = Strings.empty()
            binding.descriptionText = item.descriptionText
            // Clears any long-click handler left from a recycled tone row; returning false lets
            // the long press fall through.
            binding.setOnLongClickListener { false }

            // Switch tint colours come from the cobranding helper, built from Koin-scoped view
            // models on each bind.
            val cobrandingColorsHelper = CobrandingColorsHelper(requireContext(),
                getKoinScope().get<CobrandingViewModel>(), getKoinScope().get<MobileSettingsViewModel>())
            binding.notifChSettingOptionSwitch.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
            binding.notifChSettingOptionSwitch.trackTintList = cobrandingColorsHelper.switchTrackColorStates

            // Only the three toggle row types show the switch; its checked state comes from the
            // item, not read from the system here.
            if (item is Ring || item is Vibrate || item is Priority) {
                binding.checked = item.checked
                binding.notifChSettingOptionSwitch.visibility = View.VISIBLE
            } else {
                binding.notifChSettingOptionSwitch.visibility = View.GONE
            }

            // Read rows log all dynamic channel properties and all channels in all groups, then
            // rebuild the list.
            if (item is Read) {
                binding.setOnClickListener {
                    PushNotificationDynamicChannelManager.getAllCurrentDynamicChannelsProperties(
                        requireContext(),
                        true
                    )
                    PushNotificationDynamicChannelManager.logAllChannelsInAllGroups(
                        requireContext(), true
                    )

                    refreshMenuItems()
                }
            } else if (item is Tone) {
                // A tap opens the ringtone picker with the channel's current sound preselected;
                // the telemetry tag is "sound:ringtone".
                binding.setOnClickListener {
                    DynamicNotificationTelemetry.sendUsage(
                        "CHOSE_OPTION|channelName:" + item.channelName + "|sound:ringtone"
                    )

                    // Other devices skip the storage permission check and open the ringtone picker
                    // directly.
                    if (OSUtils.isChromeOS()) {
                        // On ChromeOS, pick any audio file from Android 11 on, otherwise use the ringtone picker,
                        // both after the storage permission check
                        if (OSUtils.hasAndroid11()) {
                            chooseNotificationSoundWithCheck(
                                null, item.channelName,
                                SoundSelectionWorkflow.ANY_AUDIO_FILE
                            )
                        } else {
                            chooseNotificationSoundWithCheck(
                                Utils.soundUri(requireContext(), item.channelName),
                                item.channelName, SoundSelectionWorkflow.RINGTONE_SELECTOR
                            )
                        }
                    } else {
                        chooseNotificationSound(
                            Utils.soundUri(requireContext(), item.channelName),
                            item.channelName, SoundSelectionWorkflow.RINGTONE_SELECTOR
                        )
                    }
                }

                // A long press always offers any audio file, after the permission check, and
                // returns true so the tap handler does not also fire.
                binding.setOnLongClickListener {
                    DynamicNotificationTelemetry.sendUsage(
                        "CHOSE_OPTION|channelName:" + item.channelName + "|sound:any"
                    )

                    chooseNotificationSoundWithCheck(
                        null, item.channelName, SoundSelectionWorkflow.ANY_AUDIO_FILE
                    )
                    true
                }
            } else if (item is Reset) {
                // Resets every channel of the group rather than the row's own, empty, channel
                // name, then rebuilds the list once after the loop.
                binding.setOnClickListener {
                    val channels = SettingsGroups.channelsForGroupId(notificationGroupId)
                    for (channel in channels) {
                        TeamsLogger.debug("DynamicChannel", "UI setting '$channel' to default")

                        DynamicNotificationTelemetry.sendUsage(
                            "CHOSE_OPTION|channelName:" + channel + "|reset"
                        )

                        // For the call group the silenced flag is cleared on each pass, so it ends
                        // false whatever the channel count.
                        if (notificationGroupId ==  "GROUP_CALLS") {
                            TeamsLogger.debug("DynamicChannel", "UI setting '" + item.channelName + "' silenceRings:" + false)
                            mobileSettingsViewModel.callNotificationSilenced = false
                        }

                        PushNotificationDynamicChannelManager.setDynamicNotificationChannelToDefaultByName(
                            requireContext(), channel
                        )
                    }
                    refreshMenuItems()
                }
            } else if (item is SectionHeader) {
                // Header rows reuse the same layout: header text shown, name cleared, taps
                // disabled; the switch was already hidden above.
                binding.headerText = item.nameText
                binding.nameText = Strings.empty()
                binding.setOnClickListener(null)
            } else if (item is Ring) {
                binding.setOnClickListener {
                    // Toggles from the row's current state, e.g. checked false gives silenceRings
                    // true.
                    val silenceRings = !item.checked
                    TeamsLogger.debug("DynamicChannel",
                        "UI setting '" + item.channelName + "' silenceRings:" + silenceRings)

                    DynamicNotificationTelemetry.sendUsage(
                        "CHOSE_OPTION|channelName:" + item.channelName + "|silenceRings:" + silenceRings
                    )

                    // Writes the fragment's view model, then reads the flag back from it so the
                    // switch shows the stored value.
                    this@NotificationChannelSettingsFragment.mobileSettingsViewModel.callNotificationSilenced = silenceRings

                    item.checked = mobileSettingsViewModel.callNotificationSilenced
                    this.binding.checked = item.checked
                    TeamsLogger.debug(
                        "DynamicChannel",
                        "UI set '" + item.channelName + "' silenceRings:" + item.checked
                    )

                    // Flushes the binding so the switch changes within this click instead of on
                    // the next frame.
                    binding.executePendingBindings()
                }
            } else if (item is Vibrate) {
                binding.setOnClickListener {
                    // Requests the inverse of the shown state, then reads the vibrate state back
                    // through Utils.isVibrateOn, so the switch shows what the channel holds even
                    // if the change did not take.
                    val vibrate = !item.checked
                    TeamsLogger.debug(
                        "DynamicChannel",
                        "UI setting '" + item.channelName + "' vibrate:" + vibrate
                    )

                    DynamicNotificationTelemetry.sendUsage(
                        "CHOSE_OPTION|channelName:" + item.channelName + "|vibrate:" + vibrate
                    )

                    PushNotificationDynamicChannelManager.setDynamicNotificationChannelVibrateByName(
                        requireContext(), item.channelName, vibrate
                    )

                    item.checked =
                        Utils.isVibrateOn(
                            requireContext(),
                            item.channelName
                        )
                    binding.checked = item.checked
                    TeamsLogger.debug(
                        "DynamicChannel",
                        "UI set '" + item.channelName + "' vibrate:" + item.checked
                    )
                    binding.executePendingBindings()
                }
            } else if (item is Priority) {
                // Switching on asks for 4, off for 3; in Android's NotificationManager these are
                // IMPORTANCE_HIGH and IMPORTANCE_DEFAULT. The checked state is then read back with
                // Utils.isPrioritySetForAlwaysPopUp rather than assumed.
                binding.setOnClickListener {
                    // Channel importance: 3 when switching off, 4 when switching on
                    val priority = if (item.checked) {
                        3
                    } else {
                        4
                    }
                    TeamsLogger.debug("DynamicChannel",
                        "UI setting '" + item.channelName + "' priority:" + priority)
                    DynamicNotificationTelemetry.sendUsage(
                        "CHOSE_OPTION|channelName:" + item.channelName + "|priority:" + priority
                    )

                    PushNotificationDynamicChannelManager.setDynamicNotificationChannelPriorityByName(
                        requireContext(),
                        item.channelName,
                        priority
                    )
                    item.checked =
                        Utils.isPrioritySetForAlwaysPopUp(
                            requireContext(),
                            item.channelName
                        )
                    binding.checked = item.checked
                    TeamsLogger.debug("DynamicChannel",
                        "UI set '" + item.channelName + "' priority:" + item.checked)

                    binding.executePendingBindings()
                }
            } else {
                // Remaining rows, including the system-settings row, get the click listener the
                // item itself supplies.
                binding.setOnClickListener(item.createClickListener())
                binding.setOnLongClickListener { false }
            }

            // The divider shows only under system-settings rows, which end each channel's block
            // once Read rows are removed, so it separates channels.
            binding.setIsLineVisible(item is ChannelOSSettings)

            // Applies all values set above before the row is drawn.
            binding.executePendingBindings()
        }

        /**
         * Opens the picker at once when storage permission is held; otherwise asks for it and
         * continues in handlePermissionResult. If permissionHandler is null, both the request and
         * the picker are skipped.
         */
        private fun chooseNotificationSoundWithCheck(
            currentSound: Uri?,
            channelName: String,
            selectionWorkflow: SoundSelectionWorkflow
        ) {
            val hasPermission = permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)
            if (hasPermission) {
                chooseNotificationSound(currentSound, channelName, selectionWorkflow)
            } else if (!hasPermission) {
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.STORAGE
                ) { permissionRequested, _ ->
                    handlePermissionResult(
                        permissionRequested, currentSound, channelName,
                        selectionWorkflow
                    )
                }
            }
        }

        /**
         * Re-checks because the callback also runs after a refusal; the picker opens only when
         * storage access is now granted, and other permission types are ignored.
         */
        private fun handlePermissionResult(
            permissionRequested: PermissionRequest,
            currentSound: Uri?,
            channelName: String,
            selectionWorkflow: SoundSelectionWorkflow
        ) {
            when (permissionRequested) {
                PermissionRequest.STORAGE -> {
                    if (permissionsHelperV2.hasAllPermissions(permissionRequested)) {
                        chooseNotificationSound(
                            currentSound, channelName, selectionWorkflow
                        )
                    }
                }
                else -> {}
            }
        }

        /**
         * Dispatches to the picker for the workflow; each picker sets ringtoneRequestCode before
         * it launches.
         */
        private fun chooseNotificationSound(
            currentSound: Uri?,
            channelName: String,
            selectionWorkflow: SoundSelectionWorkflow
        ) {
            when (selectionWorkflow) {
                SoundSelectionWorkflow.RINGTONE_SELECTOR -> {
                    chooseRingtone(currentSound, channelName)
                }
                SoundSelectionWorkflow.ANY_AUDIO_FILE -> {
                    chooseAnyAudioFile(channelName)
                }
            }
        }

        /**
         * Launches the system ringtone picker with the current sound preselected and Silent and
         * Default entries listed; the tone type comes from Utils.toneType for the channel.
         */
        private fun chooseRingtone(currentSound: Uri?, channelName: String) {
            val intent = Intent().apply {
                action = RingtoneManager.ACTION_RINGTONE_PICKER
                putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentSound)
                putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, Utils.toneType(channelName))
            }

            // Stored before the launch because handleActivityResult reads this field, not its
            // callback arguments, to find the channel.
            ringtoneRequestCode =
                encodeChannelNameIntoRequestCode(channelName, SELECT_RINGTONE_BASE)
            TeamsLogger.debug(
                "DynamicChannel",
                "Want to change ringtone for $channelName, using code $ringtoneRequestCode"
            )
            // The enum request value only routes the callback; if activityForResultHandler is null
            // nothing launches, but ringtoneRequestCode stays set until the next accepted result.
            activityForResultHandler?.requestActivityForResult(
                ActivityForResultRequest.SELECT_RINGTONE_BASE,
                Intent.createChooser(intent, "Select ringtone")
            ) { requestCode, result ->
                handleActivityResult(requestCode, result)
            }
        }

        private fun chooseAnyAudioFile(channelName: String) {
            val intent = Intent().apply {
                setDataAndType(null, "audio/*")
                action = Intent.ACTION_OPEN_DOCUMENT
            }

            // Uses the 3000 band so the result is routed to the document branch.
            ringtoneRequestCode =
                encodeChannelNameIntoRequestCode(channelName, SELECT_ANY_AUDIO_FILE_BASE)
            TeamsLogger.debug(
                "DynamicChannel",
                "Want to change ringtone for $channelName, using code $ringtoneRequestCode"
            )
            activityForResultHandler?.requestActivityForResult(
                ActivityForResultRequest.SELECT_ANY_AUDIO_FILE_BASE,
                Intent.createChooser(intent, "Select ringtone")
            ) { requestCode, result ->
                handleActivityResult(requestCode, result)
            }
        }
    }

    /**
     * Base type for holders; inner so subclasses reach fragment members such as requireContext and
     * the picker helpers.
     */
    abstract inner class NotificationDeviceSettingsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: DeviceNotificationSetting)
    }

    /**
     * Tells ListAdapter which rows to rebind after refreshMenuItems submits a new list.
     */
    private class NotificationDeviceSettingsDiffCallback :
        DiffUtil.ItemCallback<DeviceNotificationSetting>() {
        override fun areItemsTheSame(
            oldItem: DeviceNotificationSetting,
            newItem: DeviceNotificationSetting
        ): Boolean {
            // Matching relies on the item's equals; refreshMenuItems builds fresh items each time,
            // so how equals is defined decides whether rows are matched or replaced.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DeviceNotificationSetting,
            newItem: DeviceNotificationSetting
        ): Boolean {
            // Only name, checked state and channel name count as content; a change in
            // descriptionText alone does not mark the row changed.
            return (
                    oldItem.nameText == newItem.nameText &&
                            oldItem.checked == newItem.checked &&
                            oldItem.channelName == newItem.channelName
                    )
        }
    }

    /**
     * Request code bands 1000 apart; a stored code is classified by the highest base it reaches in
     * getSoundFileSelectionType.
     */
    companion object {
        const val SELECT_UNKNOWN = 1000
        const val SELECT_RINGTONE_BASE = 2000
        const val SELECT_ANY_AUDIO_FILE_BASE = 3000
    }
}

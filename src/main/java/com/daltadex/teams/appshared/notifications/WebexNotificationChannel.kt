/*
 * Holds a snapshot of an Android notification channel's settings in nullable fields, alongside
 * app-specific fields (isDynamic, webexName, channelBasics) that the platform channel does not
 * carry. Either constructor may fill it: one copies an existing NotificationChannel through
 * captureAndroidChannel, and the other resolves only channelBasics from a base dynamic id through
 * PushNotificationDynamicChannelManager. overrideDynamicProperties can later replace vibration,
 * importance and sound. log writes every field as a single debug entry.
 */
package com.daltadex.teams.appshared.notifications

import android.app.NotificationChannel
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.hasAndroid10
import com.daltadex.teams.logging.TeamsLogger
import java.io.StringWriter

//Descriptive class that wraps android notification channel and captures channel
//attributes. Additionally captures attributes used by Webex.
class WebexNotificationChannel {

    companion object {
        private const val DYN_CONST = "DynamicChannel"
    }

    // Custom Webex attributes.
    var isDynamic: Boolean? = null
    var webexName: String? = null
    var channelBasics: PushNotificationDynamicChannelManager.ChannelBasics? = null

    // Attributes captured off the android channel
    var channelId: String? = null
    var importance: Int? = null
    var sound: Uri? = null
    var shouldVibrate: Boolean? = null
    var vibratePattern: LongArray? = null
    var shouldShowLights: Boolean? = null
    var lightColor: Int? = null
    var lockscreenVisibility: Int? = null
    var audioAttributes: AudioAttributes? = null
    var canShowBadge: Boolean? = null
    var canBypassDnd: Boolean? = null
    var canBubble: Boolean? = null

    /**
     * A null channel leaves every field null, so callers must expect null on any attribute.
     */
    constructor(androidNotificationChannel: NotificationChannel?) {
        androidNotificationChannel?.let { captureAndroidChannel(it) }
    }

    /**
     * Delegating with null leaves all captured Android attributes null, so only channelBasics is
     * set here.
     */
    constructor(context: Context, baseDynamicChannelId: String): this(null) {
        channelBasics = PushNotificationDynamicChannelManager.determineChannelBasicsFromBaseId(context, baseDynamicChannelId)
        // When the resolved base id is the literal "dyn_unknown", channelBasics is reset to null,
        // which makes channelBasicsDetermined return false.
        if (channelBasics!!.baseId == "dyn_unknown") {
            channelBasics = null
        }
    }

    /**
     * True only when channelBasics exists and none of group, description, baseId or name is null
     * or blank; any single blank field makes it false.
     */
    fun channelBasicsDetermined(): Boolean {
        return channelBasics?.let {
            it.group.isNullOrBlank().not() &&
                    it.description.isNullOrBlank().not() &&
                    it.baseId.isNullOrBlank().not() &&
                    it.name.isNullOrBlank().not()
        } ?: false
    }

    fun captureAndroidChannel(notificationChannel: NotificationChannel) {
        val channelGroup = notificationChannel.group
        channelId = notificationChannel.id
        // The name CharSequence is turned into a String because ChannelBasics takes a String name.
        val channelName = notificationChannel.name.toString()
        // A null description becomes Strings.empty(), so ChannelBasics never receives null for it
        // from this method.
        val channelDesc = notificationChannel.description ?: Strings.empty()

        importance = notificationChannel.importance
        sound = notificationChannel.sound
        shouldVibrate = notificationChannel.shouldVibrate()
        vibratePattern = notificationChannel.vibrationPattern
        shouldShowLights = notificationChannel.shouldShowLights()
        lightColor = notificationChannel.lightColor
        lockscreenVisibility = notificationChannel.lockscreenVisibility
        canShowBadge = notificationChannel.canShowBadge()
        canBypassDnd = notificationChannel.canBypassDnd()
        // On devices where hasAndroid10() is false, canBubble and audioAttributes keep their
        // earlier values, null after the constructor.
        if (hasAndroid10()) {
            canBubble = notificationChannel.canBubble()
            audioAttributes = notificationChannel.audioAttributes
        }
        // The base id is extracted only from ids that pass dynamicChannelIdIsValid with false as
        // its second argument. An id that fails, or a null id, gives "", so
        // channelBasicsDetermined then returns false because baseId is blank.
        val channelBaseId = channelId?.let {
            if (PushNotificationDynamicChannelManager.dynamicChannelIdIsValid(it, false))
                PushNotificationDynamicChannelManager.extractBaseIdFromFullChannelId(it)
            else ""
        } ?: ""

        channelBasics = PushNotificationDynamicChannelManager.ChannelBasics(
            group = channelGroup, baseId = channelBaseId, name = channelName, description = channelDesc)
    }

    /**
     * Only these three fields change. priority is written into importance, and all other captured
     * attributes keep their values.
     */
    fun overrideDynamicProperties(dynamicProperties: PushNotificationDynamicChannelManager.DynamicProperties) {
        shouldVibrate = dynamicProperties.shouldVibrate
        importance = dynamicProperties.priority
        sound = dynamicProperties.soundUri
    }

    fun log(optionalMarker: String? = null) {
        val writer = StringWriter()

        // The marker is logged as its own debug entry, before the attribute block.
        optionalMarker?.let {
            TeamsLogger.debug(DYN_CONST, it)
        }

        // Every line carries the DYN_CONST prefix, so the whole dump can be found by that tag.
        writer.appendLine("$DYN_CONST:CUSTOM ATTRIBUTES")
        writer.appendLine("$DYN_CONST:IsDynamic  :$isDynamic")
        writer.appendLine("$DYN_CONST:Webex Name :$webexName")
        writer.appendLine("$DYN_CONST:BaseId     :${channelBasics?.baseId}")
        writer.appendLine("$DYN_CONST:")
        writer.appendLine("$DYN_CONST:ANDROID ATTRIBUTES")
        writer.appendLine("$DYN_CONST:Channel Group           : ${channelBasics?.group}")
        writer.appendLine("$DYN_CONST:Channel Name            : ${channelBasics?.name}")
        writer.appendLine("$DYN_CONST:Channel Id              : $channelId")
        writer.appendLine("$DYN_CONST:Description             : ${channelBasics?.description}")
        writer.appendLine("$DYN_CONST:Importance level        : $importance")
        writer.appendLine("$DYN_CONST:Sound                   : <some sound Uri>")
        writer.appendLine("$DYN_CONST:Should Vibrate          : $shouldVibrate")
        writer.appendLine("$DYN_CONST:Should Show Lights      : $shouldShowLights")
        writer.appendLine("$DYN_CONST:Light color             : $lightColor")
        writer.appendLine("$DYN_CONST:Lockscreen visibility   : $lockscreenVisibility")
        writer.appendLine("$DYN_CONST:Can show badge          : $canShowBadge")
        writer.appendLine("$DYN_CONST:Can bypass DND          : $canBypassDnd")
        writer.appendLine("$DYN_CONST:Can bubble              : $canBubble")
        writer.flush()

        val logString = writer.toString()

        TeamsLogger.debug(DYN_CONST, logString)

        writer.close()
    }
}

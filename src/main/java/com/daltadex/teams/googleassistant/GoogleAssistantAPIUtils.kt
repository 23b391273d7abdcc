/*
 * Bridges voice-assistant requests to the app's profile and calling view models, which are
 * resolved from the Koin root scope. The status and do-not-disturb methods log the request and
 * pass it to a lazily resolved profile view model, converting minutes to seconds. Calling a
 * contact runs in a coroutine on the root-scope CoroutineScope. It finds the contact by name,
 * dials through the dialpad view model, and opens the in-call screen on the main thread for one
 * join type only.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.googleassistant

import org.koin.core.annotation.KoinInternalApi
import android.content.Context
import com.daltadex.scf.commonhead.models.DialpadConfig
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModel
import com.daltadex.scf.commonhead.viewmodels.IDialpadViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

internal object GoogleAssistantAPIUtils {
    const val defaultDurationMinutes = 60L
    /**
     * This is resolved on first use, so Koin must be started before any status or DND method runs.
     */
    private val scfProfileViewModel: IProfileViewModel by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<IProfileViewModel>(clazz =
            IProfileViewModel::class)
    }

    /**
     * With the default of 60 minutes, setCustomStatus receives 3600 seconds.
     */
    fun setStatus(status: String, durationMinutes:Long =  defaultDurationMinutes) {
        TeamsLogger.debug("GoogleAssistantAPIUtils", "Set Status to:'$status, durationMinutes: $durationMinutes'")
        // minutes to seconds
        scfProfileViewModel.setCustomStatus(status, durationMinutes * 60L)
    }

    fun clearStatus() {
        TeamsLogger.debug("GoogleAssistantAPIUtils", "clear status")
        scfProfileViewModel.clearCustomStatus()
    }

    /**
     * A positive duration takes precedence and the option is ignored, so 30 minutes sets a custom
     * DND of 1800 seconds. A duration of zero or less falls back to the preset option, which
     * defaults to one hour.
     */
    fun setDndDefault(option: DndOption = DndOption.Hours1, durationMinutes: Long = 0) {
        TeamsLogger.debug("GoogleAssistantAPIUtils", "Setting DND ${option.ordinal}, durationMinutes:$durationMinutes")
        if (durationMinutes > 0) {
            // minutes to seconds
            scfProfileViewModel.setDndStatusCustom(durationMinutes * 60L)
        } else {
            scfProfileViewModel.setDndStatus(option)
        }
    }

    fun turnOffDND() {
        TeamsLogger.debug("GoogleAssistantAPIUtils", "Turn off DND")
        // Turning DND off reuses the preset path with the Off option.
        scfProfileViewModel.setDndStatus(DndOption.Off)
    }

    fun callContact(name: String, isVideoCall: Boolean) {
        GlobalContext.get().scopeRegistry.rootScope.get<CoroutineScope>(clazz = CoroutineScope::class).launch {
            // Buddy contacts from every group are flattened into one list. A contact listed in
            // several groups therefore repeats, which is why distinctBy on contactId follows.
            val list =
                GlobalContext.get().scopeRegistry.rootScope.get<IContactListViewModel>(clazz = IContactListViewModel::class).contactList.flatMap {
                    it.buddyContacts
                }
            // The first contact whose display name starts or ends with the spoken name, ignoring
            // case, wins. For example, "lee" matches both "Lee Park" and "Anna Lee", so list order
            // decides.
            val contact =  list.distinctBy { it.contactId }.find {
                it.displayName.startsWith(name, true) || it.displayName.endsWith(name, true) }
            if (contact == null) {
                // When nothing matches, a long toast informs the user and the coroutine stops
                // before any dialing.
                Toaster.showLong(GlobalContext.get().scopeRegistry.rootScope.get(Context::class), R.string.google_assistant_contact_not_found)
                return@launch
            }

            val dialPadViewModel = GlobalContext.get().scopeRegistry.rootScope.get<IDialpadViewModel>(clazz = IDialpadViewModel::class)
            val  dialConfig = DialpadConfig().apply {
                canCallThroughExternalApp = true
                joinCallImmediately = true
                hasNativeCallCap = true
                country = Locale.getDefault().country
            }
            // This must run before callWithInput so the call uses these settings, including the
            // default locale's country.
            dialPadViewModel.initialize(dialConfig)
            // isCallFromDialerWindow, forcePasswordPrompt, isCallIntentForDirectVideo, isMediaOnline
            val joinInfo = dialPadViewModel.callWithInput(
                JoinCallAudioType.CurrentDevice,
                if (isVideoCall) JoinCallVideoType.SendReceive
                else JoinCallVideoType.ReceiveOnly,
                contact.emailAddress,
                false,
                false,
                false,
                true)
            TeamsLogger.debug("Contact ContactsCalling", "joinCallInfo.type:${joinInfo.type}")
            // Other join types get no in-call screen from here. The activity start is switched to
            // the main dispatcher because it is UI work.
            if (joinInfo.type == JoinCallType.WebexTeams) {
                withContext(Dispatchers.Main) {
                    InCallActivity.start(GlobalContext.get().scopeRegistry.rootScope.get(Context::class), joinInfo.callId)
                }
            }
        }
    }
}

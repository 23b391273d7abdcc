package com.daltadex.teams.ui.calls.incall

import android.Manifest
import android.media.AudioManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MediaGroup
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaGroupCollection
import com.daltadex.scf.commonhead.models.MediaGroupContentType
import com.daltadex.scf.commonhead.models.MediaStreamItemControl
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowCallViewModel
import com.daltadex.stubs.ShadowMediaLayoutViewModel
import com.daltadex.stubs.ShadowMobileCallControlViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection
import com.daltadex.scf.commonhead.models.VideoLayoutMenu
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItem
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton
import com.daltadex.scf.commonhead.models.VideoPipMenu
import com.daltadex.scf.commonhead.models.VideoPipMenuItem
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.calls.incall.reaction.SendReactionPopDialogFragment
import com.daltadex.teams.ui.calls.incall.videolayout.BaseVideoLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.dtmf.KeypadFragment
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetFragment
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The call view opens for a call the core holds (InCallActivity.start, as the app does when
 * it places or answers a call) and shows InCallFragment, a secure call's toolbar with its lock; the controls pressed there reach the call's proxies,
 * and the layout sheet (opened by the core's layout button), the reactions and the more menu's reactions row (on a phone)
 * list what the core holds for the call; with a headset in, the audio-route sheet lists the routes and a tap on one routes
 * the call there; drive mode, where the call allows audio-only mode, shows the audio-only layout, where a finger on Leave
 * drops down its end-meeting menu, whose option under a finger leaves the call. A tap on a participant's tile opens the
 * menu the core holds for it, whose item under a finger reaches the call even after the core changed the open menu.
 * At a tablet's width, a call transferred by finger shows its consultation's Complete transfer in the bar, in art of
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
class InCallScreenTest {
    @After
    fun tearDown() {
        stopKoin()
        // Robolectric runs no @Resetter of the project's stand-ins: the next test starts from their defaults here.
        ShadowMediaLayoutViewModel.reset()
        ShadowCallViewModel.reset()
        ShadowMobileCallControlViewModel.reset()
        ShadowSettingsViewModel.reset()
        ShadowCallListViewModel.reset()
        ShadowSearchViewModel.reset()
    }

    private fun InCallRun.OpenCall.press(id: Int) = fragment.requireView().findViewById<View>(id)!!.performClick()

    /** A finger's tap at this point of the view (its middle unless given), as its window takes it. */
    private fun tap(view: View, x: Int = view.width / 2, y: Int = view.height / 2) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (at[0] + x).toFloat(), (at[1] + y).toFloat(), 0))
        }
        InCallRun.idle()
    }

    @Test
    fun aSecureCallShowsItsLockAndMuteReachesTheCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowCallViewModel.callInfo = CallInfo(true).apply { isSecure = true }
        val call = InCallRun.openCall()
        // the toolbar's encryption icon shows its image and says what it means
        val lock = call.fragment.requireView().findViewById<ImageView>(R.id.in_call_toolbar_encryption_icon)!!
        assertTrue(AppRun.idleUntil { lock.isShown && lock.width > 0 })
        assertTrue(lock.drawable != null && lock.drawable.intrinsicWidth > 0)
        assertEquals(call.activity.getString(R.string.in_call_toolbar_encrypted), lock.contentDescription)
        call.press(R.id.call_mute_button)
        assertEquals(ButtonControlType.AudioMuted, NativeCalls.named("call.callControlAction").lastOrNull()?.args?.get(0))
    }

    @Test
    fun muteWithoutMicrophonePermissionAsksForItInstead() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val call = InCallRun.openCall()
        call.press(R.id.call_mute_button)
        assertTrue(NativeCalls.named("call.callControlAction").isEmpty())
    }

    @Test
    fun endingTheMeetingWithNoEndOptionsEndsItDirectly() {
        val call = InCallRun.openCall()
        call.press(R.id.call_end_button)
        assertEquals(EndCallButtonOptions.EndCall, NativeCalls.named("callControl.endCallAction").lastOrNull()?.args?.get(0))
    }

    @Test
    fun keypadDigitsReachTheCall() {
        val call = InCallRun.openCall()
        call.press(R.id.call_keypad_button)
        val keypad = InCallRun.find<KeypadFragment>(call.activity.supportFragmentManager)!!
        assertEquals(call.callId, NativeCalls.named("dtmf.initialize").lastOrNull()?.args?.get(0))
        keypad.requireView().findViewById<View>(R.id.n1)!!.performClick()
        assertEquals("1", NativeCalls.named("dtmf.send").lastOrNull()?.args?.get(0))
        // a finger on a key of the 3x4 grid
        FingerTap.tap(keypad.requireView().findViewById(R.id.n9)!!)
        assertEquals("9", NativeCalls.named("dtmf.send").lastOrNull()?.args?.get(0))
    }

    @Test
    fun moreOpensTheMeetingMenu() {
        val call = InCallRun.openCall()
        call.press(R.id.call_overflow_button)
        val menu = InCallRun.find<MoreMenuBottomSheetFragment>(call.fragment.childFragmentManager)
        assertTrue(menu?.dialog?.isShowing == true)
    }

    @Test
    fun layoutSheetListsTheCoresLayoutOptionsAndTheTappedOneReachesTheCall() {
        ShadowMediaLayoutViewModel.menu = VideoLayoutMenu(true).apply {
            items = mutableListOf(
                VideoLayoutMenuItem(true).apply { type = VideoLayoutMenuItemType.HideParticipantsWithoutVideo; text = "Hide non-video"; enabled = true },
                VideoLayoutMenuItem(true).apply { type = VideoLayoutMenuItemType.AutomaticallyHideNameLabels; text = "Hide names"; enabled = true },
            )
        }
        ShadowMediaLayoutViewModel.switchButton = VideoLayoutSwitchButton(true).apply { visible = true; title = "Layout" }
        val call = InCallRun.openCall()
        FingerTap.tap(call.fragment.requireView().findViewById(R.id.call_layout_switch)!!)
        val sheet = InCallRun.find<SwitchVideoLayoutDialog>(call.fragment.childFragmentManager)!!
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.VideoLayoutMenu)!!
        assertTrue(AppRun.idleUntil { options.childCount == 2 })
        options.getChildAt(1).findViewById<View>(R.id.VideoLayoutMenuToggle)!!.performClick()
        assertEquals(VideoLayoutMenuItemType.AutomaticallyHideNameLabels, NativeCalls.named("mediaLayout.videoLayoutItemAction").lastOrNull()?.args?.get(0))
    }

    /** At a tablet's width, where the control bar shows the reaction button, tapped by finger. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun reactionsListTheCoresReactionsATapBesideThemSendsNothingAndRaiseHandReachesTheCall() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.MOBILE_MEETING_REACTION_SKIN_TONE_ENABLED
        val hand = MobileCallControlMenuItem(true).apply { itemType = MobileCallControlMoreMenuItemType.Hand; buttonState = ButtonState.Off }
        ShadowMobileCallControlViewModel.reactionsMenu = MobileCallControlMoreMenuSection(true).apply {
            items = mutableListOf(
                MobileCallControlMenuItem(true).apply { itemType = MobileCallControlMoreMenuItemType.Reaction; reactionCodePoints = "1f44d" },
                MobileCallControlMenuItem(true).apply { itemType = MobileCallControlMoreMenuItemType.Reaction; reactionCodePoints = "1f389" },
                hand,
            )
        }
        val call = InCallRun.openCall()
        FingerTap.tap(call.fragment.requireView().findViewById(R.id.call_reaction_button)!!)
        val missed = InCallRun.find<SendReactionPopDialogFragment>(call.fragment.childFragmentManager)!!
        val list = missed.requireView().findViewById<RecyclerView>(R.id.all_reactions_recycler_view)!!
        assertTrue(AppRun.idleUntil { list.childCount == 2 })
        // A tap beside the reactions closes the popup and sends nothing.
        tap(missed.requireView(), 1, 1)
        assertTrue(AppRun.idleUntil { !missed.isAdded })
        assertTrue(NativeCalls.named("callControl.callControlMenuAction").isEmpty())
        FingerTap.tap(call.fragment.requireView().findViewById(R.id.call_reaction_button)!!)
        val reactions = InCallRun.find<SendReactionPopDialogFragment>(call.fragment.childFragmentManager)!!
        val raiseHand = reactions.requireView().findViewById<TextView>(R.id.raise_hand_text)!!
        assertTrue(AppRun.idleUntil { raiseHand.text == "Raise Hand" })
        tap(raiseHand)
        assertEquals(MobileCallControlMoreMenuItemType.Hand,
            (NativeCalls.named("callControl.callControlMenuAction").lastOrNull()?.args?.get(0) as MobileCallControlMenuItem).itemType)
    }

    @Test
    fun theMoreMenusReactionsRowSendsTheTappedReaction() {
        ShadowMobileCallControlViewModel.reactionsMenu = MobileCallControlMoreMenuSection(true).apply {
            items = mutableListOf(MobileCallControlMoreMenuItemType.ReactionThumbsUp, MobileCallControlMoreMenuItemType.ReactionCelebrate)
                .map { type -> MobileCallControlMenuItem(true).apply { itemType = type } }
        }
        val call = InCallRun.openCall()
        call.press(R.id.call_overflow_button)
        val menu = InCallRun.find<MoreMenuBottomSheetFragment>(call.fragment.childFragmentManager)!!
        val row = menu.requireView().findViewById<RecyclerView>(R.id.reactionRecyclerView)!!
        assertTrue(AppRun.idleUntil { row.childCount == 2 })
        row.getChildAt(1).findViewById<View>(R.id.reactionEmoji)!!.performClick()
        assertEquals(MobileCallControlMoreMenuItemType.ReactionCelebrate,
            (NativeCalls.named("callControl.callControlMenuAction").lastOrNull()?.args?.get(0) as MobileCallControlMenuItem).itemType)
    }

    /** With skin-tone reactions, the more menu's raise hand reads as such and reaches the call. */
    @Test
    fun theMoreMenusRaiseHandWithSkinTonesReachesTheCall() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.MOBILE_MEETING_REACTION_SKIN_TONE_ENABLED
        ShadowMobileCallControlViewModel.reactionsMenu = MobileCallControlMoreMenuSection(true).apply {
            items = mutableListOf(MobileCallControlMenuItem(true).apply { itemType = MobileCallControlMoreMenuItemType.Hand; buttonState = ButtonState.Off })
        }
        val call = InCallRun.openCall()
        call.press(R.id.call_overflow_button)
        val menu = InCallRun.find<MoreMenuBottomSheetFragment>(call.fragment.childFragmentManager)!!
        val raiseHand = menu.requireView().findViewById<TextView>(R.id.raiseHandText)!!
        assertTrue(AppRun.idleUntil { raiseHand.text == "Raise Hand" })
        menu.requireView().findViewById<View>(R.id.raiseHand)!!.performClick()
        assertEquals(MobileCallControlMoreMenuItemType.Hand,
            (NativeCalls.named("callControl.callControlMenuAction").lastOrNull()?.args?.get(0) as MobileCallControlMenuItem).itemType)
    }

    @Test
    fun driveModeShowsTheAudioOnlyLayout() {
        ShadowCallViewModel.callInfo = CallInfo(true).apply { isAudioOnlyModeEnabled = true }
        val call = InCallRun.openCall()
        // what the call view's speed monitor calls once the user drives (LocationForDriveModelViewModel)
        call.fragment.enterDriveMode()
        val audioOnly = call.fragment.requireView().findViewById<View>(R.id.audio_only_mode_layout)!!
        assertTrue(AppRun.idleUntil { audioOnly.isShown })
        assertEquals(call.activity.getString(R.string.safe_drive_mode), audioOnly.findViewById<TextView>(R.id.title_text)!!.text.toString())
    }

    @Test
    fun aCallTheCoreDoesNotHoldClosesTheCallView() {
        val activity = InCallRun.startCallView(UUID.randomUUID().toString())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAudioRouteSheetListsTheRoutesAndTheTappedOneIsUsed() {
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!.isWiredHeadsetOn = true
        val call = InCallRun.openCall()
        call.press(R.id.switch_audio_output_button)
        val sheet = ShadowDialog.getLatestDialog() as AudioDeviceSwitchBottomSheetDialog
        var speaker: View? = null
        assertTrue(AppRun.idleUntil {
            speaker = AppRun.views(sheet.window!!.decorView).firstOrNull { (it as? TextView)?.text == call.activity.getString(R.string.speaker) }
            speaker != null
        })
        InCallRun.tap(speaker!!.parent as View)
        assertEquals(AudioDeviceConnectionManager.AudioDevice.SPEAKER, GlobalContext.get().get<AudioDeviceConnectionManager>().currentAudioDevice)
    }

    @Test
    fun inDriveModeAFingerOnLeaveDropsDownItsOptionAndAFingerOnThatLeavesTheCall() {
        // The core holds the call in audio-only (drive) mode, with its end button.
        ShadowCallViewModel.callInfo = CallInfo(true).apply {
            isAudioOnlyMode = true
            isAudioOnlyModeEnabled = true
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.EndCall; isHidden = false })
        }
        val call = InCallRun.openCall()
        val leave = call.activity.findViewById<TextView>(R.id.leaveMeeting)!!
        assertTrue(AppRun.idleUntil { leave.isShown && leave.text.isNotEmpty() })
        assertEquals("Leave", leave.text.toString())
        val windows = AppRun.windows().size

        FingerTap.tap(leave)

        assertTrue(AppRun.idleUntil { AppRun.windows().size > windows })
        val option = AppRun.windows().last().findViewById<TextView>(R.id.leave_button)!!
        assertEquals("Leave meeting", option.text.toString())
        FingerTap.tap(option)
        assertEquals(EndCallButtonOptions.EndCall, NativeCalls.named("callControl.endCallAction").lastOrNull()?.args?.get(0))
        assertTrue(AppRun.idleUntil { call.activity.isFinishing })
    }

    /** A tile's menu that the core changes while it is open runs the item whose label the finger is on. */
    @Test
    fun aTilesMenuTheCoreChangesWhileOpenRunsTheItemTapped() {
        fun menuOf(vararg items: Pair<VideoPipMenuItemType, String>) = VideoPipMenu(true).apply {
            this.items = items.map { (type, label) -> VideoPipMenuItem(true).apply { this.type = type; text = label; enabled = true } }
        }
        ShadowMediaLayoutViewModel.pipMenu = menuOf(VideoPipMenuItemType.Chat to "Chat", VideoPipMenuItemType.MoveToStage to "Move to stage")
        val call = InCallRun.openCall()
        // the core lays the call out as a grid with one participant's tile
        val layout = AppRun.fragments(call.fragment.childFragmentManager).filterIsInstance<BaseVideoLayoutFragment>().single().videoLayoutViewModel
        val contact = UUID.randomUUID()
        layout.onGroupCollectionsUpdated(listOf(MediaGroupCollection(true).apply {
            groups = listOf(MediaGroup(true).apply {
                area = MediaGroupArea.PrimaryStage
                type = MediaGroupContentType.Grid
                infos = listOf(MediaStreamItemInfo(true).apply { contactId = contact; controls = MediaStreamItemControl(true) })
            })
        }))
        var tile: View? = null
        assertTrue(AppRun.idleUntil {
            tile = AppRun.views(call.fragment.requireView()).firstOrNull { it is VideoStreamLayout && it.isShown && it.itemInfo.contactId == contact.toString() }
            tile != null
        })
        val windows = AppRun.windows().size
        tap(tile!!)
        assertTrue(AppRun.idleUntil { AppRun.windows().size > windows })

        // while the menu is open the core drops Chat from it
        ShadowMediaLayoutViewModel.pipMenu = menuOf(VideoPipMenuItemType.MoveToStage to "Move to stage")
        layout.onVideoPipMenuUpdated(contact)
        var row: View? = null
        assertTrue(AppRun.idleUntil {
            row = AppRun.views(AppRun.windows().last()).firstOrNull { (it as? TextView)?.text == "Move to stage" && it.isShown }
            row != null
        })
        FingerTap.tap(row!!)
        // a list row takes its tap once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(VideoPipMenuItemType.MoveToStage, NativeCalls.named("mediaLayout.videoPipMenuItemAction").lastOrNull()?.args?.get(0))
    }

    /** At a tablet's width, the consultation's Complete transfer in the bar wears art of its own, not Mute's. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun atATabletsWidthTheConsultationsCompleteTransferWearsArtOfItsOwn() {
        ShadowSearchViewModel.results[QueryType.Unknown] = listOf(QueryResult(true).apply { primaryDisplayInfo = "2125550177" })
        val call = InCallRun.openCall()
        val page = InCallRun.transferTo(call, "2125550177")
        val complete = page.findViewById<MuteButton>(R.id.complete_transfer)!!
        assertTrue(AppRun.idleUntil { complete.isShown })
        assertEquals(call.activity.getString(R.string.complete_transfer_call), complete.contentDescription)
        assertNotEquals(page.findViewById<MuteButton>(R.id.call_mute_button)!!.mutableIcon.value, complete.mutableIcon.value)
    }
}

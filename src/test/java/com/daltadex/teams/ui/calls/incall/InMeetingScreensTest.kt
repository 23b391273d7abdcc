package com.daltadex.teams.ui.calls.incall

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.graphics.Bitmap
import android.media.projection.MediaProjectionManager
import android.view.View
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.CallControlEmbeddedAppType
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButton
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionsJoinableInfo
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo
import com.daltadex.scf.commonhead.models.CallingPSTNCallInInfo
import com.daltadex.scf.commonhead.models.PSTNCallMeCountryInfo
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo
import com.daltadex.scf.commonhead.models.MobilePSTNAudioType
import com.daltadex.scf.commonhead.models.MobilePSTNCallItem
import com.daltadex.scf.commonhead.models.PSTNCallInNumber
import com.daltadex.scf.commonhead.models.SiMenuItem
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SiMenuSectionType
import com.daltadex.scf.commonhead.models.ClosedCaptionMenuItem
import com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection
import com.daltadex.scf.commonhead.models.ClosedCaptionSectionType
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyRule
import com.daltadex.scf.commonhead.models.VideoBackgroundItem
import com.daltadex.scf.commonhead.models.VideoBackgroundType
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData
import com.daltadex.scf.commonhead.models.WhiteboardItem
import com.daltadex.scf.commonhead.models.WhiteboardItemType
import com.daltadex.stubs.ShadowWhiteboardStarterViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.whiteboard.WhiteboardFragment
import com.daltadex.teams.ui.whiteboard.WhiteboardViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardWebFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowAnnotationRequesterViewModel
import com.daltadex.stubs.ShadowAppPickerViewModel
import com.daltadex.stubs.ShadowBreakoutJoinableViewModel
import com.daltadex.stubs.ShadowClosedCaptionViewModel
import com.daltadex.stubs.ShadowMobileCallControlViewModel
import com.daltadex.stubs.ShadowPSTNCallInViewModel
import com.daltadex.stubs.ShadowPSTNCallMeViewModel
import com.daltadex.stubs.ShadowShareViewModel
import com.daltadex.stubs.ShadowMobileShareOptionsViewModel
import com.daltadex.stubs.ShadowBreakoutAssignmentViewModel
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutAssignmentUpdateInfoType
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignmentDialogFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSettingFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignmentDialogFragmentDirections
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutBroadcastFragment
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButton
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutBroadcastNotification
import com.daltadex.scf.commonhead.models.SendBroadcastStatus
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.scf.commonhead.models.MobileShareOption
import com.daltadex.scf.commonhead.models.ShareOptionButton
import com.daltadex.teams.ui.calls.incall.startshare.ShareCameraPreviewFragment
import org.robolectric.shadows.ShadowSettings
import com.daltadex.stubs.ShadowSimultaneousInterpretationViewModel
import com.daltadex.stubs.ShadowVideoBackgroundSettingsViewModel
import com.daltadex.stubs.ShadowWhiteboardSourceViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.calls.VideoBackgroundFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsAndHighlightsFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsBottomDialog
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.SpaceMenuRun
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInFragment
import com.daltadex.teams.ui.calls.incall.startshare.Share3DFileFTEDialogFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberInputFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberSelectionFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNGlobalPhoneDirectoryFragment
import com.daltadex.teams.ui.people.InviteGuestFragment
import com.daltadex.teams.ui.calls.content.InMeetingContentFragment
import com.daltadex.teams.ui.people.SelectGuestFragment
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationFragment
import com.daltadex.teams.ui.calls.incall.whiteboard.MeetingWhiteboardsFragment
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.InMeetingAppInstanceFragment
import com.daltadex.teams.appshared.utils.PermissionRequest
import java.time.Duration
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import com.cisco.wme.appshare.ScreenShareContext
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.notifications.ScreenShareForegroundService

/**
 * The meeting's screens that the call view opens (share, whiteboards, breakout sessions,
 * captions, interpretation, audio connection and video background, chat), each bound to this call in the core.
 */
@RunWith(RobolectricTestRunner::class)
class InMeetingScreensTest {
    @After
    fun tearDown() {
        ShadowClosedCaptionViewModel.reset()
        ShadowMobileCallControlViewModel.reset()
        stopKoin()
        ShadowWhiteboardSourceViewModel.reset()
        ShadowAnnotationRequesterViewModel.reset()
        ShadowVideoBackgroundSettingsViewModel.reset()
        ShadowPSTNCallInViewModel.reset()
        ShadowSimultaneousInterpretationViewModel.reset()
        ShadowAppPickerViewModel.reset()
        ShadowBreakoutJoinableViewModel.reset()
        ShadowPSTNCallMeViewModel.reset()
        restoreDevice()
        ShadowMobileShareOptionsViewModel.reset()
        ShadowShareViewModel.reset()
    }

    private var restoreDevice = {}

    private fun lastArg(name: String) = NativeCalls.named(name).lastOrNull()?.args?.get(0)

    /** The call view lies under its toolbar and control bar, and a tap in its middle hides them. */
    @Test
    fun aTapInTheMiddleOfTheCallViewHidesItsControls() {
        val call = InCallRun.openCall()
        val video = call.fragment.requireView().findViewById<View>(R.id.call_video_layout)!!
        val toolbar = call.fragment.requireView().findViewById<View>(R.id.toolbar)!!
        assertTrue(toolbar.isShown)
        InCallRun.tap(video)
        // the video grid takes a tap as a single tap once the double-tap time (300 ms) has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AppRun.idleUntil { !toolbar.isShown })
    }

    /** Share asks the system to capture the screen for this call. */
    @Test
    fun shareAsksToCaptureTheScreenForTheCall() {
        val call = InCallRun.openCall()
        call.fragment.requireView().findViewById<View>(R.id.call_share_button)!!.performClick()
        assertEquals(call.callId, lastArg("share.initialize"))
        val capture = (call.activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
            .createScreenCaptureIntent()
        assertEquals(capture.component, shadowOf(call.activity).nextStartedActivityForResult?.intent?.component)
    }

    /** An image shared into the call runs the share's service; once the service ends, the screen share keeps no stop listener of it. */
    @Test
    fun anEndedImageShareLeavesNoStopListener() {
        val call = InCallRun.openCall()
        ScreenShareForegroundService.startScreenShareForegroundService(call.callId, shareType = ShareType.Image, filePath = "/sdcard/Pictures/plan.png", data = Intent())
        val started = generateSequence { shadowOf(call.activity.application).nextStartedService }
            .first { it.component?.className == ScreenShareForegroundService::class.java.name }
        val share = Robolectric.buildService(ScreenShareForegroundService::class.java, started).create().startCommand(0, 1)
        val listener = ReflectionHelpers.getField<Any>(share.get(), "onShareStoppedListener")

        share.destroy()

        assertTrue(listener !in ReflectionHelpers.getField<List<*>>(ScreenShareContext.getInstance(), "listeners"))
    }

    /** On a device able to share its camera, the share options' Camera opens the camera's preview, whose Start, tapped by finger, hands the camera to the call's share. */
    @Test
    fun shareOptionsCameraOpensTheCameraPreview() {
        restoreDevice = AppRun.capableDevice()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowSettings.setCanDrawOverlays(true)
        ShadowSettingsViewModel.shareAutoDetect = true
        ShadowShareViewModel.showOptimizeForShare = true
        ShadowMobileShareOptionsViewModel.offered += ShareOptionButton().apply { fileShareOption = MobileShareOption.ShareCamera; text = "Camera"; isHidden = false }
        val call = InCallRun.openCall()
        call.fragment.requireView().findViewById<View>(R.id.call_share_button)!!.performClick()
        val options = AppRun.start<ScreenShareOptionActivity>(shadowOf(call.activity).nextStartedActivityForResult.intent)
        val camera = {
            ComposeRun.nodes(options.window.decorView).firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Camera") == true && it.config.getOrNull(SemanticsActions.OnClick) != null
            }
        }
        check(ComposeRun.frames { camera() != null }) { "no Camera option" }
        camera()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // the call's video is on: Stop video, then the camera is shared
        val stop = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.stop_video), stop.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the page comes up; the host has no CameraX implementation, so binding the camera then fails (and only that)
        val looper = shadowOf(Looper.getMainLooper())
        val shown = { AppRun.fragments(options.supportFragmentManager).any { it is ShareCameraPreviewFragment && it.view != null } }
        while (!shown() && !looper.isIdle) looper.runOneTask()
        assertTrue("no camera preview", shown())
        while (!looper.isIdle) runCatching { looper.runOneTask() }.exceptionOrNull()?.let { assertTrue(it.message!!.startsWith("CameraX is not configured")) }
        val preview = AppRun.fragments(options.supportFragmentManager).first { it is ShareCameraPreviewFragment }
        FingerTap.tap(preview.requireView().findViewById(R.id.start_screen)!!)
        assertTrue(options.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(options).resultCode)
        assertTrue(shadowOf(options).resultIntent.getBooleanExtra("share_content", false))
    }

    /**
     * The core shows the annotation toolset on the call; its pen menu holds the pen types the app
     * adds (pointer and classic) and the colours' separator, each list of the core's menu its own.
     */
    @Test
    fun annotationToolsetOpensWithItsPenMenu() {
        val call = InCallRun.openCall()
        assertEquals(UUID.fromString(call.callId), lastArg("annotation.initialize"))
        ShadowAnnotationRequesterViewModel.callback!!.onAnnotationToolsetVisibleStatusChangedNative(UUID.fromString(call.callId), true)
        val annotation = InCallRun.find<AnnotationFragment>(call.activity.supportFragmentManager)!!
        val pens = annotation.requireView().findViewById<RecyclerView>(R.id.colorlist)!!
        assertEquals(3, pens.adapter!!.itemCount)
    }

    /**
     * The core shows the meeting's whiteboard picker for this call; it finds no board (the not-found
     * view), and the picker's new-whiteboard button opens one for all, which the whiteboard page shows.
     */
    @Test
    fun meetingWhiteboardPickerShowsNoneFoundThenOpensANewOneForAll() {
        val call = InCallRun.openCall()
        ShadowWhiteboardStarterViewModel.callback!!.onShowWhiteboardPickerWindowNative(UUID.fromString(call.callId), UUID.randomUUID())
        val picker = InCallRun.find<MeetingWhiteboardsFragment>(call.activity.supportFragmentManager)!!
        assertEquals(UUID.fromString(call.callId), lastArg("whiteboardPicker.initialize"))
        val notFound = picker.getString(R.string.LS_FetchWhiteboardNotFoundTitle)
        assertTrue(ComposeRun.frames { ComposeRun.withText(notFound, picker.requireView()) != null })

        val newBoard = picker.getString(R.string.LS_NewWhiteboard)
        ComposeRun.nodes(picker.requireView())
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(newBoard) == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        InCallRun.find<WhiteboardWebFragment>(call.activity.supportFragmentManager)!!
        assertEquals(WhiteboardItemType.CreateItem, lastArg("whiteboardPicker.handleWhiteboardItemAction"))
    }

    /**
     * The picker shows the core's two boards, each with the snapshot the core has for it or a note
     * that it has none; the one tapped is previewed, and the preview's Open for all opens that board for
     * all, which the whiteboard page shows.
     */
    @Test
    fun meetingWhiteboardPickerPreviewsACoreBoardThenOpensItForAll() {
        val call = InCallRun.openCall()
        for ((id, name) in listOf("b1" to "Plan", "b2" to "Sketch")) ShadowWhiteboardSourceViewModel.boards += WhiteboardItem(true).apply {
            identityData = WhiteboardIdentityData(true).apply { type = WhiteboardItemType.ExistingItem; boardId = id; conversationId = UUID.randomUUID() }
            primaryLabel = name
        }
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowWhiteboardSourceViewModel.snapshots["b1"] = Image(true).apply { mimeType = "image/png"; rawImageData = ByteBuffer.wrap(png.toByteArray()) }
        ShadowWhiteboardStarterViewModel.callback!!.onShowWhiteboardPickerWindowNative(UUID.fromString(call.callId), UUID.randomUUID())
        val picker = InCallRun.find<MeetingWhiteboardsFragment>(call.activity.supportFragmentManager)!!
        assertTrue(ComposeRun.frames { listOf("Plan", "Sketch").all { ComposeRun.withText(it, picker.requireView()) != null } })
        // Each board's spinner gives way to its snapshot, or to the note that it has none (the second board).
        val noSnapshot = picker.getString(R.string.LS_FetchWhiteboardThumbnailNotExistContent)
        assertTrue(ComposeRun.frames { ComposeRun.nodes(picker.requireView()).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null } })
        val notes = ComposeRun.nodes(picker.requireView()).mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } }
            .filter { noSnapshot in it }
        assertEquals(listOf(true), notes.map { "Sketch" in it })

        ComposeRun.click("Sketch", picker.requireView())
        assertEquals("b2", lastArg("whiteboardPicker.startPreview"))
        ComposeRun.click(picker.getString(R.string.LS_WhiteboardPickerWindowOpenForAllButtonTitle), picker.requireView())
        InCallRun.find<WhiteboardWebFragment>(call.activity.supportFragmentManager)!!
        assertEquals(listOf(WhiteboardItemType.ExistingItem, "b2"), NativeCalls.named("whiteboardPicker.handleWhiteboardItemAction").single().args)
    }

    /** The more menu's whiteboard starts a new board in the whiteboard page, and a stroke on it reaches the board. */
    @Test
    fun newMeetingWhiteboardOpensAndTakesAStroke() {
        val board = openNewMeetingWhiteboard()
        assertEquals(1, NativeCalls.named("whiteboardStarter.createPlainWhiteboard").size)

        val surface = board.requireView().findViewById<View>(R.id.whiteboardSurface)!!
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 30f, 40f, 0))
        assertEquals(listOf(10, 20), NativeCalls.named("whiteboardClient.inputPress").single().args)
        assertEquals(listOf(30, 40), NativeCalls.named("whiteboardClient.inputRelease").single().args)
    }

    /** The core sets no background image on the new board (the image is null); the board takes it and stays open. */
    @Test
    fun newMeetingWhiteboardTakesANullBackgroundImage() {
        val board = openNewMeetingWhiteboard()
        @Suppress("UNCHECKED_CAST")
        val model = (WhiteboardFragment::class.java.getDeclaredField("whiteboardViewModel\$delegate")
            .apply { isAccessible = true }.get(board) as Lazy<WhiteboardViewModel>).value
        model.onSetBackgroundImageNative(UUID.randomUUID().toString(), board.requireArguments().getString("sessionId"), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(board.isResumed)
    }

    private fun openNewMeetingWhiteboard(): WhiteboardFragment {
        ShadowMobileCallControlViewModel.moreMenu = MobileCallControlMoreMenuSectionsInfo(true).apply {
            sections = listOf(MobileCallControlMoreMenuSection(true).apply {
                type = MobileCallControlMoreMenuSectionType.General
                items = listOf(MobileCallControlMenuItem(true).apply {
                    itemType = MobileCallControlMoreMenuItemType.WhiteBoard; displayType = MobileCallControlMoreMenuItemDisplayType.Button; text = "Whiteboard"
                })
            })
        }
        val call = InCallRun.openCall()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        InCallRun.tapMoreMenuRow(call)
        val intent = generateSequence { app.nextStartedActivity }.first { it.component?.className == TeamsActivity::class.java.name }
        val teams = AppRun.start<TeamsActivity>(intent)
        return teams.await<WhiteboardFragment>()
    }

    /** The joinable breakout sessions open and ask the core for what can be joined; their back button is described in words. */
    @Test
    fun breakoutSessionsAskWhatCanBeJoined() {
        val call = InCallRun.openCall()
        val page = InCallRun.navigate<BreakoutJoinableFragment>(call, NavigationTo.BreakoutJoinableFragment)
        assertEquals(UUID.fromString(call.callId), lastArg("breakoutJoinable.initialize"))
        assertEquals(1, NativeCalls.named("breakoutJoinable.getJoinableInfo").size)
        val back = page.getString(R.string.breakout_session_join_back_accessibility)
        assertTrue(ComposeRun.frames { ComposeRun.nodes(page.requireView()).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(back) } })
        assertTrue('%' !in back)
    }

    /** The more menu's choice of session lists the sessions the core gives; Join joins the one tapped, and the list closes. */
    @Test
    fun aBreakoutSessionJoinedFromTheMoreMenuClosesTheList() {
        val group = UUID.randomUUID()
        val session = UUID.randomUUID()
        ShadowBreakoutJoinableViewModel.joinable = BreakoutSessionsJoinableInfo(true).apply {
            breakoutSessionItemList = listOf(BreakoutSessionItem(true).apply {
                groupId = group; sessionId = session; name = "Room A"; information = "Room A"
                actionButtons = listOf(BreakoutSessionActionButton(true).apply { type = BreakoutSessionActionButtonType.Join; visible = true; enable = true; title = "Join" })
            })
        }
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.ChooseJoinBreakoutSession, "Breakout sessions")
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        val page = InCallRun.find<BreakoutJoinableFragment>(call.activity.supportFragmentManager)!!
        assertTrue(ComposeRun.frames { ComposeRun.withText("Room A", page.requireView()) != null })
        ComposeRun.click("Join", page.requireView())
        assertEquals(listOf<Any>(group, session), NativeCalls.named("breakoutJoinable.joinBreakoutSession").single().args)
        assertTrue(AppRun.idleUntil { AppRun.fragments(call.activity.supportFragmentManager).none { it is BreakoutJoinableFragment && it.isAdded } })
    }

    /** The host's more menu opens the meeting's breakout sessions at the core, and their assignment comes up. */
    @Test
    fun breakoutSessionsOpenedFromTheMoreMenuShowTheirAssignment() {
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.BreakoutSession, "Breakout sessions")
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        checkNotNull(InCallRun.find<BreakoutAssignmentDialogFragment>(call.activity.supportFragmentManager)) { "no breakout assignment" }
        assertEquals(call.callId, lastArg("breakoutSession.open"))
    }

    /** The host's breakout assignment offers the core's settings button, which opens the breakout settings. */
    @Test
    fun breakoutAssignmentSettingsOpen() {
        val call = InCallRun.openCall()
        val assignment = InCallRun.navigate<BreakoutAssignmentDialogFragment>(call, NavigationTo.BreakoutAssignmentFragment)
        ShadowBreakoutAssignmentViewModel.callback!!.onBreakoutAssignmentChanged(UUID.fromString(call.callId), BreakoutAssignmentInfo(true).apply {
            breakoutUpdateType = BreakoutAssignmentUpdateInfoType.AllInfo
            footer.settingsButton.visible = true; footer.settingsButton.enable = true
        }, MeetingBreakoutOpenStatus())
        val settings = { ComposeRun.nodes(assignment.requireDialog().window!!.decorView).firstOrNull {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(assignment.getString(R.string.breakout_assign_settings_accessibility)) == true } }
        check(ComposeRun.frames { settings() != null }) { "no settings button" }
        // its title and close button read as words, as the settings' back button is below
        assertTrue(ComposeRun.withText("Breakout sessions", assignment.requireDialog().window!!.decorView) != null)
        assertTrue(ComposeRun.nodes(assignment.requireDialog().window!!.decorView).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") })
        settings()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val shown = checkNotNull(InCallRun.find<BreakoutSettingFragment>(call.activity.supportFragmentManager)) { "no breakout settings" }
        assertEquals(call.callId, shown.requireArguments().getString("callId"))
        assertTrue(ComposeRun.frames { ComposeRun.nodes(shown.requireView()).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") } })
    }

    /** The broadcast's core: records the action buttons the app hands it. */
    @Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBreakoutBroadcastViewModel", isInAndroidSdk = false)
    class ShadowBroadcastActions {
        @Implementation
        protected fun handleActionButtonClickNative(button: BreakoutBroadcastActionButton) {
            NativeCalls.record("breakoutBroadcast.handleActionButtonClick", button.type)
        }
    }

    /** A broadcast the core failed to send offers Retry, which has the core send it again. */
    @Test
    @Config(shadows = [ShadowBroadcastActions::class])
    fun retryInTheBroadcastsFailureSendsItAgain() {
        val call = InCallRun.openCall()
        val assignment = InCallRun.navigate<BreakoutAssignmentDialogFragment>(call, NavigationTo.BreakoutAssignmentFragment)
        assignment.findNavController().navigate(BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(call.callId))
        val broadcast = checkNotNull(InCallRun.find<BreakoutBroadcastFragment>(call.activity.supportFragmentManager)) { "no broadcast" }
        val failed = BreakoutBroadcastNotification(true).apply { state = SendBroadcastStatus.Failed; retryButton.title = "Retry" }
        broadcast.breakoutBroadcastVM.onBreakoutSessionBroadcastSendResult(UUID.fromString(call.callId), failed)
        ComposeRun.click("Retry")
        assertEquals(listOf<Any>(BreakoutBroadcastActionButtonType.Retry), NativeCalls.named("breakoutBroadcast.handleActionButtonClick").map { it.args[0] })
    }

    /** Don't show this again, on the notice that some people can't see the broadcast, keeps the notice from coming back. */
    @Test
    fun dontShowAgainOnTheBroadcastPolicyNoticeKeepsItAway() {
        val call = InCallRun.openCall()
        val assignment = InCallRun.navigate<BreakoutAssignmentDialogFragment>(call, NavigationTo.BreakoutAssignmentFragment)
        assignment.findNavController().navigate(BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(call.callId))
        val broadcast = checkNotNull(InCallRun.find<BreakoutBroadcastFragment>(call.activity.supportFragmentManager)) { "no broadcast" }
        val notice = call.activity.getString(R.string.LS_BreakoutBroadcastSomeUsersCanNotViewMessages)
        broadcast.breakoutBroadcastVM.onBreakoutSessionBroadcastPolicyNotificationSend(UUID.fromString(call.callId))
        ComposeRun.click(call.activity.getString(R.string.LS_DoNotShowThisAgain))
        assertTrue(ComposeRun.frames { ComposeRun.withText(notice) == null })

        broadcast.breakoutBroadcastVM.onBreakoutSessionBroadcastPolicyNotificationSend(UUID.fromString(call.callId))
        assertFalse(ComposeRun.frames(1_000) { ComposeRun.withText(notice) != null })
    }

    /**
     * What the user taps on a phone to reach the captions page: the captions strip in the call view, then
     * captions and highlights in the captions menu that it opens.
     */
    private fun openCaptions(call: InCallRun.OpenCall): CaptionsAndHighlightsFragment {
        ShadowClosedCaptionViewModel.sections += ClosedCaptionMenuSection(true).apply {
            type = ClosedCaptionSectionType.CaptionHighlight
            items = listOf(ClosedCaptionMenuItem(true))
        }
        call.fragment.requireView().findViewById<View>(R.id.closed_captions_layout)!!.performClick()
        val menu = InCallRun.find<ClosedCaptionsBottomDialog>(call.fragment.childFragmentManager)!!
        val section = menu.requireView().findViewById<View>(R.id.captions_and_highlights_panel_section)!!
        assertTrue(AppRun.idleUntil { section.isShown })
        FingerTap.tap(section)
        return InCallRun.find<CaptionsAndHighlightsFragment>(call.activity.supportFragmentManager)!!
    }

    /** Captions open for this call; a meeting without highlights shows only the captions page. */
    @Test
    fun captionsOpenWithoutHighlightsTabWhenTheMeetingHasNone() {
        val call = InCallRun.openCall()
        val captions = openCaptions(call)
        assertEquals(call.callId, lastArg("captions.initialize"))
        assertEquals(View.GONE, captions.requireView().findViewById<View>(R.id.tab_layout)!!.visibility)
    }

    /** The captions the core reports while the captions page is open are drawn as rows. */
    @Test
    fun captionsTheCoreReportsAreDrawn() {
        val call = InCallRun.openCall()
        openCaptions(call)
        val page = InCallRun.find<CaptionsFragment>(call.activity.supportFragmentManager)!!
        for ((name, text) in listOf("Ann Lee" to "Good morning", "Bo Chen" to "Let us start")) {
            val caption = CaptionItem().apply { contactId = name; displayName = name; content = text; callId = call.callId }
            ShadowClosedCaptionViewModel.callbacks.toList().forEach { it.onCaptionAddedNative(caption) }
        }
        val rows = page.requireView().findViewById<RecyclerView>(R.id.captions_list)!!
        val first = MessagingRun.shownTexts(rows, "Good morning")
        rows.scrollToPosition(1)
        val shown = first + MessagingRun.shownTexts(rows, "Let us start")
        assertTrue(shown.containsAll(listOf("Ann Lee", "Good morning", "Bo Chen", "Let us start")))
    }

    /** Captions the core has cleared stay cleared when the next caption arrives. */
    @Test
    fun captionsTheCoreClearedStayClearedWhenTheNextArrives() {
        val call = InCallRun.openCall()
        openCaptions(call)
        val page = InCallRun.find<CaptionsFragment>(call.activity.supportFragmentManager)!!
        val caption = { text: String -> CaptionItem().apply { contactId = "Ann Lee"; displayName = "Ann Lee"; content = text; callId = call.callId } }
        ShadowClosedCaptionViewModel.callbacks.toList().forEach { it.onCaptionAddedNative(caption("Good morning")) }
        ShadowClosedCaptionViewModel.callbacks.toList().forEach { it.onClosedCaptionCacheClearedNative() }
        ShadowClosedCaptionViewModel.callbacks.toList().forEach { it.onCaptionAddedNative(caption("Let us start")) }
        val rows = page.requireView().findViewById<RecyclerView>(R.id.captions_list)!!
        MessagingRun.shownTexts(rows, "Let us start")
        assertEquals(1, rows.adapter!!.itemCount)
    }

    /** The more menu's interpretation opens for this call and lists the languages the core gives. */
    @Test
    fun interpretationOpensForTheCallWithItsLanguages() {
        ShadowSimultaneousInterpretationViewModel.sections += SiMenuSection(true).apply {
            type = SiMenuSectionType.LanguageSelection
            items = listOf("en" to "English", "fr" to "French").map { (code, title) -> SiMenuItem(true).apply { languageCode = code; languageTitle = title } }
        }
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.Interpretaion, "Interpretation")
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        val page = InCallRun.find<SimultaneousInterpretationFragment>(call.activity.supportFragmentManager)!!
        assertEquals(call.callId, lastArg("interpretation.initialize"))
        val list = page.requireView().findViewById<RecyclerView>(R.id.siSectionList)!!
        val shown = MessagingRun.shownTexts(list, "French")
        assertTrue(shown.containsAll(listOf("English", "French")))
        // French tapped: the core takes its channel and marks it the one selected.
        val french = { (0 until list.childCount).map { list.getChildAt(it) }.first { "French" in AppRun.texts(it) } }
        FingerTap.tap(french())
        assertEquals("fr", lastArg("interpretation.setLanguageChannel"))
        assertTrue(AppRun.idleUntil { french().findViewById<View>(R.id.language_selected)!!.isShown })
    }

    /** An interpreter's strip in the call offers more; its interpretation row, tapped by finger, opens the interpretation page. */
    @Test
    fun interpreterStripOpensInterpretationByFinger() {
        ShadowSimultaneousInterpretationViewModel.sections += listOf(
            SiMenuSection(true).apply {
                type = SiMenuSectionType.InterpreterSwitch
                items = listOf("English", "French").map { SiMenuItem(true).apply { languageTitle = it } }
            },
            SiMenuSection(true).apply { type = SiMenuSectionType.OtherControls },
        )
        val call = InCallRun.openCall()
        val more = call.fragment.requireView().findViewById<View>(R.id.more_view)!!
        assertTrue(AppRun.idleUntil { more.isShown })
        FingerTap.tap(more)
        FingerTap.tap(AppRun.windows().last().findViewById(R.id.interpretation_layout)!!)
        checkNotNull(InCallRun.find<SimultaneousInterpretationFragment>(call.activity.supportFragmentManager)) { "no interpretation page" }
    }

    /**
     * The more menu's audio connection offers the core's choices; Call in opens this call's numbers,
     * a row each of the core's, under the meeting's access code and attendee id; a number tapped offers the
     * core's dial string, and its Call with the phone permission refused places no call and leaves the page.
     */
    @Test
    fun callInFromTheAudioConnectionMenuShowsTheCallsNumbers() {
        val callId = UUID.randomUUID().toString()
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.AudioSwitch, "Audio connection")
        ShadowMobileCallControlViewModel.pstnCallItems += listOf(MobilePSTNAudioType.UseComputerForAudio to "Use app for audio", MobilePSTNAudioType.CallIn to "Call in")
            .map { (type, title) -> MobilePSTNCallItem(true).apply { mobilePstnAudioType = type; text = title } }
        ShadowPSTNCallInViewModel.infos[callId] = CallingPSTNCallInInfo(true).apply {
            callInInfo.meetingNumber = "2551234567"
            callInInfo.attendeeId = "4321"
            callInInfo.callInNumbers = listOf("US toll" to "+1-555-0100", "UK toll" to "+44-20-7946-0000")
                .map { (name, number) -> PSTNCallInNumber().apply { label = name; phoneNumber = number } }
        }
        // the microphone and camera the call asks for allowed before, so the phone permission is the one asked
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val call = InCallRun.openCall(callId)
        InCallRun.tapMoreMenuRow(call)
        SpaceMenuRun.pick("Call in")
        val page = InCallRun.find<PSTNCallInFragment>(call.activity.supportFragmentManager)!!.requireView()
        assertEquals(callId, lastArg("pstnCallIn.initialize"))
        val numbers = page.findViewById<RecyclerView>(R.id.pstn_call_in_numbers_recycler_view)!!
        assertTrue(AppRun.idleUntil { numbers.childCount == 2 })
        val text = { view: View, id: Int -> view.findViewById<TextView>(id)!!.text.toString() }
        assertEquals("2551234567", text(page, R.id.access_code_value))
        assertEquals("4321", text(page, R.id.attendee_number_value))
        assertEquals(listOf("US toll", "+1-555-0100", "UK toll", "+44-20-7946-0000"), (0..1).flatMap { position ->
            val row = numbers.findViewHolderForAdapterPosition(position)!!.itemView
            listOf(text(row, R.id.pstn_call_in_number_item_label), text(row, R.id.pstn_call_in_number_item_value))
        })

        // the second number tapped, the core's dial string offered; Call, and the phone permission refused
        numbers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.pstn_call_in_number_item_value)!!.performClick()
        val dial = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("+44-20-7946-0000,,2551234567#,,4321#", text(dial.window!!.decorView, R.id.copy_paste_field))
        dial.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        InCallRun.idle()
        val asked = shadowOf(call.activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        call.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(AppRun.idleUntil { AppRun.fragments(call.activity.supportFragmentManager).none { it is PSTNCallInFragment } })
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_CALL })
    }

    /**
     * Call me from the audio connection menu offers the numbers; a new number's country, tapped by finger, opens
     * the directory of the core's countries, and a country tapped there by finger becomes the number's.
     */
    @Test
    fun callMeNewNumberOpensTheCountryDirectory() {
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.AudioSwitch, "Audio connection")
        ShadowMobileCallControlViewModel.pstnCallItems += MobilePSTNCallItem(true).apply { mobilePstnAudioType = MobilePSTNAudioType.CallMe; text = "Call me" }
        ShadowPSTNCallMeViewModel.info = CallingPSTNCallMeInfo(true).apply {
            callMeCountryInfoList = listOf("US" to "1", "DE" to "49").map { (name, code) -> PSTNCallMeCountryInfo().apply { countryName = name; countryCode = code } }
        }
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        SpaceMenuRun.pick("Call me")
        val numbers = InCallRun.find<PSTNCallMeNumberSelectionFragment>(call.activity.supportFragmentManager)!!
        FingerTap.tap(numbers.requireView().findViewById(R.id.enter_phone_number)!!)
        val input = checkNotNull(InCallRun.find<PSTNCallMeNumberInputFragment>(call.activity.supportFragmentManager)) { "no number input" }
        // the new number's country code reads as the code (the core named no country: the app's default, 1)
        assertEquals("+1", input.requireView().findViewById<TextView>(R.id.country_code)!!.text.toString())
        FingerTap.tap(input.requireView().findViewById(R.id.country_code_item)!!)
        val directory = checkNotNull(InCallRun.find<PSTNGlobalPhoneDirectoryFragment>(call.activity.supportFragmentManager)) { "no directory" }
        assertEquals(call.callId, directory.requireArguments().getString("callId"))
        assertEquals("Choose a country code", directory.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.title.toString())
        val countries = directory.requireView().findViewById<RecyclerView>(R.id.pstn_recycler_view)!!
        assertTrue(MessagingRun.shownTexts(countries, "United States").containsAll(listOf("Germany", "United States")))
        // a country tapped there by finger becomes the new number's
        FingerTap.tap((0 until countries.childCount).map(countries::getChildAt).first { "Germany" in AppRun.texts(it) }.findViewById(R.id.country_code_item)!!)
        val number = checkNotNull(InCallRun.find<PSTNCallMeNumberInputFragment>(call.activity.supportFragmentManager)) { "no number input" }
        assertTrue(AppRun.idleUntil { number.view?.findViewById<TextView>(R.id.country_code)?.text?.toString() == "+49" })
    }

    /** The country directory lists a country the core names twice only once. */
    @Test
    fun callMeCountryDirectoryListsEachCountryOnce() {
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.AudioSwitch, "Audio connection")
        ShadowMobileCallControlViewModel.pstnCallItems += MobilePSTNCallItem(true).apply { mobilePstnAudioType = MobilePSTNAudioType.CallMe; text = "Call me" }
        ShadowPSTNCallMeViewModel.info = CallingPSTNCallMeInfo(true).apply {
            callMeCountryInfoList = listOf("US" to "1", "DE" to "49", "DE" to "49").map { (name, code) -> PSTNCallMeCountryInfo().apply { countryName = name; countryCode = code } }
        }
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        SpaceMenuRun.pick("Call me")
        val numbers = InCallRun.find<PSTNCallMeNumberSelectionFragment>(call.activity.supportFragmentManager)!!
        FingerTap.tap(numbers.requireView().findViewById(R.id.enter_phone_number)!!)
        val input = checkNotNull(InCallRun.find<PSTNCallMeNumberInputFragment>(call.activity.supportFragmentManager)) { "no number input" }
        FingerTap.tap(input.requireView().findViewById(R.id.country_code_item)!!)
        val directory = checkNotNull(InCallRun.find<PSTNGlobalPhoneDirectoryFragment>(call.activity.supportFragmentManager)) { "no directory" }
        val countries = directory.requireView().findViewById<RecyclerView>(R.id.pstn_recycler_view)!!
        MessagingRun.shownTexts(countries, "Germany")
        assertEquals(2, countries.adapter!!.itemCount)
    }

    /** Call me offers the recent number the core holds for the user, selected; Call has the core call it. */
    @Test
    fun callMeCallsTheRecentNumber() {
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.AudioSwitch, "Audio connection")
        ShadowMobileCallControlViewModel.pstnCallItems += MobilePSTNCallItem(true).apply { mobilePstnAudioType = MobilePSTNAudioType.CallMe; text = "Call me" }
        ShadowPSTNCallMeViewModel.info = CallingPSTNCallMeInfo(true).apply {
            recentlyUsedPhoneNumbers = mutableListOf(CallMePhoneNumber().apply { countryCode = "1"; countryIdentifier = "US"; phoneNumber = "5550152" })
        }
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        SpaceMenuRun.pick("Call me")
        InCallRun.find<PSTNCallMeNumberSelectionFragment>(call.activity.supportFragmentManager)!!
        var action: View? = null
        assertTrue(AppRun.idleUntil { action = AppRun.windows().flatMap { AppRun.views(it) }.firstOrNull { it.id == R.id.action_call && it.isShown && it.isEnabled }; action != null })
        FingerTap.tap(action!!)
        assertEquals(listOf<Any>("1", "5550152"), NativeCalls.named("pstnCallMe.switchToCallMe").single().args)
    }

    /** Call me's delete clears the recent numbers, and their rows leave the list. */
    @Test
    fun callMeDeleteTakesTheRecentNumbersOffTheList() {
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.AudioSwitch, "Audio connection")
        ShadowMobileCallControlViewModel.pstnCallItems += MobilePSTNCallItem(true).apply { mobilePstnAudioType = MobilePSTNAudioType.CallMe; text = "Call me" }
        ShadowPSTNCallMeViewModel.info = CallingPSTNCallMeInfo(true).apply {
            recentlyUsedPhoneNumbers = mutableListOf(CallMePhoneNumber().apply { countryCode = "1"; countryIdentifier = "US"; phoneNumber = "5550152" })
        }
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        SpaceMenuRun.pick("Call me")
        val numbers = InCallRun.find<PSTNCallMeNumberSelectionFragment>(call.activity.supportFragmentManager)!!
        val list = numbers.requireView().findViewById<RecyclerView>(R.id.recent_phone_number_list)!!
        assertTrue(AppRun.idleUntil { list.childCount == 1 })
        FingerTap.tap(numbers.requireView().findViewById(R.id.delete_button)!!)
        assertTrue(AppRun.idleUntil { list.childCount == 0 })
    }

    /** The more menu's Invite guests opens the invitation, and its search opens the guest picker. */
    @Test
    fun inviteGuestsSearchOpensTheGuestPicker() {
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.AddGuestToWebexMeeting, "Invite guests")
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        val invite = checkNotNull(InCallRun.find<InviteGuestFragment>(call.activity.supportFragmentManager)) { "no invitation" }
        ComposeRun.click(call.activity.getString(R.string.invite_search_hint), invite.requireDialog().window!!.decorView)
        checkNotNull(InCallRun.find<SelectGuestFragment>(call.activity.supportFragmentManager)) { "no guest picker" }
    }

    /** Back on the invitation leaves it and drops the guests picked but not invited. */
    @Test
    fun backOnTheInvitationDropsItsPickedGuests() {
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.AddGuestToWebexMeeting, "Invite guests")
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        val invite = checkNotNull(InCallRun.find<InviteGuestFragment>(call.activity.supportFragmentManager)) { "no invitation" }
        // The core reports a guest picked for the invitation.
        val guests = invite.invitePeopleViewModel.invitedGuestsLiveData
        invite.invitePeopleViewModel.onParticipantListInvitedGuestsInfoChanged(ParticipantListInvitedGuestsInfo(true).apply {
            this.guests = listOf(ParticipantListInvitedGuest(true).apply { displayName = "Dana"; email = "dana@example.com" })
        })
        assertTrue(AppRun.idleUntil { guests.value?.size == 1 })

        invite.requireDialog().onBackPressed()
        InCallRun.idle()
        assertEquals(emptyList<ParticipantListInvitedGuest>(), guests.value)
    }

    /** The more menu's Content opens the meeting's content for this call. */
    @Test
    fun contentFromTheMoreMenuOpensTheMeetingsContent() {
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.Content, "Content")
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        val content = checkNotNull(InCallRun.find<InMeetingContentFragment>(call.activity.supportFragmentManager)) { "no content" }
        assertEquals(UUID.fromString(call.callId), content.requireArguments().getSerializable("callId"))
    }

    /**
     * The more menu's Polling & Q&A opens, for this call, the meeting's app of the polling group, as
     * the core gives each app's group with the app picker's answer.
     */
    @Test
    fun pollingAndQaFromTheMoreMenuOpensThePollingApp() {
        ShadowAppPickerViewModel.apps += AppPickerInfo(true).apply { appId = "polls"; name = "Polls" }
        ShadowAppPickerViewModel.extensions += AppExtension(true).apply {
            appId = "polls"; groupId = "Y2lzY29zcGFyazovL3VzL0FQUExJQ0FUSU9OLzQxODc1MGQ0LTM3ZDctNGY2MC1hOWE3LWEwZTE1NDFhNjRkNg"
        }
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.PollingAndQA, "Polling & Q&A").apply {
            sections.single().items.single().embeddedAppType = CallControlEmbeddedAppType.OpenApp
        }
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)

        val app = checkNotNull(InCallRun.find<InMeetingAppInstanceFragment>(call.activity.supportFragmentManager)) { "no polling app" }
        assertEquals(UUID.fromString(call.callId), app.requireArguments().getSerializable("sourceId"))
    }

    /** The more menu the core holds for the call: one General button of this type. */
    private fun moreMenuWith(type: MobileCallControlMoreMenuItemType, title: String) = MobileCallControlMoreMenuSectionsInfo(true).apply {
        sections = listOf(MobileCallControlMoreMenuSection(true).apply {
            this.type = MobileCallControlMoreMenuSectionType.General
            items = listOf(MobileCallControlMenuItem(true).apply {
                itemType = type; displayType = MobileCallControlMoreMenuItemDisplayType.Button; text = title
            })
        })
    }

    /**
     * On a device able to replace the background, the more menu's virtual background opens this
     * call's backgrounds, a row each of the core's; the one tapped is previewed through the core; a file picked
     * for a background of one's own whose type can't be told isn't added, and a banner says so.
     */
    @Test
    fun videoBackgroundFromTheMoreMenuPreviewsTheTappedOne() {
        restoreDevice = AppRun.capableDevice()
        val app = RuntimeEnvironment.getApplication()
        ShadowVideoBackgroundSettingsViewModel.items += listOf(
            VideoBackgroundItem(true).apply { type = VideoBackgroundType.None; imageName = "none" },
            VideoBackgroundItem(true).apply { type = VideoBackgroundType.Blur; imageName = "blur" },
            VideoBackgroundItem(true).apply { type = VideoBackgroundType.UploadButton; imageName = "upload" },
        )
        ShadowMobileCallControlViewModel.moreMenu = moreMenuWith(MobileCallControlMoreMenuItemType.VirtualBackground, "Virtual background")
        val call = InCallRun.openCall()
        InCallRun.tapMoreMenuRow(call)
        val backgrounds = InCallRun.find<VideoBackgroundFragment>(call.activity.supportFragmentManager)!!
        assertEquals(call.callId, lastArg("videoBackground.initialize"))
        val list = backgrounds.requireView().findViewById<RecyclerView>(R.id.backgroundSelectView)!!
        assertTrue(AppRun.idleUntil { list.childCount == 3 })
        val tap = { position: Int ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // not a double tap
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        tap(1)
        val set = { NativeCalls.named("videoBackgroundSettings.setVideoBackground").map { it.args } }
        assertTrue(AppRun.idleUntil { set().isNotEmpty() })
        assertEquals(listOf(listOf(VideoBackgroundType.Blur, "blur", VideoBackgroundApplyRule.Preview)), set())

        // a picture of one's own: the gallery, its access allowed, hands back a file whose type no one can tell
        shadowOf(app).grantPermissions(*PermissionRequest.STORAGE.permissionList)
        tap(2)
        val pick = shadowOf(call.activity).nextStartedActivityForResult!!
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(call.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files.example/notes")))
        val cantAdd = backgrounds.getString(R.string.virtual_background_cant_add_your_vbg)
        assertTrue(ComposeRun.frames { ComposeRun.withText(cantAdd, backgrounds.requireView()) != null })
        assertEquals(1, set().size)
    }

    /** Chat in a meeting the core gives no chat for opens nothing. */
    @Test
    fun chatWithoutAMeetingChatOpensNothing() {
        val call = InCallRun.openCall()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        call.fragment.requireView().findViewById<View>(R.id.in_call_toolbar_chat_container)!!.performClick()
        InCallRun.idle()
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == TeamsActivity::class.java.name })
    }

    /** The call toolbar's help opens the 3D share's intro, whose second page shows the picture of its own text. */
    @Test
    fun share3DIntrosSecondPageShowsItsOwnPicture() {
        val call = InCallRun.openCall()
        call.fragment.requireView().findViewById<View>(R.id.in_call_toolbar_help_button)!!.performClick()
        val intro = checkNotNull(InCallRun.find<Share3DFileFTEDialogFragment>(call.fragment.childFragmentManager)) { "no intro" }
        val pager = intro.requireView().findViewById<ViewPager2>(R.id.pager)!!
        pager.setCurrentItem(1, false)
        val page = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView }
        assertTrue(AppRun.idleUntil { page() != null })
        assertEquals(intro.getString(R.string.share_3d_object_illustration_move_target), page()!!.findViewById<TextView>(R.id.message)!!.text.toString())
        assertEquals(R.drawable.share_3d_object_move_target, shadowOf(page()!!.findViewById<ImageView>(R.id.illustration)!!.drawable).createdFromResId)
    }

}

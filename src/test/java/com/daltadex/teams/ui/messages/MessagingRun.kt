package com.daltadex.teams.ui.messages

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BrickletFilterType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowFiltersViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.filters.FilterFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import java.time.Duration
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/**
 * How the messaging tests reach their screens: signed in, the right pane set up as on a device, the
 * Messaging tab, a space opened from its row.
 */
object MessagingRun {
    /** The fragment of that type that is up and showing (searched through every fragment manager). */
    inline fun <reified T : Fragment> TeamsActivity.shown(): T? = find(supportFragmentManager, T::class.java)

    fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        AppRun.fragments(manager).firstOrNull { type.isInstance(it) && it.isResumed }?.let(type::cast)

    inline fun <reified T : Fragment> TeamsActivity.await(): T {
        AppRun.idleUntil { shown<T>() != null }
        return checkNotNull(shown<T>()) { "${T::class.java.simpleName} did not come up" }
    }

    /** A space as the core lists it in the space list (every space is in the All filter). */
    fun space(conversationId: UUID, title: String): Bricklet = Bricklet(true).apply {
        brickletId = conversationId
        this.conversationId = conversationId
        headerText = title
        filterMembership = listOf(BrickletFilterType.All)
    }

    /** A message of a space as the core's message list gives it (keyed in the order they are made). */
    fun message(text: String, id: UUID = UUID.randomUUID()): MessagesListRow = MessagesListRow(true).apply {
        type = MessagesListRowType.Message
        key.primary = System.nanoTime()
        messageDetails.messageId = id
        messageDetails.messageActivityType = MessageDetailsActivityType.NormalMessage
        messageDetails.messageText = text
        messageDetails.copyMessageText = text
    }

    /** Starts the app signed in, its right pane set up as on a device, and taps the Messaging tab. */
    fun openMessagingTab(): Pair<TeamsActivity, SpaceListFragment> {
        TestUtils.setUpDualPaneInTests = true
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        ComposeRun.click(teams.getString(R.string.messaging))
        return teams to teams.await<SpaceListFragment>()
    }

    /** Taps the filter button beside the space list's tabs and answers the filter menu it opens. */
    fun openFilters(teams: TeamsActivity, spaceList: SpaceListFragment): FilterFragment {
        val label = teams.getString(R.string.accessibility_filter)
        val button = {
            ComposeRun.nodes(spaceList.requireView())
                .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true && it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        check(ComposeRun.frames { button() != null }) { "the space list shows no filter button" }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        return teams.await<FilterFragment>()
    }

    /** Opens the Messaging tab's filter menu, where the core lists this filter, and taps the filter. */
    fun openFilter(type: FilterType): TeamsActivity {
        // The core lists the filters the account has.
        ShadowFiltersViewModel.filters += FilteredItem(true).apply { filterType = type }
        val (teams, spaceList) = openMessagingTab()
        val filter = openFilters(teams, spaceList)
        val filterList = filter.requireView().requireViewById<RecyclerView>(R.id.filterList)
        AppRun.idleUntil { filterList.findViewById<View>(R.id.filterItem) != null }
        tap(filterList.requireViewById(R.id.filterItem))
        return teams
    }

    /** The texts shown in a list's drawn rows, once it shows the one asked for (all of them in any case). */
    fun shownTexts(list: RecyclerView, awaited: String? = null): List<String> {
        AppRun.idleUntil { awaited == null || awaited in AppRun.texts(list) }
        return AppRun.texts(list)
    }

    /** The space list's row of the space with this title, once the list has drawn it. */
    fun spaceRow(teams: TeamsActivity, title: String): View {
        val list = teams.await<ConversationListFragment>().requireView().requireViewById<RecyclerView>(R.id.space_list)
        var row: View? = null
        AppRun.idleUntil {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in AppRun.texts(it) }
            row != null
        }
        return checkNotNull(row) { "the space list drew no row for $title" }.requireViewById<View>(R.id.conversationIaListItem)
    }

    /** Taps the composer's paper clip, then its Files action, which opens the share sheet of the core's paper-clip options. */
    fun openFilesSheet(teams: TeamsActivity, conversation: MessageFragment) {
        val composer = conversation.binding.sendMessageLayoutContainer
        composer.showMessageInputActionsMenu.performClick()
        val menu = composer.messageInputActionMenu
        val files = {
            menu.measure(1000, 2000)
            menu.layout(0, 0, 1000, 2000)
            (0 until menu.childCount).mapNotNull { menu.getChildAt(it).findViewById<View>(R.id.messageInputActionButton) }
                .firstOrNull { it.contentDescription == teams.getString(R.string.choose_file) }
        }
        AppRun.idleUntil { files() != null }
        checkNotNull(files()) { "the composer's menu has no Files action" }.performClick()
    }

    /** A finger's tap at this point of the view (the window's root, for a point of the window): down and up. */
    fun tap(within: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            within.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws the window frame after frame, as a device's draw passes would: a pane sliding in (moved only while drawn) comes to rest. */
    fun settle(window: View) {
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(50) { window.draw(frame); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /**
     * A finger's tap at the view's centre, where the window (or the given view that holds it) shows it: drawn frame
     * after frame first, as the panes slide into place.
     */
    fun tap(view: View, within: View = view.rootView) {
        settle(view.rootView)
        check(view.width > 0 && view.height > 0) { "$view has no size" }
        val at = IntArray(2).also(view::getLocationInWindow)
        val origin = IntArray(2).also(within::getLocationInWindow)
        tap(within, at[0] - origin[0] + view.width / 2f, at[1] - origin[1] + view.height / 2f)
    }

    /** Opens a space as the user does: the core lists it, and its row is tapped in the Messaging tab. */
    fun openSpace(conversationId: UUID, title: String = "Space $conversationId"): Pair<TeamsActivity, MessageFragment> {
        ShadowBrickletsViewModel.bricklets += space(conversationId, title)
        val (teams, _) = openMessagingTab()
        spaceRow(teams, title).performClick()
        return teams to teams.await<MessageFragment>()
    }
}

package com.daltadex.teams.ui.calls.incall

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.calls.incall.moremenu.GeneralMoreButtonsFragment
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetFragment
import com.daltadex.teams.ui.people.AddPeopleFragment
import com.daltadex.teams.ui.settings.ComposeRun
import java.util.UUID
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens the call view as the app does for a call it places or answers: the app started signed in, the
 * core holding a call (ShadowCallListViewModel), InCallActivity.start with its id.
 */
@OptIn(KoinInternalApi::class)
object InCallRun {
    class OpenCall(val callId: String, val activity: InCallActivity, val fragment: InCallFragment)

    fun openCall(callId: String = UUID.randomUUID().toString()): OpenCall {
        ShadowCallListViewModel.calls.add(callId)
        val activity = startCallView(callId)
        val fragment = checkNotNull(find<InCallFragment>(activity.supportFragmentManager)) {
            "InCallFragment did not come up"
        }
        return OpenCall(callId, activity, fragment)
    }

    /** Starts the app signed in, then the call view for a call id the way the app does. */
    fun startCallView(callId: String): InCallActivity {
        renewProcessSingletons()
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        NativeCalls.clear()
        InCallActivity.start(teams, callId)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        val intent = generateSequence { started.nextStartedActivity }
            .first { it.component?.className == InCallActivity::class.java.name }
        return AppRun.start(intent)
    }

    /** Brings up the call view that the running app started (for a call the core placed), as Android does. */
    fun startedCallView(): OpenCall {
        renewProcessSingletons()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        val intent = checkNotNull(generateSequence { started.nextStartedActivity }
            .firstOrNull { it.component?.className == InCallActivity::class.java.name }) { "the app started no call view" }
        val activity = AppRun.start<InCallActivity>(intent)
        val fragment = checkNotNull(find<InCallFragment>(activity.supportFragmentManager)) { "InCallFragment did not come up" }
        return OpenCall(intent.getStringExtra("callId")!!, activity, fragment)
    }

    /** Goes where the call view's own handlers go (InCallFragment.startNavigation) and returns the screen shown. */
    inline fun <reified T : Fragment> navigate(call: OpenCall, to: NavigationTo): T {
        call.fragment.startNavigation(to)
        return checkNotNull(find<T>(call.activity.supportFragmentManager)) { "${T::class.simpleName} did not come up" }
    }

    /** Opens the call view's more menu and taps the row at this position of its General page. */
    fun tapMoreMenuRow(call: OpenCall, position: Int = 0) {
        call.fragment.requireView().findViewById<View>(R.id.call_overflow_button)!!.performClick()
        val menu = checkNotNull(find<MoreMenuBottomSheetFragment>(call.fragment.childFragmentManager)) { "no more menu" }
        var row: View? = null
        AppRun.idleUntil {
            val general = AppRun.fragments(menu.childFragmentManager).filterIsInstance<GeneralMoreButtonsFragment>().firstOrNull()
            row = general?.view?.findViewById<RecyclerView>(R.id.menu_list)?.findViewHolderForAdapterPosition(position)?.itemView
            row?.isShown == true && row!!.height > 0
        }
        FingerTap.tap(checkNotNull(row) { "no row shown" })
    }

    /** Transfers the call by finger to a typed number, from its Transfer to page's direct-call row; gives the consultation's page. */
    fun transferTo(call: OpenCall, number: String): View {
        FingerTap.tap(call.fragment.requireView().findViewById(R.id.call_transfer_button)!!)
        val search = checkNotNull(find<AddPeopleFragment>(call.activity.supportFragmentManager)) { "no Transfer to page" }
        search.requireView().findViewById<EditText>(R.id.recipients)!!.setText(number)
        val row = search.requireView().findViewById<View>(R.id.directCall)!!
        ComposeRun.frames { row.isShown }
        FingerTap.tap(row)
        return checkNotNull(find<InCallFragment>(call.activity.supportFragmentManager)).requireView()
    }

    inline fun <reified T : Fragment> find(manager: FragmentManager): T? {
        var found: T? = null
        AppRun.idleUntil {
            found = AppRun.fragments(manager).filterIsInstance<T>().firstOrNull { it.view != null || it is androidx.fragment.app.DialogFragment }
            found != null
        }
        return found
    }

    /**
     * The app keeps a few Koin singletons in process-wide lazies (util/ViewModelUtils.kt); under Robolectric
     * the process outlives one test's Application and Koin, so each start gets this test's instances, as a
     * new process would.
     */
    private fun renewProcessSingletons() {
        val holder = Class.forName("com.daltadex.teams.util.ViewModelUtilsKt")
        val root = GlobalContext.get().scopeRegistry.rootScope
        for (field in holder.declaredFields.filter { it.name.endsWith("\$delegate") }) {
            field.isAccessible = true
            val lazy = field.get(null) as Lazy<*>
            if (!lazy.isInitialized()) continue
            val property = field.name.removeSuffix("\$delegate")
            val type = holder.getDeclaredMethod("get" + property.replaceFirstChar { it.uppercase() }).returnType
            AppRun.setLazy(holder, property, root.get<Any>(type.kotlin, null, null))
        }
    }

    /** A finger's tap at the middle of the view, as its window takes it (nothing to tap when the view has no size). */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            if (view.width > 0 && view.height > 0) view.rootView.dispatchTouchEvent(event)
        }
        idle()
    }

    fun idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}

package com.daltadex.teams.ui.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.graphics.ColorUtils
import com.daltadex.teams.AppRun
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Finds and taps what Compose screens show, as a user reads and taps it (no Compose test library here). */
object ComposeRun {
    /**
     * Lets frames pass (the clock moving, so Compose recomposes) until the condition holds. The host draws
     * nothing, and Compose measures what changed (a lazy list's rows among it) only when drawn: each frame
     * measures and lays out every Compose root, as the device's draw pass would.
     */
    fun frames(timeoutMs: Long = 5_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            windows().forEach { window -> mutableListOf<RootForTest>().also { roots(window, it) }.forEach { it.measureAndLayoutForTest() } }
            if (condition()) return true
        }
        return condition()
    }

    /** The windows on screen, the newest first (a dialog before the activity under it). */
    private fun windows(): List<View> = AppRun.windows().reversed()

    private fun roots(view: View, into: MutableList<RootForTest>) {
        if (view is RootForTest) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i), into)
    }

    /** Every (merged) semantics node that the Compose views within this view show. */
    fun nodes(within: View): List<SemanticsNode> =
        mutableListOf<RootForTest>().also { roots(within, it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** The node showing this text, within a view, or in the newest window that shows it. */
    fun withText(text: String, within: View? = null): SemanticsNode? =
        (within?.let { listOf(it) } ?: windows()).asSequence()
            .flatMap { nodes(it) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    fun isSelected(text: String, within: View? = null): Boolean {
        frames { withText(text, within) != null }
        return withText(text, within)?.config?.getOrNull(SemanticsProperties.Selected) == true
    }

    /** Types into the first text field shown within the view. */
    fun type(text: String, within: View) {
        val field = { nodes(within).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        check(frames { field() != null }) { "no text field shown" }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        frames(200) { false }
    }

    fun click(text: String, within: View? = null) {
        check(frames { withText(text, within)?.config?.getOrNull(SemanticsActions.OnClick) != null }) { "nothing to tap shows '$text'" }
        withText(text, within)!!.config[SemanticsActions.OnClick].action!!.invoke()
        frames(200) { false }
    }

    /** The contrast between the page's background at the window's left edge and the most distinct drawn pixel of this text. */
    fun textContrast(text: String, page: View): Double {
        frames { withText(text, page) != null }
        val shot = Bitmap.createBitmap(page.rootView.width, page.rootView.height, Bitmap.Config.ARGB_8888).also { page.rootView.draw(Canvas(it)) }
        val box = AppRun.views(page).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInWindow
        val background = shot.getPixel(1, box.center.y.toInt())
        return (box.left.toInt() until box.right.toInt()).flatMap { x -> (box.top.toInt() until box.bottom.toInt()).map { shot.getPixel(x, it) } }
            .maxOf { ColorUtils.calculateContrast(it, background) }
    }
}

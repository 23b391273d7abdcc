package com.daltadex.teams.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Outline
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.scf.commonhead.models.LiveStreamingState
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ViewUtils {

    private const val TAG = "ViewUtils"
    private const val FADE_DURATION_MS = 300L

    /** The activity behind [context], unwrapping context wrappers; null when there is none. */
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    fun getActivity(view: View): Activity? = getActivity(view.context)

    fun requireActivity(context: Context?): Activity =
        getActivity(context) ?: throw IllegalStateException("No activity for context $context")

    fun getFragmentActivity(view: View): FragmentActivity =
        getActivity(view) as? FragmentActivity ?: throw IllegalStateException("View $view is not in a FragmentActivity")

    fun findFragmentOrNull(view: View): Fragment? = try {
        FragmentManager.findFragment(view)
    } catch (e: IllegalStateException) {
        null
    }

    fun requestActivityForResult(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        fragment.requestActivityForResult(launcher, intent)
    }

    /**
     * Like the call above, but runs [onActivityNotFound] when no activity can handle [intent].
     */
    fun requestActivityForResult(
        fragment: Fragment,
        launcher: ActivityResultLauncher<Intent>,
        intent: Intent,
        onActivityNotFound: () -> Unit
    ) {
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            TeamsLogger.error("ViewUtils", e, "No activity for ${intent.action} from ${fragment.javaClass.simpleName}")
            onActivityNotFound()
        }
    }

    fun requestActivityForResult(fragment: Fragment, launcher: ActivityResultLauncher<Array<String>>, permissions: Array<out String>) {
        fragment.requestActivityForResult(launcher, permissions)
    }

    fun hideKeyboard(view: View) {
        view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun updateMargin(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        view.updateMargin(left, top, right, bottom)
    }

    fun updateSize(view: View, width: Int, height: Int) {
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width
            this.height = height
        }
    }

    fun clipToRoundRect(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /** Rounds the top corners only: the outline reaches past the bottom edge by the radius. */
    fun clipTopToRoundRect(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    fun clipToRound(view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        view.clipToOutline = true
    }

    fun disableAnimations(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }

    fun scrollToPosition(recyclerView: RecyclerView, position: Int, smooth: Boolean) {
        recyclerView.scrollToPosition(position, smooth)
    }

    /** Runs [action] when the keyboard's done button is pressed in [textView]. */
    fun onClickKeyboardDoneButton(textView: TextView, action: () -> Unit) {
        textView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                action()
                true
            } else {
                false
            }
        }
    }

    fun navigateTo(binding: ViewDataBinding, context: Context, directions: NavDirections) {
        try {
            binding.root.findNavController().navigate(directions)
        } catch (e: IllegalStateException) {
            TeamsLogger.error(TAG, e, "No navigation controller for ${context.javaClass.simpleName}")
        }
    }

    /** Sets [client] on [webView], turns JavaScript on and exposes the client to pages as [jsInterfaceName]. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initialize(webView: WebView, client: WebViewClient, jsInterfaceName: String) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = client
        webView.addJavascriptInterface(client, jsInterfaceName)
    }

    fun updateRecordingState(view: View, recordingState: CallRecordingState, animate: Boolean = false) {
        view.updateRecordingState(recordingState, animate)
    }

    fun updateLiveStreamState(view: View, liveStreamingState: LiveStreamingState) {
        view.updateLiveStreamState(liveStreamingState)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setDoubleClickListener(view: View, onDoubleClick: () -> Unit) {
        val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true
            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleClick()
                return true
            }
            override fun onSingleTapConfirmed(e: MotionEvent) = view.performClick()
        })
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    /** Calls [onTouch] for every touch on the list without taking the touch from it. */
    fun onItemInterceptTouch(recyclerView: RecyclerView, onTouch: (RecyclerView, MotionEvent) -> Unit) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                onTouch(rv, e)
                return false
            }
        })
    }

    /** The view ignores clicks while [block] runs, so a second tap can't start it again. */
    fun onClickBlocking(view: View, scope: CoroutineScope, block: suspend () -> Unit) {
        view.setOnClickListener {
            view.isClickable = false
            scope.launch {
                try {
                    block()
                } finally {
                    view.isClickable = true
                }
            }
        }
    }

    /** Spins the view until its animation is cleared. */
    fun applyRotationAnimation(view: View) {
        view.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000L
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
        )
    }

    internal fun fadeIn(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(FADE_DURATION_MS).start()
    }
}

fun Context.requireActivity(): Activity = ViewUtils.requireActivity(this)

fun Fragment.requestActivityForResult(launcher: ActivityResultLauncher<Intent>, intent: Intent) {
    try {
        launcher.launch(intent)
    } catch (e: ActivityNotFoundException) {
        TeamsLogger.error("ViewUtils", e, "No activity for ${intent.action} from ${javaClass.simpleName}")
    }
}

fun Fragment.requestActivityForResult(launcher: ActivityResultLauncher<Array<String>>, permissions: Array<out String>) {
    launcher.launch(arrayOf(*permissions))
}

/** Sets the given margins of the view and keeps the others. */
fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

fun RecyclerView.scrollToPosition(position: Int, smooth: Boolean) {
    if (smooth) smoothScrollToPosition(position) else scrollToPosition(position)
}

/** The recording indicator shows while the call has a recording state. */
fun View.updateRecordingState(recordingState: CallRecordingState, animate: Boolean = false) {
    val show = recordingState != CallRecordingState.Unknown
    if (show && !isVisible && animate) ViewUtils.fadeIn(this)
    isVisible = show
}

fun View.updateLiveStreamState(liveStreamingState: LiveStreamingState) {
    isVisible = liveStreamingState != LiveStreamingState.Unknown
}

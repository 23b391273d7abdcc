/*
 * An abstract DialogFragment base that shows a screen either inline or as a dialog, depending on
 * its arguments. It builds a toolbar through a ToolbarManager and wires navigate-up and system
 * back handling. When the nav controller cannot pop, the back request goes to the host activity
 * through ActivityKeyEventHandler. Calls must follow this order: buildToolbar, via
 * getToolbarBuilder(true), sets didAddNavUp, then injectToolbar reads it to attach the up action.
 * The back callback uses viewLifecycleOwner, so injectToolbar must run while the view is created.
 * Dialog mode and fixed width are read in onCreate and applied to the window in onStart.
 */
package com.daltadex.teams.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.databinding.ToolbarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.AppNotificationViewModel
import com.daltadex.teams.ui.CurrentMessageFragmentArguments
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.sharing.SharedContent
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.ToolbarManager
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import java.util.UUID
import kotlin.math.min
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class BaseFragment : DialogFragment() {

    /**
     * The JvmName gives the generated getter another JVM name, so it does not clash with the
     * explicit getToolbarBinding() below; the same applies to viewWithTeamsToolbar.
     */
    @get:JvmName("toolbarBindingField")
    protected lateinit var toolbarBinding: ToolbarBinding
    @get:JvmName("viewWithTeamsToolbarField")
    protected lateinit var viewWithTeamsToolbar: View
    protected open val toolbarElevation = 0F
    /**
     * Stays true until the first onStart, so it reports whether this instance has been started
     * yet.
     */
    protected var isNewInstance = true

    /**
     * Set in onAttach only when the host context implements the handler interface, and cleared in
     * onDetach, so it is null outside attachment.
     */
    protected var permissionHandler: ActivityPermissionHandler? = null
    var activityForResultHandler: ActivityForResultHandler? = null
    protected lateinit var manager: ToolbarManager
    /**
     * Renamed getter so the property does not clash with the isShowAsDialog() function; only
     * subclasses can write it.
     */
    @get:JvmName("showAsDialog")
    var isShowAsDialog: Boolean = false
        protected set(value) {
            field = value
        }

    // Function forms of the three properties above, for callers that use the getter syntax.
    fun isShowAsDialog(): Boolean = isShowAsDialog

    protected fun getToolbarBinding(): ToolbarBinding = toolbarBinding

    protected fun getViewWithTeamsToolbar(): View = viewWithTeamsToolbar

    /**
     * Called once per initToolbarBinding; subclasses can override it to supply a different
     * manager.
     */
    protected open fun getToolbarManager(): ToolbarManager {
        return ToolbarManager(requireContext(), activity, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivityPermissionHandler) {
            permissionHandler = context
        }
        if (context is ActivityForResultHandler) {
            activityForResultHandler = context
        }
    }

    override fun onDestroyView() {
        // Fragments that never call initToolbarBinding leave the lateinit unset, and reading it
        // would throw, hence the guard.
        if (this::toolbarBinding.isInitialized) {
            toolbarBinding.unbind()
        }
        removeDispatcher()
        super.onDestroyView()
    }

    override fun onDetach() {
        permissionHandler = null
        activityForResultHandler = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key mean inline mode. showsDialog decides whether
        // DialogFragment creates a dialog, and setStyle must run here, before that dialog is
        // built.
        isShowAsDialog = arguments?.getBoolean(SHOW_FRAGMENT_AS_DIALOG) ?: false
        showsDialog = isShowAsDialog
        isFixedDialogWidth = arguments?.getBoolean(IS_FIXED_DIALOG_WIDTH) ?: false
        if (showsDialog)
            setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view)
        TeamsLogger.info("Navigation", this.javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // Cleared after super.onStart, so subclasses that check it after calling super already see
        // false.
        isNewInstance = false
        // The window is sized on every start, so size changes between starts are picked up.
        if (showsDialog && dialog != null) {
            val dialogHeight = getDialogHeight()
            val width = getDialogWidth()
            dialog?.window?.setLayout(width, dialogHeight)
        }
    }

    private fun getDialogHeight(): Int {
        // A null context gives a height of 0 and so a dialog height of 0. With a 2000 px screen
        // and a fraction of 0.8, the height is 1600.
        val screenHeight = context?.getMetricsHeightExtensionFunc(DisplayMetrics()) ?: 0
        val value: TypedValue = TypedValue()
        // resolveRefs is true, so a dimen that references another resource is followed to its
        // final float.
        requireContext().resources.getValue(R.dimen.dialog_height_fraction, value, true)
        return (screenHeight * value.float).toInt()
    }

    private fun getDialogWidth(): Int {
        // Without a fixed width, the dialog wraps its content horizontally.
        if (!isFixedDialogWidth) return WindowManager.LayoutParams.WRAP_CONTENT

        // Get screen width and height
        val display = DisplayMetrics()
        val displayHeight = requireContext().getMetricsHeightExtensionFunc(display)
        // Nav bar and status bar are subtracted. Example: 2340 − 126 − 63 = 2151 usable height.
        // With width 1080 the min is 1080, and 1080 * 3 / 4 = 810 px, with integer division
        // truncating.
        val zoomedOutScreenHeight =
            displayHeight - UIUtils.getNavigationBarHeight(requireContext()) - UIUtils.getStatusBarHeight(requireContext())
        val width = requireContext().getMetricsWidthExtensionFunc(display)
        val height = zoomedOutScreenHeight
        val maxWidth = min(width, height)

        return maxWidth * 3 / 4
    }

    // Retrieve the SelfDirectedAppJourneyViewModel
    protected val selfDirectedAppJourneyViewModel: SelfDirectedAppJourneyViewModel by activityViewModel()

    /**
     * Initialize viewModel with data related to the self directed app journey portal
     */
    protected fun initializeSelfDirectedAppJourneyViewModel() {
        // For any other host activity the view model is left uninitialized.
        if (activity is TeamsActivity) {
            val config = (activity as TeamsActivity).config
            selfDirectedAppJourneyViewModel.initialize(
                config,
                IntentUtils.isWebexMeetingsAppInstalled(requireContext())
            )
        }
    }

    protected val appNotificationViewModel: AppNotificationViewModel by activityViewModel()

    protected open fun handleToolbarAccessibility() {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            // An empty or null title announces nothing and leaves the traversal order unchanged.
            if ((toolbarBinding.toolbar.title?.length ?: 0) > 0) {
                AccessibilityUtil.announceForAccessibilityCompat(
                    toolbarBinding.toolbar,
                    toolbarBinding.toolbar.title
                )
                // The content view is set to be visited before the app bar in accessibility
                // traversal, and the app bar is marked important so it is still reached.
                viewWithTeamsToolbar.accessibilityTraversalBefore = toolbarBinding.appbar.id
                toolbarBinding.appbar.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
    }

    protected open fun injectToolbar(inflater: LayoutInflater, view: View): View {
        initToolbarBinding(inflater, view)
        // didAddNavUp is only true if buildToolbar, called inside initToolbarBinding, used
        // getToolbarBuilder(true), so this check must follow that call.
        if (didAddNavUp) toolbarNavigationAction({ handleNavigateUp() })
        // add onBackPressedDispatcher
        toolbarBackPressedDispatcher()

        return viewWithTeamsToolbar
    }

    fun initToolbarBinding(inflater: LayoutInflater, view: View) {
        // The manager must be assigned before inflateToolbar, because the default buildToolbar
        // reads it.
        this.manager = getToolbarManager()
        viewWithTeamsToolbar = manager.inflateToolbar(inflater, view, buildToolbar())
        toolbarBinding = manager.toolbarBinding
        handleToolbarAccessibility()
    }

    /**
     * Created enabled. After it handles one press it disables itself, so a back event re-sent by
     * the activity is not caught here again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed(this)
            resetNavBar()
        }
    }

    fun toolbarNavigationAction(navigateAction: () -> Unit) {
        toolbarBinding.toolbar.setNavigationOnClickListener {
            navigateAction()
        }
    }

    fun toolbarBackPressedDispatcher() {
        // Bound to the view lifecycle, so it is dropped with the view. A null activity registers
        // nothing.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    fun removeDispatcher() {
        onBackPressedCallback.remove()
    }

    /**
     * The callback is not re-enabled anywhere in this class; later presses on the same view bypass
     * it.
     */
    protected open fun handleBackPressed(callback: OnBackPressedCallback?) {
        callback?.isEnabled = false
        callActivityOnBackPressed()
    }

    protected open fun applyWindowInsets(rootView: View?) {
        // requireActivity throws if the fragment is not attached. On resizeable devices the method
        // returns before fitsSystemWindows or the inset listener are set.
        if (rootView != null && requireActivity() is TeamsActivity) {
            if (OSUtils.isResizeableDevice()) return
            rootView.fitsSystemWindows = true
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { targetView, insets ->
                UIUtils.applyWindowTopInsets(targetView, insets)
            }
        }
    }

    open fun buildToolbar(): TeamsToolbar {
        return manager.buildEmptyToolbar()
    }

    fun getToolbarBuilder(withNavUp: Boolean): TeamsToolbar.Builder {
        val builder = getToolbarBuilder(this)
        // Only the nav-up branch sets didAddNavUp; passing false leaves the flag as it was.
        return if (withNavUp) addNavigationIcon(builder) else builder.withNavigateUp(false)
    }

    private fun addNavigationIcon(builder: TeamsToolbar.Builder): TeamsToolbar.Builder {
        didAddNavUp = true
        return builder
            .withNavigateUp(true)
            .withNavigateUpIcon(getNavigationIconID())
    }

    /**
     * Never reset to false in this class, so once set it stays set for the fragment instance.
     */
    protected var didAddNavUp = false
    open fun handleNavigateUp() {
        UIUtils.hideSoftKeyboard(requireActivity() as Activity)
        handleBackNavigation()
        resetNavBar()
    }

    open fun handleBackNavigation() {
        try {
            // A fragment that is no longer added neither pops nor forwards the back request.
            if (!isAdded) {
                return
            }
            // Forward the back request to the host activity if the nav controller
            // can't pop the current fragment.
            if (!findNavController().popBackStack()) {
                callActivityOnBackPressed()
            }
        } catch (exception: Exception) {
            // findNavController throws when the fragment has no NavController, and that case also
            // falls back to the activity.
            callActivityOnBackPressed()
        }
    }

    protected fun openMessageFragment(
        conversationId: UUID,
        messageId: UUID = NULL_UUID,
        rootMessageId: UUID = NULL_UUID,
        isMessagePeek: Boolean = false,
        smsChatId: UUID = NULL_UUID,
        sharedContent: SharedContent? = null
    ) {
        // Silently does nothing when the host is not a TeamsActivity.
        val activity = activity as? TeamsActivity ?: return
        activity.openMessageFragment(
            conversationId = conversationId,
            messageId = messageId,
            rootMessageId = rootMessageId,
            isMessagePeek = isMessagePeek,
            smsChatId = smsChatId,
            sharedContent = sharedContent
        )
    }

    protected fun openMessageFragment(args: CurrentMessageFragmentArguments? = null) {
        // A null argument object makes the call a no-op.
        args?.let {
            openMessageFragment(
                conversationId = it.conversationId,
                messageId = it.messageId,
                rootMessageId = it.rootMessageId,
                isMessagePeek = it.isMessagePeek,
                smsChatId = it.smsChatId,
                sharedContent = it.sharedContent
            )
        }
    }

    protected fun resetNavBar() {
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(null)
            invalidateOptionsMenu()
            UIUtils.restoreStatusBarColorFromTheme(this)
        }
    }

    protected val stagedFilesSharedViewModel: StagedFilesSharedViewModel by activityViewModel()

    private val settings: Settings by inject()
    private val perUserSettings: PerUserSettings by inject()

    @get:JvmName("toolkitThemeTypeValue")
    val toolkitThemeType: ThemeType get() = getToolkitThemeType()

    /**
     * The preference is read twice, once to log it and once to map it to a theme type, and it is
     * read again on each access of toolkitThemeType.
     */
    fun getToolkitThemeType(): ThemeType {
        TeamsLogger.info(
            "PerUserSettings",
            perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME).toString()
        )
        return ThemeOptions.getToolkitThemeType(
            perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME)
        )
    }

    protected fun setFabMenuAccessibilityDelegate(fabMenu: FloatingActionMenu, fabBackground: View) {
        // One delegate instance is shared by the menu, the background's parent, and the overlay
        // and navigation bar views found from the root. Views that are not found are skipped.
        val fabMenuAccessibilityDelegate = FabUtils.FabMenuAccessibilityDelegate(fabMenu)
        fabMenu.accessibilityDelegate = fabMenuAccessibilityDelegate
        (fabBackground.parent as View).accessibilityDelegate = fabMenuAccessibilityDelegate
        fabMenu.rootView.findViewById<View>(R.id.bottom_nav_transparent_view)?.accessibilityDelegate =
            fabMenuAccessibilityDelegate
        fabMenu.rootView.findViewById<View>(R.id.navigation_bar)?.accessibilityDelegate =
            fabMenuAccessibilityDelegate
    }

    /**
     * Does nothing when the host activity does not implement ActivityKeyEventHandler.
     */
    fun callActivityOnBackPressed() {
        (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
    }

    /**
     * True only while the fragment is added, not detached or being removed, and still has both an
     * activity and a view.
     */
    protected fun isSafe(): Boolean = !isRemoving && activity != null && !isDetached && isAdded && view != null

    /**
     * The parameter shadows the property of the same name; only an explicit true picks the cancel
     * icon.
     */
    open fun getNavigationIconID(isShowAsDialog: Boolean = false): Int = if (isShowAsDialog) R.drawable.ic_cancel_regular else R.drawable.ic_back_arrow_thin

    val permissionsHelperV2: PermissionsHelperV2 by inject()

    /**
     * Read from arguments in onCreate and used only by getDialogWidth.
     */
    private var isFixedDialogWidth = false

    companion object {

        const val PREVIEW_RESULT = "previewResult"
        const val PREVIEW_RESULT_KEY = "previewBundleKey"
        /**
         * Argument keys read in onCreate; both default to false when absent.
         */
        const val SHOW_FRAGMENT_AS_DIALOG = "showFragmentAsDialog"
        const val IS_FIXED_DIALOG_WIDTH = "isFixedDialogWidth"
    }
}

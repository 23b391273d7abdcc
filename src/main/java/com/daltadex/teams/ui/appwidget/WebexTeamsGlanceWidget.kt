package com.daltadex.teams.ui.appwidget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.GlanceId
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentSize
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import com.daltadex.scf.commonhead.models.AvailabilityItemType
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils

/**
 * Uses Jetpack Glance to build the widget UI using a Composables-style framework.
 */
class WebexTeamsGlanceWidget : GlanceAppWidget() {

    /**
     * These are the preference keys that hold the widget state. AUTH, LICENSED, QUEUE and FORWARD
     * are read as booleans and PORTAL as a string. Changing a value stops any state stored under
     * the old name from being read, and the missing key falls back to false or "".
     */
    companion object {
        const val AUTH = "authenticated"
        const val LICENSED = "calling-license"
        const val QUEUE = "queues"
        const val FORWARD = "forwarding"
        const val PORTAL = "portal"

        // Button limit for the small widget layout.
        private const val SMALL_LIMIT = 3

        // Define the available sizes for the widget.
        private val SMALL = DpSize(200.dp, 100.dp)
        /**
         * Each size here must also get a branch in every when on LocalSize.current in Content, or
         * rendering throws IllegalArgumentException.
         */
        private val MEDIUM = DpSize(300.dp, 100.dp)
        private val BOX = DpSize(200.dp, 150.dp)
        private val LARGE = DpSize(300.dp, 200.dp)
    }

    // Enable responsive sizing for this widget.
    override val sizeMode = SizeMode.Responsive(setOf(SMALL, MEDIUM, BOX, LARGE))

    // Define the state as preferences managed by Glance Datastore
    override val stateDefinition = PreferencesGlanceStateDefinition

    /**
     * The checks run in a fixed order: signed out, then no calling license, then the buttons. A
     * signed-out user sees only the sign-in message, whatever the license flag says.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { Content() }
    }

    @Composable
    fun Content() {
        // appWidgetBackground marks this root as the widget background, which the system uses for
        // its launcher corner styling. Only one element should carry it.
        Box(
            GlanceModifier
                .wrapContentSize()
                .background(ImageProvider(R.drawable.app_widget_background))
                .appWidgetBackground(),
            contentAlignment = Alignment.Center
        ) {
            // preferences contains all state values stored for this widget
            val preferences = currentState<Preferences>()
            // Flag indicating if the user is authenticated
            val authenticated: Boolean = (preferences.get(booleanPreferencesKey(AUTH)) ?: false)
            // Sign in message regardless the widget size
            if (!authenticated) {
                // In responsive mode Glance composes once for each declared size, and
                // LocalSize.current equals exactly one of them. The else branch is reached only if
                // a size is used here but never added to sizeMode.
                when (LocalSize.current) {
                    // widget display sign in message aligned in the center
                    SMALL -> LogoView(
                        LocalContext.current.resources.getString(R.string.widget_sign_in),
                        SMALL
                    )

                    MEDIUM -> LogoView(
                        LocalContext.current.resources.getString(R.string.widget_sign_in),
                        MEDIUM
                    )

                    BOX -> LogoView(
                        LocalContext.current.resources.getString(R.string.widget_sign_in),
                        BOX
                    )

                    LARGE -> LogoView(
                        LocalContext.current.resources.getString(R.string.widget_sign_in),
                        LARGE
                    )

                    else -> throw IllegalArgumentException("Invalid size not matching the provided ones")
                }
                // This stops here so the license check and the button layouts are not drawn on top
                // of the sign-in message.
                return@Box
            }

            // User is authenticated
            val callingLicense: Boolean = (preferences.get(booleanPreferencesKey(LICENSED)) ?: false)

            // Calling license message regardless the widget size
            if (!callingLicense) {
                // This is reached only when authenticated, and each size gets a logo view of
                // exactly its own dimensions.
                when (LocalSize.current) {
                    // widget display no calling license message
                    SMALL -> LogoView(
                        LocalContext.current.resources.getString(R.string.widget_no_calling),
                        SMALL
                    )

                    MEDIUM -> LogoView(
                        LocalContext.current.resources.getString(R.string.widget_no_calling),
                        MEDIUM
                    )

                    BOX -> LogoView(
                        LocalContext.current.resources.getString(R.string.widget_no_calling),
                        BOX
                    )

                    LARGE -> LogoView(
                        LocalContext.current.resources.getString(R.string.widget_no_calling),
                        LARGE
                    )

                    else -> throw IllegalArgumentException("Invalid size not matching the provided ones")
                }
                // This stops here so the button layouts are not drawn without a calling license.
                return@Box
            }

            // Authenticated user with calling license
            // Flag indicating if Call Queues should be displayed
            val callQueues: Boolean = (preferences.get(booleanPreferencesKey(QUEUE)) ?: false)
            // Flag indicating if Forward should be displayed
            val callForward: Boolean = (preferences.get(booleanPreferencesKey(FORWARD)) ?: false)
            // Portal URL, empty when no portal is available
            val portal: String = (preferences.get(stringPreferencesKey(PORTAL)) ?: "")

            // Create a button list to pass to the layouts
            val buttons = getButtonResources(
                LocalContext.current,
                callQueues,
                callForward,
                portal
            )

            // based on the size define the layout to use
            when (LocalSize.current) {
                // Each size picks its own layout, and all of them get the same button list.
                SMALL -> SmallWidget(buttons)
                MEDIUM -> MediumWidget(buttons)
                BOX -> BoxWidget(buttons)
                LARGE -> {
                    LargeWidget(buttons)
                }

                else -> throw IllegalArgumentException("Invalid size not matching the provided ones")
            }
        }
    }

    /**
     * Represents a button item that can be displayed in a widget.
     *
     * @property label The label text associated with the widget button.
     * @property resId The resource ID of the drawable used for the widget button icon.
     * @property intent The intent to be triggered when the widget button is clicked.
     * @property actionParameters The action parameters to be passed to the widget button's intent.
     */
    data class WidgetButtonItem(val label: String, val resId: Int, val intent: Intent, val actionParameters: ActionParameters?)

    /**
     * Represents the different types of items that can be displayed in the widget.
     */
    enum class WidgetItemType {
        /**
         * toString() on these constants gives their names, which createIntent uses as the URI
         * path. Renaming a constant changes what the launcher receives.
         */
        DND,
        FORWARD,
        NOTIFICATIONS,
        SETTINGS,
        QUEUES,
        PORTAL
    }

    /**
     * Small widget size with wrapped up buttons
     */
    @Composable
    fun SmallWidget(buttons: List<WidgetButtonItem>) {
        // The 100dp height matches the height of the SMALL size.
        Row(
            GlanceModifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(start = 9.dp, top = 12.dp, end = 9.dp, bottom = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            smallWidgetContent(buttons, this@WebexTeamsGlanceWidget)
        }
    }

    /**
     * Medium widget size with wrapped up buttons
     */
    @Composable
    fun MediumWidget(buttons: List<WidgetButtonItem>) {
        // The 100dp height matches the height of the MEDIUM size.
        Row(
            GlanceModifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            mediumWidgetContent(buttons, this@WebexTeamsGlanceWidget)
        }
    }

    /**
     * Box widget size with standard format buttons
     */
    @Composable
    fun BoxWidget(buttons: List<WidgetButtonItem>) {
        Column(
            GlanceModifier
                .width(200.dp)
                .height(200.dp)
                .padding(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WebexWidgetHeader(modifier = GlanceModifier.padding(start = 1.dp, end = 1.dp))
            // The buttons row and the labels row receive the same list, so labels stay in the same
            // order as their buttons.
            Row(
                modifier = GlanceModifier.fillMaxWidth().padding(top = 14.dp, bottom = 11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                boxWidgetButtons(this@WebexTeamsGlanceWidget, buttons)
            }
            Row(
                modifier = GlanceModifier.fillMaxWidth().padding(top = 11.dp, bottom = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                boxWidgetLabels(this@WebexTeamsGlanceWidget, buttons)
            }
        }
    }

    /**
     * Large widget size with standard format buttons
     */
    @Composable
    fun LargeWidget(buttons: List<WidgetButtonItem>) {
        Column(
            GlanceModifier
                .fillMaxWidth()
                .height(164.dp)
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WebexWidgetHeader(modifier = GlanceModifier.padding(start = 4.dp, end = 4.dp, bottom = 16.dp))
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically
            ) {
                largeWidgetContent(buttons, this@WebexTeamsGlanceWidget)
            }
        }
    }

    /**
     * Webex Logo with corresponding message for the given widget size
     */
    @Composable
    fun LogoView(message: String, size: DpSize) {
        // The column takes exactly the given size, so the message is centred within that whole
        // widget cell.
        Column(
            modifier = GlanceModifier
                .height(size.height)
                .width(size.width),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            logoViewContent(message)
        }
    }

    /**
     * Webex header
     */
    @Composable
    fun WebexWidgetHeader(modifier: GlanceModifier) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Vertical.Top,
            content = {
                Text(
                    text = LocalContext.current.resources.getString(R.string.widget_webex),
                    style = TextStyle(
                        color = GlanceTheme.colors.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontStyle = FontStyle.Normal,
                        textAlign = TextAlign.Center,
                    )
                )
            }
        )
    }


    /**
     * Represents a widget button with a label and corresponding actions.
     *
     * @param modifier The modifier for customizing the layout and appearance of the button.
     * @param item The [WidgetButtonItem] representing the button's data.
     * @param buttonSize The size of the button.
     */
    @Composable
    fun WebexWidgetButtonWithLabel(modifier: GlanceModifier, item: WidgetButtonItem, buttonSize: Dp) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // The inner column is fixed at 84dp whatever buttonSize is. buttonSize is applied only
            // to the content inside it.
            Column(
                modifier = GlanceModifier
                    .size(84.dp),
                verticalAlignment = Alignment.Vertical.CenterVertically,
                horizontalAlignment = Alignment.Horizontal.CenterHorizontally
            ) {
                buttonWithLabelContent(this@WebexTeamsGlanceWidget, item, buttonSize)
            }
        }
    }

    /**
     * Represents an image button with specific modifiers and content for the widget.
     *
     * @param modifier Modifier for customizing the button's layout.
     * @param item The [WidgetButtonItem] data class containing details for the widget button.
     * @param size The desired size of the image button.
     */
    @Composable
    fun WebexWidgetImageButton(modifier: GlanceModifier, item: WidgetButtonItem, size: Dp) {
        // If action parameters was defined, used it to define the action plus the intent
        val action = item.actionParameters?.let { params ->
            actionStartActivity(item.intent, params)
        } ?: actionStartActivity(item.intent)
        // Glance applies cornerRadius only on Android 12 and later. On older versions this box
        // keeps square corners.
        Box(
            modifier = modifier.cornerRadius(50.dp),
            contentAlignment = Alignment.Center
        ) {
            imageButtonContent(item, size, action)
        }
    }

    /**
     * Generates a list of widget button items based on the provided parameters.
     *
     * @param context The context in which the method is called.
     * @param queue Indicates whether the queue button should be included in the list.
     * @param forward Indicates whether the forward button should be included in the list.
     * @param portal The portal URL to open when the portal button is clicked.
     * @return A list of [WidgetButtonItem] representing the widget buttons.
     */
    private fun getButtonResources(
        context: Context,
        queue: Boolean,
        forward: Boolean,
        portal: String
    ): List<WidgetButtonItem> {
        // The list always holds three or four items, in this order: DND, then FORWARD when forward
        // is set, then NOTIFICATIONS, then QUEUES or SETTINGS, then PORTAL. FORWARD and PORTAL
        // never appear together, so forward=true gives four items, and forward=false with a
        // non-empty portal also gives four.
        val supplies = mutableListOf<WidgetButtonItem>()
        // Adds the supplies in the list depending on the properties provided
        supplies.add(
            WidgetButtonItem(
                ResUtils.resToString(R.string.widget_dnd_button),
                R.drawable.widget_dnd,
                createIntent(context, WidgetItemType.DND.toString()),
                getActionParameters(WidgetItemType.DND)
            )
        )

        // The forward button sits second, between DND and notifications, when enabled.
        if (forward) {
            supplies.add(
                WidgetButtonItem(
                    ResUtils.resToString(R.string.widget_forward_button),
                    R.drawable.widget_forward,
                    createIntent(context, WidgetItemType.FORWARD.toString()),
                    getActionParameters(WidgetItemType.FORWARD)
                )
            )
        }

        supplies.add(
            WidgetButtonItem(
                ResUtils.resToString(R.string.widget_notifications_button),
                R.drawable.widget_notifications,
                createIntent(context, WidgetItemType.NOTIFICATIONS.toString()),
                getActionParameters(WidgetItemType.NOTIFICATIONS)
            )
        )

        // The queues button replaces settings, so this slot always holds one of the two.
        if (queue) {
            supplies.add(
                WidgetButtonItem(
                    ResUtils.resToString(R.string.widget_queue_button),
                    R.drawable.widget_queue,
                    createIntent(context, WidgetItemType.QUEUES.toString()),
                    getActionParameters(WidgetItemType.QUEUES)
                )
            )

        } else {
            supplies.add(
                WidgetButtonItem(
                    ResUtils.resToString(R.string.widget_settings_button),
                    R.drawable.widget_settings,
                    createIntent(context, WidgetItemType.SETTINGS.toString()),
                    getActionParameters(WidgetItemType.SETTINGS)
                )
            )
        }

        // The portal button is added only when the forward button is absent and a URL was stored.
        // An empty string, which is the default when the key is missing, hides it.
        if (!forward && portal.isNotEmpty()) {
            // The portal opens in a browser rather than the launcher activity, so it carries no
            // action parameters.
            supplies.add(
                WidgetButtonItem(
                    ResUtils.resToString(R.string.widget_portal_button),
                    R.drawable.widget_portal,
                    IntentUtils.browserIntent(portal),
                    getActionParameters(WidgetItemType.PORTAL)
                )
            )
        }
        return supplies
    }

    /**
     * Create an intent starting the main application based on the incoming type
     */
    private fun createIntent(context: Context, uriPath: String) : Intent {
        // A widget starts the activity from outside any activity, so FLAG_ACTIVITY_NEW_TASK is
        // needed. FLAG_ACTIVITY_CLEAR_TASK drops any existing task first, so the launcher always
        // starts fresh. The item type becomes the URI path, for example "DND".
        return Intent(context, WebexLauncherActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .setData(Uri.Builder().path(uriPath).build())
    }

    /**
     * The "destination" key carries a navigation id and "arguments" an optional Bundle. Whatever
     * reads the launch intent must use the same key names and types.
     */
    private fun getActionParameters(widgetItemType: WidgetItemType): ActionParameters? {
        return when (widgetItemType) {
            // The DND entry navigates through a global action and also passes the header title in
            // the arguments Bundle.
            WidgetItemType.DND ->
                actionParametersOf(
                    ActionParameters.Key<Int>("destination") to  R.id.action_global_doNotDisturbSelectorFragment,
                    ActionParameters.Key<Bundle>("arguments") to bundleOf("headerTitle" to AvailabilityItemType.Dnd)
                )

            WidgetItemType.NOTIFICATIONS -> actionParametersOf(
                ActionParameters.Key<Int>("destination") to R.id.notificationSettingsFragment
            )

            WidgetItemType.SETTINGS -> actionParametersOf(
                ActionParameters.Key<Int>("destination") to R.id.callingSettingsFragment
            )

            WidgetItemType.FORWARD -> actionParametersOf(
                ActionParameters.Key<Int>("destination") to R.id.callForwardSettingFragment
            )

            WidgetItemType.QUEUES -> actionParametersOf(
                ActionParameters.Key<Int>("destination") to R.id.action_global_callQueuesFragment
            )

            // A null result makes WebexWidgetImageButton start the intent with no action
            // parameters.
            WidgetItemType.PORTAL -> null
        }
    }
}

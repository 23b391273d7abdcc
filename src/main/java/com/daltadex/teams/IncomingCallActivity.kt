/*
 * Shows the incoming-call screen. It inflates its data-binding layout, copies conversationId and
 * callId from the launch intent's extras and hands the same extras to the incoming-call navigation
 * graph. If core services are not ready outside instrumentation runs, it instead starts the
 * launcher activity and finishes without initializing. The ringer for callId is stopped when a
 * fully initialized activity is destroyed and whenever a volume key is pressed.
 */
package com.daltadex.teams

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import com.daltadex.scf.RingerType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.ActivityIncomingCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getCoreFramework
import com.daltadex.teams.util.getRingerManager
import com.daltadex.teams.util.setAppTheme
import org.koin.android.ext.android.inject

class IncomingCallActivity : com.microsoft.intune.mam.client.app.MAMAppCompatActivity() {
    private lateinit var binding: ActivityIncomingCallBinding
    private val settingsViewModel: SettingsViewModel by inject()
    /**
     * Stays false on the redirect path, so onMAMDestroy skips the ringer for an activity that
     * never set itself up.
     */
    private var isInitialized = false
    /**
     * Both ids stay empty strings if the intent has no extras or lacks the key, and stopRinger
     * then receives an empty callId.
     */
    private var conversationId = ""
    private var callId = ""

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        if (!TestUtils.isInstrumentation() && !getCoreFramework().servicesReady()) {
            TeamsLogger.info("SystemInfo", "CoreFramework is not initialized. Redirect to WebexLauncher")
            startActivity(Intent(this, WebexLauncherActivity::class.java))
            try {
                // The superclass create must still run before finish. Passing null instead of the
                // saved state leaves nothing to restore for a screen that is about to close.
                super.onMAMCreate(null)
            } catch (ex: Throwable) {
                TeamsLogger.warn("WebexTeams", "Ignoring super.onCreate() exception for finishing activity on launcher redirect: ${ex.localizedMessage}")
                CrashlyticsLogUtils.logException(ex, "Ignoring super.onCreate() exception for finishing activity on launcher redirect")
            }
            finish()
            return
        }
        isInitialized = true
        super.onMAMCreate(savedInstanceState)
        this.setAppTheme(settingsViewModel.appTheme)

        if(TestUtils.isInstrumentation()) {
            // Instrumentation runs bypass the services-ready check above and put the core
            // framework into foreground mode directly here.
            getCoreFramework().setForegroundMode()
        }

        UIUtils.addUnlockFlags(this)

        this.binding =
            DataBindingUtil.setContentView<ActivityIncomingCallBinding>(
                this,
                R.layout.activity_incoming_call
            )

        this.intent.extras?.let { bundle ->
            bundle.getString("conversationId")?.let {
                this.conversationId = it
            }

            bundle.getString("callId")?.let {
                this.callId = it
            }

            val navController: NavController? = NavUtils.getTeamsDefaultNavController(this, R.id.nav_incoming_call_host)
            // Reached only when extras exist, so an intent without extras gets no navigation graph
            // set here.
            navController?.setGraph(R.navigation.nav_incoming_call, this.intent.extras);
        }

        TeamsLogger.info("Calling", "create incoming call view, callId:$callId, conversationId:$conversationId")
    }

    override fun onMAMDestroy() {
        try {
            super.onMAMDestroy()
        } catch (ex: Throwable) {
            TeamsLogger.error("WebexTeams", ex, "onDestroy failed.")
            CrashlyticsLogUtils.logException(ex, "Ignoring super.onDestroy() exception for finishing activity on launcher redirect")
        }
        TeamsLogger.info("Calling", "stopRinger")
        if(isInitialized) {
            getRingerManager().stopRinger(this.callId, RingerType.Incoming)
        }
    }

    /**
     * Stops the ringer when a volume key is pressed
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys are consumed: returning true without calling super skips the key's default
        // handling, while every other key goes to super.
        var isHandled = false
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                getRingerManager().stopRinger(this.callId, RingerType.Incoming)
                isHandled = true
            }
            else -> { }
        }
        return if(isHandled) { true } else { super.onKeyDown(keyCode, event) }
    }

}

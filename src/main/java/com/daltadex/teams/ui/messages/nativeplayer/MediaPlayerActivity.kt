/*
 * Plays a preview payload that is passed in the launching intent. When core services are not ready
 * and no instrumentation test is running, the activity redirects to the launcher and finishes
 * before any layout is set. Otherwise it inflates the player navigation graph and gives the
 * payload to its destinations as the default of a "previewPayload" argument. It then picks the
 * start fragment by payload type and installs the graph. getIntent stores the payload under the
 * same extra key that onMAMCreate reads.
 */
package com.daltadex.teams.ui.messages.nativeplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.content.PreviewPayload
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import org.koin.android.ext.android.inject

class MediaPlayerActivity : BaseActivity() {
    lateinit var navHostFragment: NavHostFragment

    private val coreFramework by inject<CoreFramework>()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // The return happens before super.onMAMCreate, so the activity finishes without a layout
        // or navigation graph.
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }

        super.onMAMCreate(savedInstanceState)
        setContentView(R.layout.activity_media_player)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.media_player_fragment) as NavHostFragment

        // Android 13 and later use the typed extra lookup. Older versions read an untyped
        // Parcelable and safe-cast it, so a missing or wrongly typed extra becomes null.
        val payload = if (hasAndroid13()) {
            intent.getParcelableExtra(ARG_PAYLOAD, PreviewPayload::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(ARG_PAYLOAD) as? PreviewPayload
        }

        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_native_media_player)
        // When the payload is null, the graph keeps its own start destination and gets no
        // previewPayload argument.
        payload?.let {
            graph.addArgument(
                "previewPayload",
                NavArgument.Builder().setDefaultValue(payload).build()
            )
            // This when is an expression with no else branch, so it must be exhaustive. That means
            // these two types cover every PreviewPayload subtype the compiler knows.
            val startDestination = when (payload) {
                is FilePayload -> R.id.fullScreenVideoPlayerFragment
                is RecordingVideoPlayerPayload -> R.id.meeting_recording_player_fragment
            }
            graph.setStartDestination(startDestination)
        }
        // The graph is assigned only after the argument and start destination are set, so
        // navigation starts with both in place.
        navHostFragment.navController.graph = graph
    }

    companion object {
        private const val ARG_PAYLOAD = "arg.video.payload"

        fun getIntent(context: Context, payload: PreviewPayload): Intent {
            val intent = Intent(context, MediaPlayerActivity::class.java)
            intent.putExtra(ARG_PAYLOAD, payload)
            return intent
        }
    }
}

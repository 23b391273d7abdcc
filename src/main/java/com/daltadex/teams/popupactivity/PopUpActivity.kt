/*
 * Shows a navigation host whose graph is picked by a Navigator intent extra: the Camera variant
 * inflates the camera graph, adds its bundle as default arguments and starts at the base camera
 * fragment. Unready core services (checked except under instrumentation) and a missing or mistyped
 * extra both go to handleError, which toasts and finishes.
 */
package com.daltadex.teams.popupactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import org.koin.android.ext.android.inject
import java.io.Serializable

class PopUpActivity : com.microsoft.intune.mam.client.app.MAMAppCompatActivity() {
    lateinit var navHostFragment: NavHostFragment

    private val coreFramework: CoreFramework by inject()

    companion object {
        const val REQUEST_CODE = "REQUEST_CODE"

        // The two bundles differ only in their REQUEST_CODE value.
        fun ofSelfAvatarBundle(): Map<String, Serializable> = mapOf(
            REQUEST_CODE to 212,
            "conversationId" to ""
        )

        fun ofSpaceAvatarBundle(): Map<String, Serializable> = mapOf(
            REQUEST_CODE to 213,
            "conversationId" to ""
        )

    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            // Creation still calls through to super before finishing, as an activity must.
            super.onMAMCreate(savedInstanceState)
            handleError()
            return
        }

        super.onMAMCreate(savedInstanceState)
        setContentView(R.layout.activity_pop_up)
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.teams_pop_up_fragment) as NavHostFragment
        setupCameraNavGraph(navHostFragment.navController)
    }

    private fun setupCameraNavGraph(navController: NavController) {
        // Android 13 and later use the typed overload; older versions cast instead, so a missing
        // or wrong-typed extra yields null and ends in handleError.
        val navigator =
            when {
                hasAndroid13() -> intent.getSerializableExtra(
                    PopUpActivityNavigator.navigator,
                    Navigator::class.java
                )
                else -> intent.getSerializableExtra(PopUpActivityNavigator.navigator) as? Navigator
            } ?: return handleError()

        // The when is used as an expression, so each new Navigator subclass needs its own branch
        // here.
        when (navigator) {
            is Navigator.Camera -> navController.navInflater.inflate(R.navigation.nav_camera)
                .apply {
                    addArguments(this, navigator.bundle)
                    setStartDestination(R.id.baseCameraFragment)
                }
        }.also {
            // Assigning the graph navigates to its start destination with the defaults added
            // above.
            navHostFragment.navController.graph = it
        }
    }

    /**
     * Makes each entry of the navigator's bundle a default argument of the graph, so its
     * destinations receive them.
     */
    private fun addArguments(graph: NavGraph, arguments: Map<String, Serializable>) {
        arguments.forEach { (name, value) ->
            graph.addArgument(name, NavArgument.Builder().setDefaultValue(value).build())
        }
    }

    private fun handleError() {
        Toaster.showShort(this, R.string.open_camera_fragment_failed)
        finish()
    }
}

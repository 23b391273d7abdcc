/*
 * Builds the help settings screen: it inflates the layout, wires a HelpSettingsAdapter to the
 * settings, debug and feedback view models and the default nav controller, and adds a toolbar
 * titled Help. Two debug LiveData sources both feed updateView, which recomputes whether debug
 * options are enabled and resubmits the help list. Audio dump callbacks are posted to the main
 * looper and shown as a dialog on the current top activity. If no usable activity exists, they
 * fall back to a Toast.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentSettingsHelpBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.NavUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.annotation.KoinInternalApi

class HelpFragment : BaseFragment() {
    private lateinit var binding: FragmentSettingsHelpBinding
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val mobileDebugViewModel: MobileDebugViewModel by inject()
    /**
     * The settings and debug view models are resolved directly from Koin, while this one is scoped
     * to the fragment's own ViewModelStore.
     */
    private val feedbackViewModel: FeedbackViewModel by viewModel<FeedbackViewModel>()
    /**
     * Assigned in onCreateView before any observer is registered, because updateView reads it and
     * would throw if it were still uninitialised.
     */
    private lateinit var adapter: HelpSettingsAdapter
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsHelpBinding.inflate(layoutInflater, container, false)
        val activityContext = requireActivity()
        val scope = getKoinScope()
        // Taken from this fragment's Koin scope rather than injected as a property.
        val cobrandingViewModel: CobrandingViewModel = scope.get()
        val teamsDefaultNavController: NavController = NavUtils.getTeamsDefaultNavController(
            activityContext
        )
        adapter = HelpSettingsAdapter(
            activityContext,
            requireContext(),
            cobrandingViewModel,
            mobileSettingsViewModel,
            mobileDebugViewModel,
            feedbackViewModel,
            teamsDefaultNavController,
            this
        )
        binding.helpOptions.layoutManager = LinearLayoutManager(context)
        binding.helpOptions.adapter = adapter
        // Lets LiveData expressions in the layout follow the view lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // Runs before toolbarBinding is used and before viewWithTeamsToolbar is returned below.
        injectToolbar(inflater, binding.root!!)
        toolbarBinding.toolbar.title = resources.getString(R.string.help)
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are re-added on the next onCreateView.
        mobileDebugViewModel.getDebugModeEnabled().observe(
            viewLifecycleOwner,
            Observer { t ->
                TeamsLogger.info("AudioDump", "debugModeEnabled =" + t)
                updateView()
            }
        )
        // Either LiveData changing triggers the same full recompute, so the order in which they
        // emit does not matter.
        mobileDebugViewModel.getCanShowAudioDumpOptions().observe(viewLifecycleOwner, Observer { updateView() })
        // Show the results on the main thread
        mobileDebugViewModel.registerAudioRecordSuccessCallback { recordAgain ->
            Handler(Looper.getMainLooper()).post {
                showAudioRecordSuccessAlert(recordAgain)
            }
        }
        mobileDebugViewModel.registerShowAudioDumpMessageCallback { items ->
            Handler(Looper.getMainLooper()).post {
                showAudioDumpMessage(items)
            }
        }
        return viewWithTeamsToolbar
    }

    /**
     * The items only supply the Toast text. The dialog is created without them, and a null items
     * shows a Toast with no message.
     */
    private fun showAudioDumpMessage(items: AudioDumpDialogItems?) {
        TeamsLogger.info("AudioDump", "showAudioDumpMessage items=$items")
        val topActivity = getTopActivity()
        if (topActivity == null) {
            Toast.makeText(
                TeamsApplication.applicationContext(), items?.message, Toast.LENGTH_LONG
            )
                .show()
            return
        } else {
            // If the top activity is not a FragmentActivity, neither a dialog nor a Toast is
            // shown.
            val fragmentActivity = topActivity as? FragmentActivity

            if (fragmentActivity != null) {
                fragmentActivity.getSupportFragmentManager()?.let {
                    AudioDumpMessageDialog.newInstance().show(
                        it,
                        "AudioDumpMessageDialog"
                    )
                }
            }
        }
    }

    /**
     * Returns null when there is no current activity or it is finishing, destroyed or in
     * picture-in-picture mode. Callers treat null as the cue to show a Toast.
     */
    private fun getTopActivity(): Activity? {
        val topActivity = TeamsApplication.getCurrentActivity()
        if (topActivity == null || topActivity.isFinishing || topActivity.isDestroyed ||
            topActivity.isInPictureInPictureMode()
        ) {
            return null
        }
        return topActivity
    }

    private fun showAudioRecordSuccessAlert(recordAgain: Boolean) {
        TeamsLogger.info("AudioDump", "showAudioRecordSuccessAlert recordAgain=$recordAgain")
        // Fetched before the activity check, but only the Toast path uses it. recordAgain is
        // logged and not otherwise used.
        val message = mobileDebugViewModel.getAudioDumpSuccessMessage()
        val topActivity = getTopActivity()
        if (topActivity == null) {
            Toast.makeText(TeamsApplication.applicationContext(), message, Toast.LENGTH_LONG)
                .show()
            return
        } else {
            val fragmentActivity = topActivity as? FragmentActivity

            if (fragmentActivity != null) {
                fragmentActivity.getSupportFragmentManager()?.let {
                    AudioDumpSuccessDialog.newInstance()
                        .show(it, "AudioDumpSuccessDialog")
                }
            }
        }
    }

    /**
     * The flag is set before the list is fetched so the list reflects it. For example, with debug
     * mode on but canStartAudioDump false, enableDebugOptions receives false.
     */
    private fun updateView() {
        mobileSettingsViewModel.enableDebugOptions(
            mobileDebugViewModel.isDebugModeEnabled() && mobileDebugViewModel.canStartAudioDump()
        )
        adapter.submitList(mobileSettingsViewModel.getHelpSettingsPreferences())
    }
}

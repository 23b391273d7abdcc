/*
 * Reads the extension point, source id and dialog flag from arguments built by newInstance, then
 * on first creation ties the activities view model to the source id and has the router view model
 * open the first screen in the child fragment manager. The router's dismissal signal closes the
 * fragment in dialog mode, and the router's flag decides whether the add app funnel is completed
 * on final teardown.
 */
package com.daltadex.teams.ui.embeddedapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentAppPickerContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the app picker journey: routes to the first add app screen for the given extension point
 * and source, and completes the add app telemetry funnel when the journey ends.
 */
class AppPickerJourneyFragment : BaseFragment() {

    private lateinit var extensionPoint: AppExtensionPoint
    private lateinit var sourceId: UUID
    private var isDialog = false
    private val appPickerRouterVM by viewModels<AppPickerRouterViewModel>()
    private lateinit var binding: FragmentAppPickerContainerBinding
    private val activitiesViewModel: ActivitiesViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The typed getter is used from Android 13 on; the outer cast throws if the argument is
        // missing or of another type.
        extensionPoint = (if (hasAndroid13()) {
            requireArguments().getSerializable(EXTENSION_POINT, AppExtensionPoint::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(EXTENSION_POINT) as? AppExtensionPoint
        }) as AppExtensionPoint

        sourceId = (if (hasAndroid13()) {
            requireArguments().getSerializable(SOURCE_ID, UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(SOURCE_ID) as? UUID
        }) as UUID

        isDialog = requireArguments().getBoolean("showFragmentAsDialog")

        // The child fragment manager restores its fragments after recreation, so routing again
        // would add a duplicate screen.
        if (savedInstanceState == null) {
            activitiesViewModel.setConversationId(sourceId.toString())

            TeamsLogger.debug("DECOMPOSITION", activitiesViewModel.hashCode().toString())

            appPickerRouterVM.routeToAppPicker(
                childFragmentManager,
                sourceId,
                extensionPoint,
                isDialog
            )
        }

        // Bound to the view lifecycle, so each view recreation replaces the observer instead of
        // stacking another.
        appPickerRouterVM.appPickerDismissed.observe(viewLifecycleOwner, Observer {
            if (isDialog && it) {
                dismiss()
            }
        })

        binding = FragmentAppPickerContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        activity?.let {
            // Skipped during configuration changes such as rotation, so the funnel completes only
            // when the journey really ends.
            if (!it.isChangingConfigurations && appPickerRouterVM.submitTelemetryOnDestroy) {
                activitiesViewModel.completeCustomTabTelemetryFunnel(FUNNEL)
            }
        }

        super.onDestroyView()
    }

    companion object {
        const val EXTENSION_POINT = "extensionPoint"
        const val SOURCE_ID = "sourceId"

        const val TAG = "appPickerJourneyFragment"
        val FUNNEL = EAFUtils.FUNNEL_ADD_APP

        fun newInstance(
            extensionPoint: AppExtensionPoint,
            sourceId: UUID,
            showDialog: Boolean = false
        ): AppPickerJourneyFragment {
            return AppPickerJourneyFragment().apply {
                // The dialog key is a literal that must match the one read in onCreateView.
                arguments = bundleOf(
                    "showFragmentAsDialog" to showDialog,
                    EXTENSION_POINT to extensionPoint,
                    SOURCE_ID to sourceId
                )
            }
        }
    }
}

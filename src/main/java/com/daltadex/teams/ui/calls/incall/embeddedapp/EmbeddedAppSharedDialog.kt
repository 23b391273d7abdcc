/*
 * Shows an in-call alert about an embedded app and reports the user's choice back to the parent
 * fragment. newInstance packs the initiator, instance id, resource URL, app extension and dialog
 * type into the arguments. onCreateDialog reads them back, picks the title, message and buttons by
 * dialog type, and wires the buttons to dispatchResult. dispatchResult posts one of three fragment
 * results on the parent fragment manager.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.EmbeddedAppSharedDialogBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

class EmbeddedAppSharedDialog : DialogFragment() {
    companion object {

        /**
         * Bundle keys shared by newInstance and onCreateDialog; the dialog type is stored under a
         * literal key instead.
         */
        private const val APP_EXTENSION = "APP_EXTENSION"
        private const val RESOURCE_URL = "RESOURCE_URL"
        private const val INITIATOR_NAME = "INITIATOR_NAME"
        private const val APP_INSTANCE_ID = "APP_INSTANCE_ID"

        const val TAG = "EmbeddedAppSharedDialog"

        fun newInstance(
            initiatorName: String,
            appInstanceId: String,
            resourceUrl: String,
            appExtension: AppExtension,
            dialogType: DialogType
        ): EmbeddedAppSharedDialog {
            // The "dialogType" literal here must match the key read back in onCreateDialog.
            val builder = bundleOf(
                INITIATOR_NAME to initiatorName,
                APP_INSTANCE_ID to appInstanceId,
                RESOURCE_URL to resourceUrl,
                APP_EXTENSION to appExtension,
                "dialogType" to dialogType
            )
            return EmbeddedAppSharedDialog().apply {
                arguments = builder
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Each cast to String fails if the argument is absent or null, so the dialog needs the
        // bundle built by newInstance.
        val name = requireArguments().getString(INITIATOR_NAME) as String
        val appInstanceId = requireArguments().getString(APP_INSTANCE_ID) as String
        val appUrl = requireArguments().getString(RESOURCE_URL) as String
        // Android 13 has the type-checked getParcelable overload, while earlier versions use the
        // untyped call with a safe cast. In both cases the outer cast rejects a null result.
        val appExtension: AppExtension = (
            if (hasAndroid13()) {
                requireArguments().getParcelable(
                    APP_EXTENSION,
                    AppExtension::class.java
                )
            } else {
                requireArguments().getParcelable<Parcelable>(APP_EXTENSION) as? AppExtension
            }
        ) as AppExtension
        // The same version split applies to the Serializable dialog type, read under the literal
        // key it was stored with.
        val dialogType: DialogType = (
            if (hasAndroid13()) {
                requireArguments().getSerializable(
                    "dialogType",
                    DialogType::class.java
                )
            } else {
                requireArguments().getSerializable("dialogType") as? DialogType
            }
        ) as DialogType
        val binder = EmbeddedAppSharedDialogBinding.inflate(
            layoutInflater,
            null,
            false,
        )
        // The shared-app and unsupported titles format the initiator name and app name, while the
        // fetch-failure title takes no arguments.
        binder.title = when (dialogType) {
            DialogType.SHARED_APP -> resources.getString(R.string.embedded_app_dialog_title, name, appExtension.name)
            DialogType.FETCH_APP_EXTENSION_FAILED -> resources.getString(R.string.embedded_app_fetch_metadata_failed_dialog_title)
            else -> resources.getString(R.string.not_support_embedded_app_dialog_title, name, appExtension.name)
        }
        // Only the unsupported-app message needs the app name.
        binder.message = when (dialogType) {
            DialogType.SHARED_APP -> resources.getString(R.string.embedded_app_dialog_message)
            DialogType.FETCH_APP_EXTENSION_FAILED -> resources.getString(R.string.embedded_app_fetch_metadata_failed_dialog_message)
            else -> resources.getString(R.string.not_support_embedded_app_dialog_message, appExtension.name)
        }

        // The spoken description wraps the already formatted title.
        binder.titleText.contentDescription =
            getString(R.string.accessibility_embedded_app_dialog_title, binder.title)

        val builder = WebexAlertDialog.Builder(requireContext())
        // The inflated binding root, which holds the title and message, replaces the standard
        // title.
        builder.setCustomTitle(binder.root)

        when (dialogType) {
            DialogType.SHARED_APP -> {
                // Accept posts the show-app result carrying all four values.
                builder.setPositiveButton(resources.getString(R.string.embedded_app_dialog_positive_button)) { _, _ ->
                    dispatchResult(name, appInstanceId, appUrl, appExtension, showFTE = false, fetchAppExtension = false)
                    dismiss()
                }

                // Decline posts the FTE result instead, which carries no data.
                builder.setNegativeButton(resources.getString(R.string.embedded_app_dialog_negative_button)) { _, _ ->
                    dispatchResult(name, appInstanceId, appUrl, appExtension, showFTE = true, fetchAppExtension = false)
                    dismiss()
                }
            }
            // On fetch failure, OK posts the fetch request with the app id, and Cancel closes
            // without posting any result.
            DialogType.FETCH_APP_EXTENSION_FAILED -> {
                builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                    dispatchResult(name, appInstanceId, appUrl, appExtension, showFTE = false, fetchAppExtension = true)
                    dismiss()
                }

                builder.setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
                    dismiss()
                }
            }

            else -> {
                // Any other type has a single button and posts no result.
                builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                    dismiss()
                }
            }
        }

        return builder.create()
    }

    /**
     * showFTE takes precedence over fetchAppExtension, and with both false the show-app result is
     * sent. Only a listener registered on the parent fragment manager under the matching key
     * receives it. Example: showFTE=false with fetchAppExtension=true sends
     * fetchEmbeddedAppRequestKey with appId.
     */
    private fun dispatchResult(
        name: String,
        appInstanceId: String,
        appUrl: String,
        appExtension: AppExtension,
        showFTE: Boolean,
        fetchAppExtension: Boolean
    ) {
        if (showFTE) {
            parentFragmentManager.setFragmentResult(
                "showEmbeddedAppFTERequestKey",
                bundleOf()
            )
        } else if (fetchAppExtension) {
            parentFragmentManager.setFragmentResult(
                "fetchEmbeddedAppRequestKey",
                bundleOf(Pair("appId", appExtension.appId))
            )
        } else {
            parentFragmentManager.setFragmentResult(
                "showEmbeddedAppRequestKey",
                bundleOf(
                    Pair("appInstanceId", appInstanceId),
                    Pair("resourceUrl", appUrl),
                    Pair("initiatorName", name),
                    Pair("appExtension", appExtension)
                )
            )
        }
    }
}

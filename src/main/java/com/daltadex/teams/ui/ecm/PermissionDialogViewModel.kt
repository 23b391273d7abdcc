/*
 * Holds the state of an ECM share-permission dialog: its visibility, the selected share option,
 * and whether "allow editing" is checked and enabled. `setDialogModel` stores the
 * ECMFileShareModel and, while the dialog is not showing, picks a default share option and editing
 * value. Those defaults read `ecmChOptionFeatureToggle`, so `setFeatureToggle` has to be called
 * first. `getDefaultPermissionSelected` throws until a model has been set. Every update goes
 * through postValue, so reading `.value` right after a setter can still return the old value.
 */
package com.daltadex.teams.ui.ecm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ECMFileShareModel
import com.daltadex.scf.commonhead.models.ECMFileShareOption
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import java.util.UUID

class PermissionDialogViewModel : ViewModel() {

    private val showDialogLiveData = MutableLiveData<Boolean>()
    val showDialog: MutableLiveData<Boolean> = showDialogLiveData

    private val selectedFileShareOptionLiveData = MutableLiveData<ECMFileShareOption>()
    val selectedFileShareOption: MutableLiveData<ECMFileShareOption> = selectedFileShareOptionLiveData

    private val allowEditingCheckedLiveData = MutableLiveData<Boolean>()
    val allowEditingChecked: MutableLiveData<Boolean> = allowEditingCheckedLiveData

    private val allowEditingEnabledLiveData = MutableLiveData<Boolean>()
    val allowEditingEnabled: LiveData<Boolean> = allowEditingEnabledLiveData

    var ecmChOptionFeatureToggle = false
    lateinit var defaultShareOption: ECMFileShareOption
    var defaultAllowEdit = false

    lateinit var fileShareModel: ECMFileShareModel
        private set

    lateinit var jsonBlob: String

    lateinit var conversationId: UUID

    fun setFeatureToggle(featureToggle: Boolean) {
        ecmChOptionFeatureToggle = featureToggle
    }

    fun setShowPermissionDialogValue(value: Boolean) {
        showDialogLiveData.postValue(value)
    }

    fun getSelectedFileShareOptionValue(): ECMFileShareOption {
        // Falls back to an option with scope None while nothing has been delivered yet.
        return selectedFileShareOption.value ?: ECMFileShareOption().apply {
            shareScope = ECMFileShareScope.None
        }
    }

    fun getAllowEditingCheckedValue(): Boolean {
        return allowEditingChecked.value ?: false
    }

    fun setAllowEditingCheckedValue(isChecked: Boolean = true) {
        allowEditingCheckedLiveData.postValue(isChecked)
    }

    fun setDialogModel(model: ECMFileShareModel) {
        fileShareModel = model

        // Only reset the defaults while the dialog is not showing
        if (showDialogLiveData.value != true) {
            setDefaultShareOption()
            // This must follow setDefaultShareOption: selecting the option posts unchecked, and
            // this call posts afterwards, so its default is the value observers end with.
            setDefaultAllowEditing()
        }
    }

    fun setSelectedFileShareOption(ecmFileShareOption: ECMFileShareOption) {
        // The comparison uses equality with the current delivered value. Because that value
        // updates asynchronously, two quick calls with the same option both pass. A new option
        // enables the checkbox only if the option allows editing.
        if (selectedFileShareOption.value != ecmFileShareOption) {
            selectedFileShareOptionLiveData.postValue(ecmFileShareOption)
            allowEditingEnabledLiveData.postValue(ecmFileShareOption.allowEditing)

            // reset the allow editing when ShareScope changed
            setAllowEditingCheckedValue(false)
        }
    }

    fun getDefaultPermissionSelected(shareScope: ECMFileShareScope): Boolean {
        return shareScope == fileShareModel.defaultFileShareScope
    }

    private fun setDefaultShareOption() {
        // Get the default share option based on the FT
        defaultShareOption = getDefaultShareScope()

        // When neither the preferred scope nor an enabled Organization option is found, the first
        // enabled option in list order is used, and None stays only if no option is enabled. For
        // example, with the toggle off and options [PeopleInSpace enabled, Organization disabled],
        // the result is PeopleInSpace.
        val shareOption = if (defaultShareOption.shareScope == ECMFileShareScope.None) {
            val fileShareOption =
                fileShareModel.fileShareOptions.find { it.isEnabled }
            if (fileShareOption != null) {
                fileShareOption
            } else {
                defaultShareOption
            }
        } else {
            defaultShareOption
        }

        defaultShareOption = shareOption
        setSelectedFileShareOption(defaultShareOption)
    }

    private fun getDefaultShareScope(): ECMFileShareOption {
        // With the toggle on, the model's default scope wins if its option is enabled. Otherwise,
        // and whenever the toggle is off, an enabled Organization option is used, or else a None
        // option.
        return if (ecmChOptionFeatureToggle) {
            val fileShareOption = fileShareModel.fileShareOptions
                .find { it.shareScope == fileShareModel.defaultFileShareScope && it.isEnabled }
            if (fileShareOption != null) {
                fileShareOption
            } else {
                getOrganisationScopeOrNone(fileShareModel.fileShareOptions)
            }
        } else {
            getOrganisationScopeOrNone(fileShareModel.fileShareOptions)
        }
    }

    private fun setDefaultAllowEditing() {
        // The model's editing default is applied only when the toggle is on and the chosen option
        // has the model's default scope. Otherwise the checkbox stays unchecked from
        // setSelectedFileShareOption, and defaultAllowEdit keeps its previous value.
        if (ecmChOptionFeatureToggle && defaultShareOption.shareScope == fileShareModel.defaultFileShareScope) {
            defaultAllowEdit = fileShareModel.allowEditingOption
            setAllowEditingCheckedValue(defaultAllowEdit)
        }
    }

    private fun getOrganisationScopeOrNone(fileShareOptions: List<ECMFileShareOption>): ECMFileShareOption {
        return fileShareOptions.find { it.shareScope == ECMFileShareScope.Organization && it.isEnabled }
            ?: ECMFileShareOption().apply {
                shareScope = ECMFileShareScope.None
            }
    }
}

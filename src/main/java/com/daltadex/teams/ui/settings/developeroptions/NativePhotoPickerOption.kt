/*
 * Developer switch for the native photo picker, backed by the "android-photo-picker" feature
 * toggle in MobileSettingsViewModel. The initial state is read from isNativePhotoPickerEnabled()
 * in init. Each change writes the toggle and shows a restart-required toast, whether the switch
 * turns on or off.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster

class NativePhotoPickerOption(
    val context: Context,
    val viewLifecycleOwner: LifecycleOwner,
    val mobileSettingsViewModel: MobileSettingsViewModel
) : DeveloperOption(
    "Native Photo Picker", "Note: you won't have access to photos you have taken in app",
    false
)  {

    /**
     * The false passed to the superclass is overwritten here once the superclass constructor has
     * run, so the shown state matches the stored toggle.
     */
    init {
        state = mobileSettingsViewModel.isNativePhotoPickerEnabled()
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener { }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _, checked ->
            state = checked
            updateToggle(checked)
            Toaster.showLongAtCenter(context, R.string.feature_toggle_restart_required)
        }
    }

    private fun updateToggle(enable: Boolean) {
        mobileSettingsViewModel.setFeatureToggle("android-photo-picker", enable)
    }
}

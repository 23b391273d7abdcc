package com.daltadex.teams.ui.settings.meeting

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.daltadex.teams.R

class PhoneNumberAccessibilityDelegate(val fragment: CallMeSettingsFragment):AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Announces the phone number view by giving it the localized button role string as its
        // class name. The base call sets the view's own class name, so it runs first.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = fragment.getString(R.string.accessibility_role_button)
    }
}

/*
 * Draws the quiet-hours settings screen in Compose from the fragment's view model. The observed
 * notification info starts from the view model's current mobile quiet-hours info. It drives the
 * main view, while two saveable states hold the custom dialog's open flag and the custom range
 * being edited. The dialog is composed only while its flag is true, and each view gets a save
 * callback bound to that shared state.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.saveable.rememberSaveable

import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.util.QuietHoursUtil.TimeType

internal class NotificationQuietHoursContent(
	private val fragment: NotificationQuietHoursSettingsFragment
){
	@Composable
	operator fun invoke() {
		// With referential equality, any new info object posted counts as a change, even when it
		// is equal in value.
		val mobileQuietHoursNotificationInfo = fragment.quietHoursViewModel.mobileQuietHoursNotificationInfoMutableLiveData.observeAsState(fragment.quietHoursViewModel.getMobileQuietHoursInfo(), referentialEqualityPolicy())
		val customDialogOpen = rememberSaveable { QuietHoursCustomDialogOpenInitializer() }
		// Saveable state keeps the edited range across configuration changes.
		val currentCustomRange = rememberSaveable { QuietHoursCustomRangeInitializer() }

		// A picked time goes into the daily state, or into every custom range of the edited day,
		// and is saved at once.
		val onSaveDailyQuietHours: (TimeType, Int, Int) -> Unit =
			SaveDailyQuietHoursTime(fragment, mobileQuietHoursNotificationInfo)
		val onSaveCustomQuietHours: (TimeType, Int, Int) -> Unit =
			SaveCustomQuietHoursTime(fragment, mobileQuietHoursNotificationInfo, currentCustomRange)

		fragment.InitialView(mobileQuietHoursNotificationInfo.value, customDialogOpen, onSaveDailyQuietHours, currentCustomRange)
		if (customDialogOpen.value) {
			fragment.CustomDialogView(currentCustomRange.value, customDialogOpen, onSaveCustomQuietHours)
		}
	}
}

/**
 * Whole quiet-hours screen content.
 */
@Composable
internal fun contentViewBody(fragment: NotificationQuietHoursSettingsFragment) = NotificationQuietHoursContent(fragment).invoke()

package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.saveable.rememberSaveable

import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.util.QuietHoursUtil.TimeType

internal class NotificationQuietHoursContent(
	private val fragment: NotificationQuietHoursSettingsFragment
){
	@Composable
	operator fun invoke() {
		// referentialEqualityPolicy recomposes on every newly posted object, even one equal to the
		// last; until something is posted, mobileQuietHoursInfo is shown.
		val mobileQuietHoursNotificationInfo = fragment.quietHoursViewModel.mobileQuietHoursNotificationInfoMutableLiveData.observeAsState(fragment.quietHoursViewModel.mobileQuietHoursInfo, referentialEqualityPolicy())
		val customDialogOpen = rememberSaveable { mutableStateOf(false) }
		val currentCustomRange = rememberSaveable { mutableStateOf<SavedQuietHoursRange?>(null) }

		val onSaveDailyQuietHours: (TimeType, Int, Int) -> Unit = { timeType, hour, minute ->
			if (timeType == TimeType.START) {
				// Changing one end keeps the other end of the saved daily range; a missing end
				// falls back to 0:00.
				fragment.quietHoursViewModel.saveToServer(SavedQuietHoursRange("0", hour, minute, mobileQuietHoursNotificationInfo.value.dailyRange?.endTime?.hour ?: 0, mobileQuietHoursNotificationInfo.value.dailyRange?.endTime?.minute ?: 0))
			} else {
				// A missing start falls back to 1:00.
				fragment.quietHoursViewModel.saveToServer(SavedQuietHoursRange("0", mobileQuietHoursNotificationInfo.value.dailyRange?.startTime?.hour ?: 1, mobileQuietHoursNotificationInfo.value.dailyRange?.startTime?.minute ?: 0, hour, minute))
			}
		}

		// With no custom range selected, the save goes to id "0", the same id the daily range
		// uses.
		val onSaveCustomQuietHours: (TimeType, Int, Int) -> Unit = { timeType, hour, minute -> val id = currentCustomRange.value?.id ?: "0"
			if (timeType == TimeType.START) {
				val endRangeHour = mobileQuietHoursNotificationInfo.value.customRangeMap?.get(currentCustomRange.value?.id)?.endTime?.hour ?: 0
				val endRangeMinute = mobileQuietHoursNotificationInfo.value.customRangeMap?.get(currentCustomRange.value?.id)?.endTime?.minute ?: 0
				fragment.quietHoursViewModel.saveToServer(SavedQuietHoursRange(id, hour, minute, endRangeHour, endRangeMinute))
			} else {
				val startRangeHour = mobileQuietHoursNotificationInfo.value.customRangeMap?.get(currentCustomRange.value?.id)?.startTime?.hour ?: 1
				val startRangeMinute = mobileQuietHoursNotificationInfo.value.customRangeMap?.get(currentCustomRange.value?.id)?.startTime?.minute ?: 0
				fragment.quietHoursViewModel.saveToServer(SavedQuietHoursRange(id, startRangeHour, startRangeMinute, hour, minute))
			}
		}

		fragment.InitialView(mobileQuietHoursNotificationInfo.value, customDialogOpen, onSaveDailyQuietHours, currentCustomRange)
		// The dialog is composed only while the flag is set; rememberSaveable keeps the flag and
		// range across recreation.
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

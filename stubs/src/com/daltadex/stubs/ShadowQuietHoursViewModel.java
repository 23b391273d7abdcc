package com.daltadex.stubs;

import java.util.List;

import com.daltadex.scf.commonhead.models.SavedDailyQuietHours;
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's quiet hours behind IQuietHoursViewModel: records the schedule the app
 * saves (off, daily or custom ranges) in NativeCalls. It answers nothing; its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModel", isInAndroidSdk = false)
public class ShadowQuietHoursViewModel {

    @Implementation
    protected void saveOffNative() {
        NativeCalls.record("quietHours.saveOff");
    }

    @Implementation
    protected void saveDailyNative(SavedDailyQuietHours daily) {
        NativeCalls.record("quietHours.saveDaily", daily);
    }

    @Implementation
    protected void saveCustomNative(List<SavedQuietHoursRange> ranges) {
        NativeCalls.record("quietHours.saveCustom", ranges);
    }
}

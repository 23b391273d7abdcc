package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CalendarContainer;
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ICalendarPickerViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final ICalendarPickerViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void setLocalCalendarAuthorizationStatus(final LocalCalendarAuthorization status) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "setLocalCalendarAuthorizationStatus", new String[] { "status" }, new Object[] { status });
        setLocalCalendarAuthorizationStatusNative(status);
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "setLocalCalendarAuthorizationStatus", System.currentTimeMillis() - startTime, "void");
    }

    public List<CalendarContainer> getCalendars() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "getCalendars", new String[] {  }, new Object[] {  });
        final List<CalendarContainer> result = getCalendarsNative();
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "getCalendars", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setCalendars(final List<CalendarContainer> calendars) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "setCalendars", new String[] { "calendars" }, new Object[] { calendars });
        setCalendarsNative(calendars);
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "setCalendars", System.currentTimeMillis() - startTime, "void");
    }

    private native void setLocalCalendarAuthorizationStatusNative(final LocalCalendarAuthorization status);
    private native List<CalendarContainer> getCalendarsNative();
    private native void setCalendarsNative(final List<CalendarContainer> calendars);
    private native void destructorNative();
    private native void registerNative(final ICalendarPickerViewModelCallback callback);
    private native void unregisterNative();
}

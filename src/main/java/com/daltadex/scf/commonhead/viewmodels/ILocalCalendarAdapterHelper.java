package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.LocalCalendar;
import com.daltadex.scf.commonhead.models.LocalCalendarMeeting;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ILocalCalendarAdapterHelper extends UcfViewModelBase {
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

    public void register(final ILocalCalendarAdapterHelperCallback callback) {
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

    public void initialize(final boolean installInAdapter) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "initialize", new String[] { "installInAdapter" }, new Object[] { installInAdapter });
        initializeNative(installInAdapter);
        LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void notifyCalendarChanged() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "notifyCalendarChanged", new String[] {  }, new Object[] {  });
        notifyCalendarChangedNative();
        LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "notifyCalendarChanged", System.currentTimeMillis() - startTime, "void");
    }

    public void pushMeetingList(final List<LocalCalendarMeeting> meetings, final long requestId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "pushMeetingList", new String[] { "meetings", "requestId" }, new Object[] { meetings, requestId });
        pushMeetingListNative(meetings, requestId);
        LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "pushMeetingList", System.currentTimeMillis() - startTime, "void");
    }

    public void pushMeeting(final LocalCalendarMeeting meeting, final long requestId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "pushMeeting", new String[] { "meeting", "requestId" }, new Object[] { meeting, requestId });
        pushMeetingNative(meeting, requestId);
        LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "pushMeeting", System.currentTimeMillis() - startTime, "void");
    }

    public void pushCalendarList(final List<LocalCalendar> calendars, final long requestId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILocalCalendarAdapterHelper is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "pushCalendarList", new String[] { "calendars", "requestId" }, new Object[] { calendars, requestId });
        pushCalendarListNative(calendars, requestId);
        LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "pushCalendarList", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final boolean installInAdapter);
    private native void notifyCalendarChangedNative();
    private native void pushMeetingListNative(final List<LocalCalendarMeeting> meetings, final long requestId);
    private native void pushMeetingNative(final LocalCalendarMeeting meeting, final long requestId);
    private native void pushCalendarListNative(final List<LocalCalendar> calendars, final long requestId);
    private native void destructorNative();
    private native void registerNative(final ILocalCalendarAdapterHelperCallback callback);
    private native void unregisterNative();
}

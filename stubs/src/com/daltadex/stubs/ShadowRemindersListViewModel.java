package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ReminderActionType;
import com.daltadex.scf.commonhead.models.ReminderChanges;
import com.daltadex.scf.commonhead.models.ReminderRow;
import com.daltadex.scf.commonhead.viewmodels.IRemindersListViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's reminders behind IRemindersListViewModel: it holds the reminders that a
 * test says the user has set (the list's rows, each with its more menu), keeps the callback the app
 * registers, and answers the list's start with all of them on that callback (one change, the end of the
 * list included); a row the app deletes leaves the reminders and is reported removed. It records each row
 * action the app asks for (NativeCalls, "reminders.rowClicked" with the row's key and the action). Its
 * other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IRemindersListViewModel", isInAndroidSdk = false)
public class ShadowRemindersListViewModel {
    /** The user's reminders. */
    public static final List<ReminderRow> reminders = new ArrayList<>();

    private IRemindersListViewModelCallback callback;

    @Implementation
    protected void registerNative(IRemindersListViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative() {
        ReminderChanges changes = new ReminderChanges(true);
        changes.added = new ArrayList<>(reminders);
        changes.includesEnd = true;
        if (callback != null) callback.onRemindersChangedNative(changes);
    }

    @Implementation
    protected void rowClickedNative(String key, ReminderActionType action) {
        NativeCalls.record("reminders.rowClicked", key, action);
        if (action != ReminderActionType.Delete) return;
        List<ReminderRow> removed = new ArrayList<>();
        for (ReminderRow row : reminders) {
            if (row.key.equals(key)) removed.add(row);
        }
        reminders.removeAll(removed);
        ReminderChanges changes = new ReminderChanges(true);
        changes.removed = removed;
        changes.includesEnd = true;
        if (callback != null) callback.onRemindersChangedNative(changes);
    }

    @Resetter
    public static void reset() {
        reminders.clear();
    }
}

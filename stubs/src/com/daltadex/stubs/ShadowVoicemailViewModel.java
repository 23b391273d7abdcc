package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.VoicemailLayout;
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType;
import com.daltadex.scf.commonhead.models.VoicemailRecord;
import com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's voicemail behind IVoicemailViewModel: the account's voicemail is
 * visual unless a test gives another layout; it holds the voicemails a test says the core has, a copy
 * of the list to each caller; no room or desk device is paired with the stand-in, so voicemail is
 * called from this device; a call to the voicemail box it records (NativeCalls) and places as a call the
 * core holds (ShadowCallListViewModel), titled "Voicemail", whose join info opens its call view. A voicemail
 * that the user marks read or unread or deletes (ShadowVoicemailDetailsViewModel)
 * changes in the core's voicemails, and the change is reported on the callback each view model registered.
 * A voicemail the user recovers from the trash goes back to the inbox (a change); emptying the trash
 * removes the voicemails it holds, reported removed.
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModel", isInAndroidSdk = false)
public class ShadowVoicemailViewModel {
    /** The account's voicemail layout. */
    public static VoicemailLayout layout = VoicemailLayout.Visual;
    /** The voicemails the core holds. */
    public static final List<VoicemailRecord> records = new ArrayList<>();
    /** The callbacks the app's view models registered. */
    private static final List<IVoicemailViewModelCallback> callbacks = new ArrayList<>();

    private IVoicemailViewModelCallback callback;

    @Implementation
    protected void registerNative(IVoicemailViewModelCallback registered) {
        callbacks.remove(callback);
        callback = registered;
        callbacks.add(registered);
    }

    @Implementation
    protected void unregisterNative() {
        callbacks.remove(callback);
        callback = null;
    }

    /** The core's voicemail now reads as changed: it takes the record's place and is reported. */
    static void change(VoicemailRecord changed) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).recordId.equals(changed.recordId)) records.set(i, changed);
        }
        for (IVoicemailViewModelCallback registered : new ArrayList<>(callbacks)) {
            List<VoicemailRecord> reported = new ArrayList<>();
            reported.add(changed);
            registered.onVoicemailChangedNative(reported);
        }
    }

    @Implementation
    protected void restoreVoicemailNative(List<String> recordIds) {
        for (VoicemailRecord record : new ArrayList<>(records)) {
            if (!recordIds.contains(record.recordId)) continue;
            VoicemailRecord restored = NativeCalls.copy(record, VoicemailRecord.CREATOR);
            restored.folderType = VoicemailMessageFolderType.Inbox;
            change(restored);
        }
    }

    @Implementation
    protected void emptyTrashBoxNative() {
        List<VoicemailRecord> removed = new ArrayList<>();
        for (VoicemailRecord record : records) {
            if (record.folderType == VoicemailMessageFolderType.Deleted) removed.add(record);
        }
        records.removeAll(removed);
        for (IVoicemailViewModelCallback registered : new ArrayList<>(callbacks)) {
            registered.onVoicemailRemovedNative(new ArrayList<>(removed));
        }
    }

    @Implementation
    protected VoicemailLayout getVoicemailLayoutNative() {
        return layout;
    }

    @Implementation
    protected List<VoicemailRecord> getAllVoicemailsNative() {
        return new ArrayList<>(records);
    }

    @Implementation
    protected boolean canPairedDeviceCallVoicemailNative() {
        return true;
    }

    @Implementation
    protected JoinCallInfo callVoicemailNative(boolean bypassNativeDialing) {
        NativeCalls.record("voicemail.callVoicemail", bypassNativeDialing);
        return ShadowCallListViewModel.place("Voicemail");
    }

    @Resetter
    public static void reset() {
        layout = VoicemailLayout.Visual;
        records.clear();
        callbacks.clear();
    }
}

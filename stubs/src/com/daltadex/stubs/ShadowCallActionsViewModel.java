package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallActionsConfig;
import com.daltadex.scf.commonhead.models.CallActivity;
import com.daltadex.scf.commonhead.models.CallActivityOptions;
import com.daltadex.scf.commonhead.models.CallItem;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.MakeCallOptions;
import com.daltadex.scf.commonhead.models.PhoneNumber;
import com.daltadex.scf.commonhead.models.RenderedEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call actions for a person behind ICallActionsViewModel: records the
 * person the app opens them for and each call it asks for (NativeCalls); the numbers it offers to call are
 * those a test gives for that person, then the number the app hands it as a backup (only that one when the
 * app says so); a call asked for it places as a call the core holds (ShadowCallListViewModel), whose call
 * view the answer opens. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallActionsViewModel", isInAndroidSdk = false)
public class ShadowCallActionsViewModel {
    /** The numbers the core holds for each person, by contact id. */
    public static final Map<String, List<PhoneNumber>> numbers = new HashMap<>();
    private String contactId = "";

    @Implementation
    protected void initializeNative(String contactId, RenderedEntity entity, CallActionsConfig config) {
        NativeCalls.record("callActions.initialize", contactId, config.origin);
        this.contactId = contactId;
    }

    @Implementation
    protected CallActivity getActivityNative(CallActivityOptions options, boolean isAudio) {
        List<PhoneNumber> offered = new ArrayList<>();
        if (!(options.hasBackupNumber && options.forceUseBackupNumber)) offered.addAll(numbers.getOrDefault(contactId, new ArrayList<>()));
        if (options.hasBackupNumber && offered.stream().noneMatch(it -> it.number.equals(options.backupNumber.number))) offered.add(options.backupNumber);
        CallActivity activity = new CallActivity(true);
        activity.callItems = new ArrayList<>();
        for (PhoneNumber number : offered) {
            CallItem item = new CallItem(true);
            item.number = number;
            item.audioVisible = true;
            item.videoVisible = true;
            item.enabled = true;
            activity.callItems.add(item);
        }
        return activity;
    }

    @Implementation
    protected JoinCallInfo callNative(PhoneNumber number, MakeCallOptions options) {
        NativeCalls.record("callActions.call", number.number, options.isAudio);
        return ShadowCallListViewModel.place(number.name.isEmpty() ? number.number : number.name);
    }

    @Resetter
    public static void reset() {
        numbers.clear();
    }
}

package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionPoint;
import com.daltadex.scf.commonhead.models.AppPickerInfo;
import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's app picker behind IAppPickerViewModel: it knows the apps that a
 * test says can be added (and their extensions, with each app's group, that a test gives), keeps the
 * callback the app registers and the extension point and source the app sets it up for, and answers a
 * fetch on that callback with those apps and extensions (NativeCalls,
 * "appPicker.fetchAppPickerInfo" with the source and extension point). Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModel", isInAndroidSdk = false)
public class ShadowAppPickerViewModel {
    /** The apps that can be added. */
    public static final List<AppPickerInfo> apps = new ArrayList<>();
    /** Those apps' extensions, each with its group. */
    public static final List<AppExtension> extensions = new ArrayList<>();

    private IAppPickerViewModelCallback callback;
    private AppExtensionPoint extensionPoint = AppExtensionPoint.Conversation;
    private UUID sourceId = new UUID(0, 0);

    @Implementation
    protected void registerNative(IAppPickerViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void initializeNative(AppExtensionPoint extensionPoint, UUID sourceId) {
        this.extensionPoint = extensionPoint;
        this.sourceId = sourceId;
    }

    @Implementation
    protected void fetchAppPickerInfoNative() {
        NativeCalls.record("appPicker.fetchAppPickerInfo", sourceId, extensionPoint);
        if (callback != null) {
            callback.onAppPickerInfoFetchedNative(sourceId, extensionPoint, true, new ArrayList<>(apps), new ArrayList<>(extensions));
        }
    }

    @Resetter
    public static void reset() {
        apps.clear();
        extensions.clear();
    }
}

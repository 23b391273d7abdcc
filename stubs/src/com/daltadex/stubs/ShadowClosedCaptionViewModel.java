package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection;
import com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's closed captions behind IClosedCaptionViewModel: records what the
 * app hands it (NativeCalls) and keeps the callbacks the app registers (the core reports each new
 * caption to every one of them); the captions menu has the sections a test gives, a copy of the list to
 * each caller. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModel", isInAndroidSdk = false)
public class ShadowClosedCaptionViewModel {
    /** The callbacks the app has registered and not unregistered. */
    public static final List<IClosedCaptionViewModelCallback> callbacks = new ArrayList<>();
    /** The sections of the captions menu the core offers. */
    public static final List<ClosedCaptionMenuSection> sections = new ArrayList<>();
    private IClosedCaptionViewModelCallback callback;

    @Implementation
    protected List<ClosedCaptionMenuSection> getClosedCaptionSectionsNative() {
        return new ArrayList<>(sections);
    }

    @Implementation
    protected void registerNative(IClosedCaptionViewModelCallback registered) {
        callback = registered;
        callbacks.add(registered);
    }

    @Implementation
    protected void unregisterNative() {
        callbacks.remove(callback);
    }

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("captions.initialize", callId);
    }

    @Resetter
    public static void reset() {
        callbacks.clear();
        sections.clear();
    }
}

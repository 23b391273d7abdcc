package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.SiMenuSection;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's simultaneous interpretation behind
 * ISimultaneousInterpretationViewModel: records what the app hands it (NativeCalls) and answers
 * the interpretation menu's sections (languages) that a test gives. Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModel", isInAndroidSdk = false)
public class ShadowSimultaneousInterpretationViewModel {
    /** The interpretation menu's sections the core holds for the call. */
    public static final List<SiMenuSection> sections = new ArrayList<>();

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("interpretation.initialize", callId);
    }

    @Implementation
    protected List<SiMenuSection> getMenuSectionsNative() {
        return new ArrayList<>(sections);
    }

    @Resetter
    public static void reset() {
        sections.clear();
    }
}

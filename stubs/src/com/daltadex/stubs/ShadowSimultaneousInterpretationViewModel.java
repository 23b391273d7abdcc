package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.LanguageItem;
import com.daltadex.scf.commonhead.models.SiMenuItem;
import com.daltadex.scf.commonhead.models.SiMenuSection;
import com.daltadex.scf.commonhead.models.SiMenuSectionType;
import com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's simultaneous interpretation behind
 * ISimultaneousInterpretationViewModel: records what the app hands it (NativeCalls) and answers
 * the interpretation menu's sections (languages) that a test gives. It keeps the callback the app
 * registers; the language channel the app sets becomes the one selected among the languages (by its
 * code), and the menu is reported changed on that callback. Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModel", isInAndroidSdk = false)
public class ShadowSimultaneousInterpretationViewModel {
    /** The interpretation menu's sections the core holds for the call. */
    public static final List<SiMenuSection> sections = new ArrayList<>();

    private ISimultaneousInterpretationViewModelCallback callback;

    @Implementation
    protected void registerNative(ISimultaneousInterpretationViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void setLanguageChannelNative(LanguageItem language) {
        NativeCalls.record("interpretation.setLanguageChannel", language.languageCode);
        for (SiMenuSection section : sections) {
            if (section.type != SiMenuSectionType.LanguageSelection) continue;
            for (SiMenuItem item : section.items) item.isSelected = item.languageCode.equals(language.languageCode);
        }
        if (callback != null) callback.onMenuSectionChangedNative(getMenuSectionsNative());
    }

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

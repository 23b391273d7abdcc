package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MessageHighlight;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's message highlights behind IMessageHighlightsViewModel: it answers
 * the highlights that a test says the core has found, and records each time the app asks for them
 * (NativeCalls). Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMessageHighlightsViewModel", isInAndroidSdk = false)
public class ShadowMessageHighlightsViewModel {
    /** The highlights the core has found. */
    public static final List<MessageHighlight> highlights = new ArrayList<>();

    @Implementation
    protected List<MessageHighlight> getMessageHighlightsNative() {
        NativeCalls.record("getMessageHighlights");
        return new ArrayList<>(highlights);
    }

    @Resetter
    public static void reset() {
        highlights.clear();
    }
}

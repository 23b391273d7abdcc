package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MessageHighlight;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's message highlights behind IMessageHighlightsViewModel: records
 * each time the app asks for the highlights (NativeCalls); knowing no messages, it has none. Its
 * other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMessageHighlightsViewModel", isInAndroidSdk = false)
public class ShadowMessageHighlightsViewModel {
    @Implementation
    protected List<MessageHighlight> getMessageHighlightsNative() {
        NativeCalls.record("getMessageHighlights");
        return new ArrayList<>();
    }
}

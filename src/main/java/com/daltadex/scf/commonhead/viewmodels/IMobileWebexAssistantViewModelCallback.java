package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSection;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMobileWebexAssistantViewModelCallback {

    default void onWebexAssistantStateChangedNative(List<MobileWebexAssistantMenuSection> sections) {
        LogHelper.logFunctionCall("IMobileWebexAssistantViewModel", "onWebexAssistantStateChanged", new String[] { "sections" }, new Object[] { sections });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWebexAssistantStateChanged(sections);
        } finally {
            LogHelper.logFunctionReturn("IMobileWebexAssistantViewModel", "onWebexAssistantStateChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWebexAssistantStateChanged(List<MobileWebexAssistantMenuSection> sections) {}

}

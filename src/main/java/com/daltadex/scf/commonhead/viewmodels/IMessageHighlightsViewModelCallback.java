package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageHighlight;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMessageHighlightsViewModelCallback {

    default void onNewHighlightsAvailableNative() {
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "onNewHighlightsAvailable", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNewHighlightsAvailable();
        } finally {
            LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "onNewHighlightsAvailable", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNewHighlightsAvailable() {}

    default void onHighlightsChangedNative(List<MessageHighlight> changedMessageHighlights) {
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "onHighlightsChanged", new String[] { "changedMessageHighlights" }, new Object[] { changedMessageHighlights });
        long __nStart = System.currentTimeMillis();
        try {
            this.onHighlightsChanged(changedMessageHighlights);
        } finally {
            LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "onHighlightsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onHighlightsChanged(List<MessageHighlight> changedMessageHighlights) {}

}

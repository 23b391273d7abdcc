package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo;
import com.daltadex.scf.commonhead.models.SiMenuSection;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ISimultaneousInterpretationViewModelCallback {

    default void onShowInterpreterActionViewNative(SiInterpreterActionViewInfo info) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "onShowInterpreterActionView", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowInterpreterActionView(info);
        } finally {
            LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "onShowInterpreterActionView", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowInterpreterActionView(SiInterpreterActionViewInfo info) {}

    default void onMenuSectionChangedNative(List<SiMenuSection> sections) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "onMenuSectionChanged", new String[] { "sections" }, new Object[] { sections });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMenuSectionChanged(sections);
        } finally {
            LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "onMenuSectionChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMenuSectionChanged(List<SiMenuSection> sections) {}

}

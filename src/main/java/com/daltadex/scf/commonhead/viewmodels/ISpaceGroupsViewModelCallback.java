package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ISpaceGroupsViewModelCallback {

    default void onSpaceGroupsChangedNative(List<AddToSpaceGroupSelectionItem> spaceGroupItems) {
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "onSpaceGroupsChanged", new String[] { "spaceGroupItems" }, new Object[] { spaceGroupItems });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSpaceGroupsChanged(spaceGroupItems);
        } finally {
            LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "onSpaceGroupsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSpaceGroupsChanged(List<AddToSpaceGroupSelectionItem> spaceGroupItems) {}

}

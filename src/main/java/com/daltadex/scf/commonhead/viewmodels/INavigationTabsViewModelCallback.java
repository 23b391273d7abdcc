package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.NavigationTabsInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface INavigationTabsViewModelCallback {

    default void onNavigationTabsChangedNative(NavigationTabsInfo navigationTabs) {
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onNavigationTabsChanged", new String[] { "navigationTabs" }, new Object[] { navigationTabs });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNavigationTabsChanged(navigationTabs);
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onNavigationTabsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNavigationTabsChanged(NavigationTabsInfo navigationTabs) {}

}

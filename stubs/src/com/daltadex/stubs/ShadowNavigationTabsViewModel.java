package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.NavigationTab;
import com.daltadex.scf.commonhead.models.NavigationTabType;
import com.daltadex.scf.commonhead.models.NavigationTabsInfo;
import com.daltadex.scf.commonhead.viewmodels.INavigationTabsViewModelCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's navigation tabs behind INavigationTabsViewModel: it answers the
 * Messaging tab, whose badge counts the unread spaces that the space list's stand-in holds
 * (ShadowBrickletsViewModel: those whose filter membership holds an Unread filter), shown while there
 * are any, the same count as the total unread; when that stand-in reads spaces, the tabs are reported
 * again on every callback the app registered, after the call returns. Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.INavigationTabsViewModel", isInAndroidSdk = false)
public class ShadowNavigationTabsViewModel {
    /** The callbacks the app has registered. */
    private static final List<INavigationTabsViewModelCallback> callbacks = new ArrayList<>();
    private INavigationTabsViewModelCallback registered;

    @Implementation
    protected NavigationTabsInfo getNavigationTabsInfoNative() {
        return info();
    }

    @Implementation
    protected void registerNative(INavigationTabsViewModelCallback callback) {
        registered = callback;
        callbacks.add(callback);
    }

    @Implementation
    protected void unregisterNative() {
        callbacks.remove(registered);
    }

    private static NavigationTabsInfo info() {
        long unread = 0;
        for (Bricklet bricklet : ShadowBrickletsViewModel.bricklets) {
            if (ShadowBrickletsViewModel.isUnread(bricklet)) unread++;
        }
        NavigationTab messages = new NavigationTab(true);
        messages.type = NavigationTabType.Messages;
        messages.isSelectableTab = true;
        messages.supportsBadge = true;
        messages.showBadge = unread > 0;
        messages.badgeNumber = unread;
        NavigationTabsInfo info = new NavigationTabsInfo(true);
        info.tabs = Collections.singletonList(messages);
        info.totalUnreadCount = unread;
        return info;
    }

    /** The core's unread spaces changed: the tabs are reported again on every callback. */
    static void changed() {
        NavigationTabsInfo info = info();
        for (INavigationTabsViewModelCallback callback : new ArrayList<>(callbacks)) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onNavigationTabsChangedNative(info));
        }
    }

    @Resetter
    public static void reset() {
        callbacks.clear();
    }
}

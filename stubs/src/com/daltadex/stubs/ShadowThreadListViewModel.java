package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ThreadListItem;
import com.daltadex.scf.commonhead.viewmodels.IThreadListViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's threads list behind IThreadListViewModel: it holds the threads that
 * a test says the user takes part in, and answers them to the app; it keeps the callback the app
 * registers (the core reports added, changed and removed threads through it). Its other natives
 * answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IThreadListViewModel", isInAndroidSdk = false)
public class ShadowThreadListViewModel {
    /** The threads the core holds. */
    public static final List<ThreadListItem> threads = new ArrayList<>();
    public static IThreadListViewModelCallback callback;

    @Implementation
    protected List<ThreadListItem> getThreadListItemsNative() {
        return new ArrayList<>(threads);
    }

    @Implementation
    protected void registerNative(IThreadListViewModelCallback registered) {
        callback = registered;
    }

    @Resetter
    public static void reset() {
        threads.clear();
        callback = null;
    }
}

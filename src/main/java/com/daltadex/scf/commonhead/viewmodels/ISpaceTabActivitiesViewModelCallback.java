package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ISpaceTabActivitiesViewModelCallback {

    default void onFaviconFetchedNative(UUID conversationId, SpaceTabActivity customApp) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onFaviconFetched", new String[] { "conversationId", "customApp" }, new Object[] { conversationId, customApp });
        long __nStart = System.currentTimeMillis();
        try {
            this.onFaviconFetched(conversationId, customApp);
        } finally {
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onFaviconFetched", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onFaviconFetched(UUID conversationId, SpaceTabActivity customApp) {}

    default void onLogoImageChangedNative(String appId, Image image) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onLogoImageChanged", new String[] { "appId", "image" }, new Object[] { appId, image });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLogoImageChanged(appId, image);
        } finally {
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onLogoImageChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLogoImageChanged(String appId, Image image) {}

    default void onCustomAppUpdateErrorNative(String errorTitle, String errorSubtitle) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppUpdateError", new String[] { "errorTitle", "errorSubtitle" }, new Object[] { errorTitle, errorSubtitle });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCustomAppUpdateError(errorTitle, errorSubtitle);
        } finally {
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppUpdateError", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCustomAppUpdateError(String errorTitle, String errorSubtitle) {}

    default void onCustomAppAddedNative(boolean success, UUID conversationId, SpaceTabActivity customApp) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppAdded", new String[] { "success", "conversationId", "customApp" }, new Object[] { success, conversationId, customApp });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCustomAppAdded(success, conversationId, customApp);
        } finally {
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCustomAppAdded(boolean success, UUID conversationId, SpaceTabActivity customApp) {}

    default void onCustomAppsRefreshedNative(UUID conversationId, List<SpaceTabActivity> customApps) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppsRefreshed", new String[] { "conversationId", "customApps" }, new Object[] { conversationId, customApps });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCustomAppsRefreshed(conversationId, customApps);
        } finally {
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppsRefreshed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCustomAppsRefreshed(UUID conversationId, List<SpaceTabActivity> customApps) {}

    default void onCustomAppEditedNative(boolean success, UUID conversationId, SpaceTabActivity customApp) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppEdited", new String[] { "success", "conversationId", "customApp" }, new Object[] { success, conversationId, customApp });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCustomAppEdited(success, conversationId, customApp);
        } finally {
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppEdited", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCustomAppEdited(boolean success, UUID conversationId, SpaceTabActivity customApp) {}

    default void onCustomAppRemovedNative(boolean success, UUID conversationId, SpaceTabActivity customApp) {
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "onCustomAppRemoved", new String[] { "success", "conversationId", "customApp" }, new Object[] { success, conversationId, customApp });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCustomAppRemoved(success, conversationId, customApp);
        } finally {
            LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "onCustomAppRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCustomAppRemoved(boolean success, UUID conversationId, SpaceTabActivity customApp) {}

}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MediaGroup;
import com.daltadex.scf.commonhead.models.MediaGroupCollection;
import com.daltadex.scf.commonhead.models.MediaGroupCollectionControls;
import com.daltadex.scf.commonhead.models.MediaGroupCollectionType;
import com.daltadex.scf.commonhead.models.MediaGroupIndex;
import com.daltadex.scf.commonhead.models.MediaGroupItemUpdate;
import com.daltadex.scf.commonhead.models.MediaLayoutDialogType;
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo;
import com.daltadex.scf.commonhead.models.MessageAlertWithOption;
import com.daltadex.scf.commonhead.models.ParticipantDevice;
import com.daltadex.scf.commonhead.models.StageControlInfo;
import com.daltadex.scf.commonhead.models.StageFTEItem;
import com.daltadex.scf.commonhead.models.StageInfo;
import com.daltadex.scf.commonhead.models.VideoLayoutMenu;
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMediaLayoutViewModelCallback {

    default void onGroupCollectionsUpdatedNative(List<MediaGroupCollection> collections) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onGroupCollectionsUpdated", new String[] { "collections" }, new Object[] { collections });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGroupCollectionsUpdated(collections);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onGroupCollectionsUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGroupCollectionsUpdated(List<MediaGroupCollection> collections) {}

    default void onGroupCollectionGroupListUpdatedNative(MediaGroupCollectionType type, List<MediaGroup> groups) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onGroupCollectionGroupListUpdated", new String[] { "type", "groups" }, new Object[] { type, groups });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGroupCollectionGroupListUpdated(type, groups);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onGroupCollectionGroupListUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGroupCollectionGroupListUpdated(MediaGroupCollectionType type, List<MediaGroup> groups) {}

    default void onGroupCollectionControlsUpdateNative(List<MediaGroupCollectionControls> controlsList) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onGroupCollectionControlsUpdate", new String[] { "controlsList" }, new Object[] { controlsList });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGroupCollectionControlsUpdate(controlsList);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onGroupCollectionControlsUpdate", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGroupCollectionControlsUpdate(List<MediaGroupCollectionControls> controlsList) {}

    default void onGroupInfoListUpdatedNative(MediaGroupIndex groupIndex, List<MediaStreamItemInfo> items) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onGroupInfoListUpdated", new String[] { "groupIndex", "items" }, new Object[] { groupIndex, items });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGroupInfoListUpdated(groupIndex, items);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onGroupInfoListUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGroupInfoListUpdated(MediaGroupIndex groupIndex, List<MediaStreamItemInfo> items) {}

    default void onGroupInfoItemUpdatedNative(MediaGroupIndex groupIndex, List<MediaGroupItemUpdate> updateContents) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onGroupInfoItemUpdated", new String[] { "groupIndex", "updateContents" }, new Object[] { groupIndex, updateContents });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGroupInfoItemUpdated(groupIndex, updateContents);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onGroupInfoItemUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGroupInfoItemUpdated(MediaGroupIndex groupIndex, List<MediaGroupItemUpdate> updateContents) {}

    default void onLayoutButtonUpdatedNative(VideoLayoutSwitchButton button) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onLayoutButtonUpdated", new String[] { "button" }, new Object[] { button });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLayoutButtonUpdated(button);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onLayoutButtonUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLayoutButtonUpdated(VideoLayoutSwitchButton button) {}

    default void onLayoutMenuUpdatedNative(VideoLayoutMenu menu) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onLayoutMenuUpdated", new String[] { "menu" }, new Object[] { menu });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLayoutMenuUpdated(menu);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onLayoutMenuUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLayoutMenuUpdated(VideoLayoutMenu menu) {}

    default void onVideoPipMenuUpdatedNative(UUID contactId) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onVideoPipMenuUpdated", new String[] { "contactId" }, new Object[] { contactId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVideoPipMenuUpdated(contactId);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onVideoPipMenuUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVideoPipMenuUpdated(UUID contactId) {}

    default void onShowStageFTENative(List<StageFTEItem> items) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onShowStageFTE", new String[] { "items" }, new Object[] { items });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowStageFTE(items);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onShowStageFTE", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowStageFTE(List<StageFTEItem> items) {}

    default void onStageControlInfoUpdatedNative(StageControlInfo stageControlInfo) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onStageControlInfoUpdated", new String[] { "stageControlInfo" }, new Object[] { stageControlInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onStageControlInfoUpdated(stageControlInfo);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onStageControlInfoUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onStageControlInfoUpdated(StageControlInfo stageControlInfo) {}

    default void onStageInfoUpdateNative(StageInfo stageInfo) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onStageInfoUpdate", new String[] { "stageInfo" }, new Object[] { stageInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onStageInfoUpdate(stageInfo);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onStageInfoUpdate", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onStageInfoUpdate(StageInfo stageInfo) {}

    default void onShowLayoutDiaglogNative(MediaLayoutDialogType type, MessageAlertWithOption dialog) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onShowLayoutDiaglog", new String[] { "type", "dialog" }, new Object[] { type, dialog });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowLayoutDiaglog(type, dialog);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onShowLayoutDiaglog", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowLayoutDiaglog(MediaLayoutDialogType type, MessageAlertWithOption dialog) {}

    default void onGroupShouldScrollToTopNative(MediaGroupIndex groupIndex) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onGroupShouldScrollToTop", new String[] { "groupIndex" }, new Object[] { groupIndex });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGroupShouldScrollToTop(groupIndex);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onGroupShouldScrollToTop", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGroupShouldScrollToTop(MediaGroupIndex groupIndex) {}

    default void onActiveSpeakerListChangedNative(List<ParticipantDevice> deviceList) {
        LogHelper.logFunctionCall("IMediaLayoutViewModel", "onActiveSpeakerListChanged", new String[] { "deviceList" }, new Object[] { deviceList });
        long __nStart = System.currentTimeMillis();
        try {
            this.onActiveSpeakerListChanged(deviceList);
        } finally {
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "onActiveSpeakerListChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onActiveSpeakerListChanged(List<ParticipantDevice> deviceList) {}

}

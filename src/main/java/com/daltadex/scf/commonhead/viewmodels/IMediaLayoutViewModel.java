/*
 * Exposes a media layout viewmodel to Java by forwarding each operation across JNI to a native
 * object identified by m_handle. Every operation has the same shape. A public method rejects use
 * after destruction, records a start time and logs the call. It then invokes its private native
 * counterpart with the same arguments and logs the elapsed milliseconds with the result or the
 * text "void". The handle is the only state the Java side reads, and destructor clears it, after
 * which every guarded method throws IllegalStateException. A caller registers a callback and calls
 * initialize, then drives paging, group, menu, zoom, stage and pip operations, and finally
 * unregisters and destroys.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DragToStageCapbilityInfo;
import com.daltadex.scf.commonhead.models.LayoutZoomControlInfo;
import com.daltadex.scf.commonhead.models.MediaGroupCollectionParamter;
import com.daltadex.scf.commonhead.models.MediaGroupIndex;
import com.daltadex.scf.commonhead.models.MediaGroupParam;
import com.daltadex.scf.commonhead.models.MediaLayoutFeatureCapability;
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.PaginationDirection;
import com.daltadex.scf.commonhead.models.ParticipantDevice;
import com.daltadex.scf.commonhead.models.PipItemBaseInfo;
import com.daltadex.scf.commonhead.models.StageControlInfo;
import com.daltadex.scf.commonhead.models.StageInfo;
import com.daltadex.scf.commonhead.models.VideoLayoutClientType;
import com.daltadex.scf.commonhead.models.VideoLayoutMenu;
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType;
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton;
import com.daltadex.scf.commonhead.models.VideoLayoutZoomType;
import com.daltadex.scf.commonhead.models.VideoPipMenu;
import com.daltadex.scf.commonhead.models.VideoPipMenuItem;
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType;

import java.util.List;
import java.util.UUID;

public class IMediaLayoutViewModel extends UcfViewModelBase {

    /** (Internal use) Handle to the native viewmodel object */
    protected long m_handle;

    /** (Internal use) Handle to the native viewmodel callback object */
    protected long m_callbackHandle;

    // Called when object is garbage collected
    @Override
    protected void finalize()
    {
        // Delegates to destructor so that a collected instance releases its native object even if
        // the owner never destroyed it explicitly. Because destructor tests the handle first, an
        // instance that was already destroyed does not reach destructorNative a second time here.
        destructor();
    }

	/**
     * To destruct the viewmodel object
     */
    public final void destructor()
    {
        // The zero test makes a repeated call skip destructorNative. The first call releases the
        // native object and clears the handle, and a later call goes straight to the registry
        // removal below.
        if (m_handle != 0)
        {
            destructorNative();
            // Clearing the handle only after the native release is what makes every later guarded
            // call throw IllegalStateException instead of invoking a native method on a released
            // object.
            m_handle = 0;
        }
        // Runs whether or not the handle was live, so the instance is removed from the
        // UcfViewModels registry on every call, including a second explicit call or a finalize
        // that follows an explicit destroy.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    private native void destructorNative();

	/**
     * To register a callback object to viewmodel.
     */
    public void register(IMediaLayoutViewModelCallback callback)
    {
        // Unlike the operation methods, this has no handle check, so a register on a destroyed
        // instance is not stopped on the Java side. The callback object goes to the native layer
        // unchanged.
        registerNative(callback);
    }
    private native void registerNative(IMediaLayoutViewModelCallback callback);

    /**
     * To unregister the callback object from viewmodel.
     */
    public void unregister()
    {
        // Takes no argument and, like register, skips the handle check, so calling it after
        // destruction is not rejected here.
        unregisterNative();
    }
    private native void unregisterNative();

    /**
     * To unregister and destruct the viewmodel object
     */
    public void unregisterAndDestructor()
    {
        // Order matters here: unregister runs before destructor, so the native callback is
        // detached while destructorNative has not yet released the native object.
        unregister();
        destructor();
    }

    /**
     * Sign-out hook inherited from UcfViewModelBase. It runs the same unregister-then-destroy
     * sequence as unregisterAndDestructor, so once it returns the handle is zero and every guarded
     * operation throws.
     */
    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    /**
     * Hands the caller's UUID and client type to the native object. The call should come after the
     * native object exists and before the layout operations below, since every method here, this
     * one included, throws once the handle is zero.
     */
    public void initialize(final UUID uniqueId, final VideoLayoutClientType clientType)
    {
        // Every public operation starts with this guard. A zero handle means destructor already
        // ran, so the call fails fast with IllegalStateException and the native method is never
        // invoked.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        // The timestamp is taken before the call log, so the reported duration covers the logging
        // as well as the native work. If this reads 5000 ms and the clock reads 5012 ms at the
        // return log, logFunctionReturn receives 12.
        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        // The empty name and value arrays mean neither argument appears in the call log. Only the
        // viewmodel and method names are recorded, and every method below follows the same
        // pattern.
        LogHelper.logFunctionCall(viewModelName, "initialize", new String[]{}, new Object[]{});
        initializeNative(uniqueId, clientType);
        // Void operations pass the literal text "void" as the logged result so that the return log
        // line has the same form as that of value-returning methods.
        LogHelper.logFunctionReturn(viewModelName, "initialize", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void initializeNative(final UUID uniqueId, final VideoLayoutClientType clientType);

    /**
     * The list comes back from native code and is returned unchanged after being passed to the
     * logger. There is no copy, null check or filtering on the Java side.
     */
    public List<MediaLayoutFeatureCapability> fetchFeatureCapabilityList()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "fetchFeatureCapabilityList",new String[]{}, new Object[]{});
        List<MediaLayoutFeatureCapability> returnVal_ = fetchFeatureCapabilityListNative();
        LogHelper.logFunctionReturn(viewModelName, "fetchFeatureCapabilityList", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;
    }

    private final native List<MediaLayoutFeatureCapability> fetchFeatureCapabilityListNative();

    /**
     * Forwards the group index and the paging direction together. The method returns nothing, so
     * the outcome of the page change is not reported back through this call.
     */
    public void goToPage(final MediaGroupIndex index, final PaginationDirection direction)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "goToPage", new String[]{}, new Object[]{});
        goToPageNative(index, direction);
        LogHelper.logFunctionReturn(viewModelName, "goToPage", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void goToPageNative(final MediaGroupIndex index, final PaginationDirection direction);

    /**
     * nIndex and nCount reach native code exactly as given, with no range or sign check in Java.
     * For example, index 8 with count 4 is passed as those two ints, and a negative count would be
     * passed just as it is.
     */
    public void fetchVideoStreams(final MediaGroupIndex index,
                                       final int nIndex,
                                       final int nCount)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "fetchVideoStreams", new String[]{}, new Object[]{});
        fetchVideoStreamsNative(index, nIndex, nCount);
        LogHelper.logFunctionReturn(viewModelName, "fetchVideoStreams", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void fetchVideoStreamsNative(final MediaGroupIndex index,
                                       final int nIndex,
                                       final int nCount);

    /**
     * Takes only a group index. No timestamp value is computed or passed from Java, and the
     * startTimeStamp below serves only the log duration.
     */
    public void updateScrollBeginTimeStamp(final MediaGroupIndex index)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateScrollBeginTimeStamp", new String[]{}, new Object[]{});
        updateScrollBeginTimeStampNative(index);
        LogHelper.logFunctionReturn(viewModelName, "updateScrollBeginTimeStamp", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void updateScrollBeginTimeStampNative(final MediaGroupIndex index);

    /**
     * Register video stream group collection.
     */
    public void registerGroupCollection(final List<MediaGroupCollectionParamter> groupCollections)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "registerGroupCollection", new String[]{}, new Object[]{});
        registerGroupCollectionNative(groupCollections);
        LogHelper.logFunctionReturn(viewModelName, "registerGroupCollection", System.currentTimeMillis() - startTimeStamp, "void");    }
    private final native void registerGroupCollectionNative(List<MediaGroupCollectionParamter> groupCollections);

    /**
     * Update video stream group collection.
     */
    public void updateGroupCollection(final MediaGroupCollectionParamter groupCollections)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateGroupCollection", new String[]{}, new Object[]{});
        updateGroupCollectionNative(groupCollections);
        LogHelper.logFunctionReturn(viewModelName, "updateGroupCollection", System.currentTimeMillis() - startTimeStamp, "void");
    }
    private final native void updateGroupCollectionNative(MediaGroupCollectionParamter groupCollections);

    /**
     * Update multiple video stream groups.
     */
    public void updateGroup(final List<MediaGroupParam> groupList)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateGroup", new String[]{}, new Object[]{});
        updateGroupNative(groupList);
        LogHelper.logFunctionReturn(viewModelName, "updateGroup", System.currentTimeMillis() - startTimeStamp, "void");
    }
    private final native void updateGroupNative(List<MediaGroupParam> groupList);

    /**
     * Update video stream group collapse.
     */
    public void updateGroupCollapse(final MediaGroupIndex index, final boolean isExpand)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateGroupCollapse", new String[]{}, new Object[]{});
        updateGroupCollapseNative(index, isExpand);
        LogHelper.logFunctionReturn(viewModelName, "updateGroupCollapse", System.currentTimeMillis() - startTimeStamp, "void");
    }
    private final native void updateGroupCollapseNative(MediaGroupIndex index, boolean isExpand);

    /**
     * A synchronous query for the stream items of one group. The returned list is logged as the
     * return value and then handed to the caller unchanged.
     */
    public List<MediaStreamItemInfo> fetchInfosByIndex(final MediaGroupIndex index)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "fetchInfosByIndex",new String[]{}, new Object[]{});
        List<MediaStreamItemInfo> returnVal_ = fetchInfosByIndexNative(index);
        LogHelper.logFunctionReturn(viewModelName, "fetchInfosByIndex", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }

    private final native List<MediaStreamItemInfo> fetchInfosByIndexNative(final MediaGroupIndex index);

    /**
     * Takes the same participant and item type pair that getVideoPipMenuItem reads, so a caller
     * can query an item and then act on it with identical arguments. Java does not check that the
     * item exists or is enabled.
     */
    public void videoPipMenuItemAction(final ParticipantDevice participantDevice, final VideoPipMenuItemType itemType)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "videoPipMenuItemAction", new String[]{}, new Object[]{});
        videoPipMenuItemActionNative(participantDevice, itemType);
        LogHelper.logFunctionReturn(viewModelName, "videoPipMenuItemAction", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void videoPipMenuItemActionNative(final ParticipantDevice participantDevice, final VideoPipMenuItemType itemType);

    /**
     * The whole pip menu for one participant device is produced by native code. The object is
     * logged through logFunctionReturn before it is returned.
     */
    public VideoPipMenu getVideoPipMenu(final ParticipantDevice participantDevice)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "getVideoPipMenu",new String[]{}, new Object[]{});
        VideoPipMenu returnVal_ = getVideoPipMenuNative(participantDevice);
        LogHelper.logFunctionReturn(viewModelName, "getVideoPipMenu", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }

    private final native VideoPipMenu getVideoPipMenuNative(final ParticipantDevice participantDevice);

    /**
     * Narrower form of getVideoPipMenu: the item type selects one entry for the participant
     * device, and the native result is returned without inspection.
     */
    public VideoPipMenuItem getVideoPipMenuItem(final ParticipantDevice participantDevice, final VideoPipMenuItemType itemType)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "getVideoPipMenuItem",new String[]{}, new Object[]{});
        VideoPipMenuItem returnVal_ = getVideoPipMenuItemNative(participantDevice, itemType);
        LogHelper.logFunctionReturn(viewModelName, "getVideoPipMenuItem", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }

    private final native VideoPipMenuItem getVideoPipMenuItemNative(final ParticipantDevice participantDevice, final VideoPipMenuItemType itemType);

    /**
     * Counterpart of getVideoLayoutMenu. The layout menu is read with no arguments, and an action
     * is triggered by item type alone, without the participant that the pip menu pair requires.
     */
    public void videoLayoutItemAction(final VideoLayoutMenuItemType itemType)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "videoLayoutItemAction", new String[]{}, new Object[]{});
        videoLayoutItemActionNative(itemType);
        LogHelper.logFunctionReturn(viewModelName, "videoLayoutItemAction", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void videoLayoutItemActionNative(final VideoLayoutMenuItemType itemType);

    /**
     * Takes no argument, so the menu depends only on the state already held by the native object,
     * for example the client type given to initialize or updateDevice.
     */
    public VideoLayoutMenu getVideoLayoutMenu()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "getVideoLayoutMenu",new String[]{}, new Object[]{});
        VideoLayoutMenu returnVal_ = getVideoLayoutMenuNative();
        LogHelper.logFunctionReturn(viewModelName, "getVideoLayoutMenu", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }

    private final native VideoLayoutMenu getVideoLayoutMenuNative();

    /**
     * Like getVideoLayoutMenu, a state query with no arguments. The native result is logged and
     * returned as it is.
     */
    public VideoLayoutSwitchButton getVideoLayoutSwitchButton()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "getVideoLayoutSwitchButton",new String[]{}, new Object[]{});
        VideoLayoutSwitchButton returnVal_ = getVideoLayoutSwitchButtonNative();
        LogHelper.logFunctionReturn(viewModelName, "getVideoLayoutSwitchButton", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }

    private final native VideoLayoutSwitchButton getVideoLayoutSwitchButtonNative();

    /**
     * nextZoom is the requested zoom type, and triggerSource is an int forwarded unchanged with no
     * validation in Java. The resulting state can be read back with getLayoutZoomControlInfo.
     */
    public void zoomAction(final VideoLayoutZoomType nextZoom, final int triggerSource)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "zoomAction", new String[]{}, new Object[]{});
        zoomActionNative(nextZoom, triggerSource);
        LogHelper.logFunctionReturn(viewModelName, "zoomAction", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void zoomActionNative(final VideoLayoutZoomType nextZoom, final int triggerSource);

    /**
     * State query that pairs with zoomAction. It returns the native LayoutZoomControlInfo object
     * after logging it.
     */
    public LayoutZoomControlInfo getLayoutZoomControlInfo()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "getLayoutZoomControlInfo",new String[]{}, new Object[]{});
        LayoutZoomControlInfo returnVal_ = getLayoutZoomControlInfoNative();
        LogHelper.logFunctionReturn(viewModelName, "getLayoutZoomControlInfo", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }

    private final native LayoutZoomControlInfo getLayoutZoomControlInfoNative();

    /**
     * One stageIndex accompanies the whole participant list, so every listed device is sent with
     * the same index in a single native call. Neither the index nor the list is checked in Java.
     */
    public void moveTostage(final List<ParticipantDevice> participantList,
                            final int stageIndex)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "moveTostage", new String[]{}, new Object[]{});
        moveTostageNative(participantList, stageIndex);
        LogHelper.logFunctionReturn(viewModelName, "moveTostage", System.currentTimeMillis() - startTimeStamp, "void");    }

    private final native void moveTostageNative(final List<ParticipantDevice> participantList, final int stageIndex);

    /**
     * Unlike moveTostage, this takes no index. The listed devices are sent in one native call, and
     * an empty list is forwarded as it is.
     */
    public void moveOutofStage(final List<ParticipantDevice> participantDevice)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "moveOutofStage", new String[]{}, new Object[]{});
        moveOutofStageNative(participantDevice);
        LogHelper.logFunctionReturn(viewModelName, "moveOutofStage", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void moveOutofStageNative(final List<ParticipantDevice> participantDevice);

    /**
     * Both port IDs are plain ints passed as given. Java does not reject equal or negative values,
     * so a source of 2 and a target of 2 still reach native code.
     */
    public void reorderStage(final int sourcePortID, final int targetPortID)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "reorderStage", new String[]{}, new Object[]{});
        reorderStageNative(sourcePortID, targetPortID);
        LogHelper.logFunctionReturn(viewModelName, "reorderStage", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void reorderStageNative(final int sourcePortID, final int targetPortID);

    /**
     * Takes no arguments. It is one of several stage sync calls, alongside syncStageToAttendee,
     * updateSyncedStage and discardSyncedStageUpdate, and each of them throws after destruction
     * like the other guarded methods.
     */
    public void stopSyncStageToAttendee()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "stopSyncStageToAttendee", new String[]{}, new Object[]{});
        stopSyncStageToAttendeeNative();
        LogHelper.logFunctionReturn(viewModelName, "stopSyncStageToAttendee", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void stopSyncStageToAttendeeNative();

    /**
     * Takes no arguments and returns nothing, so whether a pending synced update existed is not
     * reported to the caller.
     */
    public void discardSyncedStageUpdate()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "discardSyncedStageUpdate", new String[]{}, new Object[]{});
        discardSyncedStageUpdateNative();
        LogHelper.logFunctionReturn(viewModelName, "discardSyncedStageUpdate", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void discardSyncedStageUpdateNative();

    /**
     * Sends the two flags together with the stage size and position in one call. updateSyncedStage
     * takes only the last two, so changing size or position through it does not resend the flags.
     */
    public void syncStageToAttendee(final boolean preserveVideoContent,
                                    final boolean showTitle,
                                    final double stageSize,
                                    final int stagePosition)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "syncStageToAttendee", new String[]{}, new Object[]{});
        syncStageToAttendeeNative(preserveVideoContent, showTitle, stageSize, stagePosition);
        LogHelper.logFunctionReturn(viewModelName, "syncStageToAttendee", System.currentTimeMillis() - startTimeStamp, "void");    }

    private final native void syncStageToAttendeeNative(final boolean preserveVideoContent,
                                    final boolean showTitle,
                                    final double stageSize,
                                    final int stagePosition);

    /**
     * Same stageSize and stagePosition types as syncStageToAttendee. No range check is made in
     * Java, so a size such as 0.5 or 1.5 is forwarded just as given.
     */
    public void updateSyncedStage(final double stageSize, final int stagePosition)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateSyncedStage", new String[]{}, new Object[]{});
        updateSyncedStageNative(stageSize, stagePosition);
        LogHelper.logFunctionReturn(viewModelName, "updateSyncedStage", System.currentTimeMillis() - startTimeStamp, "void");    }

    private final native void updateSyncedStageNative(final double stageSize, final int stagePosition);

    /**
     * Sends only a stage size. setAppStageConfig also carries a stage size, paired with the
     * bKeepAsp flag.
     */
    public void setProportionInStage(final double stageSize)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "setProportionInStage", new String[]{}, new Object[]{});
        setProportionInStageNative(stageSize);
        LogHelper.logFunctionReturn(viewModelName, "setProportionInStage", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void setProportionInStageNative(final double stageSize);

    /**
     * bKeepAsp and stageSize go to native code in one call, so the flag and the size are applied
     * together rather than in two separate calls.
     */
    public void setAppStageConfig(final boolean bKeepAsp, final double stageSize)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "setAppStageConfig", new String[]{}, new Object[]{});
        setAppStageConfigNative(bKeepAsp, stageSize);
        LogHelper.logFunctionReturn(viewModelName, "setAppStageConfig", System.currentTimeMillis() - startTimeStamp, "void");    }

    private final native void setAppStageConfigNative(final boolean bKeepAsp, final double stageSize);

    /**
     * State query with no arguments. It returns the native StageInfo after logging it.
     */
    public StageInfo getStageInfo()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "getStageInfo",new String[]{}, new Object[]{});
        StageInfo returnVal_ = getStageInfoNative();
        LogHelper.logFunctionReturn(viewModelName, "getStageInfo", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }
    private final native StageInfo getStageInfoNative();

    /**
     * Evaluates a whole participant list at once. The native result is returned for the list as
     * given, without any per-device filtering in Java.
     */
    public DragToStageCapbilityInfo getDragToStageCapbilityInfo(final List<ParticipantDevice> participantList)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "getDragToStageCapbilityInfo",new String[]{}, new Object[]{});
        DragToStageCapbilityInfo returnVal_ = getDragToStageCapbilityInfoNative(participantList);
        LogHelper.logFunctionReturn(viewModelName, "getDragToStageCapbilityInfo", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }

    private final native DragToStageCapbilityInfo getDragToStageCapbilityInfoNative(final List<ParticipantDevice> participantList);

    /**
     * State query with no arguments. The returned StageControlInfo is passed to the logger and
     * then to the caller unchanged.
     */
    public StageControlInfo getStageControlInfo()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "getStageControlInfo",new String[]{}, new Object[]{});
        StageControlInfo returnVal_ = getStageControlInfoNative();
        LogHelper.logFunctionReturn(viewModelName, "getStageControlInfo", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }

    private final native StageControlInfo getStageControlInfoNative();

    /**
     * The boolean result is logged as the return value and returned. Java does not require this
     * check before embedToStage, which takes the same PipItemBaseInfo.
     */
    public boolean canEmbedToStage(final PipItemBaseInfo pipItemInfo)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "canEmbedToStage",new String[]{}, new Object[]{});
        boolean returnVal_ = canEmbedToStageNative(pipItemInfo);
        LogHelper.logFunctionReturn(viewModelName, "canEmbedToStage", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }
    private final native boolean canEmbedToStageNative(final PipItemBaseInfo pipItemInfo);

    /**
     * Not gated on canEmbedToStage in Java, so the native side receives the item whether or not
     * the capability query was made first.
     */
    public void embedToStage(final PipItemBaseInfo pipItemInfo)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "embedToStage", new String[]{}, new Object[]{});
        embedToStageNative(pipItemInfo);
        LogHelper.logFunctionReturn(viewModelName, "embedToStage", System.currentTimeMillis() - startTimeStamp, "void");    }

    private final native void embedToStageNative(final PipItemBaseInfo pipItemInfo);

    /**
     * Takes the same PipItemBaseInfo as embedToStage and closeInStage, so one item object can be
     * passed through these three stage calls.
     */
    public void popoutFromStage(final PipItemBaseInfo pipItemInfo)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "popoutFromStage", new String[]{}, new Object[]{});
        popoutFromStageNative(pipItemInfo);
        LogHelper.logFunctionReturn(viewModelName, "popoutFromStage", System.currentTimeMillis() - startTimeStamp, "void");    }

    private final native void popoutFromStageNative(final PipItemBaseInfo pipItemInfo);

    /**
     * Forwards the item to native code without a return value, so whether the item was actually
     * present in the stage is not reported here.
     */
    public void closeInStage(final PipItemBaseInfo pipItemInfo)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "closeInStage", new String[]{}, new Object[]{});
        closeInStageNative(pipItemInfo);
        LogHelper.logFunctionReturn(viewModelName, "closeInStage", System.currentTimeMillis() - startTimeStamp, "void");    }

    private final native void closeInStageNative(final PipItemBaseInfo pipItemInfo);

    /**
     * Takes no arguments, so which content is swapped is decided entirely by the state of the
     * native object.
     */
    public void swapContentWhenFloating()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "swapContentWhenFloating", new String[]{}, new Object[]{});
        swapContentWhenFloatingNative();
        LogHelper.logFunctionReturn(viewModelName, "swapContentWhenFloating", System.currentTimeMillis() - startTimeStamp, "void");    }

    private final native void swapContentWhenFloatingNative();

    /**
     * toExpand is forwarded unchanged, so each call requests one of exactly two floating layout
     * states.
     */
    public void switchFloatingLayoutMode(boolean toExpand)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "switchFloatingLayoutMode", new String[]{}, new Object[]{});
        switchFloatingLayoutModeNative(toExpand);
        LogHelper.logFunctionReturn(viewModelName, "switchFloatingLayoutMode", System.currentTimeMillis() - startTimeStamp, "void");    }

    private final native void switchFloatingLayoutModeNative(final boolean toExpand);

    /**
     * Reports a single boolean for window coverage. Repeating a call with the same value is not
     * filtered on the Java side.
     */
    public void updateWindowCovered(boolean isCovered)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateWindowCovered", new String[]{}, new Object[]{});
        updateWindowCoveredNative(isCovered);
        LogHelper.logFunctionReturn(viewModelName, "updateWindowCovered", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void updateWindowCoveredNative(final boolean isCovered);

    /**
     * Paired with restoreMaximizedPipItem, which takes the same item type. Java does not track
     * which item is maximized.
     */
    public void maximizePipItem(final PipItemBaseInfo pipItemInfo)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "maximizePipItem", new String[]{}, new Object[]{});
        maximizePipItemNative(pipItemInfo);
        LogHelper.logFunctionReturn(viewModelName, "maximizePipItem", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void maximizePipItemNative(final PipItemBaseInfo pipItemInfo);

    /**
     * Undo counterpart of maximizePipItem. No check is made in Java that the item was maximized
     * first.
     */
    public void restoreMaximizedPipItem(final PipItemBaseInfo pipItemInfo)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "restoreMaximizedPipItem", new String[]{}, new Object[]{});
        restoreMaximizedPipItemNative(pipItemInfo);
        LogHelper.logFunctionReturn(viewModelName, "restoreMaximizedPipItem", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void restoreMaximizedPipItemNative(final PipItemBaseInfo pipItemInfo);

    /**
     * Takes the same VideoLayoutClientType used by initialize, so the client type can be changed
     * after initialization without creating a new instance.
     */
    public void updateDevice(VideoLayoutClientType deviceType)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateDevice", new String[]{}, new Object[]{});
        updateDeviceNative(deviceType);
        LogHelper.logFunctionReturn(viewModelName, "updateDevice", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void updateDeviceNative(final VideoLayoutClientType deviceType);

    /**
     * A single boolean stands for orientation, with true passed as landscape. The value is
     * forwarded with no deduplication.
     */
    public void updateOrientation(boolean isLandscape)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateOrientation", new String[]{}, new Object[]{});
        updateOrientationNative(isLandscape);
        LogHelper.logFunctionReturn(viewModelName, "updateOrientation", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void updateOrientationNative(final boolean isLandscape);

    /**
     * isMaxWindow is forwarded unchanged. Like the other window state setters, this one returns
     * nothing.
     */
    public void updateCallWindowSize(boolean isMaxWindow)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateCallWindowSize", new String[]{}, new Object[]{});
        updateCallWindowSizeNative(isMaxWindow);
        LogHelper.logFunctionReturn(viewModelName, "updateCallWindowSize", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void updateCallWindowSizeNative(final boolean isMaxWindow);

    /**
     * The enable flag goes straight to native code, so disabling is done by passing false to this
     * same method.
     */
    public void updateMultiScene(boolean enable)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "updateMultiScene", new String[]{}, new Object[]{});
        updateMultiSceneNative(enable);
        LogHelper.logFunctionReturn(viewModelName, "updateMultiScene", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void updateMultiSceneNative(final boolean enable);

    /**
     * The whole list of stream items goes to native code in one call. Items are not validated or
     * de-duplicated in Java.
     */
    public void popOutMediaItems(final List<MediaStreamItemInfo> mediaItemInfos)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "popOutMediaItems", new String[]{}, new Object[]{});
        popOutMediaItemsNative(mediaItemInfos);
        LogHelper.logFunctionReturn(viewModelName, "popOutMediaItems", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void popOutMediaItemsNative(final List<MediaStreamItemInfo> mediaItemInfos);

    /**
     * Mirrors popOutMediaItems with the same list type, so the same item infos can be passed back
     * to restore them.
     */
    public void restorePopOutMediaItems(final List<MediaStreamItemInfo> mediaItemInfos)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "restorePopOutMediaItems", new String[]{}, new Object[]{});
        restorePopOutMediaItemsNative(mediaItemInfos);
        LogHelper.logFunctionReturn(viewModelName, "restorePopOutMediaItems", System.currentTimeMillis() - startTimeStamp, "void");
    }

    private final native void restorePopOutMediaItemsNative(final List<MediaStreamItemInfo> mediaItemInfos);

    /**
     * Returns the native string to the caller unchanged. Only a length summary is written to the
     * log.
     */
    public String getPeopleInsightsUrl(final UUID avatarId)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "getPeopleInsightsUrl", new String[]{}, new Object[]{});
        String returnVal_ = getPeopleInsightsUrlNative(avatarId);
        // The log receives the length of the result rather than its text, so for a 40-character
        // result the logged value reads "returned string length: 40".
        String logMsg = "returned string length: " + returnVal_.length();
        LogHelper.logFunctionReturn(viewModelName, "getPeopleInsightsUrl", System.currentTimeMillis() - startTimeStamp, logMsg);
        return returnVal_;    }
    private final native String getPeopleInsightsUrlNative(final UUID avatarId);

    /**
     * x and y are doubles forwarded unchanged with no range check, set for the port identified by
     * portType.
     */
    public void setPortPosition(
            MediaStreamType portType,
            double x,
            double y)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "setPortPosition", new String[]{}, new Object[]{});
        setPortPositionNative(portType, x, y);
        LogHelper.logFunctionReturn(viewModelName, "setPortPosition", System.currentTimeMillis() - startTimeStamp, "void");
    }
    private final native void setPortPositionNative(
            MediaStreamType portType,
            double x,
            double y);

    /**
     * Send a message id to the viewmodel
     */
    public UUID sendMessage(final UUID messageId)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }

        long startTimeStamp = System.currentTimeMillis();
        final String viewModelName = "IMediaLayoutViewModel";
        LogHelper.logFunctionCall(viewModelName, "sendMessage", new String[]{}, new Object[]{});
        UUID returnVal_ = sendMessageNative(messageId);
        LogHelper.logFunctionReturn(viewModelName, "sendMessage", System.currentTimeMillis() - startTimeStamp, returnVal_);
        return returnVal_;    }

    private final native UUID sendMessageNative(final UUID messageId);
}

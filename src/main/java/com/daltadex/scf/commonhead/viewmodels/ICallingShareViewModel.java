/*
 * Wraps a native share view model so Java UI code can drive screen, file and camera sharing in a
 * call through JNI. Each public operation checks that m_handle is still nonzero, logs entry
 * through LogHelper, forwards to a private native method of the same name with a Native suffix,
 * and logs the result together with the elapsed milliseconds. All share state lives behind the
 * native calls; the Java object keeps only the two long handle fields. Teardown, reached through
 * destructor, unregisterAndDestructor, ucfSignOut or finalize, zeroes the handle so later guarded
 * calls throw IllegalStateException, and removes the object from UcfViewModels.INSTANCE.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallingShareContextMenuItem;
import com.daltadex.scf.commonhead.models.CallingShareControlBarInfo;
import com.daltadex.scf.commonhead.models.FileShareThumbnailPageNumberRange;
import com.daltadex.scf.commonhead.models.MediaStream;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.OcrViewTexts;
import com.daltadex.scf.commonhead.models.SelfSharingRole;
import com.daltadex.scf.commonhead.models.ShareAlertInfo;
import com.daltadex.scf.commonhead.models.ShareAlertType;
import com.daltadex.scf.commonhead.models.ShareAlertUIInfo;
import com.daltadex.scf.commonhead.models.ShareAlertUIType;
import com.daltadex.scf.commonhead.models.ShareContentType;
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType;
import com.daltadex.scf.commonhead.models.ShareSource;
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo;
import com.daltadex.scf.commonhead.models.ShareType;

import java.util.List;
import java.util.UUID;

/**
 * Every public method except register, unregister and the teardown methods begins with the same
 * m_handle guard, so a call after destruction fails in Java before any logging or native call is
 * made.
 */
public class ICallingShareViewModel extends UcfViewModelBase {

    /**
     * Nonzero while a native counterpart exists; destructor resets it to 0, and every guarded
     * method treats 0 as destroyed. This class never assigns it a nonzero value in Java.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs when the garbage collector finalizes the object, so a view model that was never
     * destroyed explicitly still reaches destructor; if destructor already ran, the handle is 0
     * and only the registry removal repeats.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Teardown is repeatable: the zero check means destructorNative runs at most once per handle
     * value, while the UcfViewModels removal runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Zeroing only after the native call returns makes every guarded method throw from
            // this point on.
            m_handle = 0;
        }

        // Runs even when the handle is already 0, so a second destructor call, or finalize after
        // an explicit call, still asks the registry to drop this instance.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the operations below, this performs no handle check and no logging before passing the
     * callback to native code, and the callback is not null-checked.
     */
    public void register(ICallingShareViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Also unguarded and unlogged; it forwards straight to unregisterNative whatever the handle
     * value.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregistering first lets unregisterNative run while m_handle is still nonzero; reversing the
     * order would call it only after destructor has zeroed the handle.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out performs the same unregister-then-destroy sequence as unregisterAndDestructor,
     * written inline rather than by calling it.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * The logger receives empty name and value arrays, so callId does not appear in the entry log;
     * the same holds for every argument of every operation below.
     */
    public void initialize(UUID callId) {
        // This guard repeats in each operation below: a zero handle means destructor has run, and
        // the exception is thrown before begin is taken.
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        // Wall-clock start time; the return log gets the difference, for example begin 1000 and
        // end 1012 gives 12 ms, which covers the entry log as well as the native call.
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "initialize", new String[0], new Object[0]);
        initializeNative(callId);
        // Void operations pass the literal string void as the result so every return log has the
        // same shape.
        LogHelper.logFunctionReturn("ICallingShareViewModel", "initialize",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * The UUID comes straight from native code; this wrapper neither caches it nor compares it
     * with the value passed to initialize.
     */
    public UUID getCallId() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getCallId", new String[0], new Object[0]);
        UUID result = getCallIdNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getCallId",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Each call crosses into native code again; nothing is cached on the Java side, so the
     * returned object is whatever the native method produces at that moment.
     */
    public CallingShareControlBarInfo getShareControlBarInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareControlBarInfo", new String[0], new Object[0]);
        CallingShareControlBarInfo result = getShareControlBarInfoNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareControlBarInfo",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * The object is passed to native code as is; no copy, null check or validation is made here.
     */
    public void buildInitialShareControlBarInfoCache(CallingShareControlBarInfo barInfo) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "buildInitialShareControlBarInfoCache", new String[0],
                new Object[0]);
        buildInitialShareControlBarInfoCacheNative(barInfo);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "buildInitialShareControlBarInfoCache",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * Neither argument is null-checked here; both reach getShareAlertInfoNative unchanged and in
     * the same order.
     */
    public ShareAlertInfo getShareAlertInfo(ShareAlertType shareAlertType, ShareAlertUIInfo shareAlertUIInfo) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareAlertInfo", new String[0], new Object[0]);
        ShareAlertInfo result = getShareAlertInfoNative(shareAlertType, shareAlertUIInfo);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareAlertInfo",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Returns nothing itself; getShareSourceList is a separate call that reads a list from native
     * code.
     */
    public void requestShareSources() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "requestShareSources", new String[0], new Object[0]);
        requestShareSourcesNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "requestShareSources",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * startShare and stopShare are thin forwards; this layer keeps no flag recording whether a
     * share is active, so repeated starts or stops are passed on as they come.
     */
    public void startShare(ShareSource shareSource) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "startShare", new String[0], new Object[0]);
        startShareNative(shareSource);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "startShare",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * Takes no source, so which share is stopped is decided entirely by native code.
     */
    public void stopShare() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "stopShare", new String[0], new Object[0]);
        stopShareNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "stopShare",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * isCamera travels with the source to native code; nothing in Java checks that the flag
     * matches the source.
     */
    public void updateFileShareSource(ShareSource shareSource, boolean isCamera) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "updateFileShareSource", new String[0], new Object[0]);
        updateFileShareSourceNative(shareSource, isCamera);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "updateFileShareSource",
                System.currentTimeMillis() - begin, "void");
    }
    /**
     * The four edges are forwarded in the order top, bottom, left, right, not the
     * left-top-right-bottom order common to many rectangle APIs, so callers must keep this order;
     * no range or ordering check such as top below bottom is made here.
     */
    public void selectSharedPortion(int top, int bottom, int left, int right) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "selectSharedPortion", new String[0], new Object[0]);
        selectSharedPortionNative(top, bottom, left, right);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "selectSharedPortion",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * Returns a ShareAlertInfo built entirely by native code; the wrapper adds only the guard and
     * the timing logs.
     */
    public ShareAlertInfo getAttendeeTakeControlAlert() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getAttendeeTakeControlAlert", new String[0],
                new Object[0]);
        ShareAlertInfo result = getAttendeeTakeControlAlertNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getAttendeeTakeControlAlert",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Same pattern as getAttendeeTakeControlAlert; the long method name is repeated in both log
     * calls, so renaming the method means updating both strings to keep logs matching.
     */
    public ShareAlertInfo getPresenterStopFileShareAnnotationAndSharingAlert() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel",
                "getPresenterStopFileShareAnnotationAndSharingAlert", new String[0], new Object[0]);
        ShareAlertInfo result = getPresenterStopFileShareAnnotationAndSharingAlertNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel",
                "getPresenterStopFileShareAnnotationAndSharingAlert",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * The returned object is handed to the return log before it reaches the caller.
     */
    public MediaStream getMediaStream() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getMediaStream", new String[0], new Object[0]);
        MediaStream result = getMediaStreamNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getMediaStream",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * The enum value is produced by native code; no default is substituted in Java if it comes
     * back null.
     */
    public ShareContentType getShareContentType() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareContentType", new String[0], new Object[0]);
        ShareContentType result = getShareContentTypeNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareContentType",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * The list comes from native code and is returned as is; this wrapper neither copies it nor
     * replaces a null with an empty list.
     */
    public List<ShareSource> getShareSourceList() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareSourceList", new String[0], new Object[0]);
        List<ShareSource> result = getShareSourceListNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareSourceList",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Returns a MediaStreamType, not a ShareType; getShareType below is a separate native query.
     */
    public MediaStreamType getShareMediaTrackType() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareMediaTrackType", new String[0], new Object[0]);
        MediaStreamType result = getShareMediaTrackTypeNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareMediaTrackType",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    public ShareType getShareType() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareType", new String[0], new Object[0]);
        ShareType result = getShareTypeNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareType",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Passes through whatever text object native code returns, with no processing in Java.
     */
    public OcrViewTexts getOcrViewTexts() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getOcrViewTexts", new String[0], new Object[0]);
        OcrViewTexts result = getOcrViewTextsNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getOcrViewTexts",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Reads back a range object from native code; setThumbnailVisibleRange is the call that sends
     * a start and end page index down, for example (3, 7).
     */
    public FileShareThumbnailPageNumberRange getThumbnailVisiblePageRange() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getThumbnailVisiblePageRange", new String[0],
                new Object[0]);
        FileShareThumbnailPageNumberRange result = getThumbnailVisiblePageRangeNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getThumbnailVisiblePageRange",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Takes a candidate source and returns an alert object rather than a boolean; the source is
     * not null-checked here.
     */
    public ShareAlertInfo checkIfSelectSelfVideoCameraToShare(ShareSource shareSource) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "checkIfSelectSelfVideoCameraToShare", new String[0],
                new Object[0]);
        ShareAlertInfo result = checkIfSelectSelfVideoCameraToShareNative(shareSource);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "checkIfSelectSelfVideoCameraToShare",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Sends only the UI alert type to native code; nothing about the choice is stored on the Java
     * side.
     */
    public void doNotShowAlertAgain(ShareAlertUIType shareAlertUIType) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "doNotShowAlertAgain", new String[0], new Object[0]);
        doNotShowAlertAgainNative(shareAlertUIType);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "doNotShowAlertAgain",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * Answered by native code on each call; the boolean is passed to the return log as the result.
     */
    public boolean isNewAnnotationEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "isNewAnnotationEnabled", new String[0], new Object[0]);
        boolean result = isNewAnnotationEnabledNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "isNewAnnotationEnabled",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Another native feature query with no Java-side cache, so the answer can differ between calls
     * if native state changes.
     */
    public boolean isSharingSwitchFileWhiteboardEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "isSharingSwitchFileWhiteboardEnabled", new String[0],
                new Object[0]);
        boolean result = isSharingSwitchFileWhiteboardEnabledNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "isSharingSwitchFileWhiteboardEnabled",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Takes a page index, while requestThumbnailByPageNumber takes a page number; this layer
     * performs no conversion or bounds check between the two.
     */
    public void turnToPage(int pageIndex) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "turnToPage", new String[0], new Object[0]);
        turnToPageNative(pageIndex);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "turnToPage",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * A parameterless action; whether taking control is allowed is not checked in Java.
     */
    public void takeControl() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "takeControl", new String[0], new Object[0]);
        takeControlNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "takeControl",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * A toggle with no Java-side state, so two calls in a row send two separate toggles to native
     * code.
     */
    public void toggleThumbnailsOverView() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "toggleThumbnailsOverView", new String[0], new Object[0]);
        toggleThumbnailsOverViewNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "toggleThumbnailsOverView",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * sendTelemetry is forwarded as is; this Java layer emits no telemetry of its own.
     */
    public void requestCurrentFileImage(boolean sendTelemetry) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "requestCurrentFileImage", new String[0], new Object[0]);
        requestCurrentFileImageNative(sendTelemetry);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "requestCurrentFileImage",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * The page number is forwarded without a range check; an out-of-range value reaches native
     * code unchanged.
     */
    public void requestThumbnailByPageNumber(int pageNumber) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "requestThumbnailByPageNumber", new String[0],
                new Object[0]);
        requestThumbnailByPageNumberNative(pageNumber);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "requestThumbnailByPageNumber",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * Parameterless; the view to return to is known only to native code.
     */
    public void returnToPresenterView() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "returnToPresenterView", new String[0], new Object[0]);
        returnToPresenterViewNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "returnToPresenterView",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * Each call issues a fresh native request; there is no retry count or delay in Java.
     */
    public void presenterRetrySyncRemoteCurrentPage() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "presenterRetrySyncRemoteCurrentPage", new String[0],
                new Object[0]);
        presenterRetrySyncRemoteCurrentPageNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "presenterRetrySyncRemoteCurrentPage",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * All four ints are forwarded in the order given; no scaling, clamping or check that width and
     * height are positive happens here.
     */
    public void updateMouseCoordinateInfo(int x, int y, int width, int height) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "updateMouseCoordinateInfo", new String[0], new Object[0]);
        updateMouseCoordinateInfoNative(x, y, width, height);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "updateMouseCoordinateInfo",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * Like the other boolean queries, the answer comes from native code on every call.
     */
    public boolean isFileSharingSupportMouseEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "isFileSharingSupportMouseEnabled", new String[0],
                new Object[0]);
        boolean result = isFileSharingSupportMouseEnabledNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "isFileSharingSupportMouseEnabled",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * getSelftSharingRoleNative is bound to native code by name, so its spelling must stay matched
     * on both sides; the public method name can change without affecting that binding.
     */
    public SelfSharingRole getSelftSharingRole() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getSelftSharingRole", new String[0], new Object[0]);
        SelfSharingRole result = getSelftSharingRoleNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getSelftSharingRole",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Native code decides visibility; the Java wrapper only guards, logs and returns the boolean.
     */
    public boolean isFileShareStreamVisible() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "isFileShareStreamVisible", new String[0], new Object[0]);
        boolean result = isFileShareStreamVisibleNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "isFileShareStreamVisible",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Takes no argument; which control bar state gets cached is chosen inside native code.
     */
    public void cacheLastFileShareControlBarInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "cacheLastFileShareControlBarInfo", new String[0],
                new Object[0]);
        cacheLastFileShareControlBarInfoNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "cacheLastFileShareControlBarInfo",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * thumbnailPath is passed to native code without a null check or any check that the file
     * exists.
     */
    public void setAnnotationThumbnail(int pageIndex, String thumbnailPath) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "setAnnotationThumbnail", new String[0], new Object[0]);
        setAnnotationThumbnailNative(pageIndex, thumbnailPath);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "setAnnotationThumbnail",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * Start and end are forwarded as given; nothing here ensures start is not greater than end.
     */
    public void setThumbnailVisibleRange(int pageIndexStart, int pageIndexEnd) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "setThumbnailVisibleRange", new String[0], new Object[0]);
        setThumbnailVisibleRangeNative(pageIndexStart, pageIndexEnd);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "setThumbnailVisibleRange",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * A toggle like toggleThumbnailsOverView; the maximized state is not tracked in Java.
     */
    public void toggleShareItemMaximize() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "toggleShareItemMaximize", new String[0], new Object[0]);
        toggleShareItemMaximizeNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "toggleShareItemMaximize",
                System.currentTimeMillis() - begin, "void");
    }

    /**
     * Returns whatever warning object native code builds, passed through unchanged.
     */
    public ShareStreamWarnInfo getShareStreamWarnInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareStreamWarnInfo", new String[0], new Object[0]);
        ShareStreamWarnInfo result = getShareStreamWarnInfoNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareStreamWarnInfo",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * The menu list is created by native code and returned without copying, so callers receive
     * that same list instance.
     */
    public List<CallingShareContextMenuItem> getContentShareContextMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "getContentShareContextMenu", new String[0],
                new Object[0]);
        List<CallingShareContextMenuItem> result = getContentShareContextMenuNative();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getContentShareContextMenu",
                System.currentTimeMillis() - begin, result);
        return result;
    }

    /**
     * Only the action type, the boolean flag and the consumer string reach native code; like every
     * argument here, they are left out of the entry log.
     */
    public void sendFeatureUsageTelemetry(ShareFeatureUsageActionType type, boolean usedIntune, String consumer) {
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel ICallingShareViewModel is destroyed");
        }
        long begin = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingShareViewModel", "sendFeatureUsageTelemetry", new String[0], new Object[0]);
        sendFeatureUsageTelemetryNative(type, usedIntune, consumer);
        LogHelper.logFunctionReturn("ICallingShareViewModel", "sendFeatureUsageTelemetry",
                System.currentTimeMillis() - begin, "void");
    }


    /**
     * Reached only from destructor, behind its handle check; the three lifecycle natives are not
     * final, unlike the operation natives below.
     */
    private native void destructorNative();

    /**
     * Called from register with the callback object exactly as the caller supplied it.
     */
    private native void registerNative(ICallingShareViewModelCallback callback);

    private native void unregisterNative();

    /**
     * Each private final native method from here on pairs one-to-one with the public wrapper of
     * the same name minus the Native suffix, and is called only from that wrapper.
     */
    private final native void initializeNative(UUID callId);

    private final native UUID getCallIdNative();

    private final native CallingShareControlBarInfo getShareControlBarInfoNative();

    /**
     * Takes the same CallingShareControlBarInfo type that getShareControlBarInfoNative returns.
     */
    private final native void buildInitialShareControlBarInfoCacheNative(
            CallingShareControlBarInfo barInfo);

    private final native ShareAlertInfo getShareAlertInfoNative(ShareAlertType shareAlertType,
            ShareAlertUIInfo shareAlertUIInfo);

    private final native void requestShareSourcesNative();

    private final native void startShareNative(ShareSource shareSource);

    private final native void stopShareNative();

    private final native void updateFileShareSourceNative(ShareSource shareSource, boolean isCamera);

    /**
     * Parameter order matches the public wrapper exactly, so the edges arrive in native code as
     * top, bottom, left, right.
     */
    private final native void selectSharedPortionNative(int top, int bottom, int left, int right);

    private final native ShareAlertInfo getAttendeeTakeControlAlertNative();

    private final native ShareAlertInfo getPresenterStopFileShareAnnotationAndSharingAlertNative();

    private final native MediaStream getMediaStreamNative();

    private final native ShareContentType getShareContentTypeNative();

    private final native List<ShareSource> getShareSourceListNative();

    private final native MediaStreamType getShareMediaTrackTypeNative();

    private final native ShareType getShareTypeNative();

    private final native OcrViewTexts getOcrViewTextsNative();

    private final native FileShareThumbnailPageNumberRange getThumbnailVisiblePageRangeNative();

    private final native ShareAlertInfo checkIfSelectSelfVideoCameraToShareNative(ShareSource shareSource);

    private final native void doNotShowAlertAgainNative(ShareAlertUIType shareAlertUIType);

    private final native boolean isNewAnnotationEnabledNative();

    private final native boolean isSharingSwitchFileWhiteboardEnabledNative();

    private final native void turnToPageNative(int pageIndex);

    private final native void takeControlNative();

    private final native void toggleThumbnailsOverViewNative();

    private final native void requestCurrentFileImageNative(boolean sendTelemetry);

    private final native void requestThumbnailByPageNumberNative(int pageNumber);

    private final native void returnToPresenterViewNative();

    private final native void presenterRetrySyncRemoteCurrentPageNative();

    /**
     * Receives the four ints in the same order the public wrapper takes them.
     */
    private final native void updateMouseCoordinateInfoNative(int x, int y, int width, int height);

    private final native boolean isFileSharingSupportMouseEnabledNative();

    private final native SelfSharingRole getSelftSharingRoleNative();

    private final native boolean isFileShareStreamVisibleNative();

    private final native void cacheLastFileShareControlBarInfoNative();

    private final native void setAnnotationThumbnailNative(int pageIndex, String thumbnailPath);

    private final native void setThumbnailVisibleRangeNative(int pageIndexStart, int pageIndexEnd);

    private final native void toggleShareItemMaximizeNative();

    private final native ShareStreamWarnInfo getShareStreamWarnInfoNative();

    private final native List<CallingShareContextMenuItem> getContentShareContextMenuNative();

    /**
     * The parameter here is named actionType while the wrapper calls it type; native binding
     * matches on method name and signature, not parameter names, so the difference has no effect.
     */
    private final native void sendFeatureUsageTelemetryNative(ShareFeatureUsageActionType actionType, boolean usedIntune, String consumer);


}

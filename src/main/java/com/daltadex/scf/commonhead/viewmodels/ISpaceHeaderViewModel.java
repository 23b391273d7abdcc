/*
 * Java front for a natively held space-header view model. It has the same handle lifecycle as the
 * space-groups model: register, guarded calls, then unregister and destructor, with finalize and
 * ucfSignOut reaching destructor too. Each property or action checks that m_handle is non-zero and
 * records the call and a start time through LogHelper. It forwards its arguments to a private
 * native method and logs the result with elapsed milliseconds. Getters return what native code
 * returns, boolean actions pass back the native flag, and setters and metrics calls return
 * nothing.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.ScreenShareAction;
import com.daltadex.scf.commonhead.models.SpaceHeader;
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo;

import java.util.List;
import java.util.UUID;

public class ISpaceHeaderViewModel extends UcfViewModelBase {

    /**
     * Native handle; zero marks the object as released, and each public call below except register
     * and unregister refuses to run then.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        // Reaches destructor if the object is collected without an explicit release; the zero test
        // there prevents a second native release.
        destructor();
    }

    /**
     * Releases native state only while the handle is non-zero, then zeroes it. For example,
     * m_handle = 3 leads to destructorNative and then m_handle = 0. A repeat call with 0 skips
     * straight to registry removal.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        // Registry removal is unconditional, so repeated destructor calls each ask UcfViewModels
        // to drop this object.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(ISpaceHeaderViewModelCallback callbackHandler) {
        // No handle check here, unlike the properties and actions below, so callers must register
        // before calling destructor.
        registerNative(callbackHandler);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        // The order matters: unregister needs the object before destructor zeroes m_handle.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut(){
        // Sign-out tears down the model with the same unregister-then-destroy sequence.
        unregister();
        destructor();
    }

    private native void destructorNative();

    private native void registerNative(ISpaceHeaderViewModelCallback callbackHandler);

    private native void unregisterNative();

    // properties

    public SpaceHeaderInfo getHeaderInfo() {
        // Once destructor has zeroed the handle, this throws before any logging or native work.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        // Millisecond start time used to compute the duration passed to logFunctionReturn.
        long start = System.currentTimeMillis();
        // No parameter names or values are logged, only the class and method names.
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "getHeaderInfo", new String[0], new Object[0]);
        SpaceHeaderInfo response = getHeaderInfoNative();
        // The duration is end minus start in milliseconds; a start of 500 and an end of 503 gives
        // 3.
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "getHeaderInfo", System.currentTimeMillis() - start, response);
        return response;
    }

    /**
     * Header data is produced entirely on the native side; this method only forwards and logs it.
     */
    private native SpaceHeaderInfo getHeaderInfoNative();

    public boolean isSpaceActivityTabsEnabled() {
        // Same destroyed-handle guard; a true or false result only comes back while the handle is
        // live.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "isSpaceActivityTabsEnabled", new String[0], new Object[0]);
        boolean response = isSpaceActivityTabsEnabledNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "isSpaceActivityTabsEnabled", System.currentTimeMillis() - start, response);
        return response;
    }

    private native boolean isSpaceActivityTabsEnabledNative();
    // methods

    public void setIsFavourite(boolean isFavourite) {
        // Throws after destruction, so a late toggle from the UI cannot reach a released native
        // object.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "setIsFavourite", new String[0], new Object[0]);
        // The flag goes to native code as given; nothing is stored on the Java side.
        setIsFavouriteNative(isFavourite);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "setIsFavourite", System.currentTimeMillis() - start, "void");
    }

    private native void setIsFavouriteNative(boolean isFavourite);

    /**
     * title is forwarded without trimming or null checks.
     */
    public void setConversationTitle(String title) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "setConversationTitle", new String[0], new Object[0]);
        setConversationTitleNative(title);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "setConversationTitle", System.currentTimeMillis() - start, "void");
    }

    private native void setConversationTitleNative(String title);

    /**
     * Returns the native list unchanged after logging it; this layer makes no empty or null
     * substitution.
     */
    public List<Button> getLabelsForConversation() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "getLabelsForConversation", new String[0], new Object[0]);
        List<Button> response = getLabelsForConversationNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "getLabelsForConversation", System.currentTimeMillis() - start, response);
        return response;
    }

    private native List<Button> getLabelsForConversationNative();

    /**
     * fromHeader is passed straight through, so the native side decides how the header and
     * non-header paths differ.
     */
    public void sendSearchInSpaceMetrics(boolean fromHeader) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "sendSearchInSpaceMetrics", new String[0], new Object[0]);
        sendSearchInSpaceMetricsNative(fromHeader);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "sendSearchInSpaceMetrics", System.currentTimeMillis() - start, "void");
    }

    private native void sendSearchInSpaceMetricsNative(boolean fromHeader);

    /**
     * Same pass-through of fromHeader as the other metrics calls; the result is logged as "void".
     */
    public void sendGoToTeamViewMetrics(boolean fromHeader) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "sendGoToTeamViewMetrics", new String[0], new Object[0]);
        sendGoToTeamViewMetricsNative(fromHeader);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "sendGoToTeamViewMetrics", System.currentTimeMillis() - start, "void");
    }

    private native void sendGoToTeamViewMetricsNative(boolean fromHeader);

    /**
     * Guarded like the others, so metrics are never sent after destructor runs.
     */
    public void sendGoToExplorePublicSpacesViewMetrics(boolean fromHeader) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "sendGoToExplorePublicSpacesViewMetrics", new String[0], new Object[0]);
        sendGoToExplorePublicSpacesViewMetricsNative(fromHeader);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "sendGoToExplorePublicSpacesViewMetrics", System.currentTimeMillis() - start, "void");
    }

    private native void sendGoToExplorePublicSpacesViewMetricsNative(boolean fromHeader);

    /**
     * All three arguments are forwarded as given; spaceUrl and spaceTitle are UUIDs here, not
     * strings.
     */
    public void onRenderedResourceChanged(RenderedEntity entity, UUID spaceUrl, UUID spaceTitle) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onRenderedResourceChanged", new String[0], new Object[0]);
        onRenderedResourceChangedNative(entity, spaceUrl, spaceTitle);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onRenderedResourceChanged", System.currentTimeMillis() - start, "void");
    }

    private native void onRenderedResourceChangedNative(RenderedEntity entity, UUID spaceUrl, UUID spaceTitle);

    /**
     * Read-only query answered by native code and logged with its duration.
     */
    public boolean isMeetingContent() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "isMeetingContent", new String[0], new Object[0]);
        boolean response = isMeetingContentNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "isMeetingContent", System.currentTimeMillis() - start, response);
        return response;
    }

    private native boolean isMeetingContentNative();

    /**
     * Answer comes from native code on each call; nothing is cached in Java.
     */
    public boolean isUnifiedSpaceHeaderEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "isUnifiedSpaceHeaderEnabled", new String[0], new Object[0]);
        boolean response = isUnifiedSpaceHeaderEnabledNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "isUnifiedSpaceHeaderEnabled", System.currentTimeMillis() - start, response);
        return response;
    }

    private native boolean isUnifiedSpaceHeaderEnabledNative();

    /**
     * Same guard-log-forward pattern; returns the native flag unchanged.
     */
    public boolean isNativeAppHubEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "isNativeAppHubEnabled", new String[0], new Object[0]);
        boolean response = isNativeAppHubEnabledNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "isNativeAppHubEnabled", System.currentTimeMillis() - start, response);
        return response;
    }

    private native boolean isNativeAppHubEnabledNative();

    /**
     * The ScreenShareAction object comes back from native code and is logged before being
     * returned.
     */
    public ScreenShareAction getScreenShareAction() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "getScreenShareAction", new String[0], new Object[0]);
        ScreenShareAction response = getScreenShareActionNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "getScreenShareAction", System.currentTimeMillis() - start, response);
        return response;
    }

    private native ScreenShareAction getScreenShareActionNative();

    /**
     * The action UUID is forwarded unchanged, and the boolean from native code is both logged and
     * returned.
     */
    public boolean action(UUID action) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "action", new String[0], new Object[0]);
        boolean response = actionNative(action);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "action", System.currentTimeMillis() - start, response);
        return response;
    }

    private native boolean actionNative(UUID action);

    /**
     * Takes no arguments; the meeting decision and its boolean result come wholly from native
     * code.
     */
    public boolean startInstantSpaceMeeting() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "startInstantSpaceMeeting", new String[0], new Object[0]);
        boolean response = startInstantSpaceMeetingNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "startInstantSpaceMeeting", System.currentTimeMillis() - start, response);
        return response;
    }

    private native boolean startInstantSpaceMeetingNative();

    /**
     * The button UUID goes to native code, and its boolean result is passed back to the caller.
     */
    public boolean tryJoinInstantMeeting(UUID button) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "tryJoinInstantMeeting", new String[0], new Object[0]);
        boolean response = tryJoinInstantMeetingNative(button);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "tryJoinInstantMeeting", System.currentTimeMillis() - start, response);
        return response;
    }

    private native boolean tryJoinInstantMeetingNative(UUID button);

    /**
     * Queries native code each time, and the flag is logged along with the elapsed time.
     */
    public boolean isForceSpaceV1AdhocMeeting() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "isForceSpaceV1AdhocMeeting", new String[0], new Object[0]);
        boolean response = isForceSpaceV1AdhocMeetingNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "isForceSpaceV1AdhocMeeting", System.currentTimeMillis() - start, response);
        return response;
    }

    private native boolean isForceSpaceV1AdhocMeetingNative();

    /**
     * The SpaceHeader argument is passed through unchanged, and the return is logged as the
     * literal "void".
     */
    public void featureAction(SpaceHeader spaceHeader) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "featureAction", new String[0], new Object[0]);
        featureActionNative(spaceHeader);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "featureAction", System.currentTimeMillis() - start, "void");
    }

    private native void featureActionNative(SpaceHeader spaceHeader);
}

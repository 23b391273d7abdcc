/*
 * Wraps a native closed-caption view model for Java callers. Each public query or command first
 * checks that the native peer still exists, then logs the call, forwards it to a private native
 * method, and logs the elapsed time and the result. The long m_handle is the one piece of shared
 * state: a non-zero value marks a live peer, and destructor zeroes it after releasing the peer.
 * After that, every forwarding method throws IllegalStateException. Callers register a callback
 * with register and tear down by calling unregister and then destructor, which
 * unregisterAndDestructor and ucfSignOut both do in that order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CaptionList;
import com.daltadex.scf.commonhead.models.CaptionsAndHighlightsBarInfo;
import com.daltadex.scf.commonhead.models.ClosedCaptionBackgroundType;
import com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection;
import com.daltadex.scf.commonhead.models.ClosedCaptionWindowDisplayInfo;
import com.daltadex.scf.commonhead.models.HighlightList;
import com.daltadex.scf.commonhead.models.HighlightsPanelInfo;
import com.daltadex.scf.commonhead.models.LanguageItem;
import com.daltadex.scf.commonhead.models.ManualHighlightAction;
import com.daltadex.scf.commonhead.models.TranslationInfo;

import java.util.List;

/**
 * Overrides ucfSignOut from UcfViewModelBase and holds no Java-side copy of any caption, highlight
 * or language data. Every answer comes back from native code on each call.
 */
public class IClosedCaptionViewModel extends UcfViewModelBase {
    /**
     * Identifies the native peer, and zero means there is none. This class itself only ever clears
     * the field, in destructor, and every forwarding method refuses to run while it is zero.
     */
    protected long m_handle;
    
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Releases the native peer at most once: the first call with a non-zero handle frees it and
     * clears the field, and later calls skip that block. The removal from UcfViewModels still
     * happens on every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // The handle is zeroed only after destructorNative returns, so the field stays
            // non-zero for the whole release call. Once it is zero, every guarded method throws,
            // and a repeated destructor call skips this block.
            destructorNative();
            m_handle = 0;
        }
        // Sits outside the handle check, so the object is removed from UcfViewModels.INSTANCE even
        // when its handle was already zero, for example on a finalize that follows an explicit
        // destructor.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Hands the callback straight to native code, with no handle check and no logging, unlike the
     * query and command methods. Both teardown paths in this class call unregister before
     * destructor.
     */
    public void register(IClosedCaptionViewModelCallback cb) {
        registerNative(cb);
    }

    private native void registerNative(IClosedCaptionViewModelCallback cb);

    /**
     * Has no handle check, so it does not throw after destruction. Both teardown methods call it
     * while the handle is still set, because destructor runs only after it.
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * The order matters: unregister runs first, while the peer still exists, and only then does
     * destructor release the peer and zero the handle.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    protected long m_callbackHandle;

    @Override
    public void ucfSignOut() {
        unregister();
        destructor(); 
    }

    /**
     * The background color string reaches native code unchanged and is never checked or logged on
     * the Java side.
     */
    public void initialize(String mainDisplayBackgroundColor) {
        // Every forwarding method starts with this guard. A zero handle means destructor has run
        // or no peer exists, so the call is refused before any logging or native work takes place.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        // Wall-clock start in milliseconds. The return log gets the difference, so a start of 5000
        // and an end of 5012 logs 12.
        long __startTime__ = System.currentTimeMillis();
        // Empty name and value arrays are passed, so argument values such as the color string
        // never reach the logger; only the class and method names do.
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "initialize", new String[] {} , new Object[] {} );
        initializeNative(mainDisplayBackgroundColor);
        // Void methods pass the literal string "void" as the logged result, since there is no
        // return value to record.
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "initialize", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void initializeNative(String mainDisplayBackgroundColor);

    /**
     * The class stores no caption state, so after this call the current value has to be read back
     * through isClosedCaptionsOn, which asks native code on every call.
     */
    public void toggleClosedCaptionStateFromDialog() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "toggleClosedCaptionStateFromDialog", new String[] {} , new Object[] {} );
        toggleClosedCaptionStateFromDialogNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "toggleClosedCaptionStateFromDialog", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void toggleClosedCaptionStateFromDialogNative();

    /**
     * The boolean from native code is both logged and returned, so the log shows exactly the
     * answer the caller received.
     */
    public boolean isClosedCaptionsOn() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "isClosedCaptionsOn", new String[] {} , new Object[] {} );
        boolean __ret__ = isClosedCaptionsOnNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isClosedCaptionsOn", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean isClosedCaptionsOnNative();

    /**
     * Like the other parameterless boolean queries below, this is answered fresh by native code on
     * each call. Calling it twice may give different results if native state changes in between.
     */
    public boolean isClosedCaptionsPolicyEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "isClosedCaptionsPolicyEnabled", new String[] {} , new Object[] {} );
        boolean __ret__ = isClosedCaptionsPolicyEnabledNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isClosedCaptionsPolicyEnabled", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean isClosedCaptionsPolicyEnabledNative();

    /**
     * This and shouldShowHighlightsInPanelButtonTitle are separate native queries. Neither answer
     * is derived from the other on the Java side.
     */
    public boolean shouldShowHighlightsButtonInPanel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldShowHighlightsButtonInPanel", new String[] {} , new Object[] {} );
        boolean __ret__ = shouldShowHighlightsButtonInPanelNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldShowHighlightsButtonInPanel", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean shouldShowHighlightsButtonInPanelNative();

    public boolean shouldShowHighlightsInPanelButtonTitle() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldShowHighlightsInPanelButtonTitle", new String[] {} , new Object[] {} );
        boolean __ret__ = shouldShowHighlightsInPanelButtonTitleNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldShowHighlightsInPanelButtonTitle", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean shouldShowHighlightsInPanelButtonTitleNative();

    /**
     * Returns the CaptionList object built by native code. The same reference is also handed to
     * the return log.
     */
    public CaptionList getCaptions() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getCaptions", new String[] {} , new Object[] {} );
        CaptionList __ret__ = getCaptionsNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getCaptions", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native CaptionList getCaptionsNative();

    /**
     * Follows the same pattern as getCaptions, but for the HighlightList. The method name's
     * spelling must match the callers that use it.
     */
    public HighlightList getHighLights() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getHighLights", new String[] {} , new Object[] {} );
        HighlightList __ret__ = getHighLightsNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getHighLights", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native HighlightList getHighLightsNative();

    /**
     * The CaptionsAndHighlightsBarInfo returned here is whatever native code produced. This method
     * neither changes nor caches it.
     */
    public CaptionsAndHighlightsBarInfo getBarInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getBarInfo", new String[] {} , new Object[] {} );
        CaptionsAndHighlightsBarInfo __ret__ = getBarInfoNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getBarInfo", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native CaptionsAndHighlightsBarInfo getBarInfoNative();

    /**
     * A void command with no arguments: only the native side acts on it, and the Java object keeps
     * nothing.
     */
    public void dismissRecordingBar() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "dismissRecordingBar", new String[] {} , new Object[] {} );
        dismissRecordingBarNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "dismissRecordingBar", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void dismissRecordingBarNative();

    /**
     * For string results, the return log records only the length, not the text. A 12-character
     * title logs "returned string length: 12".
     */
    public String getCaptionsAndHighlightsPanelTitle() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getCaptionsAndHighlightsPanelTitle", new String[] {} , new Object[] {} );
        String __ret__ = getCaptionsAndHighlightsPanelTitleNative();
        // Calling length() requires a non-null string from the native method. A null result would
        // raise NullPointerException on this line, after the native call had already finished.
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getCaptionsAndHighlightsPanelTitle", System.currentTimeMillis() - __startTime__, "returned string length: " + __ret__.length());
        return __ret__;
    }
    
    private final native String getCaptionsAndHighlightsPanelTitleNative();

    /**
     * Both arguments are forwarded unchanged. The boolean that comes back from native code is
     * returned to the caller and also logged.
     */
    public boolean saveTranscript(String when, boolean withHighlights) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "saveTranscript", new String[] {} , new Object[] {} );
        boolean __ret__ = saveTranscriptNative(when, withHighlights);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "saveTranscript", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }
    
    private final native boolean saveTranscriptNative(String when, boolean withHighlights);

    /**
     * Logs only the topic's length, like the other string-returning methods, so a null topic from
     * native code would throw at the length() call.
     */
    public String getMeetingTopic() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getMeetingTopic", new String[] {} , new Object[] {} );
        String __ret__ = getMeetingTopicNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getMeetingTopic", System.currentTimeMillis() - __startTime__, "returned string length: " + __ret__.length());
        return __ret__;
    }

    private final native String getMeetingTopicNative();

    /**
     * Boolean query forwarded to native code. The method name is kept exactly as callers spell it.
     */
    public boolean showDownloadCaptionAndHightlight() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "showDownloadCaptionAndHightlight", new String[] {} , new Object[] {} );
        boolean __ret__ = showDownloadCaptionAndHightlightNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "showDownloadCaptionAndHightlight", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean showDownloadCaptionAndHightlightNative();

    /**
     * The returned path itself is not logged, only its character count. A path such as
     * "/tmp/a.txt" would log a length of 10.
     */
    public String getDefaultSaveFilePath() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getDefaultSaveFilePath", new String[] {} , new Object[] {} );
        String __ret__ = getDefaultSaveFilePathNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getDefaultSaveFilePath", System.currentTimeMillis() - __startTime__, "returned string length: " + __ret__.length());
        return __ret__;
    }

    private final native String getDefaultSaveFilePathNative();

    /**
     * Boolean query. Its answer comes only from native code, so it may change between calls made
     * around saveTranscript.
     */
    public boolean isSaveZipFile() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "isSaveZipFile", new String[] {} , new Object[] {} );
        boolean __ret__ = isSaveZipFileNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isSaveZipFile", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean isSaveZipFileNative();

    /**
     * Boolean query with no arguments and no Java-side state. Each call crosses into native code.
     */
    public boolean shouldHideHighlights() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldHideHighlights", new String[] {} , new Object[] {} );
        boolean __ret__ = shouldHideHighlightsNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldHideHighlights", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean shouldHideHighlightsNative();

    /**
     * Forwards the action, the long record value and the text in that order. None of them is
     * checked or logged in Java, so null or out-of-range values are left entirely to native code.
     */
    public void manualHighlight(ManualHighlightAction action, long record, String text) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "manualHighlight", new String[] {} , new Object[] {} );
        manualHighlightNative(action, record, text);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "manualHighlight", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void manualHighlightNative(ManualHighlightAction action, long record, String text);

    /**
     * Returns the List that native code produced directly to the caller. This method neither
     * copies nor wraps it before handing it back.
     */
    public List<ClosedCaptionMenuSection> getClosedCaptionSections() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getClosedCaptionSections", new String[] {} , new Object[] {} );
        List<ClosedCaptionMenuSection> __ret__ = getClosedCaptionSectionsNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getClosedCaptionSections", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native List<ClosedCaptionMenuSection> getClosedCaptionSectionsNative();

    /**
     * This and getCurrentTranslationItem return LanguageItem objects from two separate native
     * queries.
     */
    public LanguageItem getCurrentSpokenItem() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getCurrentSpokenItem", new String[] {} , new Object[] {} );
        LanguageItem __ret__ = getCurrentSpokenItemNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getCurrentSpokenItem", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native LanguageItem getCurrentSpokenItemNative();

    public LanguageItem getCurrentTranslationItem() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getCurrentTranslationItem", new String[] {} , new Object[] {} );
        LanguageItem __ret__ = getCurrentTranslationItemNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getCurrentTranslationItem", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native LanguageItem getCurrentTranslationItemNative();

    /**
     * Returns the TranslationInfo built by native code. The Java layer does not combine it with
     * the two LanguageItem getters above.
     */
    public TranslationInfo getTranslationInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getTranslationInfo", new String[] {} , new Object[] {} );
        TranslationInfo __ret__ = getTranslationInfoNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getTranslationInfo", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native TranslationInfo getTranslationInfoNative();

    /**
     * The language value is forwarded as given. No validation happens in Java, so an unrecognised
     * or null string is handled, if at all, by native code.
     */
    public void setSpokenLanguage(String value) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "setSpokenLanguage", new String[] {} , new Object[] {} );
        setSpokenLanguageNative(value);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "setSpokenLanguage", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void setSpokenLanguageNative(String value);

    /**
     * The counterpart of setSpokenLanguage for the translation side. It forwards its String
     * argument unchanged in the same way.
     */
    public void setTranslationLanguage(String value) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "setTranslationLanguage", new String[] {} , new Object[] {} );
        setTranslationLanguageNative(value);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "setTranslationLanguage", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void setTranslationLanguageNative(String value);

    /**
     * Unlike the parameterless boolean queries, this one forwards its String argument, so its
     * answer is about the passed value.
     */
    public boolean isLTRTranslationLanguage(String value) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "isLTRTranslationLanguage", new String[] {} , new Object[] {} );
        boolean __ret__ = isLTRTranslationLanguageNative(value);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "isLTRTranslationLanguage", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean isLTRTranslationLanguageNative(String value);

    /**
     * Together with setDisplayInfo, this lets a caller read a ClosedCaptionWindowDisplayInfo,
     * change it, and write it back.
     */
    public ClosedCaptionWindowDisplayInfo getDisplayInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getDisplayInfo", new String[] {} , new Object[] {} );
        ClosedCaptionWindowDisplayInfo __ret__ = getDisplayInfoNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getDisplayInfo", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native ClosedCaptionWindowDisplayInfo getDisplayInfoNative();

    /**
     * Hands the display info object to native code. The object is not logged, and nothing is
     * stored on the Java side.
     */
    public void setDisplayInfo(ClosedCaptionWindowDisplayInfo value) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "setDisplayInfo", new String[] {} , new Object[] {} );
        setDisplayInfoNative(value);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "setDisplayInfo", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void setDisplayInfoNative(ClosedCaptionWindowDisplayInfo value);

    /**
     * The sendMetrics methods only forward to native code and return nothing. This one passes the
     * chosen ClosedCaptionBackgroundType through unchanged.
     */
    public void sendMetricsSetMode(ClosedCaptionBackgroundType value) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsSetMode", new String[] {} , new Object[] {} );
        sendMetricsSetModeNative(value);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsSetMode", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void sendMetricsSetModeNative(ClosedCaptionBackgroundType value);

    /**
     * A parameterless metrics call: every invocation crosses into native code once.
     */
    public void sendMetricsBackToDefaultPosition() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsBackToDefaultPosition", new String[] {} , new Object[] {} );
        sendMetricsBackToDefaultPositionNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsBackToDefaultPosition", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void sendMetricsBackToDefaultPositionNative();

    public void sendMetricsChangeFontSize() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsChangeFontSize", new String[] {} , new Object[] {} );
        sendMetricsChangeFontSizeNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsChangeFontSize", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void sendMetricsChangeFontSizeNative();

    /**
     * The boolean argument is the only value this metrics call carries. Like all arguments in this
     * class, it is left out of the call log.
     */
    public void sendMetricsHighlightPanelViaCloseCaption(boolean value) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsHighlightPanelViaCloseCaption", new String[] {} , new Object[] {} );
        sendMetricsHighlightPanelViaCloseCaptionNative(value);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsHighlightPanelViaCloseCaption", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void sendMetricsHighlightPanelViaCloseCaptionNative(boolean value);

    public void sendMetricsResizeCC() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsResizeCC", new String[] {} , new Object[] {} );
        sendMetricsResizeCCNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsResizeCC", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void sendMetricsResizeCCNative();

    /**
     * A metrics call that is separate from saveTranscript. Calling saveTranscript does not trigger
     * it from the Java side.
     */
    public void sendMetricsSaveTranscript() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "sendMetricsSaveTranscript", new String[] {} , new Object[] {} );
        sendMetricsSaveTranscriptNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "sendMetricsSaveTranscript", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void sendMetricsSaveTranscriptNative();

    /**
     * Boolean query answered by native code. Nothing on the Java side links it to
     * getWebexAssistantState further down.
     */
    public boolean showWebexAssistantControl() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "showWebexAssistantControl", new String[] {} , new Object[] {} );
        boolean __ret__ = showWebexAssistantControlNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "showWebexAssistantControl", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean showWebexAssistantControlNative();

    /**
     * This and turnOnTranscription are distinct native entry points. Neither keeps any
     * transcription state in Java.
     */
    public void toggleTranscription() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "toggleTranscription", new String[] {} , new Object[] {} );
        toggleTranscriptionNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "toggleTranscription", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void toggleTranscriptionNative();

    public void turnOnTranscription() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "turnOnTranscription", new String[] {} , new Object[] {} );
        turnOnTranscriptionNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "turnOnTranscription", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void turnOnTranscriptionNative();

    /**
     * Boolean query, answered by native code on each call in the same way as shouldShowOnScreen at
     * the end of the class.
     */
    public boolean shouldShowClosedCaptionPanel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldShowClosedCaptionPanel", new String[] {} , new Object[] {} );
        boolean __ret__ = shouldShowClosedCaptionPanelNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldShowClosedCaptionPanel", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean shouldShowClosedCaptionPanelNative();

    /**
     * Returns the HighlightsPanelInfo object from native code without copying it.
     */
    public HighlightsPanelInfo getHighlightsPanelInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getHighlightsPanelInfo", new String[] {} , new Object[] {} );
        HighlightsPanelInfo __ret__ = getHighlightsPanelInfoNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getHighlightsPanelInfo", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native HighlightsPanelInfo getHighlightsPanelInfoNative();

    public boolean getWebexAssistantState() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getWebexAssistantState", new String[] {} , new Object[] {} );
        boolean __ret__ = getWebexAssistantStateNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getWebexAssistantState", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean getWebexAssistantStateNative();

    /**
     * Pairs with setSaveTranscriptFteValue, which takes the same siteURL plus the new boolean.
     * Both forward the URL to native code unchanged.
     */
    public boolean getSaveTranscriptFteValue(String siteURL) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getSaveTranscriptFteValue", new String[] {} , new Object[] {} );
        boolean __ret__ = getSaveTranscriptFteValueNative(siteURL);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getSaveTranscriptFteValue", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean getSaveTranscriptFteValueNative(String siteURL);

    public void setSaveTranscriptFteValue(String siteURL, boolean isValue) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "setSaveTranscriptFteValue", new String[] {} , new Object[] {} );
        setSaveTranscriptFteValueNative(siteURL, isValue);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "setSaveTranscriptFteValue", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void setSaveTranscriptFteValueNative(String siteURL, boolean isValue);

    /**
     * Unlike the save-transcript pair above, this get/set pair takes no siteURL argument.
     */
    public boolean getResizeCCFteValue() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "getResizeCCFteValue", new String[] {} , new Object[] {} );
        boolean __ret__ = getResizeCCFteValueNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "getResizeCCFteValue", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean getResizeCCFteValueNative();

    /**
     * Writes the boolean through to native code. The Java object holds no copy, so
     * getResizeCCFteValue always asks native code.
     */
    public void setResizeCCFteValue(boolean isValue) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "setResizeCCFteValue", new String[] {} , new Object[] {} );
        setResizeCCFteValueNative(isValue);
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "setResizeCCFteValue", System.currentTimeMillis() - __startTime__, "void");
    }

    private final native void setResizeCCFteValueNative(boolean isValue);

    /**
     * The last boolean query, guarded and logged exactly like the others: it throws once the
     * handle is zero, and otherwise returns native code's answer.
     */
    public boolean shouldShowOnScreen() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IClosedCaptionViewModel is destroyed");
        }

        long __startTime__ = System.currentTimeMillis();
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "shouldShowOnScreen", new String[] {} , new Object[] {} );
        boolean __ret__ = shouldShowOnScreenNative();
        LogHelper.logFunctionReturn("IClosedCaptionViewModel", "shouldShowOnScreen", System.currentTimeMillis() - __startTime__, __ret__);
        return __ret__;
    }

    private final native boolean shouldShowOnScreenNative();

}

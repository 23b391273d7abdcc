/*
 * Wraps a natively implemented messaging-AI view model behind a Java object: each public operation
 * checks that the native side still exists, logs the call, forwards its arguments unchanged to a
 * private native method, and logs the elapsed time and result. The shared field m_handle is the
 * liveness flag for all of them: any non-zero value lets calls through, and destructor clears it
 * so later calls fail fast. Results reach callers in two ways: as the return values of the
 * getter-style wrappers, and through the callback object handed to register. Teardown runs through
 * destructor, reached from finalize, unregisterAndDestructor or ucfSignOut.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AImodel;
import com.daltadex.scf.commonhead.models.AiConversationContext;
import com.daltadex.scf.commonhead.models.AiFeedbackModel;
import com.daltadex.scf.commonhead.models.AiStudioHelpInfo;
import com.daltadex.scf.commonhead.models.AiStudioModel;
import com.daltadex.scf.commonhead.models.AiUserFeedbackModel;
import com.daltadex.scf.commonhead.models.ChangeToneModel;
import com.daltadex.scf.commonhead.models.ChangeToneType;
import com.daltadex.scf.commonhead.models.RewriteMessageInfo;
import com.daltadex.scf.commonhead.models.RewriteMessageModel;
import com.daltadex.scf.commonhead.models.RewriteMessageParameterSelection;
import com.daltadex.scf.commonhead.models.SpaceSummaryModel;
import com.daltadex.scf.commonhead.models.SpaceSummaryType;
import com.daltadex.scf.commonhead.models.SummarizeMessageRange;
import com.daltadex.scf.commonhead.models.SummarizerFeatureType;
import com.daltadex.scf.commonhead.models.WhyWasIAddedModel;

/**
 * Extends UcfViewModelBase so sign-out can reach it through the ucfSignOut override. Each instance
 * is also tracked in UcfViewModels.INSTANCE, because destructor removes it from there.
 */
public class IMessagingAiViewModel extends UcfViewModelBase
{
    /**
     * Non-zero while the native counterpart is alive. No shown Java code sets it to a non-zero
     * value; only destructor writes it here, and it writes 0. Every forwarding wrapper reads it
     * before calling into native code.
     */
    protected long m_handle;
    protected long m_callbackHandle;
    
    /**
     * Runs destructor when the garbage collector finalizes the object, so the native side is
     * released even without an explicit teardown call. Because destructor is idempotent for the
     * native part, finalizing an object that was already torn down skips destructorNative.
     */
    @Override
    protected void finalize()
    {
        destructor();
    }

    /**
     * Public final, so subclasses cannot skip the handle reset or the registry removal. It can run
     * more than once, for example explicitly and again from finalize. Each run calls
     * removeViewModel, but destructorNative runs only while the handle is still set.
     */
    public final
    void destructor()
    {
        // This guard keeps destructorNative from running twice. The first call sees a non-zero
        // handle and frees the native side; later calls see 0 and go straight to the registry
        // removal.
        if (m_handle != 0)
        {
            destructorNative();
            // Clearing the handle after the native release is what makes every later wrapper call
            // throw IllegalStateException instead of reaching destroyed native state.
            m_handle = 0;
        }
        // Runs whether or not the handle was set, so the object is removed from the shared view
        // model registry even when the native side was already gone.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code, with no handle check and no logging, unlike the
     * forwarding wrappers below. Asynchronous results from calls such as the summary fetches can
     * only reach Java through whatever callback is registered here.
     */
    public
    void register(IMessagingAiViewModelCallback callback)
    {
    	 registerNative(callback);
    }

    /**
     * Like register, it has no handle check. Calling it after destructor still reaches
     * unregisterNative.
     */
    public
    void unregister()
    {
    	 unregisterNative();
    }
    
    /**
     * Unregisters before destroying, so the callback is detached while the native object still
     * exists. Reversing the two calls would run unregisterNative after destructorNative had
     * already released the native side.
     */
    public
    void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }
    
    /**
     * Performs the same unregister-then-destroy sequence as unregisterAndDestructor, in the same
     * order, when the base class signals sign-out. After this, every forwarding wrapper on this
     * instance throws.
     */
    @Override
    public
    void ucfSignOut()
    {
    	unregister();
    	destructor();
    }


    /**
     * The three native lifecycle methods are private. Java code reaches them only through
     * destructor, register and unregister, which keeps the handle reset and the registry removal
     * tied to destruction.
     */
    private native
    void destructorNative();

    private native
    void registerNative(IMessagingAiViewModelCallback callback);

    private native
    void unregisterNative();

    /**
     * Passes a full conversation context to native code. initializeWithConversationId is the
     * variant that takes only a UUID. Neither method touches m_handle, so initialization does not
     * change whether later calls are allowed.
     */
    public
    void initialize(
        AiConversationContext conversationContext)
    {
        // This guard, repeated in every forwarding wrapper, throws before any logging or native
        // call. A destroyed view model therefore leaves no call entry in the log.
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        // Wall-clock milliseconds. The logged duration is end minus start: for example, a start of
        // 1000 and an end of 1012 log 12. A system clock change during the call can distort the
        // value.
        final long startTime = System.currentTimeMillis();
        // Passes empty name and value arrays, so only the class and method names are logged and
        // the conversation context never reaches the log.
        LogHelper.logFunctionCall("IMessagingAiViewModel", "initialize", new String[0], new Object[0]);

        initializeNative(conversationContext);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "initialize", endTime-startTime, "void");
    }

    private final native
    void initializeNative(
        AiConversationContext conversationContext);

    /**
     * Same sequence as initialize, but identifies the conversation by UUID alone and forwards it
     * unchanged.
     */
    public
    void initializeWithConversationId(
        java.util.UUID conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "initializeWithConversationId", new String[0], new Object[0]);

        initializeWithConversationIdNative(conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "initializeWithConversationId", endTime-startTime, "void");
    }

    private final native
    void initializeWithConversationIdNative(
        java.util.UUID conversationId);

    /**
     * Takes no arguments. It acts on whatever state the native side holds for this instance and
     * returns nothing, so any outcome can only arrive through the registered callback.
     */
    public
    void stopStreaming()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "stopStreaming", new String[0], new Object[0]);

        stopStreamingNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "stopStreaming", endTime-startTime, "void");
    }

    private final native
    void stopStreamingNative();

    /**
     * Forwards both strings unchanged and returns the native boolean as is. The call log omits the
     * message text because of the empty argument arrays, but the return log records the boolean.
     */
    public
    boolean followUpQuestion(
        String conversationalAiUserMessage,
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "followUpQuestion", new String[0], new Object[0]);

        // The result is captured before the return log so the same value is both logged and
        // returned.
        boolean retVal = followUpQuestionNative(conversationalAiUserMessage, conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "followUpQuestion", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    boolean followUpQuestionNative(
        String conversationalAiUserMessage,
        String conversationId);

    /**
     * A plain query wrapper with no arguments. The boolean comes entirely from native code and is
     * logged before it is returned.
     */
    public
    boolean isConversationalAiMessageTextEnabled()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "isConversationalAiMessageTextEnabled", new String[0], new Object[0]);

        boolean retVal = isConversationalAiMessageTextEnabledNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "isConversationalAiMessageTextEnabled", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    boolean isConversationalAiMessageTextEnabledNative();

    /**
     * Returns whatever SpaceSummaryModel object the native side builds. No copy or caching happens
     * in Java, so each call goes back to native code.
     */
    public
    SpaceSummaryModel getSpaceSummaryModel()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getSpaceSummaryModel", new String[0], new Object[0]);

        SpaceSummaryModel retVal = getSpaceSummaryModelNative();

        final long endTime = System.currentTimeMillis();
        // The model object itself is handed to the logger, so how it appears in the log depends on
        // how LogHelper renders it.
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getSpaceSummaryModel", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    SpaceSummaryModel getSpaceSummaryModelNative();

    /**
     * The first of two fetchSummary overloads. This one selects the summary by SpaceSummaryType;
     * the other takes a prompt resource id and an AImodel. Both log under the same name
     * "fetchSummary", so log lines alone do not show which overload ran.
     */
    public
    void fetchSummary(
        SpaceSummaryType summaryType,
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchSummary", new String[0], new Object[0]);

        // The numbered native name keeps this overload bound to its own native entry point,
        // separate from fetchSummary2Native.
        fetchSummary1Native(summaryType, conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchSummary", endTime-startTime, "void");
    }

    private final native
    void fetchSummary1Native(
        SpaceSummaryType summaryType,
        String conversationId);

    /**
     * Takes the message UUID together with the conversation id as a string. Both are forwarded
     * unchanged, and the void return means any summary result can only come back through the
     * callback.
     */
    public
    void fetchThreadSummary(
        java.util.UUID messageId,
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchThreadSummary", new String[0], new Object[0]);

        fetchThreadSummaryNative(messageId, conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchThreadSummary", endTime-startTime, "void");
    }

    private final native
    void fetchThreadSummaryNative(
        java.util.UUID messageId,
        String conversationId);

    /**
     * Forwards a per-conversation collapsed flag. Passing false and true with the same
     * conversation id sends two separate native calls; Java keeps no copy of the flag.
     */
    public
    void setSummarySessionCollapsed(
        String conversationId,
        boolean collapsed)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "setSummarySessionCollapsed", new String[0], new Object[0]);

        setSummarySessionCollapsedNative(conversationId, collapsed);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "setSummarySessionCollapsed", endTime-startTime, "void");
    }

    private final native
    void setSummarySessionCollapsedNative(
        String conversationId,
        boolean collapsed);

    /**
     * No arguments and no result. It forwards a single action to the native side.
     */
    public
    void dismissBanner()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "dismissBanner", new String[0], new Object[0]);

        dismissBannerNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "dismissBanner", endTime-startTime, "void");
    }

    private final native
    void dismissBannerNative();

    /**
     * Takes only the conversation id. Which page comes next is tracked entirely by the native
     * side, not by this class.
     */
    public
    void fetchNextPageOfSummary(
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchNextPageOfSummary", new String[0], new Object[0]);

        fetchNextPageOfSummaryNative(conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchNextPageOfSummary", endTime-startTime, "void");
    }

    private final native
    void fetchNextPageOfSummaryNative(
        String conversationId);

    /**
     * Forwards the SummarizeMessageRange object unchanged. Any checking of the range happens
     * outside this Java code.
     */
    public
    void fetchCustomDateRangeSummary(
        SummarizeMessageRange summarizeMessageRange,
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchCustomDateRangeSummary", new String[0], new Object[0]);

        fetchCustomDateRangeSummaryNative(summarizeMessageRange, conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchCustomDateRangeSummary", endTime-startTime, "void");
    }

    private final native
    void fetchCustomDateRangeSummaryNative(
        SummarizeMessageRange summarizeMessageRange,
        String conversationId);

    /**
     * No argument carries the new state, so the native side must determine what a toggle means.
     * The companion method usePersonalisedSummaryToggled follows the same pattern.
     */
    public
    void useStudioPromptToggled()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "useStudioPromptToggled", new String[0], new Object[0]);

        useStudioPromptToggledNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "useStudioPromptToggled", endTime-startTime, "void");
    }

    private final native
    void useStudioPromptToggledNative();

    /**
     * Same shape as useStudioPromptToggled: an argument-free notification forwarded to native
     * code.
     */
    public
    void usePersonalisedSummaryToggled()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "usePersonalisedSummaryToggled", new String[0], new Object[0]);

        usePersonalisedSummaryToggledNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "usePersonalisedSummaryToggled", endTime-startTime, "void");
    }

    private final native
    void usePersonalisedSummaryToggledNative();

    /**
     * Returns the native AiStudioModel object as produced, and logs it through the return logger.
     */
    public
    AiStudioModel getAiStudioModel()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getAiStudioModel", new String[0], new Object[0]);

        AiStudioModel retVal = getAiStudioModelNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getAiStudioModel", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    AiStudioModel getAiStudioModelNative();

    /**
     * Forwards the chosen AImodel and returns the help info object the native side produces for
     * it.
     */
    public
    AiStudioHelpInfo getHelpInfo(
        AImodel aiModel)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getHelpInfo", new String[0], new Object[0]);

        AiStudioHelpInfo retVal = getHelpInfoNative(aiModel);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getHelpInfo", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    AiStudioHelpInfo getHelpInfoNative(
        AImodel aiModel);

    /**
     * The second fetchSummary overload. The long resource id is forwarded as is, with no range
     * check in Java.
     */
    public
    void fetchSummary(
        long personalisedPromptTextResourceId,
        AImodel aiModel,
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchSummary", new String[0], new Object[0]);

        // Routed to fetchSummary2Native, which keeps it distinct from the SpaceSummaryType
        // overload at the native boundary.
        fetchSummary2Native(personalisedPromptTextResourceId, aiModel, conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchSummary", endTime-startTime, "void");
    }

    private final native
    void fetchSummary2Native(
        long personalisedPromptTextResourceId,
        AImodel aiModel,
        String conversationId);

    /**
     * The first of two whyAddedToSpace overloads. This one takes a conversation id; the one near
     * the end of the class takes none. Each maps to its own numbered native method.
     */
    public
    void whyAddedToSpace(
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "whyAddedToSpace", new String[0], new Object[0]);

        whyAddedToSpace1Native(conversationId);

        final long endTime = System.currentTimeMillis();
        // Both whyAddedToSpace overloads log under the same name, so the log cannot tell them
        // apart.
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "whyAddedToSpace", endTime-startTime, "void");
    }

    private final native
    void whyAddedToSpace1Native(
        String conversationId);

    /**
     * Forwards the feature type, model and conversation id together. It returns nothing, so any
     * saved state lives on the native side.
     */
    public
    void saveCurrentLlmRequestBody(
        SummarizerFeatureType summarizerFeatureType,
        AImodel aiModel,
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "saveCurrentLlmRequestBody", new String[0], new Object[0]);

        saveCurrentLlmRequestBodyNative(summarizerFeatureType, aiModel, conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "saveCurrentLlmRequestBody", endTime-startTime, "void");
    }

    private final native
    void saveCurrentLlmRequestBodyNative(
        SummarizerFeatureType summarizerFeatureType,
        AImodel aiModel,
        String conversationId);

    /**
     * Returns the AImodel chosen by native code for the given feature type and current model. The
     * result may differ from currentModel, so callers should use the returned value.
     */
    public
    AImodel resetModel(
        SummarizerFeatureType summarizerFeatureType,
        AImodel currentModel)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "resetModel", new String[0], new Object[0]);

        AImodel retVal = resetModelNative(summarizerFeatureType, currentModel);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "resetModel", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    AImodel resetModelNative(
        SummarizerFeatureType summarizerFeatureType,
        AImodel currentModel);

    /**
     * Both int arguments pass through unchanged, with no bounds checks in Java. Whatever
     * summaryStartIndex and promptId require is enforced, if at all, on the native side.
     */
    public
    String getStringToCopyPromptAndSummary(
        AImodel currentModelId,
        int summaryStartIndex,
        int promptId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getStringToCopyPromptAndSummary", new String[0], new Object[0]);

        String retVal = getStringToCopyPromptAndSummaryNative(currentModelId, summaryStartIndex, promptId);

        final long endTime = System.currentTimeMillis();
        // Logs only the length of the returned string, not its text, so copied prompt and summary
        // content stays out of the log. A 42-character result, for example, logs "returned string
        // length: 42".
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getStringToCopyPromptAndSummary", endTime-startTime, "returned string length: " + retVal.length());

        return retVal;
    }

    private final native
    String getStringToCopyPromptAndSummaryNative(
        AImodel currentModelId,
        int summaryStartIndex,
        int promptId);

    /**
     * Returns the ChangeToneModel object from native code as is.
     */
    public
    ChangeToneModel getChangeToneModel()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getChangeToneModel", new String[0], new Object[0]);

        ChangeToneModel retVal = getChangeToneModelNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getChangeToneModel", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    ChangeToneModel getChangeToneModelNative();

    /**
     * Requests a tone change of the given type for a conversation. The void return means the
     * responses are fetched separately through getChangeToneResponses or delivered through the
     * callback.
     */
    public
    void changeTone(
        ChangeToneType changeToneType,
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "changeTone", new String[0], new Object[0]);

        changeToneNative(changeToneType, conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "changeTone", endTime-startTime, "void");
    }

    private final native
    void changeToneNative(
        ChangeToneType changeToneType,
        String conversationId);

    /**
     * Returns the list exactly as the native side builds it. Whether it is empty or can be
     * modified depends on the native implementation, not on this wrapper.
     */
    public
    java.util.List<String> getChangeToneResponses()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getChangeToneResponses", new String[0], new Object[0]);

        java.util.List<String> retVal = getChangeToneResponsesNative();

        final long endTime = System.currentTimeMillis();
        // The whole list is passed to the return logger, so every response string can appear in
        // the log.
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getChangeToneResponses", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    java.util.List<String> getChangeToneResponsesNative();

    /**
     * An argument-free notification forwarded to native code. The rewrite flow has a matching
     * method, rewriteMessageUpdatedMessageSendTelemetry.
     */
    public
    void changeToneUpdatedMessageSendTelemetry()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "changeToneUpdatedMessageSendTelemetry", new String[0], new Object[0]);

        changeToneUpdatedMessageSendTelemetryNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "changeToneUpdatedMessageSendTelemetry", endTime-startTime, "void");
    }

    private final native
    void changeToneUpdatedMessageSendTelemetryNative();

    /**
     * Returns the RewriteMessageModel object from native code without any Java-side processing.
     */
    public
    RewriteMessageModel getRewriteMessageModel()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getRewriteMessageModel", new String[0], new Object[0]);

        RewriteMessageModel retVal = getRewriteMessageModelNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getRewriteMessageModel", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    RewriteMessageModel getRewriteMessageModelNative();

    /**
     * Forwards the user's rewrite selection unchanged. shouldEnableApplyButton takes the same
     * selection type, so the same object can be checked there before it is passed here.
     */
    public
    void rewriteMessage(
        RewriteMessageParameterSelection rewriteMessageParameterSelection)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "rewriteMessage", new String[0], new Object[0]);

        rewriteMessageNative(rewriteMessageParameterSelection);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "rewriteMessage", endTime-startTime, "void");
    }

    private final native
    void rewriteMessageNative(
        RewriteMessageParameterSelection rewriteMessageParameterSelection);

    /**
     * Takes only a conversation id. It returns nothing, so results can only come back through the
     * callback.
     */
    public
    void analyseMessage(
        String conversationId)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "analyseMessage", new String[0], new Object[0]);

        analyseMessageNative(conversationId);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "analyseMessage", endTime-startTime, "void");
    }

    private final native
    void analyseMessageNative(
        String conversationId);

    /**
     * Reads the current rewrite info from native code. handleResponseNavigation returns the same
     * type after moving between responses.
     */
    public
    RewriteMessageInfo getRewriteMessageInfo()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getRewriteMessageInfo", new String[0], new Object[0]);

        RewriteMessageInfo retVal = getRewriteMessageInfoNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getRewriteMessageInfo", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    RewriteMessageInfo getRewriteMessageInfoNative();

    /**
     * Same argument-free pattern as changeToneUpdatedMessageSendTelemetry, here for the rewrite
     * flow.
     */
    public
    void rewriteMessageUpdatedMessageSendTelemetry()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "rewriteMessageUpdatedMessageSendTelemetry", new String[0], new Object[0]);

        rewriteMessageUpdatedMessageSendTelemetryNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "rewriteMessageUpdatedMessageSendTelemetry", endTime-startTime, "void");
    }

    private final native
    void rewriteMessageUpdatedMessageSendTelemetryNative();

    /**
     * The boolean is computed entirely in native code from the given selection. Java adds only the
     * liveness check and the logging.
     */
    public
    boolean shouldEnableApplyButton(
        RewriteMessageParameterSelection rewriteMessageParameterSelection)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "shouldEnableApplyButton", new String[0], new Object[0]);

        boolean retVal = shouldEnableApplyButtonNative(rewriteMessageParameterSelection);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "shouldEnableApplyButton", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    boolean shouldEnableApplyButtonNative(
        RewriteMessageParameterSelection rewriteMessageParameterSelection);

    /**
     * The flag picks a direction: true is passed for right, false for the other way. The native
     * side returns the RewriteMessageInfo for the resulting position. Any limits at either end are
     * handled natively.
     */
    public
    RewriteMessageInfo handleResponseNavigation(
        boolean navigateRight)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "handleResponseNavigation", new String[0], new Object[0]);

        RewriteMessageInfo retVal = handleResponseNavigationNative(navigateRight);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "handleResponseNavigation", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    RewriteMessageInfo handleResponseNavigationNative(
        boolean navigateRight);

    /**
     * Returns a feedback model specific to the given SummarizerFeatureType, the same enum that
     * saveCurrentLlmRequestBody and resetModel use.
     */
    public
    AiFeedbackModel getAiFeedbackModel(
        SummarizerFeatureType summarizerFeatureType)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getAiFeedbackModel", new String[0], new Object[0]);

        AiFeedbackModel retVal = getAiFeedbackModelNative(summarizerFeatureType);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getAiFeedbackModel", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    AiFeedbackModel getAiFeedbackModelNative(
        SummarizerFeatureType summarizerFeatureType);

    /**
     * Forwards the user's feedback object unchanged and returns nothing.
     */
    public
    void sendFeedback(
        AiUserFeedbackModel aiUserFeedbackModel)
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "sendFeedback", new String[0], new Object[0]);

        sendFeedbackNative(aiUserFeedbackModel);

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "sendFeedback", endTime-startTime, "void");
    }

    private final native
    void sendFeedbackNative(
        AiUserFeedbackModel aiUserFeedbackModel);

    /**
     * Returns the native WhyWasIAddedModel. The argument-free whyAddedToSpace overload below calls
     * a different native method and returns nothing.
     */
    public
    WhyWasIAddedModel getWhyWasIAddedModel()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "getWhyWasIAddedModel", new String[0], new Object[0]);

        WhyWasIAddedModel retVal = getWhyWasIAddedModelNative();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "getWhyWasIAddedModel", endTime-startTime, retVal);

        return retVal;
    }

    private final native
    WhyWasIAddedModel getWhyWasIAddedModelNative();

    /**
     * The argument-free overload of whyAddedToSpace. Unlike the conversation-id version, it passes
     * no identifier, so the native side must rely on its own state for this instance.
     */
    public
    void whyAddedToSpace()
    {
        if   (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");
        }

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagingAiViewModel", "whyAddedToSpace", new String[0], new Object[0]);

        // Bound to whyAddedToSpace2Native, so it never shares a native entry point with
        // whyAddedToSpace1Native.
        whyAddedToSpace2Native();

        final long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IMessagingAiViewModel", "whyAddedToSpace", endTime-startTime, "void");
    }

    private final native
    void whyAddedToSpace2Native();
}

/*
 * Wraps a native assistant view model so Java callers reach it through logged, guarded calls. Each
 * public operation first checks that m_handle is nonzero. It then logs the call through LogHelper,
 * calls its private native counterpart, and logs the elapsed milliseconds together with either
 * "void" or the returned value. The expected order is: register a callback, call operations, then
 * unregister and destroy. The destructor zeroes the handle, so any later guarded operation throws
 * IllegalStateException. Teardown also removes the instance from the UcfViewModels registry, and
 * finalize and ucfSignOut both route into it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AssistantContext;
import com.daltadex.scf.commonhead.models.AssistantCustomDatePickerModel;
import com.daltadex.scf.commonhead.models.AssistantFeedback;
import com.daltadex.scf.commonhead.models.DemoOptionType;
import com.daltadex.scf.commonhead.models.InteractionType;
import com.daltadex.scf.commonhead.models.MeetingAssistantControlsModel;
import com.daltadex.scf.commonhead.models.MeetingAssistantOptionType;
import com.daltadex.scf.commonhead.models.SummaryRangeType;

import java.util.UUID;

public class IAssistantViewModel extends UcfViewModelBase {

    /**
     * Garbage collection runs the destructor as well, so a view model that was never destroyed
     * explicitly still releases its native side. If an explicit destroy already ran, the handle
     * check skips the native part.
     */
    @Override protected void finalize() { destructor(); }

    public final void destructor() {
        // This guard limits destructorNative to one call per handle. Zeroing the handle afterwards
        // is what makes every guarded operation below throw instead of reaching a released native
        // object.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        // Runs whether or not the handle was live, so a second destructor call (for example
        // finalize after ucfSignOut) removes the instance from the registry again.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * A nonzero value marks the native side as live, and every guarded operation tests it. This
     * class only reads it and resets it to zero.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    private native void destructorNative();

    private native void registerNative(IAssistantViewModelCallback callback);
    /**
     * Unlike the operations below, register and unregister do not check m_handle. They pass
     * straight to native code.
     */
    public void register(IAssistantViewModelCallback callback) {
        registerNative(callback);
    }

    private native void unregisterNative();
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregistering comes first so unregisterNative runs while the handle is still nonzero;
     * reversing the order would call it after the native object was released.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out performs the same teardown as unregisterAndDestructor, leaving the instance
     * unusable afterwards.
     */
    @Override public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void setContext(AssistantContext context) {
        // The check comes before any logging or native work, so a call on a destroyed instance
        // leaves no log entry and throws at once.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        // Wall-clock start in milliseconds. For example, a start of 1000 and a return at 1012 logs
        // a duration of 12.
        long nStart = System.currentTimeMillis();

        // The name and value arrays are empty, so the context argument is not written to the log;
        // only the function name is.
        LogHelper.logFunctionCall("IAssistantViewModel", "setContext",
            new String[] {  },
            new Object[] {  });

        setContextNative(context);

        LogHelper.logFunctionReturn("IAssistantViewModel", "setContext", System.currentTimeMillis() - nStart, "void");
    }

    private final native void setContextNative(com.daltadex.scf.commonhead.models.AssistantContext context);

    /**
     * Same guard-log-native-log shape as setContext, with no argument.
     */
    public void populateInitialState() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "populateInitialState",
            new String[] {  },
            new Object[] {  });

        populateInitialStateNative();

        LogHelper.logFunctionReturn("IAssistantViewModel", "populateInitialState", System.currentTimeMillis() - nStart, "void");
    }

    private final native void populateInitialStateNative();

    /**
     * Same shape as setContext, with no argument passed to native code.
     */
    public void clear() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "clear",
            new String[] {  },
            new Object[] {  });

        clearNative();

        LogHelper.logFunctionReturn("IAssistantViewModel", "clear", System.currentTimeMillis() - nStart, "void");
    }

    private final native void clearNative();

    /**
     * This overload takes a preset range; the one below takes explicit start and end values. Each
     * maps to its own native method, because the two natives need distinct names.
     */
    public void fetchSummary(SummaryRangeType option) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        // Both fetchSummary overloads log under the same name with empty arguments, so log entries
        // cannot tell the preset-range form from the explicit-range form.
        LogHelper.logFunctionCall("IAssistantViewModel", "fetchSummary",
            new String[] {  },
            new Object[] {  });

        fetchSummary1Native(option);

        LogHelper.logFunctionReturn("IAssistantViewModel", "fetchSummary", System.currentTimeMillis() - nStart, "void");
    }

    private final native void fetchSummary1Native(com.daltadex.scf.commonhead.models.SummaryRangeType option);

    /**
     * The start and end values are passed unchanged to native code; no ordering or range check is
     * done on the Java side.
     */
    public void fetchSummary(long startTime, long endTime) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "fetchSummary",
            new String[] {  },
            new Object[] {  });

        fetchSummary2Native(startTime, endTime);

        LogHelper.logFunctionReturn("IAssistantViewModel", "fetchSummary", System.currentTimeMillis() - nStart, "void");
    }

    private final native void fetchSummary2Native(long startTime, long endTime);

    /**
     * The thread identifier goes to native code as a java.util.UUID; it is not logged.
     */
    public void fetchThreadSummary(UUID threadId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "fetchThreadSummary",
            new String[] {  },
            new Object[] {  });

        fetchThreadSummaryNative(threadId);

        LogHelper.logFunctionReturn("IAssistantViewModel", "fetchThreadSummary", System.currentTimeMillis() - nStart, "void");
    }

    private final native void fetchThreadSummaryNative(java.util.UUID threadId);

    /**
     * The question text is passed unchanged to native code. Because the log arrays are empty, the
     * text never appears in the log.
     */
    public void askConversationalQuestion(String question) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "askConversationalQuestion",
            new String[] {  },
            new Object[] {  });

        askConversationalQuestionNative(question);

        LogHelper.logFunctionReturn("IAssistantViewModel", "askConversationalQuestion", System.currentTimeMillis() - nStart, "void");
    }

    private final native void askConversationalQuestionNative(java.lang.String question);

    /**
     * The tab identifier is passed straight through; paging state is not held on the Java side.
     */
    public void getNextPage(UUID tabId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "getNextPage",
            new String[] {  },
            new Object[] {  });

        getNextPageNative(tabId);

        LogHelper.logFunctionReturn("IAssistantViewModel", "getNextPage", System.currentTimeMillis() - nStart, "void");
    }

    private final native void getNextPageNative(java.util.UUID tabId);

    /**
     * The entity identifier is passed straight through with the usual guard and timing.
     */
    public void tryAgain(UUID entityId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "tryAgain",
            new String[] {  },
            new Object[] {  });

        tryAgainNative(entityId);

        LogHelper.logFunctionReturn("IAssistantViewModel", "tryAgain", System.currentTimeMillis() - nStart, "void");
    }

    private final native void tryAgainNative(java.util.UUID entityId);

    /**
     * The interaction type is forwarded to native code as is; it is not written to the log.
     */
    public void sendUserInteractionMetrics(com.daltadex.scf.commonhead.models.InteractionType interactionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "sendUserInteractionMetrics",
            new String[] {  },
            new Object[] {  });

        sendUserInteractionMetricsNative(interactionType);

        LogHelper.logFunctionReturn("IAssistantViewModel", "sendUserInteractionMetrics", System.currentTimeMillis() - nStart, "void");
    }

    private final native void sendUserInteractionMetricsNative(com.daltadex.scf.commonhead.models.InteractionType interactionType);

    /**
     * Takes no argument, and the duration logged covers only the native call.
     */
    public void stopStreaming() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "stopStreaming",
            new String[] {  },
            new Object[] {  });

        stopStreamingNative();

        LogHelper.logFunctionReturn("IAssistantViewModel", "stopStreaming", System.currentTimeMillis() - nStart, "void");
    }

    private final native void stopStreamingNative();

    /**
     * Forwards the item identifier; any collapsed state is not kept in Java.
     */
    public void toggleCollapsed(UUID itemId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "toggleCollapsed",
            new String[] {  },
            new Object[] {  });

        toggleCollapsedNative(itemId);

        LogHelper.logFunctionReturn("IAssistantViewModel", "toggleCollapsed", System.currentTimeMillis() - nStart, "void");
    }

    private final native void toggleCollapsedNative(java.util.UUID itemId);

    /**
     * Both the message identifier and the feedback object are forwarded in order; neither is
     * logged.
     */
    public void reportFeedback(UUID messageId, AssistantFeedback feedback) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "reportFeedback",
            new String[] {  },
            new Object[] {  });

        reportFeedbackNative(messageId, feedback);

        LogHelper.logFunctionReturn("IAssistantViewModel", "reportFeedback", System.currentTimeMillis() - nStart, "void");
    }

    private final native void reportFeedbackNative(java.util.UUID messageId, com.daltadex.scf.commonhead.models.AssistantFeedback feedback);

    /**
     * Forwards the demo option type with the standard guard and timing.
     */
    public void toggleDemoOption(DemoOptionType demoOptionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "toggleDemoOption",
            new String[] {  },
            new Object[] {  });

        toggleDemoOptionNative(demoOptionType);

        LogHelper.logFunctionReturn("IAssistantViewModel", "toggleDemoOption", System.currentTimeMillis() - nStart, "void");
    }

    private final native void toggleDemoOptionNative(com.daltadex.scf.commonhead.models.DemoOptionType demoOptionType);

    /**
     * Unlike the void operations, this getter passes the returned object itself to
     * logFunctionReturn instead of the string "void", then returns it unchanged.
     */
    public AssistantCustomDatePickerModel getAssistantCustomDatePickerModel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "getAssistantCustomDatePickerModel",
            new String[] {  },
            new Object[] {  });

        // Whatever the native call returns is handed back as is; no null check or copy happens
        // here.
        com.daltadex.scf.commonhead.models.AssistantCustomDatePickerModel __ret = getAssistantCustomDatePickerModelNative();

        LogHelper.logFunctionReturn("IAssistantViewModel", "getAssistantCustomDatePickerModel", System.currentTimeMillis() - nStart, __ret);

        return __ret;
    }

    private final native com.daltadex.scf.commonhead.models.AssistantCustomDatePickerModel getAssistantCustomDatePickerModelNative();

    /**
     * Same return-logging pattern as getAssistantCustomDatePickerModel.
     */
    public MeetingAssistantControlsModel getMeetingAssistantControlsModel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "getMeetingAssistantControlsModel",
            new String[] {  },
            new Object[] {  });

        com.daltadex.scf.commonhead.models.MeetingAssistantControlsModel __ret = getMeetingAssistantControlsModelNative();

        LogHelper.logFunctionReturn("IAssistantViewModel", "getMeetingAssistantControlsModel", System.currentTimeMillis() - nStart, __ret);

        return __ret;
    }

    private final native com.daltadex.scf.commonhead.models.MeetingAssistantControlsModel getMeetingAssistantControlsModelNative();

    /**
     * Forwards the option type unchanged to native code.
     */
    public void triggerMeetingOption(MeetingAssistantOptionType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "triggerMeetingOption",
            new String[] {  },
            new Object[] {  });

        triggerMeetingOptionNative(type);

        LogHelper.logFunctionReturn("IAssistantViewModel", "triggerMeetingOption", System.currentTimeMillis() - nStart, "void");
    }

    private final native void triggerMeetingOptionNative(com.daltadex.scf.commonhead.models.MeetingAssistantOptionType type);

    /**
     * The boolean result is boxed when passed to logFunctionReturn, then returned unchanged.
     */
    public boolean isBlueBubblesEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
        }

        long nStart = System.currentTimeMillis();

        LogHelper.logFunctionCall("IAssistantViewModel", "isBlueBubblesEnabled",
            new String[] {  },
            new Object[] {  });

        boolean __ret = isBlueBubblesEnabledNative();

        LogHelper.logFunctionReturn("IAssistantViewModel", "isBlueBubblesEnabled", System.currentTimeMillis() - nStart, __ret);

        return __ret;
    }

    private final native boolean isBlueBubblesEnabledNative();
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.FeedbackReason;
import com.daltadex.scf.commonhead.models.MessageHighlight;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMessageHighlightsViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register ( final IMessageHighlightsViewModelCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    public List<MessageHighlight> getMessageHighlights (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "getMessageHighlights", new String[] { }, new Object[] {  });
        List<MessageHighlight> logValue = getMessageHighlightsNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "getMessageHighlights", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void markConversationRead ( final UUID p0, final UUID p1, final int p2, final String p3 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "markConversationRead", new String[] { }, new Object[] {  });
        markConversationReadNative(p0, p1, p2, p3);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "markConversationRead", System.currentTimeMillis() - startTime, "void");
    }

    public void sendPositiveEvent ( final UUID p0, final int p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendPositiveEvent", new String[] { }, new Object[] {  });
        sendPositiveEventNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendPositiveEvent", System.currentTimeMillis() - startTime, "void");
    }

    public List<FeedbackReason> getNegativeFeedbackReasons ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "getNegativeFeedbackReasons", new String[] { }, new Object[] {  });
        List<FeedbackReason> logValue = getNegativeFeedbackReasonsNative(p0);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "getNegativeFeedbackReasons", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void sendNegativeEvent ( final UUID p0, final List<FeedbackReason> p1, final int p2, final String p3 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendNegativeEvent", new String[] { }, new Object[] {  });
        sendNegativeEventNative(p0, p1, p2, p3);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendNegativeEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void postSpacePriorityAction ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "postSpacePriorityAction", new String[] { }, new Object[] {  });
        postSpacePriorityActionNative(p0);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "postSpacePriorityAction", System.currentTimeMillis() - startTime, "void");
    }

    public void sendBrickletClickedEvent (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendBrickletClickedEvent", new String[] { }, new Object[] {  });
        sendBrickletClickedEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendBrickletClickedEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendSingleClickEvent ( final UUID p0, final int p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendSingleClickEvent", new String[] { }, new Object[] {  });
        sendSingleClickEventNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendSingleClickEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendReplyEvent ( final UUID p0, final int p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendReplyEvent", new String[] { }, new Object[] {  });
        sendReplyEventNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendReplyEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendInSpaceInteractionEvent ( final UUID p0, final int p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendInSpaceInteractionEvent", new String[] { }, new Object[] {  });
        sendInSpaceInteractionEventNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendInSpaceInteractionEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendMenuInteractionEvent ( final UUID p0, final int p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendMenuInteractionEvent", new String[] { }, new Object[] {  });
        sendMenuInteractionEventNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendMenuInteractionEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendMarkReadEvent ( final UUID p0, final int p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendMarkReadEvent", new String[] { }, new Object[] {  });
        sendMarkReadEventNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendMarkReadEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendMessageInteractionEvent ( final UUID p0, final int p1, final String p2, final String p3 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendMessageInteractionEvent", new String[] { }, new Object[] {  });
        sendMessageInteractionEventNative(p0, p1, p2, p3);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendMessageInteractionEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendRefreshClickedEvent (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendRefreshClickedEvent", new String[] { }, new Object[] {  });
        sendRefreshClickedEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendRefreshClickedEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendExitEvent (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendExitEvent", new String[] { }, new Object[] {  });
        sendExitEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendExitEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendFeedbackDoNotShowSpaceNameEvent ( final UUID p0, final int p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendFeedbackDoNotShowSpaceNameEvent", new String[] { }, new Object[] {  });
        sendFeedbackDoNotShowSpaceNameEventNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendFeedbackDoNotShowSpaceNameEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void sendNewHighlightsAvailable (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendNewHighlightsAvailable", new String[] { }, new Object[] {  });
        sendNewHighlightsAvailableNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendNewHighlightsAvailable", System.currentTimeMillis() - startTime, "void");
    }

    private final native List<FeedbackReason> getNegativeFeedbackReasonsNative ( final UUID p0 );

    private final native List<MessageHighlight> getMessageHighlightsNative (  );

    private final native void markConversationReadNative ( final UUID p0, final UUID p1, final int p2, final String p3 );

    private final native void postSpacePriorityActionNative ( final UUID p0 );

    private final native void sendBrickletClickedEventNative (  );

    private final native void sendExitEventNative (  );

    private final native void sendFeedbackDoNotShowSpaceNameEventNative ( final UUID p0, final int p1 );

    private final native void sendInSpaceInteractionEventNative ( final UUID p0, final int p1, final String p2 );

    private final native void sendMarkReadEventNative ( final UUID p0, final int p1, final String p2 );

    private final native void sendMenuInteractionEventNative ( final UUID p0, final int p1, final String p2 );

    private final native void sendMessageInteractionEventNative ( final UUID p0, final int p1, final String p2, final String p3 );

    private final native void sendNegativeEventNative ( final UUID p0, final List<FeedbackReason> p1, final int p2, final String p3 );

    private final native void sendNewHighlightsAvailableNative (  );

    private final native void sendPositiveEventNative ( final UUID p0, final int p1 );

    private final native void sendRefreshClickedEventNative (  );

    private final native void sendReplyEventNative ( final UUID p0, final int p1, final String p2 );

    private final native void sendSingleClickEventNative ( final UUID p0, final int p1, final String p2 );

    private native void destructorNative ( );

    private native void registerNative ( final IMessageHighlightsViewModelCallback callback );

    private native void unregisterNative ( );

}

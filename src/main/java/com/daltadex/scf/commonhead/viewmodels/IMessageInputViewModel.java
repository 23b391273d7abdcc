package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ChildMessageDraftInfo;
import com.daltadex.scf.commonhead.models.Draft;
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType;
import com.daltadex.scf.commonhead.models.MessageEditSourceType;
import com.daltadex.scf.commonhead.models.MessageInput;
import com.daltadex.scf.commonhead.models.MessageInputConfig;
import com.daltadex.scf.commonhead.models.MessageInputFileValidation;
import com.daltadex.scf.commonhead.models.MessageInputSpaceLink;
import com.daltadex.scf.commonhead.models.MessageSendValidationResult;
import com.daltadex.scf.commonhead.models.QuoteMessage;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.StagedFile;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMessageInputViewModel extends UcfViewModelBase {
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

    public void register ( final IMessageInputViewModelCallback callback ) {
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

    public List<MessageInputSpaceLink> getMessageInputSpaceLinks ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getMessageInputSpaceLinks", new String[] { }, new Object[] {  });
        List<MessageInputSpaceLink> logValue = getMessageInputSpaceLinksNative(p0);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getMessageInputSpaceLinks", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void clearDraft (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "clearDraft", new String[] { }, new Object[] {  });
        clearDraftNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "clearDraft", System.currentTimeMillis() - startTime, "void");
    }

    public Draft getDraft (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getDraft", new String[] { }, new Object[] {  });
        Draft logValue = getDraftNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getDraft", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public MessageInput getMessageInput (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getMessageInput", new String[] { }, new Object[] {  });
        MessageInput logValue = getMessageInputNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getMessageInput", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public MessageSendValidationResult sendMessage ( final Draft p0, final MessageEditSourceType p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendMessage", new String[] { }, new Object[] {  });
        MessageSendValidationResult logValue = sendMessageNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendMessage", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public MessageSendValidationResult sendLegacyWebexMessage ( final Draft p0, final LegacyWebexMessageGroupType p1, final UUID p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendLegacyWebexMessage", new String[] { }, new Object[] {  });
        MessageSendValidationResult logValue = sendLegacyWebexMessageNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendLegacyWebexMessage", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void saveDraft ( final Draft p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "saveDraft", new String[] { }, new Object[] {  });
        saveDraftNative(p0);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "saveDraft", System.currentTimeMillis() - startTime, "void");
    }

    public void checkUpdatesForOneToOneConversation (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "checkUpdatesForOneToOneConversation", new String[] { }, new Object[] {  });
        checkUpdatesForOneToOneConversationNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "checkUpdatesForOneToOneConversation", System.currentTimeMillis() - startTime, "void");
    }

    public QuoteMessage createQuoteMessage ( final RenderedEntity p0, final UUID p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "createQuoteMessage", new String[] { }, new Object[] {  });
        QuoteMessage logValue = createQuoteMessageNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "createQuoteMessage", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public QuoteMessage createForwardMessage ( final RenderedEntity p0, final UUID p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "createForwardMessage", new String[] { }, new Object[] {  });
        QuoteMessage logValue = createForwardMessageNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "createForwardMessage", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void didCancelVoiceClip ( final int p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "didCancelVoiceClip", new String[] { }, new Object[] {  });
        didCancelVoiceClipNative(p0);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "didCancelVoiceClip", System.currentTimeMillis() - startTime, "void");
    }

    public MessageInputFileValidation validateFiles ( final List<StagedFile> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "validateFiles", new String[] { }, new Object[] {  });
        MessageInputFileValidation logValue = validateFilesNative(p0);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "validateFiles", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void initialize ( final UUID p0, final UUID p1, final MessageInputConfig p2, final boolean p3 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1, p2, p3);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize ( final UUID p0, final UUID p1, final UUID p2, final UUID p3, final MessageInputConfig p4, final boolean p5, final UUID p6 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1, p2, p3, p4, p5, p6);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public Draft getMessageContent (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getMessageContent", new String[] { }, new Object[] {  });
        Draft logValue = getMessageContentNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getMessageContent", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void sendMessageEditCancelTelemetry ( final UUID p0, final MessageEditSourceType p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendMessageEditCancelTelemetry", new String[] { }, new Object[] {  });
        sendMessageEditCancelTelemetryNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendMessageEditCancelTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public ChildMessageDraftInfo getSavedDraftChildMessageInfo ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getSavedDraftChildMessageInfo", new String[] { }, new Object[] {  });
        ChildMessageDraftInfo logValue = getSavedDraftChildMessageInfoNative(p0);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getSavedDraftChildMessageInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void initializeForLegacyWebexChat ( final UUID p0, final MessageInputConfig p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initializeForLegacyWebexChat", new String[] { }, new Object[] {  });
        initializeForLegacyWebexChatNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initializeForLegacyWebexChat", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize ( final UUID p0, final UUID p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize ( final UUID p0, final MessageInputConfig p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize ( final UUID p0, final UUID p1, final MessageInputConfig p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    private final native ChildMessageDraftInfo getSavedDraftChildMessageInfoNative ( final UUID p0 );

    private final native Draft getDraftNative (  );

    private final native Draft getMessageContentNative (  );

    private final native List<MessageInputSpaceLink> getMessageInputSpaceLinksNative ( final String p0 );

    private final native MessageInput getMessageInputNative (  );

    private final native MessageInputFileValidation validateFilesNative ( final List<StagedFile> p0 );

    private final native MessageSendValidationResult sendMessageNative ( final Draft p0, final MessageEditSourceType p1 );

    private final native QuoteMessage createForwardMessageNative ( final RenderedEntity p0, final UUID p1 );

    private final native QuoteMessage createQuoteMessageNative ( final RenderedEntity p0, final UUID p1 );

    private final native void checkUpdatesForOneToOneConversationNative (  );

    private final native void clearDraftNative (  );

    private final native void didCancelVoiceClipNative ( final int p0 );

    private final native void initializeForLegacyWebexChatNative ( final UUID p0, final MessageInputConfig p1 );

    private final native void initializeNative ( final UUID p0 );

    private final native void initializeNative ( final UUID p0, final MessageInputConfig p1 );

    private final native void initializeNative ( final UUID p0, final UUID p1 );

    private final native void initializeNative ( final UUID p0, final UUID p1, final MessageInputConfig p2 );

    private final native void initializeNative ( final UUID p0, final UUID p1, final MessageInputConfig p2, final boolean p3 );

    private final native void initializeNative ( final UUID p0, final UUID p1, final UUID p2, final UUID p3, final MessageInputConfig p4, final boolean p5, final UUID p6 );

    private final native void saveDraftNative ( final Draft p0 );

    private final native MessageSendValidationResult sendLegacyWebexMessageNative ( final Draft p0, final LegacyWebexMessageGroupType p1, final UUID p2 );

    private final native void sendMessageEditCancelTelemetryNative ( final UUID p0, final MessageEditSourceType p1 );

    private native void destructorNative ( );

    private native void registerNative ( final IMessageInputViewModelCallback callback );

    private native void unregisterNative ( );

}

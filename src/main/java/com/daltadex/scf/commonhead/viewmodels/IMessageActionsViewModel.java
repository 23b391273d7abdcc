package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CardActionSourceType;
import com.daltadex.scf.commonhead.models.CardActionType;
import com.daltadex.scf.commonhead.models.ForwardAbility;
import com.daltadex.scf.commonhead.models.JoinSpaceValidationResult;
import com.daltadex.scf.commonhead.models.MessageAction;
import com.daltadex.scf.commonhead.models.MessageActionSourceType;
import com.daltadex.scf.commonhead.models.MessageActionType;
import com.daltadex.scf.commonhead.models.MessageActionsConfig;
import com.daltadex.scf.commonhead.models.MessageReactionType;
import com.daltadex.scf.commonhead.models.PinSourceType;
import com.daltadex.scf.commonhead.models.ReminderMenuItem;
import com.daltadex.scf.commonhead.models.ReminderMenuItemType;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMessageActionsViewModel extends UcfViewModelBase {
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

    public void register ( final IMessageActionsViewModelCallback callback ) {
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

    public List<ReminderMenuItem> getReminderMenuItems ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getReminderMenuItems", new String[] { }, new Object[] {  });
        List<ReminderMenuItem> logValue = getReminderMenuItemsNative(p0);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getReminderMenuItems", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void initialize ( final UUID p0, final UUID p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void setReminderFromMenuItem ( final UUID p0, final ReminderMenuItemType p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "setReminderFromMenuItem", new String[] { }, new Object[] {  });
        setReminderFromMenuItemNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "setReminderFromMenuItem", System.currentTimeMillis() - startTime, "void");
    }

    public void messageAction ( final UUID p0, final MessageActionType p1, final MessageActionSourceType p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "messageAction", new String[] { }, new Object[] {  });
        messageActionNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "messageAction", System.currentTimeMillis() - startTime, "void");
    }

    public ForwardAbility canForwardMessageToConversation ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "canForwardMessageToConversation", new String[] { }, new Object[] {  });
        ForwardAbility logValue = canForwardMessageToConversationNative(p0);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "canForwardMessageToConversation", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void joinTeamSpace ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "joinTeamSpace", new String[] { }, new Object[] {  });
        joinTeamSpaceNative(p0);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "joinTeamSpace", System.currentTimeMillis() - startTime, "void");
    }

    public JoinSpaceValidationResult checkIfCanJoinTeamSpace ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "checkIfCanJoinTeamSpace", new String[] { }, new Object[] {  });
        JoinSpaceValidationResult logValue = checkIfCanJoinTeamSpaceNative(p0);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "checkIfCanJoinTeamSpace", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void processWebexTeamsProtocolAction ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "processWebexTeamsProtocolAction", new String[] { }, new Object[] {  });
        processWebexTeamsProtocolActionNative(p0);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "processWebexTeamsProtocolAction", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleReaction ( final UUID p0, final MessageReactionType p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "toggleReaction", new String[] { }, new Object[] {  });
        toggleReactionNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "toggleReaction", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleReaction ( final UUID p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "toggleReaction", new String[] { }, new Object[] {  });
        toggleReactionNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "toggleReaction", System.currentTimeMillis() - startTime, "void");
    }

    public void submitCardAction ( final UUID p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "submitCardAction", new String[] { }, new Object[] {  });
        submitCardActionNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "submitCardAction", System.currentTimeMillis() - startTime, "void");
    }

    public UUID getPMRCallId ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getPMRCallId", new String[] { }, new Object[] {  });
        UUID logValue = getPMRCallIdNative(p0);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getPMRCallId", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void initialize ( final UUID p0, final UUID p1, final MessageActionsConfig p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<MessageAction> getMessageActions ( final UUID p0, final boolean p1, final boolean p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getMessageActions", new String[] { }, new Object[] {  });
        List<MessageAction> logValue = getMessageActionsNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getMessageActions", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void togglePin ( final UUID p0, final boolean p1, final PinSourceType p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "togglePin", new String[] { }, new Object[] {  });
        togglePinNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "togglePin", System.currentTimeMillis() - startTime, "void");
    }

    public boolean canGoToMessage ( final UUID p0, final UUID p1, final UUID p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "canGoToMessage", new String[] { }, new Object[] {  });
        boolean logValue = canGoToMessageNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "canGoToMessage", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void recordAdaptiveCardMessageAction ( final CardActionType p0, final CardActionSourceType p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "recordAdaptiveCardMessageAction", new String[] { }, new Object[] {  });
        recordAdaptiveCardMessageActionNative(p0, p1);
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "recordAdaptiveCardMessageAction", System.currentTimeMillis() - startTime, "void");
    }

    private final native ForwardAbility canForwardMessageToConversationNative ( final UUID p0 );

    private final native JoinSpaceValidationResult checkIfCanJoinTeamSpaceNative ( final UUID p0 );

    private final native List<MessageAction> getMessageActionsNative ( final UUID p0, final boolean p1, final boolean p2 );

    private final native List<ReminderMenuItem> getReminderMenuItemsNative ( final UUID p0 );

    private final native UUID getPMRCallIdNative ( final String p0 );

    private final native boolean canGoToMessageNative ( final UUID p0, final UUID p1, final UUID p2 );

    private final native void initializeNative ( final UUID p0, final UUID p1 );

    private final native void initializeNative ( final UUID p0, final UUID p1, final MessageActionsConfig p2 );

    private final native void joinTeamSpaceNative ( final UUID p0 );

    private final native void messageActionNative ( final UUID p0, final MessageActionType p1, final MessageActionSourceType p2 );

    private final native void processWebexTeamsProtocolActionNative ( final String p0 );

    private final native void recordAdaptiveCardMessageActionNative ( final CardActionType p0, final CardActionSourceType p1 );

    private final native void setReminderFromMenuItemNative ( final UUID p0, final ReminderMenuItemType p1 );

    private final native void submitCardActionNative ( final UUID p0, final String p1 );

    private final native void togglePinNative ( final UUID p0, final boolean p1, final PinSourceType p2 );

    private final native void toggleReactionNative ( final UUID p0, final MessageReactionType p1 );

    private final native void toggleReactionNative ( final UUID p0, final String p1 );

    private native void destructorNative ( );

    private native void registerNative ( final IMessageActionsViewModelCallback callback );

    private native void unregisterNative ( );

}

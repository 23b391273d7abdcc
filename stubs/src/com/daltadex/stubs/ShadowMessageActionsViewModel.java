package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MessageAction;
import com.daltadex.scf.commonhead.models.MessageActionSourceType;
import com.daltadex.scf.commonhead.models.MessageActionType;
import com.daltadex.scf.commonhead.models.MessageReactionType;
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's message actions behind IMessageActionsViewModel: a message's actions
 * (what its long-press menu lists) are those a test says the core offers on a message (none unless a
 * test gives some); it records each action the app hands the core (NativeCalls, "messageAction" with the
 * message, the action and its source), and each reaction the app toggles on a message ("toggleReaction"
 * with the message and the emoji or reaction type), and keeps the callback the app registers. Its other natives
 * answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel", isInAndroidSdk = false)
public class ShadowMessageActionsViewModel {
    /** The actions the core offers on a message. */
    public static final List<MessageAction> actions = new ArrayList<>();
    public static IMessageActionsViewModelCallback callback;

    @Implementation
    protected List<MessageAction> getMessageActionsNative(UUID messageId, boolean p1, boolean isThreadMessage) {
        return new ArrayList<>(actions);
    }

    @Implementation
    protected void messageActionNative(UUID messageId, MessageActionType type, MessageActionSourceType source) {
        NativeCalls.record("messageAction", messageId, type, source);
    }

    @Implementation
    protected void toggleReactionNative(UUID messageId, String emojiReaction) {
        NativeCalls.record("toggleReaction", messageId, emojiReaction);
    }

    @Implementation
    protected void toggleReactionNative(UUID messageId, MessageReactionType reaction) {
        NativeCalls.record("toggleReaction", messageId, reaction);
    }

    @Implementation
    protected void registerNative(IMessageActionsViewModelCallback registered) {
        callback = registered;
    }

    @Resetter
    public static void reset() {
        actions.clear();
        callback = null;
    }
}

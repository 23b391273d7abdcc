package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ChildMessageDraftInfo;
import com.daltadex.scf.commonhead.models.Draft;
import com.daltadex.scf.commonhead.models.FileShareButton;
import com.daltadex.scf.commonhead.models.FileShareOption;
import com.daltadex.scf.commonhead.models.MessageEditSourceType;
import com.daltadex.scf.commonhead.models.MessageInput;
import com.daltadex.scf.commonhead.models.MessageInputConfig;
import com.daltadex.scf.commonhead.models.MessageSendValidationResult;
import com.daltadex.scf.commonhead.models.MessagesListRow;
import com.daltadex.scf.commonhead.models.QuoteMessage;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.StagedFile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's composer behind IMessageInputViewModel: no reply or edit draft is
 * kept for any space (the draft's root is the nil id, which the core answers when there is none) unless a
 * test gives one (savedDraft);
 * the composer offers the actions the app said it supports when it opened it, and its paper-clip menu
 * the file share options a test gives (none by default).
 * Records the space and SMS chat, thread or edited message a composer is opened for, and the text of each message
 * the app sends (NativeCalls), answering the result model's own default, and the quotes it carries
 * ("sendMessage.quote", with the quoted message's id and text) and the staged files it carries ("sendMessage.file",
 * with each file's name). A message forwarded from a space is
 * quoted from that space's row in the core's message list (ShadowMessagesList) with the id the app
 * hands it; one the list doesn't hold answers the model's default (an empty quote). Its other
 * natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel", isInAndroidSdk = false)
public class ShadowMessageInputViewModel {
    /** The file share options of the composer's paper-clip menu. */
    public static final List<FileShareOption> paperClipOptions = new ArrayList<>();

    /** The reply or edit draft kept for every space; none when null. */
    public static ChildMessageDraftInfo savedDraft;

    private MessageInputConfig config;

    @Implementation
    protected MessageInput getMessageInputNative() {
        MessageInput input = new MessageInput(true);
        if (config != null) input.messageInputActions = new ArrayList<>(config.supportedActions);
        input.paperClipMenu.fileShareButtons = new ArrayList<>();
        for (FileShareOption option : paperClipOptions) {
            FileShareButton button = new FileShareButton(true);
            button.fileShareOption = option;
            input.paperClipMenu.fileShareButtons.add(button);
        }
        return input;
    }

    @Implementation
    protected ChildMessageDraftInfo getSavedDraftChildMessageInfoNative(UUID conversationId) {
        if (savedDraft != null) return savedDraft;
        ChildMessageDraftInfo none = new ChildMessageDraftInfo(true);
        none.rootId = new UUID(0L, 0L).toString();
        return none;
    }

    @Implementation
    protected void initializeNative(UUID conversationId, MessageInputConfig config) {
        this.config = config;
    }

    @Implementation
    protected void initializeNative(UUID conversationId, UUID smsChatOrRootId, MessageInputConfig config) {
        this.config = config;
        NativeCalls.record("messageInput.initialize", conversationId, smsChatOrRootId);
    }

    @Implementation
    protected void initializeNative(UUID conversationId, UUID childId, MessageInputConfig config, boolean isEdit) {
        this.config = config;
        NativeCalls.record("messageInput.initializeChild", conversationId, childId, isEdit);
    }

    @Implementation
    protected QuoteMessage createForwardMessageNative(RenderedEntity entity, UUID messageId) {
        QuoteMessage quote = new QuoteMessage(true);
        for (MessagesListRow row : ShadowMessagesList.rows.getOrDefault(entity.id, new ArrayList<>())) {
            if (messageId.equals(row.messageDetails.messageId)) {
                quote.entity = entity;
                quote.messageId = messageId;
                quote.isForwarded = true;
                quote.messageToDisplay = row.messageDetails.messageText;
                quote.messageToSend = row.messageDetails.messageText;
            }
        }
        return quote;
    }

    @Implementation
    protected MessageSendValidationResult sendMessageNative(Draft draft, MessageEditSourceType type) {
        NativeCalls.record("sendMessage", draft.messageContent.text, type);
        for (QuoteMessage quote : draft.messageContent.quoteMessages == null ? new ArrayList<QuoteMessage>() : draft.messageContent.quoteMessages) {
            NativeCalls.record("sendMessage.quote", quote.messageId, quote.messageToSend);
        }
        for (StagedFile file : draft.stagedFiles == null ? new ArrayList<StagedFile>() : draft.stagedFiles) {
            NativeCalls.record("sendMessage.file", file.fileName);
        }
        return new MessageSendValidationResult(true);
    }
}

/*
 * Holds the display state of one message as public mutable fields (ids, flags, labels,
 * accessibility text, nested detail objects and lists) and can send that state across an Android
 * Parcel. Construction decides the starting state: the no-argument constructor fills every
 * reference with an empty value, while the boolean constructor can leave object fields null.
 * writeToParcel and the Parcel constructor use one fixed field order, and CREATOR connects the
 * Parcel constructor to the platform. equals and hashCode both cover every field, so two instances
 * compare equal only when all of their state matches. toString deliberately exposes only the
 * message id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MessageDetails implements Parcelable {
    /**
     * Under the no-argument constructor this starts as ModelConstants.EMPTY_UUID. Under
     * MessageDetails(false) it starts as null, so readers must handle both cases.
     */
    public UUID messageId;
    public UUID parentMessageId;
    public boolean isReply;
    public boolean isUnread;
    public boolean isLocalSelfSentMessage;
    public boolean showUnreadThreadReplyIndicator;
    public boolean isFirstContinuousReply;
    public boolean isLastContinuousReply;
    public boolean isRoot;
    public boolean isHighlightedPermanently;
    public boolean isExternalSender;
    public boolean allowClickToConversation;
    public boolean isLoadingDotsRetryButton;
    public boolean isSelfMessage;
    /**
     * With initialised fields, all three button fields point at the one
     * ModelConstants.EMPTY_BUTTON reference rather than at separate objects.
     */
    public Button replyToThreadButton;
    public Button collapseThreadButton;
    public Button summarizeThreadButton;
    public UUID contactId;
    /**
     * These declaration initialisers run before any constructor body, so string fields are "" even
     * when initFields is false. They become null only if a Parcel delivers null.
     */
    public String contactName = "";
    public String externalDomain = "";
    public String quoteHeader = "";
    public QuoteLinkButton quoteLinkButton;
    public MessageLinkPreview messageLinkPreview;
    public UUID otherContactId;
    public String otherContactName = "";
    /**
     * A primitive, so it reads 0 until it is set. When parceled it is boxed to Long, and the
     * reader unboxes it again.
     */
    public long publishedTime;
    public String publishedTimeLabel = "";
    public String absolutePublishedTimeLabel = "";
    public long lastEditedTimestamp;
    public String lastEditedTimeLabel = "";
    public boolean isRichText;
    public String messageText = "";
    public String copyMessageText = "";
    public String accessibilityText = "";
    public String extendedAccessibilityText = "";
    public String accessibilityHintText = "";
    public String tooltipText = "";
    public String pinnedByTooltip = "";
    public String reminderTooltip = "";
    public boolean isGroupedWithPreviousMessage;
    public boolean isFlagged;
    public boolean hasReminder;
    public boolean isReminderOverdue;
    public boolean isPinned;
    public boolean isEdited;
    public boolean isEdit;
    /**
     * Defaults to the first constant the enum declares (values()[0]). Reordering MessageState
     * therefore changes the default state of every new instance.
     */
    public MessageState state;
    public String sendStateMessage = "";
    public String receiveStateMessage = "";
    public MessageReactionsInfo reactionsInfo;
    public MessageDetailsActivityType messageActivityType;
    /**
     * The initialising constructor assigns the shared ModelConstants.EMPTY_LIST reference here,
     * not a new list per instance.
     */
    public List<MessageSharedContentInfo> sharedContentInfo;
    public InfoMessageDetails infoMessageDetails;
    public MessageScheduledMeetingInfo scheduledMeetingInfo;
    public MessageSpaceLinkInfo spaceLinkInfo;
    public MessageRecordingInfo recordingInfo;
    public NewUserWelcomeSpaceDetails newUserWelcomeSpaceDetails;
    public MeetingContainerInfo meetingContainerInfo;
    public InfoMessageButton infoMessageButton;
    public CustomAppTabMessageDetails customAppTabMessageInfo;
    public Translation translation;
    public boolean isCard;
    public List<MessageCardInfo> cardInfos;
    public List<String> cards;
    public List<Integer> cardsImageIndexes;
    public List<MessageSharedContentInfo> cardContentInfo;
    public List<MessageHeaderButton> messageHeaderButtons;

    /**
     * Creates an empty {@code MessageDetails} object with empty ids, empty strings, empty lists,
     * and default enum values; false booleans.
     */
    public MessageDetails() {
        // Delegates with true, so a plain new MessageDetails() never has null ids, buttons, nested
        // objects or lists.
        this(true);
    }

    /**
     * Creates a {@code MessageDetails} object with empty object references or default values
     * depending on whether or not if initFields is {@code true}. If initFields is {@code false},
     * strings stay empty, other object fields stay null, and primitives like booleans and longs
     * keep their default values.
     */
    public MessageDetails(boolean initFields) {
        // When this is false, the body is skipped entirely. Object fields without an initialiser
        // stay null, and booleans and longs stay false and 0.
        if (initFields) {

            // The ids and buttons use shared constants from ModelConstants, while the nested
            // detail objects below are created fresh for each instance.
            messageId = ModelConstants.EMPTY_UUID;
            parentMessageId = ModelConstants.EMPTY_UUID;
            replyToThreadButton = ModelConstants.EMPTY_BUTTON;
            collapseThreadButton = ModelConstants.EMPTY_BUTTON;
            summarizeThreadButton = ModelConstants.EMPTY_BUTTON;
            contactId = ModelConstants.EMPTY_UUID;
            contactName = "";
            externalDomain = "";
            quoteHeader = "";
            // Each nested object is constructed anew here, so two default instances own distinct
            // nested objects. Whether those objects compare equal depends on their own equals
            // methods.
            quoteLinkButton = new QuoteLinkButton();
            messageLinkPreview = new MessageLinkPreview();
            otherContactId = ModelConstants.EMPTY_UUID;
            otherContactName = "";
            publishedTimeLabel = "";
            absolutePublishedTimeLabel = "";
            lastEditedTimeLabel = "";
            messageText = "";
            copyMessageText = "";
            accessibilityText = "";
            extendedAccessibilityText = "";
            accessibilityHintText = "";
            tooltipText = "";
            pinnedByTooltip = "";
            reminderTooltip = "";
            // Uses the first declared constant, matching the default described at the field.
            state = MessageState.values()[0];
            sendStateMessage = "";
            receiveStateMessage = "";
            reactionsInfo = new MessageReactionsInfo();
            // Takes the first declared constant of MessageDetailsActivityType, so its order
            // matters in the same way as for MessageState.
            messageActivityType = MessageDetailsActivityType.values()[0];
            // All five list fields receive the same ModelConstants.EMPTY_LIST reference through an
            // unchecked raw assignment.
            sharedContentInfo = ModelConstants.EMPTY_LIST;
            infoMessageDetails = new InfoMessageDetails();
            scheduledMeetingInfo = new MessageScheduledMeetingInfo();
            spaceLinkInfo = new MessageSpaceLinkInfo();
            recordingInfo = new MessageRecordingInfo();
            newUserWelcomeSpaceDetails = new NewUserWelcomeSpaceDetails();
            meetingContainerInfo = new MeetingContainerInfo();
            infoMessageButton = new InfoMessageButton();
            customAppTabMessageInfo = new CustomAppTabMessageDetails();
            translation = new Translation();
            cardInfos = ModelConstants.EMPTY_LIST;
            cards = ModelConstants.EMPTY_LIST;
            cardsImageIndexes = ModelConstants.EMPTY_LIST;
            cardContentInfo = ModelConstants.EMPTY_LIST;
            messageHeaderButtons = ModelConstants.EMPTY_LIST;

        }
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     * Inserting, removing or reordering a field on only one side shifts every later value and
     * usually fails with a ClassCastException. Both methods must change together.
     */
    public MessageDetails(Parcel in) {
        // The loader of this class is passed to readValue so that app-defined value types, such as
        // the nested detail objects, can be resolved while reading.
        ClassLoader classLoader = getClass().getClassLoader();
        messageId = (UUID) in.readValue(classLoader);
        parentMessageId = (UUID) in.readValue(classLoader);
        // The cast unboxes a Boolean. A null entry would throw NullPointerException here, but
        // writeToParcel always boxes a primitive for this slot.
        isReply = (boolean) in.readValue(classLoader);
        isUnread = (boolean) in.readValue(classLoader);
        isLocalSelfSentMessage = (boolean) in.readValue(classLoader);
        showUnreadThreadReplyIndicator = (boolean) in.readValue(classLoader);
        isFirstContinuousReply = (boolean) in.readValue(classLoader);
        isLastContinuousReply = (boolean) in.readValue(classLoader);
        isRoot = (boolean) in.readValue(classLoader);
        isHighlightedPermanently = (boolean) in.readValue(classLoader);
        isExternalSender = (boolean) in.readValue(classLoader);
        allowClickToConversation = (boolean) in.readValue(classLoader);
        isLoadingDotsRetryButton = (boolean) in.readValue(classLoader);
        // The three buttons are read between isLoadingDotsRetryButton and isSelfMessage. This
        // breaks declaration order on purpose, because it mirrors the write order.
        replyToThreadButton = (Button) in.readValue(classLoader);
        collapseThreadButton = (Button) in.readValue(classLoader);
        summarizeThreadButton = (Button) in.readValue(classLoader);
        isSelfMessage = (boolean) in.readValue(classLoader);
        contactId = (UUID) in.readValue(classLoader);
        contactName = (String) in.readValue(classLoader);
        externalDomain = (String) in.readValue(classLoader);
        quoteHeader = (String) in.readValue(classLoader);
        quoteLinkButton = (QuoteLinkButton) in.readValue(classLoader);
        messageLinkPreview = (MessageLinkPreview) in.readValue(classLoader);
        otherContactId = (UUID) in.readValue(classLoader);
        otherContactName = (String) in.readValue(classLoader);
        // Casting the Object to long unboxes a Long. The slot holds one because writeToParcel
        // boxes the primitive publishedTime.
        publishedTime = (long) in.readValue(classLoader);
        publishedTimeLabel = (String) in.readValue(classLoader);
        absolutePublishedTimeLabel = (String) in.readValue(classLoader);
        lastEditedTimestamp = (long) in.readValue(classLoader);
        lastEditedTimeLabel = (String) in.readValue(classLoader);
        isRichText = (boolean) in.readValue(classLoader);
        messageText = (String) in.readValue(classLoader);
        copyMessageText = (String) in.readValue(classLoader);
        accessibilityText = (String) in.readValue(classLoader);
        extendedAccessibilityText = (String) in.readValue(classLoader);
        accessibilityHintText = (String) in.readValue(classLoader);
        tooltipText = (String) in.readValue(classLoader);
        pinnedByTooltip = (String) in.readValue(classLoader);
        reminderTooltip = (String) in.readValue(classLoader);
        isGroupedWithPreviousMessage = (boolean) in.readValue(classLoader);
        isFlagged = (boolean) in.readValue(classLoader);
        hasReminder = (boolean) in.readValue(classLoader);
        isReminderOverdue = (boolean) in.readValue(classLoader);
        isPinned = (boolean) in.readValue(classLoader);
        isEdited = (boolean) in.readValue(classLoader);
        isEdit = (boolean) in.readValue(classLoader);
        // Enum values come back as whatever instance readValue rebuilds, and the cast fails if the
        // stream holds a different type.
        state = (MessageState) in.readValue(classLoader);
        sendStateMessage = (String) in.readValue(classLoader);
        receiveStateMessage = (String) in.readValue(classLoader);
        reactionsInfo = (MessageReactionsInfo) in.readValue(classLoader);
        messageActivityType = (MessageDetailsActivityType) in.readValue(classLoader);
        // An unchecked cast: only the List type is verified, and the element types are trusted to
        // match what was written.
        sharedContentInfo = (List<MessageSharedContentInfo>) in.readValue(classLoader);
        infoMessageDetails = (InfoMessageDetails) in.readValue(classLoader);
        scheduledMeetingInfo = (MessageScheduledMeetingInfo) in.readValue(classLoader);
        spaceLinkInfo = (MessageSpaceLinkInfo) in.readValue(classLoader);
        recordingInfo = (MessageRecordingInfo) in.readValue(classLoader);
        newUserWelcomeSpaceDetails = (NewUserWelcomeSpaceDetails) in.readValue(classLoader);
        meetingContainerInfo = (MeetingContainerInfo) in.readValue(classLoader);
        infoMessageButton = (InfoMessageButton) in.readValue(classLoader);
        customAppTabMessageInfo = (CustomAppTabMessageDetails) in.readValue(classLoader);
        translation = (Translation) in.readValue(classLoader);
        isCard = (boolean) in.readValue(classLoader);
        cardInfos = (List<MessageCardInfo>) in.readValue(classLoader);
        cards = (List<String>) in.readValue(classLoader);
        cardsImageIndexes = (List<Integer>) in.readValue(classLoader);
        cardContentInfo = (List<MessageSharedContentInfo>) in.readValue(classLoader);
        // The last read must stay paired with the last write in writeToParcel, or trailing data is
        // left unread or missing.
        messageHeaderButtons = (List<MessageHeaderButton>) in.readValue(classLoader);


    }

    /**
     * Compares every field, nested objects and lists included, so equality is as deep as each
     * nested type's own equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain MessageDetails.
        if (object == null || getClass() != object.getClass()) return false;

        MessageDetails that = (MessageDetails) object;
        // Boolean and long fields are autoboxed into Objects.equals, which yields the same result
        // as ==. Null references are equal only to null.
        return Objects.equals(messageId, that.messageId) &&
                Objects.equals(parentMessageId, that.parentMessageId) &&
                Objects.equals(isReply, that.isReply) &&
                Objects.equals(isUnread, that.isUnread) &&
                Objects.equals(isLocalSelfSentMessage, that.isLocalSelfSentMessage) &&
                Objects.equals(showUnreadThreadReplyIndicator, that.showUnreadThreadReplyIndicator) &&
                Objects.equals(isFirstContinuousReply, that.isFirstContinuousReply) &&
                Objects.equals(isLastContinuousReply, that.isLastContinuousReply) &&
                Objects.equals(isRoot, that.isRoot) &&
                Objects.equals(isHighlightedPermanently, that.isHighlightedPermanently) &&
                Objects.equals(isExternalSender, that.isExternalSender) &&
                Objects.equals(allowClickToConversation, that.allowClickToConversation) &&
                Objects.equals(isLoadingDotsRetryButton, that.isLoadingDotsRetryButton) &&
                Objects.equals(replyToThreadButton, that.replyToThreadButton) &&
                Objects.equals(collapseThreadButton, that.collapseThreadButton) &&
                Objects.equals(summarizeThreadButton, that.summarizeThreadButton) &&
                Objects.equals(isSelfMessage, that.isSelfMessage) &&
                Objects.equals(contactId, that.contactId) &&
                Objects.equals(contactName, that.contactName) &&
                Objects.equals(externalDomain, that.externalDomain) &&
                Objects.equals(quoteHeader, that.quoteHeader) &&
                Objects.equals(quoteLinkButton, that.quoteLinkButton) &&
                Objects.equals(messageLinkPreview, that.messageLinkPreview) &&
                Objects.equals(otherContactId, that.otherContactId) &&
                Objects.equals(otherContactName, that.otherContactName) &&
                Objects.equals(publishedTime, that.publishedTime) &&
                Objects.equals(publishedTimeLabel, that.publishedTimeLabel) &&
                Objects.equals(absolutePublishedTimeLabel, that.absolutePublishedTimeLabel) &&
                Objects.equals(lastEditedTimestamp, that.lastEditedTimestamp) &&
                Objects.equals(lastEditedTimeLabel, that.lastEditedTimeLabel) &&
                Objects.equals(isRichText, that.isRichText) &&
                Objects.equals(messageText, that.messageText) &&
                Objects.equals(copyMessageText, that.copyMessageText) &&
                Objects.equals(accessibilityText, that.accessibilityText) &&
                Objects.equals(extendedAccessibilityText, that.extendedAccessibilityText) &&
                Objects.equals(accessibilityHintText, that.accessibilityHintText) &&
                Objects.equals(tooltipText, that.tooltipText) &&
                Objects.equals(pinnedByTooltip, that.pinnedByTooltip) &&
                Objects.equals(reminderTooltip, that.reminderTooltip) &&
                Objects.equals(isGroupedWithPreviousMessage, that.isGroupedWithPreviousMessage) &&
                Objects.equals(isFlagged, that.isFlagged) &&
                Objects.equals(hasReminder, that.hasReminder) &&
                Objects.equals(isReminderOverdue, that.isReminderOverdue) &&
                Objects.equals(isPinned, that.isPinned) &&
                Objects.equals(isEdited, that.isEdited) &&
                Objects.equals(isEdit, that.isEdit) &&
                Objects.equals(state, that.state) &&
                Objects.equals(sendStateMessage, that.sendStateMessage) &&
                Objects.equals(receiveStateMessage, that.receiveStateMessage) &&
                Objects.equals(reactionsInfo, that.reactionsInfo) &&
                Objects.equals(messageActivityType, that.messageActivityType) &&
                Objects.equals(sharedContentInfo, that.sharedContentInfo) &&
                Objects.equals(infoMessageDetails, that.infoMessageDetails) &&
                Objects.equals(scheduledMeetingInfo, that.scheduledMeetingInfo) &&
                Objects.equals(spaceLinkInfo, that.spaceLinkInfo) &&
                Objects.equals(recordingInfo, that.recordingInfo) &&
                Objects.equals(newUserWelcomeSpaceDetails, that.newUserWelcomeSpaceDetails) &&
                Objects.equals(meetingContainerInfo, that.meetingContainerInfo) &&
                Objects.equals(infoMessageButton, that.infoMessageButton) &&
                Objects.equals(customAppTabMessageInfo, that.customAppTabMessageInfo) &&
                Objects.equals(translation, that.translation) &&
                Objects.equals(isCard, that.isCard) &&
                Objects.equals(cardInfos, that.cardInfos) &&
                Objects.equals(cards, that.cards) &&
                Objects.equals(cardsImageIndexes, that.cardsImageIndexes) &&
                Objects.equals(cardContentInfo, that.cardContentInfo) &&
                Objects.equals(messageHeaderButtons, that.messageHeaderButtons);
    }

    /**
     * Covers the same fields that equals compares, which keeps the equals/hashCode contract
     * intact.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with the factor 31, starting from 7.
        int result = 7;
        // Objects.hash with one argument wraps it in a one-element array, so each term is 31 +
        // field.hashCode(), or 31 for null. Example: with a null messageId the first step gives
        // 31*7 + 31 = 248. All arithmetic is int and wraps silently on overflow.
        result = 31 * result + Objects.hash(messageId);
        result = 31 * result + Objects.hash(parentMessageId);
        // A boxed true contributes Boolean.hashCode 1231, making the term 1262, and false gives
        // 1237 + 31 = 1268.
        result = 31 * result + Objects.hash(isReply);
        result = 31 * result + Objects.hash(isUnread);
        result = 31 * result + Objects.hash(isLocalSelfSentMessage);
        result = 31 * result + Objects.hash(showUnreadThreadReplyIndicator);
        result = 31 * result + Objects.hash(isFirstContinuousReply);
        result = 31 * result + Objects.hash(isLastContinuousReply);
        result = 31 * result + Objects.hash(isRoot);
        result = 31 * result + Objects.hash(isHighlightedPermanently);
        result = 31 * result + Objects.hash(isExternalSender);
        result = 31 * result + Objects.hash(allowClickToConversation);
        result = 31 * result + Objects.hash(isLoadingDotsRetryButton);
        result = 31 * result + Objects.hash(replyToThreadButton);
        result = 31 * result + Objects.hash(collapseThreadButton);
        result = 31 * result + Objects.hash(summarizeThreadButton);
        result = 31 * result + Objects.hash(isSelfMessage);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(contactName);
        result = 31 * result + Objects.hash(externalDomain);
        result = 31 * result + Objects.hash(quoteHeader);
        result = 31 * result + Objects.hash(quoteLinkButton);
        result = 31 * result + Objects.hash(messageLinkPreview);
        result = 31 * result + Objects.hash(otherContactId);
        result = 31 * result + Objects.hash(otherContactName);
        // The long is boxed, and Long.hashCode folds the high 32 bits into the low 32 bits with
        // XOR before the 31 + step.
        result = 31 * result + Objects.hash(publishedTime);
        result = 31 * result + Objects.hash(publishedTimeLabel);
        result = 31 * result + Objects.hash(absolutePublishedTimeLabel);
        result = 31 * result + Objects.hash(lastEditedTimestamp);
        result = 31 * result + Objects.hash(lastEditedTimeLabel);
        result = 31 * result + Objects.hash(isRichText);
        result = 31 * result + Objects.hash(messageText);
        result = 31 * result + Objects.hash(copyMessageText);
        result = 31 * result + Objects.hash(accessibilityText);
        result = 31 * result + Objects.hash(extendedAccessibilityText);
        result = 31 * result + Objects.hash(accessibilityHintText);
        result = 31 * result + Objects.hash(tooltipText);
        result = 31 * result + Objects.hash(pinnedByTooltip);
        result = 31 * result + Objects.hash(reminderTooltip);
        result = 31 * result + Objects.hash(isGroupedWithPreviousMessage);
        result = 31 * result + Objects.hash(isFlagged);
        result = 31 * result + Objects.hash(hasReminder);
        result = 31 * result + Objects.hash(isReminderOverdue);
        result = 31 * result + Objects.hash(isPinned);
        result = 31 * result + Objects.hash(isEdited);
        result = 31 * result + Objects.hash(isEdit);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(sendStateMessage);
        result = 31 * result + Objects.hash(receiveStateMessage);
        result = 31 * result + Objects.hash(reactionsInfo);
        result = 31 * result + Objects.hash(messageActivityType);
        // List hashes depend on element order and on each element's hashCode, as defined by
        // List.hashCode.
        result = 31 * result + Objects.hash(sharedContentInfo);
        result = 31 * result + Objects.hash(infoMessageDetails);
        result = 31 * result + Objects.hash(scheduledMeetingInfo);
        result = 31 * result + Objects.hash(spaceLinkInfo);
        result = 31 * result + Objects.hash(recordingInfo);
        result = 31 * result + Objects.hash(newUserWelcomeSpaceDetails);
        result = 31 * result + Objects.hash(meetingContainerInfo);
        result = 31 * result + Objects.hash(infoMessageButton);
        result = 31 * result + Objects.hash(customAppTabMessageInfo);
        result = 31 * result + Objects.hash(translation);
        result = 31 * result + Objects.hash(isCard);
        result = 31 * result + Objects.hash(cardInfos);
        result = 31 * result + Objects.hash(cards);
        result = 31 * result + Objects.hash(cardsImageIndexes);
        result = 31 * result + Objects.hash(cardContentInfo);
        result = 31 * result + Objects.hash(messageHeaderButtons);
        // The order of these lines matters. Reordering them changes the resulting hash without
        // changing equality.
        return result;
    }

    @Override
    public String toString() {
        // Only messageId appears in the output, and it is passed through
        // LogHelper.debugStringValue. Message text, contact names and the other fields never reach
        // logs through toString.
        return String.format("MessageDetails{messageId=%s}", LogHelper.debugStringValue("messageId", messageId));
    }

    /**
     * Writes every field with writeValue in the one order the Parcel constructor reads back. The
     * flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(messageId);
        dest.writeValue(parentMessageId);
        // Primitives are boxed here, so each boolean slot later holds a non-null Boolean for the
        // reader to unbox.
        dest.writeValue(isReply);
        dest.writeValue(isUnread);
        dest.writeValue(isLocalSelfSentMessage);
        dest.writeValue(showUnreadThreadReplyIndicator);
        dest.writeValue(isFirstContinuousReply);
        dest.writeValue(isLastContinuousReply);
        dest.writeValue(isRoot);
        dest.writeValue(isHighlightedPermanently);
        dest.writeValue(isExternalSender);
        dest.writeValue(allowClickToConversation);
        dest.writeValue(isLoadingDotsRetryButton);
        // The buttons are written after isLoadingDotsRetryButton and before isSelfMessage,
        // matching the reader rather than the field declarations.
        dest.writeValue(replyToThreadButton);
        dest.writeValue(collapseThreadButton);
        dest.writeValue(summarizeThreadButton);
        dest.writeValue(isSelfMessage);
        dest.writeValue(contactId);
        dest.writeValue(contactName);
        dest.writeValue(externalDomain);
        dest.writeValue(quoteHeader);
        dest.writeValue(quoteLinkButton);
        dest.writeValue(messageLinkPreview);
        dest.writeValue(otherContactId);
        dest.writeValue(otherContactName);
        // Written as a boxed Long, which the reader depends on for its (long) cast.
        dest.writeValue(publishedTime);
        dest.writeValue(publishedTimeLabel);
        dest.writeValue(absolutePublishedTimeLabel);
        dest.writeValue(lastEditedTimestamp);
        dest.writeValue(lastEditedTimeLabel);
        dest.writeValue(isRichText);
        dest.writeValue(messageText);
        dest.writeValue(copyMessageText);
        dest.writeValue(accessibilityText);
        dest.writeValue(extendedAccessibilityText);
        dest.writeValue(accessibilityHintText);
        dest.writeValue(tooltipText);
        dest.writeValue(pinnedByTooltip);
        dest.writeValue(reminderTooltip);
        dest.writeValue(isGroupedWithPreviousMessage);
        dest.writeValue(isFlagged);
        dest.writeValue(hasReminder);
        dest.writeValue(isReminderOverdue);
        dest.writeValue(isPinned);
        dest.writeValue(isEdited);
        dest.writeValue(isEdit);
        // writeValue chooses the encoding from the runtime type, so every value placed in any slot
        // must be a type Parcel can write.
        dest.writeValue(state);
        dest.writeValue(sendStateMessage);
        dest.writeValue(receiveStateMessage);
        dest.writeValue(reactionsInfo);
        dest.writeValue(messageActivityType);
        // Lists go through writeValue's list handling, and each element must itself be writable by
        // Parcel.
        dest.writeValue(sharedContentInfo);
        dest.writeValue(infoMessageDetails);
        dest.writeValue(scheduledMeetingInfo);
        dest.writeValue(spaceLinkInfo);
        dest.writeValue(recordingInfo);
        dest.writeValue(newUserWelcomeSpaceDetails);
        dest.writeValue(meetingContainerInfo);
        dest.writeValue(infoMessageButton);
        dest.writeValue(customAppTabMessageInfo);
        dest.writeValue(translation);
        dest.writeValue(isCard);
        dest.writeValue(cardInfos);
        dest.writeValue(cards);
        dest.writeValue(cardsImageIndexes);
        dest.writeValue(cardContentInfo);
        // Must remain the final write, in step with the final read in the Parcel constructor.
        dest.writeValue(messageHeaderButtons);
    }

    /**
     * Returns 0, declaring that the parceled content contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android Parcelable mechanism finds this field by its name, CREATOR, rather than through
     * a direct reference. Hence it is marked as unused while still being required.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MessageDetails> CREATOR = new Parcelable.Creator<MessageDetails>() {
        @Override
        public MessageDetails createFromParcel(Parcel in) {
            // Hands the Parcel straight to the reading constructor, which consumes the values in
            // written order.
            return new MessageDetails(in);
        }

        @Override
        public MessageDetails[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the platform to
            // fill.
            return new MessageDetails[size];
        }
    };
}

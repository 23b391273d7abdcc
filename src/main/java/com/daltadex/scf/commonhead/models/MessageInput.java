/*
 * Carries the state of a message composer between Android components, including ids, prompt and
 * read-only texts, attachment limits, many feature and visibility flags, and nested dialog, button
 * and menu models, by implementing Parcelable. The boolean constructor fills scalar defaults and,
 * when asked, non-null nested objects. The Parcel constructor and writeToParcel move every field
 * through Parcel.writeValue and readValue in one fixed order, and the CREATOR routes unparcelling
 * into that constructor. equals and hashCode cover the same fields, so a parcelled copy compares
 * equal to its source when the nested types' own equals allow it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * All fields are public and mutable with no validation, so any caller can change them directly. A
 * new field must be added in six places to round-trip and compare correctly: the declaration, the
 * boolean constructor's defaults, the Parcel constructor, writeToParcel at the matching position,
 * equals and hashCode.
 */
public class MessageInput implements Parcelable {
  /**
   * The three UUID fields stay null when the constructor is called with false, and become the
   * shared ModelConstants.EMPTY_UUID when it is called with true.
   */
  public UUID conversationId;
  public UUID smsChatId;
  public UUID parentMessageId;
  public String placeholderText;
  public String inputBoxAccessibleText;
  public String announcementSpaceText;
  public String readOnlyHeading;
  public String readOnlyParagraph;
  public String checkForUpdatesButtonTitle;
  public String publicSpaceLabel;
  public String otherOneToOneParticipantShortName;
  /**
   * A long that the constructor sets to 0 explicitly, and that is parcelled as a boxed Long.
   */
  public long numberOfOtherParticipants;
  /**
   * Not assigned by either non-Parcel constructor, so it keeps Java's default of 0 until a caller
   * or the Parcel constructor sets it.
   */
  public long spaceParticipantCountGroupMentionsThreshold;
  /**
   * Defaults to 10 in the boolean constructor, whatever its argument.
   */
  public long maximumAttachments;
  public boolean isEditMessageMode;
  public boolean isMarkdownEnabled;
  public boolean isRichTextEnabled;
  public boolean hasExternalParticipant;
  public boolean hasRestrictedParticipant;
  public boolean showWarningForGroupMentions;
  public boolean isReadOnlyAnnouncementSpace;
  public boolean isPublicSpace;
  public boolean showAnnouncementIcon;
  public boolean allowMentions;
  public boolean isGiphyEnabled;
  public boolean showGiphyButton;
  public boolean showBitmojiButton;
  public boolean showScreenCapture;
  /**
   * One of the nested models that is non-null only when the instance was built with initialize set
   * to true.
   */
  public FilePaste filePaste;
  public boolean allowRichTextPaste;
  public boolean allowFileAttachment;
  public boolean allowScreenCapture;
  public boolean hasWebExMeetingLink;
  public boolean showEmojiButton;
  public boolean showPaperClip;
  public boolean showTextInputTypeButton;
  public boolean allowGroupMention;
  public boolean spaceHasBannerMessage;
  public boolean showXMPPLabel;
  public boolean isVoiceClipEnabled;
  public boolean isVoiceClipAutoSendEnabled;
  public boolean allowFileUpload;
  public boolean isSpaceLinkingEnabled;
  public boolean isMessageLinkingEnabled;
  public boolean appendCheckForUpdatesButton;
  public boolean showChangeToneButton;
  public boolean showRewriteMessageButton;
  public boolean isInlineRewriteMessageEnabled;
  public boolean allowMeetMention;
  /**
   * Not assigned in the boolean constructor, so it starts as Java's default false; it is still
   * parcelled, compared and hashed like the other flags.
   */
  public boolean hasText;
  public String webExMeetingLink;
  public ECMSharingCapabilities ecmSharingCapabilities;
  public boolean isMsEcmAuthenticated;
  public List<ECMAuth> ecmAuthList;
  public GroupMentionAlert groupMentionAlert;
  public MessageAlert messageDeleteConfirmation;
  public List<ExternalParticipant> externalParticipants;
  public List<ExternalParticipant> restrictedParticipants;
  public List<MessageInputAction> messageInputActions;
  public List<MessageInputActionButton> messageInputActionButtons;
  public PaperClipMenu paperClipMenu;
  public MessageInputClassificationInfo classificationInfo;
  public Label presenceBlocked;
  public InputBoxAlertBadge inputBoxAlertBadge;
  public Button externalParticipantsButton;
  public Button restrictedParticipantsButton;
  public DualIconButton sendDualIconButton;
  public ButtonWithIcon sendLaterMenuButton;
  public FileUploadCheck uploadCheck;
  /**
   * Defaults to false, and isReadOnlyReason is left null unless the instance is initialized.
   */
  public boolean isReadOnly;
  public MessageInputReadonlyReason isReadOnlyReason;
  public MessageAlert messageInputPublicSpaceDialog;
  public MessageAlertWithAccessibility linkedFolderAuthFailureDialog;

  /**
   * Builds a fully initialized instance, so every object field is non-null before the caller sets
   * anything.
   */
  public MessageInput() {
    this(true);
  }

  /**
   * Two stages: the unconditional assignments set strings to "", counts and flags to fixed
   * defaults, so even an instance built with false has non-null strings. When initialize is false,
   * every UUID, nested model, list, button and enum field stays null. The Parcel path does not use
   * this constructor, so its defaults never leak into an unparcelled copy.
   */
  public MessageInput(boolean initialize) {
    this.placeholderText = "";
    this.inputBoxAccessibleText = "";
    this.announcementSpaceText = "";
    this.readOnlyHeading = "";
    this.readOnlyParagraph = "";
    this.checkForUpdatesButtonTitle = "";
    this.publicSpaceLabel = "";
    this.otherOneToOneParticipantShortName = "";
    this.numberOfOtherParticipants = 0L;
    // Written as an int literal and widened to long, giving 10L.
    this.maximumAttachments = 10;
    this.isEditMessageMode = false;
    this.isMarkdownEnabled = false;
    this.isRichTextEnabled = false;
    this.hasExternalParticipant = false;
    this.hasRestrictedParticipant = false;
    this.showWarningForGroupMentions = false;
    this.isReadOnlyAnnouncementSpace = false;
    this.isPublicSpace = false;
    this.showAnnouncementIcon = false;
    this.allowMentions = false;
    this.isGiphyEnabled = false;
    // Unlike most flags, showGiphyButton, showBitmojiButton, showScreenCapture, showEmojiButton,
    // showPaperClip, showTextInputTypeButton and allowGroupMention default to true.
    this.showGiphyButton = true;
    this.showBitmojiButton = true;
    this.showScreenCapture = true;
    this.allowRichTextPaste = false;
    this.allowFileAttachment = false;
    this.allowScreenCapture = false;
    this.hasWebExMeetingLink = false;
    this.showEmojiButton = true;
    this.showPaperClip = true;
    this.showTextInputTypeButton = true;
    this.allowGroupMention = true;
    this.spaceHasBannerMessage = false;
    this.showXMPPLabel = false;
    this.isVoiceClipEnabled = false;
    this.isVoiceClipAutoSendEnabled = false;
    this.allowFileUpload = false;
    this.isSpaceLinkingEnabled = false;
    this.isMessageLinkingEnabled = false;
    this.appendCheckForUpdatesButton = false;
    this.showChangeToneButton = false;
    this.showRewriteMessageButton = false;
    this.isInlineRewriteMessageEnabled = false;
    this.allowMeetMention = false;
    this.webExMeetingLink = "";
    this.isMsEcmAuthenticated = false;
    this.isReadOnly = false;

    // Only the object fields are at stake here, since the strings reassigned below already
    // received the same "" values above.
    if (initialize) {
      // The same shared constant object is assigned to all three ids and to every initialized
      // instance.
      this.conversationId = ModelConstants.EMPTY_UUID;
      this.smsChatId = ModelConstants.EMPTY_UUID;
      this.parentMessageId = ModelConstants.EMPTY_UUID;
      this.placeholderText = "";
      this.inputBoxAccessibleText = "";
      this.announcementSpaceText = "";
      this.readOnlyHeading = "";
      this.readOnlyParagraph = "";
      this.checkForUpdatesButtonTitle = "";
      this.publicSpaceLabel = "";
      this.otherOneToOneParticipantShortName = "";
      this.filePaste = new FilePaste();
      this.webExMeetingLink = "";
      this.ecmSharingCapabilities = new ECMSharingCapabilities();
      // The list fields share one ModelConstants.EMPTY_LIST object across every initialized
      // instance, so replacing a list is the way to change it, since adding to it would touch the
      // shared object. The raw assignment to typed List fields relies on an unchecked conversion.
      this.ecmAuthList = ModelConstants.EMPTY_LIST;
      this.groupMentionAlert = new GroupMentionAlert();
      this.messageDeleteConfirmation = new MessageAlert();
      this.externalParticipants = ModelConstants.EMPTY_LIST;
      this.restrictedParticipants = ModelConstants.EMPTY_LIST;
      this.messageInputActions = ModelConstants.EMPTY_LIST;
      this.messageInputActionButtons = ModelConstants.EMPTY_LIST;
      this.paperClipMenu = new PaperClipMenu();
      this.classificationInfo = new MessageInputClassificationInfo();
      this.presenceBlocked = new Label();
      this.inputBoxAlertBadge = new InputBoxAlertBadge();
      // Both participant buttons point to the same shared ModelConstants.EMPTY_BUTTON object
      // rather than to fresh instances.
      this.externalParticipantsButton = ModelConstants.EMPTY_BUTTON;
      this.restrictedParticipantsButton = ModelConstants.EMPTY_BUTTON;
      this.sendDualIconButton = new DualIconButton();
      this.sendLaterMenuButton = new ButtonWithIcon();
      // values()[0] picks whichever constant is declared first, so reordering FileUploadCheck
      // changes this default.
      this.uploadCheck = FileUploadCheck.values()[0];
      // Likewise takes the first declared MessageInputReadonlyReason constant as the default.
      this.isReadOnlyReason = MessageInputReadonlyReason.values()[0];
      this.messageInputPublicSpaceDialog = new MessageAlert();
      this.linkedFolderAuthFailureDialog = new MessageAlertWithAccessibility();
    }
  }

  /**
   * Rebuilds an instance from a Parcel written by writeToParcel, reading values in exactly the
   * order they were written. Each read is cast to the field's type, so a mismatch in order or
   * count between the two methods surfaces as a ClassCastException or as fields holding each
   * other's values. Fields are taken as read, with no defaults applied.
   */
  public MessageInput(Parcel in) {
    // Passing this class's loader lets readValue find the classes of nested Parcelable or
    // Serializable values it must instantiate.
    ClassLoader classLoader = this.getClass().getClassLoader();
    // UUID is neither a String nor Parcelable, so writeValue stores it through Parcel's
    // Serializable path and readValue restores it the same way; a null id round-trips as null.
    this.conversationId = (UUID) in.readValue(classLoader);
    this.smsChatId = (UUID) in.readValue(classLoader);
    this.parentMessageId = (UUID) in.readValue(classLoader);
    this.placeholderText =
        (String) in.readValue(classLoader);
    this.inputBoxAccessibleText =
        (String) in.readValue(classLoader);
    this.announcementSpaceText =
        (String) in.readValue(classLoader);
    this.readOnlyHeading =
        (String) in.readValue(classLoader);
    this.readOnlyParagraph =
        (String) in.readValue(classLoader);
    this.checkForUpdatesButtonTitle =
        (String) in.readValue(classLoader);
    this.publicSpaceLabel =
        (String) in.readValue(classLoader);
    this.otherOneToOneParticipantShortName =
        (String) in.readValue(classLoader);
    // The boxed Long is unboxed into the primitive field; writeToParcel always writes autoboxed
    // primitives, so a well-formed parcel never yields null here, while a null would throw
    // NullPointerException.
    this.numberOfOtherParticipants =
        (Long) in.readValue(classLoader);
    this.spaceParticipantCountGroupMentionsThreshold =
        (Long) in.readValue(classLoader);
    this.maximumAttachments =
        (Long) in.readValue(classLoader);
    // Booleans are unboxed in the same way as the longs above, so each relies on writeToParcel
    // having written a non-null Boolean at this position.
    this.isEditMessageMode =
        (Boolean) in.readValue(classLoader);
    this.isMarkdownEnabled =
        (Boolean) in.readValue(classLoader);
    this.isRichTextEnabled =
        (Boolean) in.readValue(classLoader);
    this.hasExternalParticipant =
        (Boolean) in.readValue(classLoader);
    this.hasRestrictedParticipant =
        (Boolean) in.readValue(classLoader);
    this.showWarningForGroupMentions =
        (Boolean) in.readValue(classLoader);
    this.isReadOnlyAnnouncementSpace =
        (Boolean) in.readValue(classLoader);
    this.isPublicSpace =
        (Boolean) in.readValue(classLoader);
    this.showAnnouncementIcon =
        (Boolean) in.readValue(classLoader);
    this.allowMentions =
        (Boolean) in.readValue(classLoader);
    this.isGiphyEnabled =
        (Boolean) in.readValue(classLoader);
    this.showGiphyButton = (Boolean) in.readValue(classLoader);
    this.showBitmojiButton = (Boolean) in.readValue(classLoader);
    this.showScreenCapture = (Boolean) in.readValue(classLoader);
    // Nested models are cast back from whatever readValue produced; a null written for an
    // uninitialized instance comes back as null.
    this.filePaste = (FilePaste) in.readValue(classLoader);
    this.allowRichTextPaste =
        (Boolean) in.readValue(classLoader);
    this.allowFileAttachment =
        (Boolean) in.readValue(classLoader);
    this.allowScreenCapture =
        (Boolean) in.readValue(classLoader);
    this.hasWebExMeetingLink = (Boolean) in.readValue(classLoader);
    this.showEmojiButton = (Boolean) in.readValue(classLoader);
    this.showPaperClip = (Boolean) in.readValue(classLoader);
    this.showTextInputTypeButton = (Boolean) in.readValue(classLoader);
    this.allowGroupMention = (Boolean) in.readValue(classLoader);
    this.spaceHasBannerMessage = (Boolean) in.readValue(classLoader);
    this.showXMPPLabel = (Boolean) in.readValue(classLoader);
    this.isVoiceClipEnabled = (Boolean) in.readValue(classLoader);
    this.isVoiceClipAutoSendEnabled = (Boolean) in.readValue(classLoader);
    this.allowFileUpload = (Boolean) in.readValue(classLoader);
    this.isSpaceLinkingEnabled = (Boolean) in.readValue(classLoader);
    this.isMessageLinkingEnabled = (Boolean) in.readValue(classLoader);
    this.appendCheckForUpdatesButton = (Boolean) in.readValue(classLoader);
    this.showChangeToneButton = (Boolean) in.readValue(classLoader);
    this.showRewriteMessageButton = (Boolean) in.readValue(classLoader);
    this.isInlineRewriteMessageEnabled = (Boolean) in.readValue(classLoader);
    this.allowMeetMention = (Boolean) in.readValue(classLoader);
    // hasText sits between allowMeetMention and webExMeetingLink here and in writeToParcel; moving
    // it in one method only would shift every later value by one slot.
    this.hasText = (Boolean) in.readValue(classLoader);
    this.webExMeetingLink = (String) in.readValue(classLoader);
    this.ecmSharingCapabilities = (ECMSharingCapabilities) in.readValue(classLoader);
    this.isMsEcmAuthenticated =
        (Boolean) in.readValue(classLoader);
    // Lists come back through readValue's List handling as a new list of elements, cast unchecked
    // to the typed field, so element types are not verified at this point.
    this.ecmAuthList =
        (List<ECMAuth>) in.readValue(classLoader);
    this.groupMentionAlert =
        (GroupMentionAlert) in.readValue(classLoader);
    this.messageDeleteConfirmation =
        (MessageAlert) in.readValue(classLoader);
    this.externalParticipants =
        (List<ExternalParticipant>) in.readValue(classLoader);
    this.restrictedParticipants =
        (List<ExternalParticipant>) in.readValue(classLoader);
    this.messageInputActions =
        (List<MessageInputAction>) in.readValue(classLoader);
    this.messageInputActionButtons =
        (List<MessageInputActionButton>) in.readValue(classLoader);
    this.paperClipMenu =
        (PaperClipMenu) in.readValue(classLoader);
    this.classificationInfo =
        (MessageInputClassificationInfo) in.readValue(classLoader);
    this.presenceBlocked =
        (Label) in.readValue(classLoader);
    this.inputBoxAlertBadge =
        (InputBoxAlertBadge) in.readValue(classLoader);
    this.externalParticipantsButton =
        (Button) in.readValue(classLoader);
    this.restrictedParticipantsButton =
        (Button) in.readValue(classLoader);
    this.sendDualIconButton =
        (DualIconButton) in.readValue(classLoader);
    this.sendLaterMenuButton =
        (ButtonWithIcon) in.readValue(classLoader);
    this.uploadCheck =
        (FileUploadCheck) in.readValue(classLoader);
    this.isReadOnly =
        (Boolean) in.readValue(classLoader);
    this.isReadOnlyReason =
        (MessageInputReadonlyReason) in.readValue(classLoader);
    this.messageInputPublicSpaceDialog =
        (MessageAlert) in.readValue(classLoader);
    this.linkedFolderAuthFailureDialog =
        (MessageAlertWithAccessibility) in.readValue(classLoader);
  }

  /**
   * Returns 0, so no special contents such as file descriptors are declared for this parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Compares every field the parcel carries, so two instances are equal only when all scalars
   * match and each nested model and list is equal by its own equals.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-cut, which also covers comparing an instance to itself without walking every
    // field.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a MessageInput,
    // keeping equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MessageInput messageInput = (MessageInput) o;
    // Objects.equals treats two nulls as equal, which matters for instances built with initialize
    // false; primitive fields are autoboxed, and boxed Long and Boolean compare by value.
    return Objects.equals(this.conversationId, messageInput.conversationId)
        && Objects.equals(this.smsChatId, messageInput.smsChatId)
        && Objects.equals(this.parentMessageId, messageInput.parentMessageId)
        && Objects.equals(this.placeholderText, messageInput.placeholderText)
        && Objects.equals(this.inputBoxAccessibleText, messageInput.inputBoxAccessibleText)
        && Objects.equals(this.announcementSpaceText, messageInput.announcementSpaceText)
        && Objects.equals(this.readOnlyHeading, messageInput.readOnlyHeading)
        && Objects.equals(this.readOnlyParagraph, messageInput.readOnlyParagraph)
        && Objects.equals(this.checkForUpdatesButtonTitle, messageInput.checkForUpdatesButtonTitle)
        && Objects.equals(this.publicSpaceLabel, messageInput.publicSpaceLabel)
        && Objects.equals(this.otherOneToOneParticipantShortName,
        messageInput.otherOneToOneParticipantShortName)
        && Objects.equals(this.numberOfOtherParticipants, messageInput.numberOfOtherParticipants)
        && Objects.equals(this.spaceParticipantCountGroupMentionsThreshold,
        messageInput.spaceParticipantCountGroupMentionsThreshold)
        && Objects.equals(this.maximumAttachments, messageInput.maximumAttachments)
        && Objects.equals(this.isEditMessageMode, messageInput.isEditMessageMode)
        && Objects.equals(this.isMarkdownEnabled, messageInput.isMarkdownEnabled)
        && Objects.equals(this.isRichTextEnabled, messageInput.isRichTextEnabled)
        && Objects.equals(this.hasExternalParticipant, messageInput.hasExternalParticipant)
        && Objects.equals(this.hasRestrictedParticipant, messageInput.hasRestrictedParticipant)
        && Objects.equals(this.showWarningForGroupMentions,
        messageInput.showWarningForGroupMentions)
        && Objects.equals(this.isReadOnlyAnnouncementSpace,
        messageInput.isReadOnlyAnnouncementSpace)
        && Objects.equals(this.isPublicSpace, messageInput.isPublicSpace)
        && Objects.equals(this.showAnnouncementIcon, messageInput.showAnnouncementIcon)
        && Objects.equals(this.allowMentions, messageInput.allowMentions)
        && Objects.equals(this.isGiphyEnabled, messageInput.isGiphyEnabled)
        && Objects.equals(this.showGiphyButton, messageInput.showGiphyButton)
        && Objects.equals(this.showBitmojiButton, messageInput.showBitmojiButton)
        && Objects.equals(this.showScreenCapture, messageInput.showScreenCapture)
        && Objects.equals(this.filePaste, messageInput.filePaste)
        && Objects.equals(this.allowRichTextPaste, messageInput.allowRichTextPaste)
        && Objects.equals(this.allowFileAttachment, messageInput.allowFileAttachment)
        && Objects.equals(this.allowScreenCapture, messageInput.allowScreenCapture)
        && Objects.equals(this.hasWebExMeetingLink, messageInput.hasWebExMeetingLink)
        && Objects.equals(this.showEmojiButton, messageInput.showEmojiButton)
        && Objects.equals(this.showPaperClip, messageInput.showPaperClip)
        && Objects.equals(this.showTextInputTypeButton, messageInput.showTextInputTypeButton)
        && Objects.equals(this.allowGroupMention, messageInput.allowGroupMention)
        && Objects.equals(this.spaceHasBannerMessage, messageInput.spaceHasBannerMessage)
        && Objects.equals(this.showXMPPLabel, messageInput.showXMPPLabel)
        && Objects.equals(this.isVoiceClipEnabled, messageInput.isVoiceClipEnabled)
        && Objects.equals(this.isVoiceClipAutoSendEnabled, messageInput.isVoiceClipAutoSendEnabled)
        && Objects.equals(this.allowFileUpload, messageInput.allowFileUpload)
        && Objects.equals(this.isSpaceLinkingEnabled, messageInput.isSpaceLinkingEnabled)
        && Objects.equals(this.isMessageLinkingEnabled, messageInput.isMessageLinkingEnabled)
        && Objects.equals(this.appendCheckForUpdatesButton,
        messageInput.appendCheckForUpdatesButton)
        && Objects.equals(this.showChangeToneButton, messageInput.showChangeToneButton)
        && Objects.equals(this.showRewriteMessageButton, messageInput.showRewriteMessageButton)
        && Objects.equals(this.isInlineRewriteMessageEnabled,
        messageInput.isInlineRewriteMessageEnabled)
        && Objects.equals(this.allowMeetMention, messageInput.allowMeetMention)
        && Objects.equals(this.hasText, messageInput.hasText)
        && Objects.equals(this.webExMeetingLink, messageInput.webExMeetingLink)
        && Objects.equals(this.ecmSharingCapabilities, messageInput.ecmSharingCapabilities)
        && Objects.equals(this.isMsEcmAuthenticated, messageInput.isMsEcmAuthenticated)
        && Objects.equals(this.ecmAuthList, messageInput.ecmAuthList)
        && Objects.equals(this.groupMentionAlert, messageInput.groupMentionAlert)
        && Objects.equals(this.messageDeleteConfirmation, messageInput.messageDeleteConfirmation)
        && Objects.equals(this.externalParticipants, messageInput.externalParticipants)
        && Objects.equals(this.restrictedParticipants, messageInput.restrictedParticipants)
        && Objects.equals(this.messageInputActions, messageInput.messageInputActions)
        && Objects.equals(this.messageInputActionButtons, messageInput.messageInputActionButtons)
        && Objects.equals(this.paperClipMenu, messageInput.paperClipMenu)
        && Objects.equals(this.classificationInfo, messageInput.classificationInfo)
        && Objects.equals(this.presenceBlocked, messageInput.presenceBlocked)
        && Objects.equals(this.inputBoxAlertBadge, messageInput.inputBoxAlertBadge)
        && Objects.equals(this.externalParticipantsButton, messageInput.externalParticipantsButton)
        && Objects.equals(this.restrictedParticipantsButton,
        messageInput.restrictedParticipantsButton)
        && Objects.equals(this.sendDualIconButton, messageInput.sendDualIconButton)
        && Objects.equals(this.sendLaterMenuButton, messageInput.sendLaterMenuButton)
        && Objects.equals(this.uploadCheck, messageInput.uploadCheck)
        && Objects.equals(this.isReadOnly, messageInput.isReadOnly)
        && Objects.equals(this.isReadOnlyReason, messageInput.isReadOnlyReason)
        && Objects.equals(this.messageInputPublicSpaceDialog,
        messageInput.messageInputPublicSpaceDialog)
        && Objects.equals(this.linkedFolderAuthFailureDialog,
        messageInput.linkedFolderAuthFailureDialog);
  }

  /**
   * Combines the same fields that equals compares, so equal instances always produce equal hashes.
   */
  @Override
  public int hashCode() {
    // each field is hashed separately and folded in with a factor of 31
    int result = 7;
    // Objects.hash on one argument wraps it in an array, giving 31 plus the value's hashCode, or
    // 31 for null. Starting from 7, a null conversationId gives 31 * 7 + 31 = 248 after this line.
    result = 31 * result + Objects.hash(this.conversationId);
    result = 31 * result + Objects.hash(this.smsChatId);
    result = 31 * result + Objects.hash(this.parentMessageId);
    result = 31 * result + Objects.hash(this.placeholderText);
    result = 31 * result + Objects.hash(this.inputBoxAccessibleText);
    result = 31 * result + Objects.hash(this.announcementSpaceText);
    result = 31 * result + Objects.hash(this.readOnlyHeading);
    result = 31 * result + Objects.hash(this.readOnlyParagraph);
    result = 31 * result + Objects.hash(this.checkForUpdatesButtonTitle);
    result = 31 * result + Objects.hash(this.publicSpaceLabel);
    result = 31 * result + Objects.hash(this.otherOneToOneParticipantShortName);
    // Long fields are autoboxed, so their contribution uses Long.hashCode, which folds the high
    // and low 32 bits together.
    result = 31 * result + Objects.hash(this.numberOfOtherParticipants);
    result = 31 * result + Objects.hash(this.spaceParticipantCountGroupMentionsThreshold);
    result = 31 * result + Objects.hash(this.maximumAttachments);
    // Boolean.hashCode is 1231 for true and 1237 for false, so a false flag adds 31 + 1237 = 1268
    // to 31 times the running result.
    result = 31 * result + Objects.hash(this.isEditMessageMode);
    result = 31 * result + Objects.hash(this.isMarkdownEnabled);
    result = 31 * result + Objects.hash(this.isRichTextEnabled);
    result = 31 * result + Objects.hash(this.hasExternalParticipant);
    result = 31 * result + Objects.hash(this.hasRestrictedParticipant);
    result = 31 * result + Objects.hash(this.showWarningForGroupMentions);
    result = 31 * result + Objects.hash(this.isReadOnlyAnnouncementSpace);
    result = 31 * result + Objects.hash(this.isPublicSpace);
    result = 31 * result + Objects.hash(this.showAnnouncementIcon);
    result = 31 * result + Objects.hash(this.allowMentions);
    result = 31 * result + Objects.hash(this.isGiphyEnabled);
    result = 31 * result + Objects.hash(this.showGiphyButton);
    result = 31 * result + Objects.hash(this.showBitmojiButton);
    result = 31 * result + Objects.hash(this.showScreenCapture);
    // Nested models contribute through their own hashCode, so their equals and hashCode must agree
    // for this method to stay consistent with equals.
    result = 31 * result + Objects.hash(this.filePaste);
    result = 31 * result + Objects.hash(this.allowRichTextPaste);
    result = 31 * result + Objects.hash(this.allowFileAttachment);
    result = 31 * result + Objects.hash(this.allowScreenCapture);
    result = 31 * result + Objects.hash(this.hasWebExMeetingLink);
    result = 31 * result + Objects.hash(this.showEmojiButton);
    result = 31 * result + Objects.hash(this.showPaperClip);
    result = 31 * result + Objects.hash(this.showTextInputTypeButton);
    result = 31 * result + Objects.hash(this.allowGroupMention);
    result = 31 * result + Objects.hash(this.spaceHasBannerMessage);
    result = 31 * result + Objects.hash(this.showXMPPLabel);
    result = 31 * result + Objects.hash(this.isVoiceClipEnabled);
    result = 31 * result + Objects.hash(this.isVoiceClipAutoSendEnabled);
    result = 31 * result + Objects.hash(this.allowFileUpload);
    result = 31 * result + Objects.hash(this.isSpaceLinkingEnabled);
    result = 31 * result + Objects.hash(this.isMessageLinkingEnabled);
    result = 31 * result + Objects.hash(this.appendCheckForUpdatesButton);
    result = 31 * result + Objects.hash(this.showChangeToneButton);
    result = 31 * result + Objects.hash(this.showRewriteMessageButton);
    result = 31 * result + Objects.hash(this.isInlineRewriteMessageEnabled);
    result = 31 * result + Objects.hash(this.allowMeetMention);
    result = 31 * result + Objects.hash(this.hasText);
    result = 31 * result + Objects.hash(this.webExMeetingLink);
    result = 31 * result + Objects.hash(this.ecmSharingCapabilities);
    result = 31 * result + Objects.hash(this.isMsEcmAuthenticated);
    result = 31 * result + Objects.hash(this.ecmAuthList);
    result = 31 * result + Objects.hash(this.groupMentionAlert);
    result = 31 * result + Objects.hash(this.messageDeleteConfirmation);
    result = 31 * result + Objects.hash(this.externalParticipants);
    result = 31 * result + Objects.hash(this.restrictedParticipants);
    result = 31 * result + Objects.hash(this.messageInputActions);
    result = 31 * result + Objects.hash(this.messageInputActionButtons);
    result = 31 * result + Objects.hash(this.paperClipMenu);
    result = 31 * result + Objects.hash(this.classificationInfo);
    result = 31 * result + Objects.hash(this.presenceBlocked);
    result = 31 * result + Objects.hash(this.inputBoxAlertBadge);
    result = 31 * result + Objects.hash(this.externalParticipantsButton);
    result = 31 * result + Objects.hash(this.restrictedParticipantsButton);
    result = 31 * result + Objects.hash(this.sendDualIconButton);
    result = 31 * result + Objects.hash(this.sendLaterMenuButton);
    result = 31 * result + Objects.hash(this.uploadCheck);
    result = 31 * result + Objects.hash(this.isReadOnly);
    result = 31 * result + Objects.hash(this.isReadOnlyReason);
    result = 31 * result + Objects.hash(this.messageInputPublicSpaceDialog);
    result = 31 * result + Objects.hash(this.linkedFolderAuthFailureDialog);
    // Intermediate products overflow int silently and wrap, which is expected for this kind of
    // hash and not an error.
    return result;
  }

  /**
   * Exposes only conversationId, formatted through LogHelper.debugStringValue with its field name;
   * all other fields are left out of the string.
   */
  @Override
  public String toString() {
    return String.format("MessageInput{conversationId=%s}",
        LogHelper.debugStringValue("conversationId", this.conversationId));
  }

  /**
   * The write order here defines the parcel layout and must match the Parcel constructor read for
   * read. The flags argument is not used, and nested values are written with writeValue, so each
   * value carries its own type tag.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written through Parcel's Serializable path because UUID is neither Parcelable nor a type
    // that writeValue handles directly.
    dest.writeValue(this.conversationId);
    dest.writeValue(this.smsChatId);
    dest.writeValue(this.parentMessageId);
    dest.writeValue(this.placeholderText);
    dest.writeValue(this.inputBoxAccessibleText);
    dest.writeValue(this.announcementSpaceText);
    dest.writeValue(this.readOnlyHeading);
    dest.writeValue(this.readOnlyParagraph);
    dest.writeValue(this.checkForUpdatesButtonTitle);
    dest.writeValue(this.publicSpaceLabel);
    dest.writeValue(this.otherOneToOneParticipantShortName);
    // Primitive longs and booleans are autoboxed by writeValue, which is why the reader can cast
    // every slot to Long or Boolean.
    dest.writeValue(this.numberOfOtherParticipants);
    dest.writeValue(this.spaceParticipantCountGroupMentionsThreshold);
    dest.writeValue(this.maximumAttachments);
    dest.writeValue(this.isEditMessageMode);
    dest.writeValue(this.isMarkdownEnabled);
    dest.writeValue(this.isRichTextEnabled);
    dest.writeValue(this.hasExternalParticipant);
    dest.writeValue(this.hasRestrictedParticipant);
    dest.writeValue(this.showWarningForGroupMentions);
    dest.writeValue(this.isReadOnlyAnnouncementSpace);
    dest.writeValue(this.isPublicSpace);
    dest.writeValue(this.showAnnouncementIcon);
    dest.writeValue(this.allowMentions);
    dest.writeValue(this.isGiphyEnabled);
    dest.writeValue(this.showGiphyButton);
    dest.writeValue(this.showBitmojiButton);
    dest.writeValue(this.showScreenCapture);
    dest.writeValue(this.filePaste);
    dest.writeValue(this.allowRichTextPaste);
    dest.writeValue(this.allowFileAttachment);
    dest.writeValue(this.allowScreenCapture);
    dest.writeValue(this.hasWebExMeetingLink);
    dest.writeValue(this.showEmojiButton);
    dest.writeValue(this.showPaperClip);
    dest.writeValue(this.showTextInputTypeButton);
    dest.writeValue(this.allowGroupMention);
    dest.writeValue(this.spaceHasBannerMessage);
    dest.writeValue(this.showXMPPLabel);
    dest.writeValue(this.isVoiceClipEnabled);
    dest.writeValue(this.isVoiceClipAutoSendEnabled);
    dest.writeValue(this.allowFileUpload);
    dest.writeValue(this.isSpaceLinkingEnabled);
    dest.writeValue(this.isMessageLinkingEnabled);
    dest.writeValue(this.appendCheckForUpdatesButton);
    dest.writeValue(this.showChangeToneButton);
    dest.writeValue(this.showRewriteMessageButton);
    dest.writeValue(this.isInlineRewriteMessageEnabled);
    dest.writeValue(this.allowMeetMention);
    dest.writeValue(this.hasText);
    dest.writeValue(this.webExMeetingLink);
    dest.writeValue(this.ecmSharingCapabilities);
    dest.writeValue(this.isMsEcmAuthenticated);
    // Lists are written element by element with writeValue, so every element must be a type that
    // Parcel can write.
    dest.writeValue(this.ecmAuthList);
    dest.writeValue(this.groupMentionAlert);
    dest.writeValue(this.messageDeleteConfirmation);
    dest.writeValue(this.externalParticipants);
    dest.writeValue(this.restrictedParticipants);
    dest.writeValue(this.messageInputActions);
    dest.writeValue(this.messageInputActionButtons);
    dest.writeValue(this.paperClipMenu);
    dest.writeValue(this.classificationInfo);
    dest.writeValue(this.presenceBlocked);
    dest.writeValue(this.inputBoxAlertBadge);
    dest.writeValue(this.externalParticipantsButton);
    dest.writeValue(this.restrictedParticipantsButton);
    dest.writeValue(this.sendDualIconButton);
    dest.writeValue(this.sendLaterMenuButton);
    dest.writeValue(this.uploadCheck);
    dest.writeValue(this.isReadOnly);
    dest.writeValue(this.isReadOnlyReason);
    dest.writeValue(this.messageInputPublicSpaceDialog);
    dest.writeValue(this.linkedFolderAuthFailureDialog);
  }

  /**
   * Android looks up this static CREATOR field by name when unparcelling a MessageInput, so it
   * must stay public, static and named exactly CREATOR.
   */
  public static final Parcelable.Creator<MessageInput> CREATOR
      = new Parcelable.Creator<MessageInput>() {
    @Override
    public MessageInput createFromParcel(Parcel in) {
      // Delegates to the Parcel constructor, which must see the parcel positioned at the first
      // value written by writeToParcel.
      return new MessageInput(in);
    }

    @Override
    public MessageInput[] newArray(int size) {
      // Supplies a typed array of null slots, of the requested size, for Parcel code that reads
      // arrays of MessageInput.
      return new MessageInput[size];
    }
  };
}

/*
 * Holds a large set of public, mutable fields (identifiers, sort keys, display text and colours,
 * notification state, call participant lists and many boolean flags) and moves them through
 * Android Parcels as a Parcelable. An instance is built with default values by the no-argument or
 * boolean constructor, or rebuilt from a Parcel by CREATOR, which calls the Parcel constructor.
 * writeToParcel and the Parcel constructor handle the same 60 fields in one fixed order, which is
 * not the declaration order. equals and hashCode cover those same 60 fields, while toString
 * reports brickletId alone.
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
 * A new field has to be added in four places to stay consistent: writeToParcel, the Parcel
 * constructor at the matching position, equals and hashCode. A field hashed but not compared, or
 * compared but not hashed, breaks the rule that equal objects give equal hash codes.
 */
public class Bricklet implements Parcelable {
    /**
     * Unique identifier for the bricklet.
     */
    public UUID brickletId;

    /**
     * Conversation id associated with the bricklet.
     */
    public UUID conversationId;

    /**
     * Call id associated with the bricklet.
     */
    public UUID callId;

    /**
     * Set to ModelConstants.EMPTY_UUID by the defaulting constructor and left null by
     * Bricklet(false). It is compared, hashed and parcelled like the documented ids above.
     */
    public UUID meetingId;
    /**
     * The field initializer runs before any constructor body, so this is "" even after
     * Bricklet(false). Only a Parcel that carried null, or a later assignment, makes it null. The
     * same holds for every String field here that is initialized to "".
     */
    public String eventId = "";
    public UUID smsChatId;
    public UUID meetingContainerId;
    /**
     * Primitive, so it is 0 unless the Parcel constructor or a caller sets it. It is written and
     * read right after meetingContainerId.
     */
    public int lineId;
    /*
     * Sort priority designates the ordering of the bricklet in the list.
     */
    public int sortPriority;

    /**
     * The value used for sorting the bricklet within the set of bricklets that have same priority
     */
    public long sortValue;

    /**
     * Indicates the bricklet should be displayed as a loading bricklet.
     */
    public boolean isLoading;

    /**
     * States which filters the bricklet belongs to
     */
    public List<BrickletFilterType> filterMembership;

    /**
     * States in which context the bricklet should be displayed
     */
    public BrickletRHSDisplay rhsDisplay;

    /**
     * Header text to display
     */
    public String headerText = "";

    /**
     * States if header text should be displayed in bold font
     */
    public boolean headerTextFontIsBold;

    /**
     * No constructor but the Parcel one sets it, so it starts false. In the parcel it sits between
     * headerTextFontIsBold and subHeaderText, and moving it on one side only would shift every
     * later field.
     */
    public boolean isSubHeaderTextVisible;

    /**
     * Subheader text to display
     */
    public String subHeaderText = "";

    /**
     * The color to use for the bricklet's subheader text
     */
    public String subHeaderColor = "";

    /**
     * The color to use for the bricklet's subheader text
     * if the bricklet is marked as selected.
     */
    public String subHeaderColorInverted = "";

    /**
     * The color to use for the bricklet's avatar background
     */
    public String avatarColor = "";

    /**
     * The color of the bricklet avatar background if the
     * bricklet is marked as selected.
     */
    public String avatarColorInverted = "";

    /**
     * The state of the UI notification for this bricklet
     */
    public UiNotificationState uiNotificationState;

    /**
     * The tool tip to display for the uiNotificationState.
     */
    public String uiNotificationTooltip = "";

    /**
     * The accessibility support text associated with the uiNotificationState.
     */
    public String uiNotificationAccessibility = "";

    /**
     * Defaults to ModelConstants.EMPTY_UUID when initializeDefaults is true, otherwise null.
     */
    public UUID participantId;

    /**
     * Does this bricklet's conversation have any message send error, defaults to false
     */
    public boolean hasMessageSendError;

    /**
     * Joined list of call participants of this bricklet
     */
    public List<CallParticipant> joinedCallParticipants;

    /**
     * Waiting list of call participants of this bricklet
     */
    public List<CallParticipant> waitingCallParticipants;


    /**
     * With defaults this holds the ModelConstants.EMPTY_BUTTON reference itself, not a copy, so a
     * change made to it through one bricklet shows wherever that constant is used. writeToParcel
     * hands it to Parcel.writeValue, so Button must be a type that method accepts.
     */
    public Button joinButton;
    /**
     * The number of participants associated with this bricklet
     */
    public int participantCount;

    /**
     * This flag and the boolean flags below start false under both the defaulting constructor and
     * Bricklet(false). Only the Parcel constructor or direct assignment changes them, and each one
     * takes part in equals, hashCode and the parcel.
     */
    public boolean isZTMShareCapable;

    public boolean isZTMSharing;

    public boolean isBound;

    /**
     * These three hold-related flags are independent booleans, and nothing in this class keeps
     * them mutually exclusive.
     */
    public boolean isOnHold;
    public boolean isOnParked;
    public boolean isEccRemoteParked;

    public boolean isImOnlyShare;

    public boolean isSecure;
    public boolean isCalling;

    public boolean isIgnored;

    public boolean isDecrypted;

    public boolean isMessageHighlightsBricklet;

    public boolean isNewMessageBricklet;

    public boolean isPresenceBlocked;

    public boolean isAdminHandled;

    public boolean isPublic;

    public boolean unreadSelfAddedToSpace;

    ///<summary>
    /// True if the bricklet belongs to a group
    /// </summary>
    public boolean isGrouped;

    ///<summary>
    /// Id of the group to which the bricklet belongs
    /// </summary>
    public UUID groupId;

    ///<summary>
    /// True if this bricklet is a header for the group
    ///</summary>
    public boolean isGroupHeader;

    ///<summary>
    /// True if this bricklets group is expanded.
    ///</summary>
    public boolean isExpanded;

    ///<summary>
    /// True if this bricklet's group is eligible to be collapsed
    ///</summary>
    public boolean isCollapsible;

    ///<summary>
    /// True if the "more" button is visible on this bricklet group's header.
    ///</summary>
    public boolean showMoreButtonInGroupHeader;

    /**
     * Unlike the other object defaults, the defaulting constructor gives each bricklet its own new
     * HeaderHiddenIcon, so changing one instance's icon leaves the others alone. equals compares
     * it through Objects.equals, so HeaderHiddenIcon's own equals decides.
     */
    public HeaderHiddenIcon headerHiddenIcon;

    ///<summary>
    /// Number of conversations associated with the group.
    ///</summary>
    public int numberOfConversationsInGroup;

    ///<summary>
    /// Defines group icon ui state
    ///</summary>
    public GroupHeaderIcon groupHeaderIcon;

    /**
     * Indicates if this is a call history bricklet for a breakout session
     */
    public boolean isBreakoutSession;

    /**
     * Starts false. Together with the two prompt strings below it forms the last three values in
     * the parcel, in equals and in hashCode.
     */
    public boolean isSectionsPromptBricklet;
    public String sectionsPromptTypeText = "";
    public String sectionsPromptLabelText = "";

    /**
     * When initializeDefaults is true, every UUID, list, enum and object field gets a placeholder
     * instead of null. When it is false those stay null, leaving only the "" String initializers
     * and the zero or false primitives.
     */
    public Bricklet(boolean initializeDefaults) {
        if (initializeDefaults) {
            brickletId = ModelConstants.EMPTY_UUID;
            conversationId = ModelConstants.EMPTY_UUID;
            callId = ModelConstants.EMPTY_UUID;
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            smsChatId = ModelConstants.EMPTY_UUID;
            meetingContainerId = ModelConstants.EMPTY_UUID;
            // All three list fields receive the same ModelConstants.EMPTY_LIST object. An in-place
            // change through one field would be seen through the other two and by every other
            // defaulted bricklet.
            filterMembership = ModelConstants.EMPTY_LIST;
            // values()[0] picks the first declared constant, so reordering the enum changes the
            // default. An enum with no constants would make this throw
            // ArrayIndexOutOfBoundsException, and the same applies to uiNotificationState and
            // groupHeaderIcon below.
            rhsDisplay = BrickletRHSDisplay.values()[0];
            headerText = "";
            subHeaderText = "";
            subHeaderColor = "";
            subHeaderColorInverted = "";
            avatarColor = "";
            avatarColorInverted = "";
            uiNotificationState = UiNotificationState.values()[0];
            uiNotificationTooltip = "";
            uiNotificationAccessibility = "";
            participantId = ModelConstants.EMPTY_UUID;
            joinedCallParticipants = ModelConstants.EMPTY_LIST;
            waitingCallParticipants = ModelConstants.EMPTY_LIST;
            joinButton = ModelConstants.EMPTY_BUTTON;
            groupId = ModelConstants.EMPTY_UUID;
            headerHiddenIcon = new HeaderHiddenIcon();
            groupHeaderIcon = GroupHeaderIcon.values()[0];
            sectionsPromptTypeText = "";
            sectionsPromptLabelText = "";
        }
    }

    /**
     * Same as Bricklet(true), giving an instance whose object fields all hold placeholders rather
     * than null.
     */
    public Bricklet() {
        this(true);
    }

    /**
     * Rebuilds an instance from data written by writeToParcel, reading values back in exactly the
     * order they were written. The parcel stores no field names, so a missing, extra or swapped
     * read shifts every later value and can end in a ClassCastException.
     */
    public Bricklet(Parcel in) {
        // Bricklet's own class loader is passed to each readValue so that this app's classes, such
        // as Parcelable or Serializable field values, can be resolved while unmarshalling.
        final ClassLoader classLoader = getClass().getClassLoader();
        this.brickletId = (UUID) in.readValue(classLoader);
        this.conversationId = (UUID) in.readValue(classLoader);
        this.callId = (UUID) in.readValue(classLoader);
        this.meetingId = (UUID) in.readValue(classLoader);
        this.eventId = (String) in.readValue(classLoader);
        this.smsChatId = (UUID) in.readValue(classLoader);
        this.meetingContainerId = (UUID) in.readValue(classLoader);
        // Casting the Object from readValue to int goes through Integer and unboxes it. A null or
        // a differently typed value here throws instead of falling back to 0.
        this.lineId = (int) in.readValue(classLoader);
        this.sortPriority = (int) in.readValue(classLoader);
        this.sortValue = (long) in.readValue(classLoader);
        // Unchecked cast: readValue rebuilds a plain list, and nothing checks that its elements
        // are BrickletFilterType. A wrong element type would only surface when an element is used.
        this.filterMembership = (List<BrickletFilterType>) in.readValue(classLoader);
        this.rhsDisplay = (BrickletRHSDisplay) in.readValue(classLoader);
        this.isLoading = (boolean) in.readValue(classLoader);
        this.headerText = (String) in.readValue(classLoader);
        this.headerTextFontIsBold = (boolean) in.readValue(classLoader);
        this.isSubHeaderTextVisible = (boolean) in.readValue(classLoader);
        this.subHeaderText = (String) in.readValue(classLoader);
        this.subHeaderColor = (String) in.readValue(classLoader);
        this.subHeaderColorInverted = (String) in.readValue(classLoader);
        this.avatarColor = (String) in.readValue(classLoader);
        this.avatarColorInverted = (String) in.readValue(classLoader);
        this.uiNotificationState = (UiNotificationState) in.readValue(classLoader);
        this.uiNotificationTooltip = (String) in.readValue(classLoader);
        this.uiNotificationAccessibility = (String) in.readValue(classLoader);
        this.participantId = (UUID) in.readValue(classLoader);
        this.hasMessageSendError = (boolean) in.readValue(classLoader);
        this.joinedCallParticipants = (List<CallParticipant>) in.readValue(classLoader);
        this.waitingCallParticipants = (List<CallParticipant>) in.readValue(classLoader);
        this.joinButton = (Button) in.readValue(classLoader);
        this.participantCount = (int) in.readValue(classLoader);
        this.isZTMShareCapable = (boolean) in.readValue(classLoader);
        this.isZTMSharing = (boolean) in.readValue(classLoader);
        this.isBound = (boolean) in.readValue(classLoader);
        this.isOnHold = (boolean) in.readValue(classLoader);
        this.isOnParked = (boolean) in.readValue(classLoader);
        this.isEccRemoteParked = (boolean) in.readValue(classLoader);
        this.isImOnlyShare = (boolean) in.readValue(classLoader);
        this.isSecure = (boolean) in.readValue(classLoader);
        this.isCalling = (boolean) in.readValue(classLoader);
        this.isIgnored = (boolean) in.readValue(classLoader);
        this.isDecrypted = (boolean) in.readValue(classLoader);
        this.isMessageHighlightsBricklet = (boolean) in.readValue(classLoader);
        this.isNewMessageBricklet = (boolean) in.readValue(classLoader);
        this.isPresenceBlocked = (boolean) in.readValue(classLoader);
        this.isAdminHandled = (boolean) in.readValue(classLoader);
        this.isPublic = (boolean) in.readValue(classLoader);
        this.unreadSelfAddedToSpace = (boolean) in.readValue(classLoader);
        this.isGrouped = (boolean) in.readValue(classLoader);
        this.groupId = (UUID) in.readValue(classLoader);
        this.isGroupHeader = (boolean) in.readValue(classLoader);
        this.isExpanded = (boolean) in.readValue(classLoader);
        this.isCollapsible = (boolean) in.readValue(classLoader);
        this.showMoreButtonInGroupHeader = (boolean) in.readValue(classLoader);
        // Values read back this way are new objects, so after a round trip they equal the
        // originals only as far as their own equals allows.
        this.headerHiddenIcon = (HeaderHiddenIcon) in.readValue(classLoader);
        this.numberOfConversationsInGroup = (int) in.readValue(classLoader);
        this.groupHeaderIcon = (GroupHeaderIcon) in.readValue(classLoader);
        this.isBreakoutSession = (boolean) in.readValue(classLoader);
        this.isSectionsPromptBricklet = (boolean) in.readValue(classLoader);
        this.sectionsPromptTypeText = (String) in.readValue(classLoader);
        this.sectionsPromptLabelText = (String) in.readValue(classLoader);
    }

    /**
     * Two bricklets are equal only when they have exactly the same runtime class and all 60 fields
     * match. Objects.equals boxes primitives and compares them by value, and lists compare element
     * by element.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain Bricklet, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Bricklet model = (Bricklet) obj;
        return Objects.equals(brickletId, model.brickletId) &&
                Objects.equals(conversationId, model.conversationId) &&
                Objects.equals(callId, model.callId) &&
                Objects.equals(meetingId, model.meetingId) &&
                Objects.equals(eventId, model.eventId) &&
                Objects.equals(smsChatId, model.smsChatId) &&
                Objects.equals(meetingContainerId, model.meetingContainerId) &&
                Objects.equals(lineId, model.lineId) &&
                Objects.equals(sortPriority, model.sortPriority) &&
                Objects.equals(sortValue, model.sortValue) &&
                Objects.equals(filterMembership, model.filterMembership) &&
                Objects.equals(rhsDisplay, model.rhsDisplay) &&
                Objects.equals(isLoading, model.isLoading) &&
                Objects.equals(headerText, model.headerText) &&
                Objects.equals(headerTextFontIsBold, model.headerTextFontIsBold) &&
                Objects.equals(isSubHeaderTextVisible, model.isSubHeaderTextVisible) &&
                Objects.equals(subHeaderText, model.subHeaderText) &&
                Objects.equals(subHeaderColor, model.subHeaderColor) &&
                Objects.equals(subHeaderColorInverted, model.subHeaderColorInverted) &&
                Objects.equals(avatarColor, model.avatarColor) &&
                Objects.equals(avatarColorInverted, model.avatarColorInverted) &&
                Objects.equals(uiNotificationState, model.uiNotificationState) &&
                Objects.equals(uiNotificationTooltip, model.uiNotificationTooltip) &&
                Objects.equals(uiNotificationAccessibility, model.uiNotificationAccessibility) &&
                Objects.equals(participantId, model.participantId) &&
                Objects.equals(hasMessageSendError, model.hasMessageSendError) &&
                Objects.equals(joinedCallParticipants, model.joinedCallParticipants) &&
                Objects.equals(waitingCallParticipants, model.waitingCallParticipants) &&
                Objects.equals(joinButton, model.joinButton) &&
                Objects.equals(participantCount, model.participantCount) &&
                Objects.equals(isZTMShareCapable, model.isZTMShareCapable) &&
                Objects.equals(isZTMSharing, model.isZTMSharing) &&
                Objects.equals(isBound, model.isBound) &&
                Objects.equals(isOnHold, model.isOnHold) &&
                Objects.equals(isOnParked, model.isOnParked) &&
                Objects.equals(isEccRemoteParked, model.isEccRemoteParked) &&
                Objects.equals(isImOnlyShare, model.isImOnlyShare) &&
                Objects.equals(isSecure, model.isSecure) &&
                Objects.equals(isCalling, model.isCalling) &&
                Objects.equals(isIgnored, model.isIgnored) &&
                Objects.equals(isDecrypted, model.isDecrypted) &&
                Objects.equals(isMessageHighlightsBricklet, model.isMessageHighlightsBricklet) &&
                Objects.equals(isNewMessageBricklet, model.isNewMessageBricklet) &&
                Objects.equals(isPresenceBlocked, model.isPresenceBlocked) &&
                Objects.equals(isAdminHandled, model.isAdminHandled) &&
                Objects.equals(isPublic, model.isPublic) &&
                Objects.equals(unreadSelfAddedToSpace, model.unreadSelfAddedToSpace) &&
                Objects.equals(isGrouped, model.isGrouped) &&
                Objects.equals(groupId, model.groupId) &&
                Objects.equals(isGroupHeader, model.isGroupHeader) &&
                Objects.equals(isExpanded, model.isExpanded) &&
                Objects.equals(isCollapsible, model.isCollapsible) &&
                Objects.equals(showMoreButtonInGroupHeader, model.showMoreButtonInGroupHeader) &&
                Objects.equals(headerHiddenIcon, model.headerHiddenIcon) &&
                Objects.equals(numberOfConversationsInGroup, model.numberOfConversationsInGroup) &&
                Objects.equals(groupHeaderIcon, model.groupHeaderIcon) &&
                Objects.equals(isBreakoutSession, model.isBreakoutSession) &&
                Objects.equals(isSectionsPromptBricklet, model.isSectionsPromptBricklet) &&
                Objects.equals(sectionsPromptTypeText, model.sectionsPromptTypeText) &&
                Objects.equals(sectionsPromptLabelText, model.sectionsPromptLabelText);
    }

    @Override
    public int hashCode() {
        // Seeds the result with 217 plus Objects.hash(brickletId), then folds in each field as 31
        // * result + Objects.hash(field), letting int overflow wrap. Objects.hash on one value
        // gives 31 plus that value's hash, or 31 for null. With brickletId null the start is 217 +
        // 31 = 248, and a null conversationId then gives 31 * 248 + 31 = 7719.
        int result = 217 + Objects.hash(brickletId);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(smsChatId);
        result = 31 * result + Objects.hash(meetingContainerId);
        result = 31 * result + Objects.hash(lineId);
        result = 31 * result + Objects.hash(sortPriority);
        // sortValue is boxed as a Long, whose hash XORs its high and low 32 bits. For sortValue 5
        // that hash is 5, so Objects.hash contributes 36. A false boolean contributes 31 + 1237 =
        // 1268.
        result = 31 * result + Objects.hash(sortValue);
        result = 31 * result + Objects.hash(filterMembership);
        result = 31 * result + Objects.hash(rhsDisplay);
        result = 31 * result + Objects.hash(isLoading);
        result = 31 * result + Objects.hash(headerText);
        result = 31 * result + Objects.hash(headerTextFontIsBold);
        result = 31 * result + Objects.hash(isSubHeaderTextVisible);
        result = 31 * result + Objects.hash(subHeaderText);
        result = 31 * result + Objects.hash(subHeaderColor);
        result = 31 * result + Objects.hash(subHeaderColorInverted);
        result = 31 * result + Objects.hash(avatarColor);
        result = 31 * result + Objects.hash(avatarColorInverted);
        result = 31 * result + Objects.hash(uiNotificationState);
        result = 31 * result + Objects.hash(uiNotificationTooltip);
        result = 31 * result + Objects.hash(uiNotificationAccessibility);
        result = 31 * result + Objects.hash(participantId);
        result = 31 * result + Objects.hash(hasMessageSendError);
        result = 31 * result + Objects.hash(joinedCallParticipants);
        result = 31 * result + Objects.hash(waitingCallParticipants);
        result = 31 * result + Objects.hash(joinButton);
        result = 31 * result + Objects.hash(participantCount);
        result = 31 * result + Objects.hash(isZTMShareCapable);
        result = 31 * result + Objects.hash(isZTMSharing);
        result = 31 * result + Objects.hash(isBound);
        result = 31 * result + Objects.hash(isOnHold);
        result = 31 * result + Objects.hash(isOnParked);
        result = 31 * result + Objects.hash(isEccRemoteParked);
        result = 31 * result + Objects.hash(isImOnlyShare);
        result = 31 * result + Objects.hash(isSecure);
        result = 31 * result + Objects.hash(isCalling);
        result = 31 * result + Objects.hash(isIgnored);
        result = 31 * result + Objects.hash(isDecrypted);
        result = 31 * result + Objects.hash(isMessageHighlightsBricklet);
        result = 31 * result + Objects.hash(isNewMessageBricklet);
        result = 31 * result + Objects.hash(isPresenceBlocked);
        result = 31 * result + Objects.hash(isAdminHandled);
        result = 31 * result + Objects.hash(isPublic);
        result = 31 * result + Objects.hash(unreadSelfAddedToSpace);
        result = 31 * result + Objects.hash(isGrouped);
        result = 31 * result + Objects.hash(groupId);
        result = 31 * result + Objects.hash(isGroupHeader);
        result = 31 * result + Objects.hash(isExpanded);
        result = 31 * result + Objects.hash(isCollapsible);
        result = 31 * result + Objects.hash(showMoreButtonInGroupHeader);
        result = 31 * result + Objects.hash(headerHiddenIcon);
        result = 31 * result + Objects.hash(numberOfConversationsInGroup);
        result = 31 * result + Objects.hash(groupHeaderIcon);
        result = 31 * result + Objects.hash(isBreakoutSession);
        result = 31 * result + Objects.hash(isSectionsPromptBricklet);
        result = 31 * result + Objects.hash(sectionsPromptTypeText);
        result = 31 * result + Objects.hash(sectionsPromptLabelText);
        return result;
    }

    @Override
    public String toString() {
        // Only brickletId goes into the string, passed through LogHelper.debugStringValue, so
        // text, colours and participant data never reach logs through toString.
        return String.format("Bricklet{brickletId=%s}",
                LogHelper.debugStringValue("brickletId", brickletId));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value goes through Parcel.writeValue, which tags it with its runtime type so
        // readValue can rebuild it. UUIDs travel as Serializable, and flags is not consulted. This
        // sequence is the format the Parcel constructor mirrors.
        dest.writeValue(this.brickletId);
        dest.writeValue(this.conversationId);
        dest.writeValue(this.callId);
        dest.writeValue(this.meetingId);
        dest.writeValue(this.eventId);
        dest.writeValue(this.smsChatId);
        dest.writeValue(this.meetingContainerId);
        // Primitives are boxed here and tagged with their type, so the matching read must cast to
        // the same primitive. Changing lineId to long, for example, needs both sides changed
        // together.
        dest.writeValue(this.lineId);
        dest.writeValue(this.sortPriority);
        dest.writeValue(this.sortValue);
        dest.writeValue(this.filterMembership);
        dest.writeValue(this.rhsDisplay);
        dest.writeValue(this.isLoading);
        dest.writeValue(this.headerText);
        dest.writeValue(this.headerTextFontIsBold);
        dest.writeValue(this.isSubHeaderTextVisible);
        dest.writeValue(this.subHeaderText);
        dest.writeValue(this.subHeaderColor);
        dest.writeValue(this.subHeaderColorInverted);
        dest.writeValue(this.avatarColor);
        dest.writeValue(this.avatarColorInverted);
        dest.writeValue(this.uiNotificationState);
        dest.writeValue(this.uiNotificationTooltip);
        dest.writeValue(this.uiNotificationAccessibility);
        dest.writeValue(this.participantId);
        dest.writeValue(this.hasMessageSendError);
        dest.writeValue(this.joinedCallParticipants);
        dest.writeValue(this.waitingCallParticipants);
        dest.writeValue(this.joinButton);
        dest.writeValue(this.participantCount);
        dest.writeValue(this.isZTMShareCapable);
        dest.writeValue(this.isZTMSharing);
        dest.writeValue(this.isBound);
        dest.writeValue(this.isOnHold);
        dest.writeValue(this.isOnParked);
        dest.writeValue(this.isEccRemoteParked);
        dest.writeValue(this.isImOnlyShare);
        dest.writeValue(this.isSecure);
        dest.writeValue(this.isCalling);
        dest.writeValue(this.isIgnored);
        dest.writeValue(this.isDecrypted);
        dest.writeValue(this.isMessageHighlightsBricklet);
        dest.writeValue(this.isNewMessageBricklet);
        dest.writeValue(this.isPresenceBlocked);
        dest.writeValue(this.isAdminHandled);
        dest.writeValue(this.isPublic);
        dest.writeValue(this.unreadSelfAddedToSpace);
        dest.writeValue(this.isGrouped);
        dest.writeValue(this.groupId);
        dest.writeValue(this.isGroupHeader);
        dest.writeValue(this.isExpanded);
        dest.writeValue(this.isCollapsible);
        dest.writeValue(this.showMoreButtonInGroupHeader);
        dest.writeValue(this.headerHiddenIcon);
        dest.writeValue(this.numberOfConversationsInGroup);
        dest.writeValue(this.groupHeaderIcon);
        dest.writeValue(this.isBreakoutSession);
        dest.writeValue(this.isSectionsPromptBricklet);
        dest.writeValue(this.sectionsPromptTypeText);
        dest.writeValue(this.sectionsPromptLabelText);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild bricklets from a Parcel, and
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<Bricklet> CREATOR = new Creator<Bricklet>() {
        @Override
        public Bricklet createFromParcel(Parcel in) {
            return new Bricklet(in);
        }

        @Override
        public Bricklet[] newArray(int size) {
            // Returns an array of nulls of the requested length, for use when a Parcel reads back
            // an array of bricklets.
            return new Bricklet[size];
        }
    };
}

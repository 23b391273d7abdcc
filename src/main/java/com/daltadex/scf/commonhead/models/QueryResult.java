/*
 * Holds one search result row: display strings, identifiers, flags and call, SMS and device
 * settings. It moves between Android components as a Parcelable. Construction either fills the
 * reference fields with shared empty constants and each enum's first constant, or leaves them
 * null. equals and hashCode both go field by field over the same fields, so equal objects hash
 * alike. writeToParcel and the Parcel constructor use one fixed field order, and that order is the
 * wire format. A field added to the class has to be added at the same position in both, and added
 * to equals and hashCode too, or round trips and comparisons silently drift apart.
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
 * Encapsulates a search result.
 */
public class QueryResult implements Parcelable {
    /**
     * The primary information to display.
     */
    public String primaryDisplayInfo = "";

    /**
     * The secondary information to display.
     */
    public String secondaryDisplayInfo = "";

    /**
     * The display name of the message sender.
     */
    public String senderDisplayName = "";

    /**
     * The file name of the result.
     */
    public String fileName = "";

    /**
     * The email address of the person.
     */
    public String email = "";

    /**
     * The publish time of the result.
     */
    public long publishTime = 0L;

    /**
     * The time of the last activity.
     */
    public long lastActivity = 0L;

    /**
     * Whether the last activity time should be shown.
     */
    public boolean showLastActivity = false;

    /**
     * Whether the result item can be dragged as a file shortcut.
     */
    public boolean allowsFileDragShortcut = false;

    /**
     * The participant count.
     */
    public long participantCount = 0L;

    /**
     * True if the result is a query modifier candidate.
     */
    public boolean isModifierCandidate = false;

    /**
     * True if the message was sent by the current user.
     */
    public boolean isMessageFromSelf = false;

    /**
     * The name of the Team containing the result item.
     */
    public String teamName = "";

    /**
     * The color of the team.
     */
    public String teamColor = "";

    /**
     * The inverted color of the team.
     */
    public String teamColorInverted = "";

    /**
     * The label shown for a public space.
     */
    public String publicSpaceLabel = "";

    /**
     * The link of the space.
     */
    public String spaceLink = "";

    /**
     * The ID of the primary result item.
     */
    public UUID primaryResultId;

    /**
     * The ID of the secondary result item.
     */
    public UUID secondaryResultId;

    /**
     * The meeting room ID.
     */
    public UUID meetingRoomId;

    /**
     * The SMS chat ID.
     */
    public UUID smsChatId;

    /**
     * The hit positions in the primary display info.
     */
    public List<HitPosition> primaryHitPositions;

    /**
     * The hit positions in the secondary display info.
     */
    public List<HitPosition> secondaryHitPositions;

    /**
     * True if the result is a public space.
     */
    public boolean isPublicSpace = false;

    /**
     * True if the result is a team space.
     */
    public boolean isTeamSpace = false;

    /**
     * True if it is the General space of a team.
     */
    public boolean isGeneralTeamSpace = false;

    /**
     * True if the result is a moderated team space which the user has not joined.
     */
    public boolean isUnjoinedModeratedTeamSpace = false;

    /**
     * True if the user has joined the space.
     */
    public boolean isSpaceJoined = false;

    /**
     * True if the space is ignored.
     */
    public boolean isIgnoredSpace = false;

    /**
     * True if this user is in the contact list.
     */
    public boolean isInContactList = false;

    /**
     * True if this user is a local contact.
     */
    public boolean isLocalContact = false;

    /**
     * True if this user is a personal contact.
     */
    public boolean isPersonalContact = false;

    /**
     * True if the result can be edited.
     */
    public boolean isEditable = false;

    /**
     * True if the user's presence is blocked.
     */
    public boolean isPresenceBlocked = false;

    /**
     * True if the user's account is deactivated.
     */
    public boolean deactivatedAccount = false;

    /**
     * List of available actions.
     */
    public List<QueryResultAction> queryResultActions;

    /**
     * The original user input.
     */
    public String origUserInput = "";

    /**
     * The tooltip for the video call button.
     */
    public String videoButtonTooltip = "";

    /**
     * The tooltip for audio call button.
     */
    public String audioButtonTooltip = "";

    /**
     * Whether the video call button is enabled.
     */
    public boolean videoButtonEnabled = false;

    /**
     * Whether the audio call button is enabled.
     */
    public boolean audioButtonEnabled = false;

    /**
     * The query result type.
     */
    public QueryResultType queryResultType;

    /**
     * Whether audio single click is enabled.
     */
    public boolean audioSingleClick = false;
    /**
     * The number used for an audio single click.
     */
    public String audioSingleClickNumber = "";
    /**
     * The expected type for an audio single click.
     */
    public int audioSingleClickExpectType = 0;
    /**
     * The phone numbers of the person that can be used for SMS.
     */
    public List<PhoneNumber> allSmsPhoneNumbers;
    /**
     * The ID of the auxiliary device.
     */
    public UUID auxiliaryDeviceId;
    /**
     * The query modifier type.
     */
    public QueryType queryModifierType;
    /**
     * The content type for searched messages.
     */
    public QueryContentType contentType;
    /**
     * Whether video single click is enabled.
     */
    public boolean videoSingleClick = false;
    /**
     * The number used for a video single click.
     */
    public String videoSingleClickNumber = "";
    /**
     * The expected type for a video single click.
     */
    public int videoSingleClickExpectType = 0;
    /**
     * The tooltip for the consult first button for a transfer call.
     */
    public String consultFirstButtonTooltip = "";
    /**
     * The tooltip for the transfer now button for a transfer call.
     */
    public String transferNowButtonTooltip = "";
    /**
     * True if the consult first button for a transfer call is enabled.
     */
    public boolean transferConsultFirstButtonEnabled = false;
    /**
     * True if the transfer now button for a transfer call is enabled.
     */
    public boolean transferNowButtonEnabled = false;
    /**
     * The number used for an SMS chat.
     */
    public String smsSingleClickNumber = "";
    /**
     * The tooltip for the SMS chat button.
     */
    public String smsChatButtonTooltip = "";
    /**
     * True if the SMS chat button is enabled.
     */
    public boolean smsChatButtonEnabled = false;
    /**
     * The icon type for the video call.
     */
    public CallActivityIconType videoCallIconType;
    /**
     * The device picture drawable name.
     */
    public String deviceImageName = "";
    /**
     * The device picture type.
     */
    public DeviceImageType deviceImageType;
    /**
     * The path of the device picture drawable.
     */
    public String deviceImagePath = "";
    /**
     * The App extension ID of the result.
     */
    public String appExtensionId = "";
    /**
     * The conversation ID of the search result item.
     */
    public UUID conversationId;
    /**
     * The message ID of the search result item.
     */
    public UUID messageId;
    /**
     * The container ID of the search result item.
     */
    public UUID containerId;
    /**
     * The participant ID of the search result item.
     */
    public UUID participantId;

    /**
     * Constructor.
     *
     * @param initDefaultValues Whether to initialize the object with default values.
     */
    public QueryResult(boolean initDefaultValues) {
        // The string fields already hold "" from their initializers before this body runs, so the
        // assignments that change anything are the list, UUID and enum ones. With false, those
        // reference fields keep their Java default of null while strings stay "", booleans false
        // and numbers zero. Code that reads such an instance must handle null identifiers, lists
        // and types.
        if (initDefaultValues) {
            primaryDisplayInfo = "";
            secondaryDisplayInfo = "";
            senderDisplayName = "";
            fileName = "";
            email = "";
            // The same ModelConstants.EMPTY_LIST reference is also assigned to the hit-position
            // and action lists below. Those fields, and every instance built with defaults,
            // therefore share one list object rather than each getting its own.
            allSmsPhoneNumbers = ModelConstants.EMPTY_LIST;
            // values()[0] is the enum constant declared first. Reordering the enum's constants
            // changes the default type of every freshly built result. An enum with no constants
            // would throw ArrayIndexOutOfBoundsException here.
            queryResultType = QueryResultType.values()[0];

            // Each identifier gets ModelConstants.EMPTY_UUID rather than null. A default instance
            // and one built with false therefore differ under equals, because Objects.equals
            // treats null and a non-null UUID as unequal.
            participantId = ModelConstants.EMPTY_UUID;
            conversationId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            containerId = ModelConstants.EMPTY_UUID;
            auxiliaryDeviceId = ModelConstants.EMPTY_UUID;
            primaryResultId = ModelConstants.EMPTY_UUID;
            secondaryResultId = ModelConstants.EMPTY_UUID;
            meetingRoomId = ModelConstants.EMPTY_UUID;
            smsChatId = ModelConstants.EMPTY_UUID;

            primaryHitPositions = ModelConstants.EMPTY_LIST;
            secondaryHitPositions = ModelConstants.EMPTY_LIST;
            // Same first-declared-constant rule as the result type, applied to the modifier and
            // content types.
            queryModifierType = QueryType.values()[0];
            contentType = QueryContentType.values()[0];
            teamName = "";
            teamColor = "";
            teamColorInverted = "";
            publicSpaceLabel = "";
            spaceLink = "";
            queryResultActions = ModelConstants.EMPTY_LIST;
            origUserInput = "";
            videoButtonTooltip = "";
            audioButtonTooltip = "";
            audioSingleClickNumber = "";
            videoSingleClickNumber = "";
            consultFirstButtonTooltip = "";
            transferNowButtonTooltip = "";
            smsSingleClickNumber = "";
            smsChatButtonTooltip = "";
            // The video call icon also defaults to its enum's first constant, so reordering that
            // enum changes which icon a new result carries.
            videoCallIconType = CallActivityIconType.values()[0];

            deviceImageName = "";
            // The device image type defaults the same way. The name and path strings around it
            // stay empty until the caller fills them.
            deviceImageType = DeviceImageType.values()[0];
            deviceImagePath = "";

            appExtensionId = "";
        }
    }

    /**
     * The no-argument form delegates with true, so results built this way start with non-null
     * lists, UUIDs and enums.
     */
    public QueryResult() {
        this(/* initDefaultValues= */true);
    }

    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits comparing an object with itself, skipping the long
        // field-by-field walk below.
        if (this == o) {
            return true;
        }
        // getClass() is used instead of instanceof, so an instance of a subclass never equals a
        // plain QueryResult. This keeps equals symmetric in both directions.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final QueryResult that = (QueryResult) o;
        //noinspection SimplifiableIfStatement
        if (!Objects.equals(primaryDisplayInfo, that.primaryDisplayInfo)) {
            return false;
        }
        if (!Objects.equals(secondaryDisplayInfo, that.secondaryDisplayInfo)) {
            return false;
        }
        if (!Objects.equals(senderDisplayName, that.senderDisplayName)) {
            return false;
        }
        if (!Objects.equals(fileName, that.fileName)) {
            return false;
        }
        if (!Objects.equals(email, that.email)) {
            return false;
        }
        // List fields compare with List.equals: the same size and pairwise-equal elements in the
        // same order. A null list and the shared empty list constant are therefore unequal.
        if (!Objects.equals(allSmsPhoneNumbers, that.allSmsPhoneNumbers)) {
            return false;
        }
        // Primitive fields are autoboxed for Objects.equals. Long.equals then compares values, so
        // 0L against 0L is equal and 0L against 1L is not.
        if (!Objects.equals(publishTime, that.publishTime)) {
            return false;
        }
        if (!Objects.equals(lastActivity, that.lastActivity)) {
            return false;
        }
        if (!Objects.equals(showLastActivity, that.showLastActivity)) {
            return false;
        }
        if (!Objects.equals(allowsFileDragShortcut, that.allowsFileDragShortcut)) {
            return false;
        }
        // Enum fields compare by constant, and a null type equals only another null type.
        if (!Objects.equals(queryResultType, that.queryResultType)) {
            return false;
        }
        if (!Objects.equals(participantId, that.participantId)) {
            return false;
        }
        if (!Objects.equals(conversationId, that.conversationId)) {
            return false;
        }
        if (!Objects.equals(messageId, that.messageId)) {
            return false;
        }
        if (!Objects.equals(containerId, that.containerId)) {
            return false;
        }
        if (!Objects.equals(auxiliaryDeviceId, that.auxiliaryDeviceId)) {
            return false;
        }
        if (!Objects.equals(primaryResultId, that.primaryResultId)) {
            return false;
        }
        if (!Objects.equals(secondaryResultId, that.secondaryResultId)) {
            return false;
        }
        if (!Objects.equals(meetingRoomId, that.meetingRoomId)) {
            return false;
        }
        if (!Objects.equals(smsChatId, that.smsChatId)) {
            return false;
        }
        // Hit-position comparison goes element by element, so its result depends on how the
        // element type defines equals.
        if (!Objects.equals(primaryHitPositions, that.primaryHitPositions)) {
            return false;
        }
        if (!Objects.equals(secondaryHitPositions, that.secondaryHitPositions)) {
            return false;
        }
        // The participant count is boxed to Long like the time fields, and it only matches on the
        // exact same value.
        if (!Objects.equals(participantCount, that.participantCount)) {
            return false;
        }
        if (!Objects.equals(isModifierCandidate, that.isModifierCandidate)) {
            return false;
        }
        if (!Objects.equals(queryModifierType, that.queryModifierType)) {
            return false;
        }
        if (!Objects.equals(contentType, that.contentType)) {
            return false;
        }
        if (!Objects.equals(isMessageFromSelf, that.isMessageFromSelf)) {
            return false;
        }
        if (!Objects.equals(teamName, that.teamName)) {
            return false;
        }
        if (!Objects.equals(teamColor, that.teamColor)) {
            return false;
        }
        if (!Objects.equals(teamColorInverted, that.teamColorInverted)) {
            return false;
        }
        if (!Objects.equals(publicSpaceLabel, that.publicSpaceLabel)) {
            return false;
        }
        if (!Objects.equals(spaceLink, that.spaceLink)) {
            return false;
        }
        if (!Objects.equals(isPublicSpace, that.isPublicSpace)) {
            return false;
        }
        if (!Objects.equals(isTeamSpace, that.isTeamSpace)) {
            return false;
        }
        if (!Objects.equals(isGeneralTeamSpace, that.isGeneralTeamSpace)) {
            return false;
        }
        if (!Objects.equals(isUnjoinedModeratedTeamSpace, that.isUnjoinedModeratedTeamSpace)) {
            return false;
        }
        if (!Objects.equals(isSpaceJoined, that.isSpaceJoined)) {
            return false;
        }
        if (!Objects.equals(isIgnoredSpace, that.isIgnoredSpace)) {
            return false;
        }
        if (!Objects.equals(isInContactList, that.isInContactList)) {
            return false;
        }
        if (!Objects.equals(isLocalContact, that.isLocalContact)) {
            return false;
        }
        if (!Objects.equals(isPersonalContact, that.isPersonalContact)) {
            return false;
        }
        if (!Objects.equals(isEditable, that.isEditable)) {
            return false;
        }
        if (!Objects.equals(isPresenceBlocked, that.isPresenceBlocked)) {
            return false;
        }
        if (!Objects.equals(deactivatedAccount, that.deactivatedAccount)) {
            return false;
        }
        // Action lists must hold equal actions in the same order. The same actions in another
        // order make the results unequal.
        if (!Objects.equals(queryResultActions, that.queryResultActions)) {
            return false;
        }
        if (!Objects.equals(origUserInput, that.origUserInput)) {
            return false;
        }
        if (!Objects.equals(videoButtonTooltip, that.videoButtonTooltip)) {
            return false;
        }
        if (!Objects.equals(audioButtonTooltip, that.audioButtonTooltip)) {
            return false;
        }
        if (!Objects.equals(videoButtonEnabled, that.videoButtonEnabled)) {
            return false;
        }
        if (!Objects.equals(audioButtonEnabled, that.audioButtonEnabled)) {
            return false;
        }
        if (!Objects.equals(audioSingleClick, that.audioSingleClick)) {
            return false;
        }
        if (!Objects.equals(audioSingleClickNumber, that.audioSingleClickNumber)) {
            return false;
        }
        // The expected-type ints are boxed to Integer. A value of 0 on one side and 1 on the other
        // makes the results unequal.
        if (!Objects.equals(audioSingleClickExpectType, that.audioSingleClickExpectType)) {
            return false;
        }
        if (!Objects.equals(videoSingleClick, that.videoSingleClick)) {
            return false;
        }
        if (!Objects.equals(videoSingleClickNumber, that.videoSingleClickNumber)) {
            return false;
        }
        if (!Objects.equals(videoSingleClickExpectType, that.videoSingleClickExpectType)) {
            return false;
        }
        if (!Objects.equals(consultFirstButtonTooltip, that.consultFirstButtonTooltip)) {
            return false;
        }
        if (!Objects.equals(transferNowButtonTooltip, that.transferNowButtonTooltip)) {
            return false;
        }
        if (!Objects.equals(transferConsultFirstButtonEnabled, that.transferConsultFirstButtonEnabled)) {
            return false;
        }
        if (!Objects.equals(transferNowButtonEnabled, that.transferNowButtonEnabled)) {
            return false;
        }
        if (!Objects.equals(smsSingleClickNumber, that.smsSingleClickNumber)) {
            return false;
        }
        if (!Objects.equals(smsChatButtonTooltip, that.smsChatButtonTooltip)) {
            return false;
        }
        if (!Objects.equals(smsChatButtonEnabled, that.smsChatButtonEnabled)) {
            return false;
        }
        if (!Objects.equals(videoCallIconType, that.videoCallIconType)) {
            return false;
        }
        if (!Objects.equals(deviceImageName, that.deviceImageName)) {
            return false;
        }
        if (!Objects.equals(deviceImageType, that.deviceImageType)) {
            return false;
        }
        if (!Objects.equals(deviceImagePath, that.deviceImagePath)) {
            return false;
        }
        // The last field's comparison is returned directly, so the whole method yields true only
        // after each earlier check has passed.
        return Objects.equals(appExtensionId, that.appExtensionId);
    }

    @Override
    public int hashCode() {
        // The hash starts at 7 and, for each field in the same order as equals, multiplies by 31
        // and adds that field's Objects.hash. Int overflow wraps silently, which Java defines, so
        // large values are harmless. Because the field set matches equals exactly, equal results
        // always hash alike.
        int result = 7;
        // Objects.hash(x) hashes a one-element array, giving 31 + x.hashCode(), or 31 when x is
        // null. For an empty primaryDisplayInfo this is 31 + 0 = 31, so result becomes 31 * 7 + 31
        // = 248.
        result = 31 * result + (Objects.hash(primaryDisplayInfo));
        result = 31 * result + (Objects.hash(secondaryDisplayInfo));
        result = 31 * result + (Objects.hash(senderDisplayName));
        result = 31 * result + (Objects.hash(fileName));
        result = 31 * result + (Objects.hash(email));
        // A null list and an empty list both contribute 31: null hashes as 0 inside Objects.hash,
        // and an empty list's hashCode is 1, giving 31 * 1 + 0. They still differ under equals,
        // which hashCode allows.
        result = 31 * result + (Objects.hash(allSmsPhoneNumbers));
        // Long.hashCode folds the high and low 32 bits with XOR, so a publishTime of 0 contributes
        // 31 + 0 = 31.
        result = 31 * result + (Objects.hash(publishTime));
        result = 31 * result + (Objects.hash(lastActivity));
        // Boolean.hashCode is 1231 for true and 1237 for false, so a false flag contributes 31 +
        // 1237 = 1268.
        result = 31 * result + (Objects.hash(showLastActivity));
        result = 31 * result + (Objects.hash(allowsFileDragShortcut));
        result = 31 * result + (Objects.hash(queryResultType));
        result = 31 * result + (Objects.hash(participantId));
        result = 31 * result + (Objects.hash(conversationId));
        result = 31 * result + (Objects.hash(messageId));
        result = 31 * result + (Objects.hash(containerId));
        result = 31 * result + (Objects.hash(auxiliaryDeviceId));
        result = 31 * result + (Objects.hash(primaryResultId));
        result = 31 * result + (Objects.hash(secondaryResultId));
        result = 31 * result + (Objects.hash(meetingRoomId));
        result = 31 * result + (Objects.hash(smsChatId));
        result = 31 * result + (Objects.hash(primaryHitPositions));
        result = 31 * result + (Objects.hash(secondaryHitPositions));
        result = 31 * result + (Objects.hash(participantCount));
        result = 31 * result + (Objects.hash(isModifierCandidate));
        result = 31 * result + (Objects.hash(queryModifierType));
        result = 31 * result + (Objects.hash(contentType));
        result = 31 * result + (Objects.hash(isMessageFromSelf));
        result = 31 * result + (Objects.hash(teamName));
        result = 31 * result + (Objects.hash(teamColor));
        result = 31 * result + (Objects.hash(teamColorInverted));
        result = 31 * result + (Objects.hash(publicSpaceLabel));
        result = 31 * result + (Objects.hash(spaceLink));
        result = 31 * result + (Objects.hash(isPublicSpace));
        result = 31 * result + (Objects.hash(isTeamSpace));
        result = 31 * result + (Objects.hash(isGeneralTeamSpace));
        result = 31 * result + (Objects.hash(isUnjoinedModeratedTeamSpace));
        result = 31 * result + (Objects.hash(isSpaceJoined));
        result = 31 * result + (Objects.hash(isIgnoredSpace));
        result = 31 * result + (Objects.hash(isInContactList));
        result = 31 * result + (Objects.hash(isLocalContact));
        result = 31 * result + (Objects.hash(isPersonalContact));
        result = 31 * result + (Objects.hash(isEditable));
        result = 31 * result + (Objects.hash(isPresenceBlocked));
        result = 31 * result + (Objects.hash(deactivatedAccount));
        result = 31 * result + (Objects.hash(queryResultActions));
        result = 31 * result + (Objects.hash(origUserInput));
        result = 31 * result + (Objects.hash(videoButtonTooltip));
        result = 31 * result + (Objects.hash(audioButtonTooltip));
        result = 31 * result + (Objects.hash(videoButtonEnabled));
        result = 31 * result + (Objects.hash(audioButtonEnabled));
        result = 31 * result + (Objects.hash(audioSingleClick));
        result = 31 * result + (Objects.hash(audioSingleClickNumber));
        // Integer.hashCode is the value itself, so an expected type of 0 contributes 31 and a
        // value of 2 contributes 33.
        result = 31 * result + (Objects.hash(audioSingleClickExpectType));
        result = 31 * result + (Objects.hash(videoSingleClick));
        result = 31 * result + (Objects.hash(videoSingleClickNumber));
        result = 31 * result + (Objects.hash(videoSingleClickExpectType));
        result = 31 * result + (Objects.hash(consultFirstButtonTooltip));
        result = 31 * result + (Objects.hash(transferNowButtonTooltip));
        result = 31 * result + (Objects.hash(transferConsultFirstButtonEnabled));
        result = 31 * result + (Objects.hash(transferNowButtonEnabled));
        result = 31 * result + (Objects.hash(smsSingleClickNumber));
        result = 31 * result + (Objects.hash(smsChatButtonTooltip));
        result = 31 * result + (Objects.hash(smsChatButtonEnabled));
        result = 31 * result + (Objects.hash(videoCallIconType));
        result = 31 * result + (Objects.hash(deviceImageName));
        result = 31 * result + (Objects.hash(deviceImageType));
        result = 31 * result + (Objects.hash(deviceImagePath));
        result = 31 * result + (Objects.hash(appExtensionId));
        // The result is the folded value after the last field, appExtensionId, has been mixed in.
        return result;
    }

    @Override
    public String toString() {
        // Only primaryDisplayInfo appears in the output, passed through LogHelper.debugStringValue
        // along with its label. None of the other fields, such as email or phone numbers, are
        // included when a result is logged.
        return String.format("QueryResult{primaryDisplayInfo=%s}",
                LogHelper.debugStringValue("primaryDisplayInfo", primaryDisplayInfo));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so the reading side gets back a String,
        // Long, Boolean, list or other object of the right kind. The sequence of calls here is the
        // exact layout that the Parcel constructor reads back.
        dest.writeValue(primaryDisplayInfo);
        dest.writeValue(secondaryDisplayInfo);
        dest.writeValue(senderDisplayName);
        dest.writeValue(fileName);
        dest.writeValue(email);
        // Lists are written as lists whose elements each go through writeValue in turn. Element
        // types therefore have to be values that Parcel can write that way, and a null list is
        // written as null.
        dest.writeValue(allSmsPhoneNumbers);
        // The long is autoboxed to Long and tagged as such. This lets the reader's unboxing cast
        // to long succeed.
        dest.writeValue(publishTime);
        dest.writeValue(lastActivity);
        // Boolean flags are boxed and tagged as Boolean, which the reader casts back to the
        // primitive boolean.
        dest.writeValue(showLastActivity);
        dest.writeValue(allowsFileDragShortcut);
        // An enum matches none of Parcel's specific tags and is written as a Serializable, which
        // records the constant by name. Renaming a constant therefore changes what can be read
        // back.
        dest.writeValue(queryResultType);
        // UUID is also written through the Serializable path, and a null UUID is written as a null
        // tag.
        dest.writeValue(participantId);
        dest.writeValue(conversationId);
        dest.writeValue(messageId);
        dest.writeValue(containerId);
        dest.writeValue(auxiliaryDeviceId);
        dest.writeValue(primaryResultId);
        dest.writeValue(secondaryResultId);
        dest.writeValue(meetingRoomId);
        dest.writeValue(smsChatId);
        dest.writeValue(primaryHitPositions);
        dest.writeValue(secondaryHitPositions);
        dest.writeValue(participantCount);
        dest.writeValue(isModifierCandidate);
        dest.writeValue(queryModifierType);
        dest.writeValue(contentType);
        dest.writeValue(isMessageFromSelf);
        dest.writeValue(teamName);
        dest.writeValue(teamColor);
        dest.writeValue(teamColorInverted);
        dest.writeValue(publicSpaceLabel);
        dest.writeValue(spaceLink);
        dest.writeValue(isPublicSpace);
        dest.writeValue(isTeamSpace);
        dest.writeValue(isGeneralTeamSpace);
        dest.writeValue(isUnjoinedModeratedTeamSpace);
        dest.writeValue(isSpaceJoined);
        dest.writeValue(isIgnoredSpace);
        dest.writeValue(isInContactList);
        dest.writeValue(isLocalContact);
        dest.writeValue(isPersonalContact);
        dest.writeValue(isEditable);
        dest.writeValue(isPresenceBlocked);
        dest.writeValue(deactivatedAccount);
        dest.writeValue(queryResultActions);
        dest.writeValue(origUserInput);
        dest.writeValue(videoButtonTooltip);
        dest.writeValue(audioButtonTooltip);
        dest.writeValue(videoButtonEnabled);
        dest.writeValue(audioButtonEnabled);
        dest.writeValue(audioSingleClick);
        dest.writeValue(audioSingleClickNumber);
        // The int is boxed to Integer so that the reader's (int) cast unboxes the same type.
        dest.writeValue(audioSingleClickExpectType);
        dest.writeValue(videoSingleClick);
        dest.writeValue(videoSingleClickNumber);
        dest.writeValue(videoSingleClickExpectType);
        dest.writeValue(consultFirstButtonTooltip);
        dest.writeValue(transferNowButtonTooltip);
        dest.writeValue(transferConsultFirstButtonEnabled);
        dest.writeValue(transferNowButtonEnabled);
        dest.writeValue(smsSingleClickNumber);
        dest.writeValue(smsChatButtonTooltip);
        dest.writeValue(smsChatButtonEnabled);
        dest.writeValue(videoCallIconType);
        dest.writeValue(deviceImageName);
        dest.writeValue(deviceImageType);
        dest.writeValue(deviceImagePath);
        // appExtensionId is the final value written, matching the last read in the Parcel
        // constructor.
        dest.writeValue(appExtensionId);
    }

    @Override
    public int describeContents() {
        // Zero reports that the written data contains no file descriptors.
        return 0;
    }

    /**
     * Rebuilds a result by reading values in exactly the order writeToParcel wrote them. This
     * constructor does not delegate to the defaulting one, so only the field initializers run
     * before the reads overwrite them.
     */
    public QueryResult(Parcel in) {
        // readValue needs a class loader that can resolve this app's own classes, such as list
        // elements and enums. Using the loader that loaded QueryResult provides that.
        ClassLoader classLoader = getClass().getClassLoader();
        // The String casts get null back wherever the writer held null, so strings can arrive null
        // even though the initializers set "".
        primaryDisplayInfo = (String) in.readValue(classLoader);
        secondaryDisplayInfo = (String) in.readValue(classLoader);
        senderDisplayName = (String) in.readValue(classLoader);
        fileName = (String) in.readValue(classLoader);
        email = (String) in.readValue(classLoader);
        // The list cast is unchecked: a list holding some other element type is accepted here and
        // fails only later, when an element is read as PhoneNumber.
        allSmsPhoneNumbers = (List<PhoneNumber>) in.readValue(classLoader);
        // Casting the Object to long first casts it to Long, then unboxes it. A null or non-Long
        // value at this position would throw, which only happens if the read order falls out of
        // step with the write order.
        publishTime = (long) in.readValue(classLoader);
        lastActivity = (long) in.readValue(classLoader);
        showLastActivity = (boolean) in.readValue(classLoader);
        allowsFileDragShortcut = (boolean) in.readValue(classLoader);
        // Enum casts succeed only if this position held a serialized constant of that enum. A
        // shifted field order surfaces here as a ClassCastException.
        queryResultType = (QueryResultType) in.readValue(classLoader);
        participantId = (UUID) in.readValue(classLoader);
        conversationId = (UUID) in.readValue(classLoader);
        messageId = (UUID) in.readValue(classLoader);
        containerId = (UUID) in.readValue(classLoader);
        auxiliaryDeviceId = (UUID) in.readValue(classLoader);
        primaryResultId = (UUID) in.readValue(classLoader);
        secondaryResultId = (UUID) in.readValue(classLoader);
        meetingRoomId = (UUID) in.readValue(classLoader);
        smsChatId = (UUID) in.readValue(classLoader);
        // Hit-position lists come back with whatever element objects readValue produced. The cast
        // does not check them.
        primaryHitPositions = (List<HitPosition>) in.readValue(classLoader);
        secondaryHitPositions = (List<HitPosition>) in.readValue(classLoader);
        // participantCount must have been written as a boxed long for this unboxing cast to work.
        participantCount = (long) in.readValue(classLoader);
        isModifierCandidate = (boolean) in.readValue(classLoader);
        queryModifierType = (QueryType) in.readValue(classLoader);
        contentType = (QueryContentType) in.readValue(classLoader);
        isMessageFromSelf = (boolean) in.readValue(classLoader);
        teamName = (String) in.readValue(classLoader);
        teamColor = (String) in.readValue(classLoader);
        teamColorInverted = (String) in.readValue(classLoader);
        publicSpaceLabel = (String) in.readValue(classLoader);
        spaceLink = (String) in.readValue(classLoader);
        isPublicSpace = (boolean) in.readValue(classLoader);
        isTeamSpace = (boolean) in.readValue(classLoader);
        isGeneralTeamSpace = (boolean) in.readValue(classLoader);
        isUnjoinedModeratedTeamSpace = (boolean) in.readValue(classLoader);
        isSpaceJoined = (boolean) in.readValue(classLoader);
        isIgnoredSpace = (boolean) in.readValue(classLoader);
        isInContactList = (boolean) in.readValue(classLoader);
        isLocalContact = (boolean) in.readValue(classLoader);
        isPersonalContact = (boolean) in.readValue(classLoader);
        isEditable = (boolean) in.readValue(classLoader);
        isPresenceBlocked = (boolean) in.readValue(classLoader);
        deactivatedAccount = (boolean) in.readValue(classLoader);
        queryResultActions = (List<QueryResultAction>) in.readValue(classLoader);
        origUserInput = (String) in.readValue(classLoader);
        videoButtonTooltip = (String) in.readValue(classLoader);
        audioButtonTooltip = (String) in.readValue(classLoader);
        videoButtonEnabled = (boolean) in.readValue(classLoader);
        audioButtonEnabled = (boolean) in.readValue(classLoader);
        audioSingleClick = (boolean) in.readValue(classLoader);
        audioSingleClickNumber = (String) in.readValue(classLoader);
        // The unboxing cast to int requires an Integer at this position.
        audioSingleClickExpectType = (int) in.readValue(classLoader);
        videoSingleClick = (boolean) in.readValue(classLoader);
        videoSingleClickNumber = (String) in.readValue(classLoader);
        videoSingleClickExpectType = (int) in.readValue(classLoader);
        consultFirstButtonTooltip = (String) in.readValue(classLoader);
        transferNowButtonTooltip = (String) in.readValue(classLoader);
        transferConsultFirstButtonEnabled = (boolean) in.readValue(classLoader);
        transferNowButtonEnabled = (boolean) in.readValue(classLoader);
        smsSingleClickNumber = (String) in.readValue(classLoader);
        smsChatButtonTooltip = (String) in.readValue(classLoader);
        smsChatButtonEnabled = (boolean) in.readValue(classLoader);
        videoCallIconType = (CallActivityIconType) in.readValue(classLoader);
        deviceImageName = (String) in.readValue(classLoader);
        deviceImageType = (DeviceImageType) in.readValue(classLoader);
        deviceImagePath = (String) in.readValue(classLoader);
        // After this last read, the parcel's position sits just past this result's data, ready for
        // whatever the caller reads next.
        appExtensionId = (String) in.readValue(classLoader);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects. It must
     * stay present and keep this name.
     */
    public static final Creator<QueryResult> CREATOR = new Creator<QueryResult>() {
        @Override
        public QueryResult createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which has to consume exactly what writeToParcel
            // produced.
            return new QueryResult(in);
        }

        @Override
        public QueryResult[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The framework fills
            // those slots itself.
            return new QueryResult[size];
        }
    };
}

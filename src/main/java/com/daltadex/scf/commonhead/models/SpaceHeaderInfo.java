/*
 * Holds every value a space header needs as one mutable object with public fields, and moves it
 * between Android components through Parcel. writeToParcel writes the fields in one fixed sequence
 * with Parcel.writeValue. The Parcel constructor, reached through CREATOR, reads them back with
 * readValue in exactly that sequence. Adding, removing or reordering a field therefore means
 * changing both, and also equals and hashCode, which compare and hash every instance field. The
 * no-argument constructor fills the object fields with empty defaults, while the boolean
 * constructor can skip that and leave them null for the caller to set.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
    SpaceHeaderInfo: Information about the space header.
 */
public class SpaceHeaderInfo implements Parcelable {

    @Keep
    @Nullable
    public RenderedEntity entity;

    @Keep
    @NonNull
    public UUID callId;

    @Keep
    @NonNull
    public UUID containerId;

    @Keep
    @NonNull
    public TitleLabel title;

    @Keep
    @NonNull
    public Label pronounLabel;

    @Keep
    @NonNull
    public TeamLabel team;

    @Keep
    @NonNull
    public PublicLabel publicSpaceLabel;

    /**
     * This field starts as an empty string from its initializer even when the boolean constructor
     * is called with false. The object fields that have no initializer stay null in that case.
     */
    @Keep
    @NonNull
    public String subtitleSmsPhoneNumber = "";

    @Keep
    @NonNull
    public Button favourite;

    @Keep
    @NonNull
    public Button pinnedMessages;

    @Keep
    @NonNull
    public Button search;

    @Keep
    @NonNull
    public Button messagingAi;

    @Keep
    @NonNull
    public InfoButton info;

    @Keep
    @NonNull
    public List<Button> labels;

    /**
     * The boolean and long fields get their defaults from their initializers and are not touched
     * by the init branch, so they hold false or 0 after either constructor until set.
     */
    @Keep
    public boolean lockIndicatorVisible = false;

    @Keep
    public boolean isOne2One = false;

    @Keep
    public boolean shouldShowPresence = false;

    @Keep
    public boolean isDeviceConnected = false;

    @Keep
    @NonNull
    public UUID otherParticipantId;

    @Keep
    @NonNull
    public Button editSettings;

    @Keep
    @NonNull
    public ScheduleButton schedule;

    @Keep
    @NonNull
    public BackingSpaceLabel backingSpace;

    @Keep
    @NonNull
    public String meetingDate = "";

    @Keep
    @NonNull
    public String meetingTime = "";

    @Keep
    public boolean showIsMeetingInProgress = false;

    /**
     * Together with endDate, this is a long with default 0 that this class only stores, compares,
     * hashes and parcels.
     */
    @Keep
    public long startDate = 0L;

    @Keep
    public long endDate = 0L;

    @Keep
    @NonNull
    public Button continueTheConversation;

    @Keep
    @NonNull
    public Button showInConversation;

    @Keep
    @NonNull
    public Button forwardContent;

    @Keep
    @NonNull
    public Button openInBrowser;

    @Keep
    @NonNull
    public Button createNewSpaceWithParticipants;

    @Keep
    @NonNull
    public Button meetingButton;

    @Keep
    @NonNull
    public Button showMoreMeetingsButton;

    /**
     * This count is stored independently of meetingButtons, and nothing in this class keeps it
     * equal to meetingButtons.size().
     */
    @Keep
    public long activeMeetingsCount = 0L;

    /**
     * The elements are SpaceHeaderMeetingButton, which is itself Parcelable and may nest further
     * buttons in its subActions, so parceling this list walks that whole tree.
     */
    @Keep
    @NonNull
    public List<SpaceHeaderMeetingButton> meetingButtons;

    /**
     * Delegates to the boolean constructor with true, so a plain new SpaceHeaderInfo() assigns
     * every object field.
     */
    public SpaceHeaderInfo() {
        this(true);
    }

    public SpaceHeaderInfo(boolean init) {
        if (init) {
            this.entity = new RenderedEntity();
            // callId, containerId and otherParticipantId all start as the same
            // ModelConstants.EMPTY_UUID value rather than a generated UUID.
            this.callId = ModelConstants.EMPTY_UUID;
            this.containerId = ModelConstants.EMPTY_UUID;
            this.title = new TitleLabel();
            this.pronounLabel = new Label();
            this.team = new TeamLabel();
            this.publicSpaceLabel = new PublicLabel();
            this.subtitleSmsPhoneNumber = "";
            // Every plain Button field starts as the same ModelConstants.EMPTY_BUTTON reference,
            // so editing one of them in place would show through every field that still holds it;
            // assign a new Button instead.
            this.favourite = ModelConstants.EMPTY_BUTTON;
            this.pinnedMessages = ModelConstants.EMPTY_BUTTON;
            this.search = ModelConstants.EMPTY_BUTTON;
            this.messagingAi = ModelConstants.EMPTY_BUTTON;
            this.info = new InfoButton();
            // labels and meetingButtons both start with the single ModelConstants.EMPTY_LIST
            // reference, so replace the list rather than add to it, or both fields see the change.
            this.labels = ModelConstants.EMPTY_LIST;
            this.otherParticipantId = ModelConstants.EMPTY_UUID;
            this.editSettings = ModelConstants.EMPTY_BUTTON;
            this.schedule = new ScheduleButton();
            this.backingSpace = new BackingSpaceLabel();
            this.meetingDate = "";
            this.meetingTime = "";
            this.continueTheConversation = ModelConstants.EMPTY_BUTTON;
            this.showInConversation = ModelConstants.EMPTY_BUTTON;
            this.forwardContent = ModelConstants.EMPTY_BUTTON;
            this.openInBrowser = ModelConstants.EMPTY_BUTTON;
            this.createNewSpaceWithParticipants = ModelConstants.EMPTY_BUTTON;
            this.meetingButton = ModelConstants.EMPTY_BUTTON;
            this.showMoreMeetingsButton = ModelConstants.EMPTY_BUTTON;
            this.meetingButtons = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each readValue must match the
     * write at the same position, because Parcel stores values one after another with a type tag
     * but no field name.
     */
    public SpaceHeaderInfo(@NonNull Parcel in) {
        // The class's own loader lets readValue find the CREATOR of nested Parcelable values such
        // as the Button fields when it unmarshals them.
        ClassLoader classLoader = getClass().getClassLoader();

        this.entity = (RenderedEntity) in.readValue(classLoader);
        this.callId = (UUID) in.readValue(classLoader);
        this.containerId = (UUID) in.readValue(classLoader);
        this.title = (TitleLabel) in.readValue(classLoader);
        this.pronounLabel = (Label) in.readValue(classLoader);
        this.team = (TeamLabel) in.readValue(classLoader);
        this.publicSpaceLabel = (PublicLabel) in.readValue(classLoader);
        this.subtitleSmsPhoneNumber = (String) in.readValue(classLoader);
        this.favourite = (Button) in.readValue(classLoader);
        this.pinnedMessages = (Button) in.readValue(classLoader);
        this.search = (Button) in.readValue(classLoader);
        this.messagingAi = (Button) in.readValue(classLoader);
        this.info = (InfoButton) in.readValue(classLoader);
        // readValue gives back a list built from the parcel, not the original instance. The cast
        // to List<Button> is not checked at runtime, so a wrong element type only fails when an
        // element is used.
        this.labels = (List<Button>) in.readValue(classLoader);
        // Booleans were written boxed by writeValue and come back as Boolean, which the cast
        // unboxes. A null or mismatched slot here throws, which is what happens if the read order
        // drifts from writeToParcel.
        this.lockIndicatorVisible = (boolean) in.readValue(classLoader);
        this.isOne2One = (boolean) in.readValue(classLoader);
        this.shouldShowPresence = (boolean) in.readValue(classLoader);
        this.isDeviceConnected = (boolean) in.readValue(classLoader);
        this.otherParticipantId = (UUID) in.readValue(classLoader);
        this.editSettings = (Button) in.readValue(classLoader);
        this.schedule = (ScheduleButton) in.readValue(classLoader);
        this.backingSpace = (BackingSpaceLabel) in.readValue(classLoader);
        this.meetingDate = (String) in.readValue(classLoader);
        this.meetingTime = (String) in.readValue(classLoader);
        this.showIsMeetingInProgress = (boolean) in.readValue(classLoader);
        // Longs come back as Long and unbox the same way. A value of any other boxed type in this
        // slot fails the cast.
        this.startDate = (long) in.readValue(classLoader);
        this.endDate = (long) in.readValue(classLoader);
        this.continueTheConversation = (Button) in.readValue(classLoader);
        this.showInConversation = (Button) in.readValue(classLoader);
        this.forwardContent = (Button) in.readValue(classLoader);
        this.openInBrowser = (Button) in.readValue(classLoader);
        this.createNewSpaceWithParticipants = (Button) in.readValue(classLoader);
        this.meetingButton = (Button) in.readValue(classLoader);
        this.showMoreMeetingsButton = (Button) in.readValue(classLoader);
        this.activeMeetingsCount = (long) in.readValue(classLoader);
        this.meetingButtons = (List<SpaceHeaderMeetingButton>) in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Uses a getClass comparison, not instanceof, so an instance of any subclass never equals
        // a plain SpaceHeaderInfo.
        if (o == null || getClass() != o.getClass()) return false;

        SpaceHeaderInfo other = (SpaceHeaderInfo)o;
        // Compares all 36 instance fields. Objects.equals treats two nulls as equal and boxes the
        // primitive fields, so booleans and longs compare by value, and lists compare element by
        // element.
        return java.util.Objects.equals(this.entity, other.entity)
            && java.util.Objects.equals(this.callId, other.callId)
            && java.util.Objects.equals(this.containerId, other.containerId)
            && java.util.Objects.equals(this.title, other.title)
            && java.util.Objects.equals(this.pronounLabel, other.pronounLabel)
            && java.util.Objects.equals(this.team, other.team)
            && java.util.Objects.equals(this.publicSpaceLabel, other.publicSpaceLabel)
            && java.util.Objects.equals(this.subtitleSmsPhoneNumber, other.subtitleSmsPhoneNumber)
            && java.util.Objects.equals(this.favourite, other.favourite)
            && java.util.Objects.equals(this.pinnedMessages, other.pinnedMessages)
            && java.util.Objects.equals(this.search, other.search)
            && java.util.Objects.equals(this.messagingAi, other.messagingAi)
            && java.util.Objects.equals(this.info, other.info)
            && java.util.Objects.equals(this.labels, other.labels)
            && java.util.Objects.equals(this.lockIndicatorVisible, other.lockIndicatorVisible)
            && java.util.Objects.equals(this.isOne2One, other.isOne2One)
            && java.util.Objects.equals(this.shouldShowPresence, other.shouldShowPresence)
            && java.util.Objects.equals(this.isDeviceConnected, other.isDeviceConnected)
            && java.util.Objects.equals(this.otherParticipantId, other.otherParticipantId)
            && java.util.Objects.equals(this.editSettings, other.editSettings)
            && java.util.Objects.equals(this.schedule, other.schedule)
            && java.util.Objects.equals(this.backingSpace, other.backingSpace)
            && java.util.Objects.equals(this.meetingDate, other.meetingDate)
            && java.util.Objects.equals(this.meetingTime, other.meetingTime)
            && java.util.Objects.equals(this.showIsMeetingInProgress, other.showIsMeetingInProgress)
            && java.util.Objects.equals(this.startDate, other.startDate)
            && java.util.Objects.equals(this.endDate, other.endDate)
            && java.util.Objects.equals(this.continueTheConversation, other.continueTheConversation)
            && java.util.Objects.equals(this.showInConversation, other.showInConversation)
            && java.util.Objects.equals(this.forwardContent, other.forwardContent)
            && java.util.Objects.equals(this.openInBrowser, other.openInBrowser)
            && java.util.Objects.equals(this.createNewSpaceWithParticipants, other.createNewSpaceWithParticipants)
            && java.util.Objects.equals(this.meetingButton, other.meetingButton)
            && java.util.Objects.equals(this.showMoreMeetingsButton, other.showMoreMeetingsButton)
            && java.util.Objects.equals(this.activeMeetingsCount, other.activeMeetingsCount)
            && java.util.Objects.equals(this.meetingButtons, other.meetingButtons);
    }

    @Override
    public int hashCode() {
        // Folds each field in the same order as equals with the usual multiply-by-31 step, so
        // equal objects hash alike. Overflow simply wraps in int arithmetic.
        int result = 7;
        // Objects.hash with one argument returns 31 plus that value's hash, or 31 for null. With a
        // null entity this line gives 31 * 7 + 31 = 248.
        result = 31 * result + Objects.hash(this.entity);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.containerId);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.pronounLabel);
        result = 31 * result + Objects.hash(this.team);
        result = 31 * result + Objects.hash(this.publicSpaceLabel);
        result = 31 * result + Objects.hash(this.subtitleSmsPhoneNumber);
        result = 31 * result + Objects.hash(this.favourite);
        result = 31 * result + Objects.hash(this.pinnedMessages);
        result = 31 * result + Objects.hash(this.search);
        result = 31 * result + Objects.hash(this.messagingAi);
        result = 31 * result + Objects.hash(this.info);
        result = 31 * result + Objects.hash(this.labels);
        // Boolean fields box before hashing, so false contributes 31 + 1237 = 1268 and true
        // contributes 31 + 1231 = 1262.
        result = 31 * result + Objects.hash(this.lockIndicatorVisible);
        result = 31 * result + Objects.hash(this.isOne2One);
        result = 31 * result + Objects.hash(this.shouldShowPresence);
        result = 31 * result + Objects.hash(this.isDeviceConnected);
        result = 31 * result + Objects.hash(this.otherParticipantId);
        result = 31 * result + Objects.hash(this.editSettings);
        result = 31 * result + Objects.hash(this.schedule);
        result = 31 * result + Objects.hash(this.backingSpace);
        result = 31 * result + Objects.hash(this.meetingDate);
        result = 31 * result + Objects.hash(this.meetingTime);
        result = 31 * result + Objects.hash(this.showIsMeetingInProgress);
        // A Long hashes as its high and low 32 bits XORed, so the default 0 adds just 31.
        result = 31 * result + Objects.hash(this.startDate);
        result = 31 * result + Objects.hash(this.endDate);
        result = 31 * result + Objects.hash(this.continueTheConversation);
        result = 31 * result + Objects.hash(this.showInConversation);
        result = 31 * result + Objects.hash(this.forwardContent);
        result = 31 * result + Objects.hash(this.openInBrowser);
        result = 31 * result + Objects.hash(this.createNewSpaceWithParticipants);
        result = 31 * result + Objects.hash(this.meetingButton);
        result = 31 * result + Objects.hash(this.showMoreMeetingsButton);
        result = 31 * result + Objects.hash(this.activeMeetingsCount);
        result = 31 * result + Objects.hash(this.meetingButtons);
        return result;
    }

    @Override
    public @NonNull String toString() {
        // Only entity appears in the text, formatted by LogHelper.debugStringValue, so two headers
        // that differ in any other field print the same.
        return String.format(
            "SpaceHeaderInfo{entity=%s}",
            LogHelper.debugStringValue("entity", this.entity));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes must stay in the exact order the Parcel constructor reads them. writeValue
        // prefixes each value with a type tag, sends Parcelable values through their own
        // writeToParcel, and sends Serializable ones such as UUID through Java serialization.
        dest.writeValue(this.entity);
        dest.writeValue(this.callId);
        dest.writeValue(this.containerId);
        dest.writeValue(this.title);
        dest.writeValue(this.pronounLabel);
        dest.writeValue(this.team);
        dest.writeValue(this.publicSpaceLabel);
        dest.writeValue(this.subtitleSmsPhoneNumber);
        dest.writeValue(this.favourite);
        dest.writeValue(this.pinnedMessages);
        dest.writeValue(this.search);
        dest.writeValue(this.messagingAi);
        dest.writeValue(this.info);
        // Lists are written element by element with writeValue, so each element inside must itself
        // be a type Parcel can write.
        dest.writeValue(this.labels);
        dest.writeValue(this.lockIndicatorVisible);
        dest.writeValue(this.isOne2One);
        dest.writeValue(this.shouldShowPresence);
        dest.writeValue(this.isDeviceConnected);
        dest.writeValue(this.otherParticipantId);
        dest.writeValue(this.editSettings);
        dest.writeValue(this.schedule);
        dest.writeValue(this.backingSpace);
        dest.writeValue(this.meetingDate);
        dest.writeValue(this.meetingTime);
        dest.writeValue(this.showIsMeetingInProgress);
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        dest.writeValue(this.continueTheConversation);
        dest.writeValue(this.showInConversation);
        dest.writeValue(this.forwardContent);
        dest.writeValue(this.openInBrowser);
        dest.writeValue(this.createNewSpaceWithParticipants);
        dest.writeValue(this.meetingButton);
        dest.writeValue(this.showMoreMeetingsButton);
        dest.writeValue(this.activeMeetingsCount);
        dest.writeValue(this.meetingButtons);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, including when a
     * SpaceHeaderInfo is nested in another parcel read with readValue.
     */
    public static final Creator<SpaceHeaderInfo> CREATOR =
        new Creator<SpaceHeaderInfo>() {
            public SpaceHeaderInfo createFromParcel(@NonNull Parcel source) {
                return new SpaceHeaderInfo(source);
            }

            // Returns an array of nulls of the requested size, as the Parcelable contract for
            // newArray expects.
            public SpaceHeaderInfo[] newArray(int size) {
                return new SpaceHeaderInfo[size];
            }
        };
}

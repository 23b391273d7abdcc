/*
 * Gathers the texts, buttons, flags, lists, type and alert of a multi-step space-creation flow
 * into one Parcelable value. writeToParcel and the Parcel constructor handle the thirty-one fields
 * in one shared order, and CREATOR rebuilds instances through that constructor. The boolean
 * constructor fills every text with an empty string and every flag with false, and sets the object
 * fields only when asked for a default instance. equals and hashCode use every field, while
 * toString reports only showXmpp.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CreateSpaceInfo implements Parcelable {
    /**
     * The three boolean flags are false in the non-Parcel constructors and travel through the
     * parcel boxed as Boolean.
     */
    public boolean showXmpp;
    public String xmppCaption;
    public boolean showClassifications;
    /**
     * Both list fields hold the shared empty-list constant in a default instance and are null when
     * the boolean constructor is given false.
     */
    public List<ConversationClassification> classifications;
    public String title;
    public String subTitle;
    public String placeholder;
    public String addParticipantsTitle;
    public String addParticipantsSubtitle;
    public String addParticipantsPlaceholder;
    public String addParticipantsErrorText;
    public String addParticipantsNextButtonText;
    public String addParticipantsSkipButtonText;
    public String sendFirstMessageTitle;
    public String sendFirstMessageSubtitle;
    public String sendFirstMessageDefaultText;
    public String sendFirstMessagePlaceholder;
    public String sendFirstMessageNextButtonText;
    public String sendFirstMessageSkipButtonText;
    public String celebrateTitle;
    public String celebrateSubtitle;
    public String celebrateAnimationContentDescription;
    public Button createButton;
    public Button inviteButton;
    /**
     * A default instance gets the first declared constant, so reordering the enum changes the
     * default.
     */
    public CreateSpaceType type;
    public List<CreateSpaceSteps> steps;
    public boolean checkForDuplicateSpaces;
    public String meetingContainerDisplayName;
    public Button makeSpacePublicButton;
    public String makeSpacePublicInformationalMessage;
    /**
     * The only object field given its own new instance by default; the buttons and lists share
     * constants.
     */
    public MessageAlert makeSpacePublicButtonAlert;

    /**
     * Reads are positional, so each line must match the writeToParcel line in the same place, or
     * values land in the wrong fields and casts fail.
     */
    public CreateSpaceInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // Unboxing needs a non-null Boolean at this position; writeToParcel boxes the primitive,
        // so a round trip always provides one, and the other two Boolean reads follow the same
        // rule.
        this.showXmpp = (Boolean) in.readValue(cl);
        this.xmppCaption = (String) in.readValue(cl);
        this.showClassifications = (Boolean) in.readValue(cl);
        // The cast to a generic list is unchecked after erasure, so element types are not verified
        // here; a wrong element type surfaces only when an element is used.
        this.classifications = (List<ConversationClassification>) in.readValue(cl);
        this.title = (String) in.readValue(cl);
        this.subTitle = (String) in.readValue(cl);
        this.placeholder = (String) in.readValue(cl);
        this.addParticipantsTitle = (String) in.readValue(cl);
        this.addParticipantsSubtitle = (String) in.readValue(cl);
        this.addParticipantsPlaceholder = (String) in.readValue(cl);
        this.addParticipantsErrorText = (String) in.readValue(cl);
        this.addParticipantsNextButtonText = (String) in.readValue(cl);
        this.addParticipantsSkipButtonText = (String) in.readValue(cl);
        this.sendFirstMessageTitle = (String) in.readValue(cl);
        this.sendFirstMessageSubtitle = (String) in.readValue(cl);
        this.sendFirstMessageDefaultText = (String) in.readValue(cl);
        this.sendFirstMessagePlaceholder = (String) in.readValue(cl);
        this.sendFirstMessageNextButtonText = (String) in.readValue(cl);
        this.sendFirstMessageSkipButtonText = (String) in.readValue(cl);
        this.celebrateTitle = (String) in.readValue(cl);
        this.celebrateSubtitle = (String) in.readValue(cl);
        this.celebrateAnimationContentDescription = (String) in.readValue(cl);
        // Buttons, the enum and the alert are resolved with this class's loader; a null written
        // for an unset object field reads back as null.
        this.createButton = (Button) in.readValue(cl);
        this.inviteButton = (Button) in.readValue(cl);
        // The cast fails with ClassCastException if a value of another type sits at this position.
        this.type = (CreateSpaceType) in.readValue(cl);
        this.steps = (List<CreateSpaceSteps>) in.readValue(cl);
        this.checkForDuplicateSpaces = (Boolean) in.readValue(cl);
        this.meetingContainerDisplayName = (String) in.readValue(cl);
        this.makeSpacePublicButton = (Button) in.readValue(cl);
        this.makeSpacePublicInformationalMessage = (String) in.readValue(cl);
        this.makeSpacePublicButtonAlert = (MessageAlert) in.readValue(cl);
    }

    /**
     * Every String and boolean is set whatever the flag; the seven object fields are set only when
     * it is true and stay null otherwise.
     */
    public CreateSpaceInfo(boolean createDefaultInstance) {
        this.showXmpp = false;
        this.xmppCaption = "";
        this.showClassifications = false;
        this.title = "";
        this.subTitle = "";
        this.placeholder = "";
        this.addParticipantsTitle = "";
        this.addParticipantsSubtitle = "";
        this.addParticipantsPlaceholder = "";
        this.addParticipantsErrorText = "";
        this.addParticipantsNextButtonText = "";
        this.addParticipantsSkipButtonText = "";
        this.sendFirstMessageTitle = "";
        this.sendFirstMessageSubtitle = "";
        this.sendFirstMessageDefaultText = "";
        this.sendFirstMessagePlaceholder = "";
        this.sendFirstMessageNextButtonText = "";
        this.sendFirstMessageSkipButtonText = "";
        this.celebrateTitle = "";
        this.celebrateSubtitle = "";
        this.celebrateAnimationContentDescription = "";
        this.checkForDuplicateSpaces = false;
        this.meetingContainerDisplayName = "";
        this.makeSpacePublicInformationalMessage = "";
        if (createDefaultInstance) {
            // The two lists share one constant and the three buttons share another, so they are
            // the same objects rather than copies.
            this.classifications = ModelConstants.EMPTY_LIST;
            this.createButton = ModelConstants.EMPTY_BUTTON;
            this.inviteButton = ModelConstants.EMPTY_BUTTON;
            // values()[0] throws ArrayIndexOutOfBoundsException if the enum declares no constants.
            this.type = CreateSpaceType.values()[0];
            this.steps = ModelConstants.EMPTY_LIST;
            this.makeSpacePublicButton = ModelConstants.EMPTY_BUTTON;
            this.makeSpacePublicButtonAlert = new MessageAlert();
        }
    }

    public CreateSpaceInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The exact class check keeps subclass instances from matching even with identical fields.
        if (other == null || getClass() != other.getClass()) return false;

        final CreateSpaceInfo that = (CreateSpaceInfo) other;

        // Lists compare element by element in order, and the enum by identity; a field added here
        // must also join hashCode and both parcel methods.
        return Objects.equals(this.showXmpp, that.showXmpp) &&
                Objects.equals(this.xmppCaption, that.xmppCaption) &&
                Objects.equals(this.showClassifications, that.showClassifications) &&
                Objects.equals(this.classifications, that.classifications) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.subTitle, that.subTitle) &&
                Objects.equals(this.placeholder, that.placeholder) &&
                Objects.equals(this.addParticipantsTitle, that.addParticipantsTitle) &&
                Objects.equals(this.addParticipantsSubtitle, that.addParticipantsSubtitle) &&
                Objects.equals(this.addParticipantsPlaceholder, that.addParticipantsPlaceholder) &&
                Objects.equals(this.addParticipantsErrorText, that.addParticipantsErrorText) &&
                Objects.equals(this.addParticipantsNextButtonText, that.addParticipantsNextButtonText) &&
                Objects.equals(this.addParticipantsSkipButtonText, that.addParticipantsSkipButtonText) &&
                Objects.equals(this.sendFirstMessageTitle, that.sendFirstMessageTitle) &&
                Objects.equals(this.sendFirstMessageSubtitle, that.sendFirstMessageSubtitle) &&
                Objects.equals(this.sendFirstMessageDefaultText, that.sendFirstMessageDefaultText) &&
                Objects.equals(this.sendFirstMessagePlaceholder, that.sendFirstMessagePlaceholder) &&
                Objects.equals(this.sendFirstMessageNextButtonText, that.sendFirstMessageNextButtonText) &&
                Objects.equals(this.sendFirstMessageSkipButtonText, that.sendFirstMessageSkipButtonText) &&
                Objects.equals(this.celebrateTitle, that.celebrateTitle) &&
                Objects.equals(this.celebrateSubtitle, that.celebrateSubtitle) &&
                Objects.equals(this.celebrateAnimationContentDescription, that.celebrateAnimationContentDescription) &&
                Objects.equals(this.createButton, that.createButton) &&
                Objects.equals(this.inviteButton, that.inviteButton) &&
                Objects.equals(this.type, that.type) &&
                Objects.equals(this.steps, that.steps) &&
                Objects.equals(this.checkForDuplicateSpaces, that.checkForDuplicateSpaces) &&
                Objects.equals(this.meetingContainerDisplayName, that.meetingContainerDisplayName) &&
                Objects.equals(this.makeSpacePublicButton, that.makeSpacePublicButton) &&
                Objects.equals(this.makeSpacePublicInformationalMessage, that.makeSpacePublicInformationalMessage) &&
                Objects.equals(this.makeSpacePublicButtonAlert, that.makeSpacePublicButtonAlert);
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in, starting from 7
        int result = 7;
        // A boxed boolean hashes to 1231 for true or 1237 for false, so a false showXmpp gives
        // 31*7 + (31 + 1237) = 1485 after this step; the total wraps on int overflow.
        result = 31 * result + Objects.hash(showXmpp);
        result = 31 * result + Objects.hash(xmppCaption);
        result = 31 * result + Objects.hash(showClassifications);
        // A list's hash depends on its elements in order, so equal lists hash alike, as equals
        // requires.
        result = 31 * result + Objects.hash(classifications);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(placeholder);
        result = 31 * result + Objects.hash(addParticipantsTitle);
        result = 31 * result + Objects.hash(addParticipantsSubtitle);
        result = 31 * result + Objects.hash(addParticipantsPlaceholder);
        result = 31 * result + Objects.hash(addParticipantsErrorText);
        result = 31 * result + Objects.hash(addParticipantsNextButtonText);
        result = 31 * result + Objects.hash(addParticipantsSkipButtonText);
        result = 31 * result + Objects.hash(sendFirstMessageTitle);
        result = 31 * result + Objects.hash(sendFirstMessageSubtitle);
        result = 31 * result + Objects.hash(sendFirstMessageDefaultText);
        result = 31 * result + Objects.hash(sendFirstMessagePlaceholder);
        result = 31 * result + Objects.hash(sendFirstMessageNextButtonText);
        result = 31 * result + Objects.hash(sendFirstMessageSkipButtonText);
        result = 31 * result + Objects.hash(celebrateTitle);
        result = 31 * result + Objects.hash(celebrateSubtitle);
        result = 31 * result + Objects.hash(celebrateAnimationContentDescription);
        result = 31 * result + Objects.hash(createButton);
        result = 31 * result + Objects.hash(inviteButton);
        // Enum hash codes are identity-based and can differ between runs, so this total should not
        // be stored or compared across processes.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(steps);
        result = 31 * result + Objects.hash(checkForDuplicateSpaces);
        result = 31 * result + Objects.hash(meetingContainerDisplayName);
        result = 31 * result + Objects.hash(makeSpacePublicButton);
        result = 31 * result + Objects.hash(makeSpacePublicInformationalMessage);
        result = 31 * result + Objects.hash(makeSpacePublicButtonAlert);
        return result;
    }

    @Override
    public String toString() {
        // Only showXmpp is printed; the other thirty fields are left out.
        return String.format("CreateSpaceInfo{" +
                        "showXmpp=%s" +
                        "}",
                LogHelper.debugStringValue("showXmpp", Boolean.valueOf(this.showXmpp)));
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors or other special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitive flags are boxed by writeValue; the order must match the constructor's reads,
        // and flags is ignored.
        dest.writeValue(this.showXmpp);
        dest.writeValue(this.xmppCaption);
        dest.writeValue(this.showClassifications);
        // writeValue writes the list and then each element, so every element must be a type
        // writeValue supports, such as a Parcelable, or the write throws.
        dest.writeValue(this.classifications);
        dest.writeValue(this.title);
        dest.writeValue(this.subTitle);
        dest.writeValue(this.placeholder);
        dest.writeValue(this.addParticipantsTitle);
        dest.writeValue(this.addParticipantsSubtitle);
        dest.writeValue(this.addParticipantsPlaceholder);
        dest.writeValue(this.addParticipantsErrorText);
        dest.writeValue(this.addParticipantsNextButtonText);
        dest.writeValue(this.addParticipantsSkipButtonText);
        dest.writeValue(this.sendFirstMessageTitle);
        dest.writeValue(this.sendFirstMessageSubtitle);
        dest.writeValue(this.sendFirstMessageDefaultText);
        dest.writeValue(this.sendFirstMessagePlaceholder);
        dest.writeValue(this.sendFirstMessageNextButtonText);
        dest.writeValue(this.sendFirstMessageSkipButtonText);
        dest.writeValue(this.celebrateTitle);
        dest.writeValue(this.celebrateSubtitle);
        dest.writeValue(this.celebrateAnimationContentDescription);
        dest.writeValue(this.createButton);
        dest.writeValue(this.inviteButton);
        dest.writeValue(this.type);
        dest.writeValue(this.steps);
        dest.writeValue(this.checkForDuplicateSpaces);
        dest.writeValue(this.meetingContainerDisplayName);
        dest.writeValue(this.makeSpacePublicButton);
        dest.writeValue(this.makeSpacePublicInformationalMessage);
        dest.writeValue(this.makeSpacePublicButtonAlert);
    }

    /**
     * The platform looks this field up by the name CREATOR to rebuild instances; newArray returns
     * an array of nulls.
     */
    public static final Creator<CreateSpaceInfo> CREATOR = new Creator<CreateSpaceInfo>() {
        @Override
        public CreateSpaceInfo createFromParcel(Parcel in) {
            return new CreateSpaceInfo(in);
        }

        @Override
        public CreateSpaceInfo[] newArray(int size) {
            return new CreateSpaceInfo[size];
        }
    };
}

/*
 * Holds eleven strings, two state flags and a nested meetingInformation object as a mutable value
 * that can be passed through an Android Parcel. A new instance either starts from empty strings
 * with a fresh meetingInformation, or gets all fourteen fields back from a Parcel in the exact
 * order writeToParcel wrote them. equals and hashCode cover the same fourteen fields, so two
 * instances match only when every field matches, including meetingInformation.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContainerDetails implements Parcelable {

    public boolean notFound = false;
    /**
     * Both constructors that set these start an instance with isLoading true and notFound false.
     */
    public boolean isLoading = true;
    public String notFoundMessage = "";
    public String descriptionLabel = "";
    public String subject = "";
    public String agenda = "";
    public String agendaLabel = "";
    public String location = "";
    public String meetingLink = "";
    public String meetingLinkLabel = "";
    public String meetingLinkLabelAccessibleName = "";
    public String meetingInformationLabel = "";
    public String meetingInformationLabelAccessibleName = "";
    /**
     * Has no initializer, so it is null unless the initialize branch or the Parcel constructor
     * assigns it.
     */
    public MeetingContainerMeetingInformation meetingInformation;

    /**
     * Goes through the initialize=true path, so a default-built instance always has a non-null
     * meetingInformation.
     */
    public MeetingContainerDetails() {
        this(true);
    }

    /**
     * The field initializers have already set every string to empty before this body runs. Passing
     * false therefore changes only one thing: meetingInformation stays null instead of getting a
     * new MeetingContainerMeetingInformation.
     */
    public MeetingContainerDetails(boolean initialize) {
        notFound = false;
        isLoading = true;
        if (initialize) {
            notFoundMessage = "";
            descriptionLabel = "";
            subject = "";
            agenda = "";
            agendaLabel = "";
            location = "";
            meetingLink = "";
            meetingLinkLabel = "";
            meetingLinkLabelAccessibleName = "";
            meetingInformationLabel = "";
            meetingInformationLabelAccessibleName = "";
            meetingInformation = new MeetingContainerMeetingInformation();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later value onto the wrong field and breaks the casts. The unboxing casts for the two
     * flags need a non-null Boolean in the Parcel. That holds for anything writeToParcel produced,
     * because it boxes the primitive fields.
     */
    public MeetingContainerDetails(final Parcel p) {
        // Passed to every readValue call so that it can load the classes of stored objects that
        // are not platform types.
        ClassLoader cl = getClass().getClassLoader();
        this.notFound = (Boolean) p.readValue(cl);
        this.isLoading = (Boolean) p.readValue(cl);
        this.notFoundMessage = (String) p.readValue(cl);
        this.descriptionLabel = (String) p.readValue(cl);
        this.subject = (String) p.readValue(cl);
        this.agenda = (String) p.readValue(cl);
        this.agendaLabel = (String) p.readValue(cl);
        this.location = (String) p.readValue(cl);
        this.meetingLink = (String) p.readValue(cl);
        this.meetingLinkLabel = (String) p.readValue(cl);
        this.meetingLinkLabelAccessibleName = (String) p.readValue(cl);
        this.meetingInformationLabel = (String) p.readValue(cl);
        this.meetingInformationLabelAccessibleName = (String) p.readValue(cl);
        this.meetingInformation = (MeetingContainerMeetingInformation) p.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Objects.equals boxes the two booleans, so they compare by value. The strings and
        // meetingInformation use their own equals, and two nulls count as equal.
        MeetingContainerDetails typedO = (MeetingContainerDetails) o;
        return Objects.equals(this.notFound, typedO.notFound) &&
               Objects.equals(this.isLoading, typedO.isLoading) &&
               Objects.equals(this.notFoundMessage, typedO.notFoundMessage) &&
               Objects.equals(this.descriptionLabel, typedO.descriptionLabel) &&
               Objects.equals(this.subject, typedO.subject) &&
               Objects.equals(this.agenda, typedO.agenda) &&
               Objects.equals(this.agendaLabel, typedO.agendaLabel) &&
               Objects.equals(this.location, typedO.location) &&
               Objects.equals(this.meetingLink, typedO.meetingLink) &&
               Objects.equals(this.meetingLinkLabel, typedO.meetingLinkLabel) &&
               Objects.equals(this.meetingLinkLabelAccessibleName, typedO.meetingLinkLabelAccessibleName) &&
               Objects.equals(this.meetingInformationLabel, typedO.meetingInformationLabel) &&
               Objects.equals(this.meetingInformationLabelAccessibleName, typedO.meetingInformationLabelAccessibleName) &&
               Objects.equals(this.meetingInformation, typedO.meetingInformation);
    }

    @Override
    public int hashCode() {
        // Starts at 217 and folds in each field as hash*31 + Objects.hash(field); int overflow
        // wraps silently. Objects.hash of one value is 31 plus that value's hash code, or 31 for
        // null. For notFound=false that is 31+1237=1268, so the first step gives 217*31+1268=7995.
        // The fields are the same ones equals uses, so equal objects hash the same.
        int hash = 217;
        hash = hash * 31 + Objects.hash(this.notFound);
        hash = hash * 31 + Objects.hash(this.isLoading);
        hash = hash * 31 + Objects.hash(this.notFoundMessage);
        hash = hash * 31 + Objects.hash(this.descriptionLabel);
        hash = hash * 31 + Objects.hash(this.subject);
        hash = hash * 31 + Objects.hash(this.agenda);
        hash = hash * 31 + Objects.hash(this.agendaLabel);
        hash = hash * 31 + Objects.hash(this.location);
        hash = hash * 31 + Objects.hash(this.meetingLink);
        hash = hash * 31 + Objects.hash(this.meetingLinkLabel);
        hash = hash * 31 + Objects.hash(this.meetingLinkLabelAccessibleName);
        hash = hash * 31 + Objects.hash(this.meetingInformationLabel);
        hash = hash * 31 + Objects.hash(this.meetingInformationLabelAccessibleName);
        hash = hash * 31 + Objects.hash(this.meetingInformation);
        return hash;
    }

    @Override
    public String toString() {
        // Only notFound appears in the output; the other fields are left out of the string.
        return String.format(
            "MeetingContainerDetails{notFound=%s}",
            LogHelper.debugStringValue("notFound", this.notFound)
        );
    }

    @Override
    public int describeContents() {
        // Zero reports that none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel p, final int flags) {
        // The write order is the layout that the Parcel constructor reads back, so a new field
        // must go at the same position in both.
        p.writeValue(this.notFound);
        p.writeValue(this.isLoading);
        p.writeValue(this.notFoundMessage);
        p.writeValue(this.descriptionLabel);
        p.writeValue(this.subject);
        p.writeValue(this.agenda);
        p.writeValue(this.agendaLabel);
        p.writeValue(this.location);
        p.writeValue(this.meetingLink);
        p.writeValue(this.meetingLinkLabel);
        p.writeValue(this.meetingLinkLabelAccessibleName);
        p.writeValue(this.meetingInformationLabel);
        p.writeValue(this.meetingInformationLabelAccessibleName);
        p.writeValue(this.meetingInformation);
    }

    /**
     * Android finds this field by name when it rebuilds instances, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<MeetingContainerDetails> CREATOR = new Creator<MeetingContainerDetails>() {

        @Override
        public MeetingContainerDetails createFromParcel(Parcel source) {
            return new MeetingContainerDetails(source);
        }

        @Override
        public MeetingContainerDetails[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new MeetingContainerDetails[size];
        }
    };

}

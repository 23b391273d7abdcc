/*
 * Gathers the parts of the privacy tab: a section title, the presence setting, the calendar
 * meeting setting, the blocked-contacts section and the add-contact dialog. Each part is itself
 * Parcelable, so writeToParcel hands each one to writeValue and the Parcel constructor rebuilds
 * them in the same order. Equality and hashing delegate to each part's own methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Contains the sections for the Privacy Tab. */
public class PrivacyTab implements Parcelable
{
    /** Title of the first section. */
    public String availabilityAndStatusTitle = "";

    public PresenceSetting presenceSetting;

    public ButtonWithCaption calendarMeetingAvailabilitySetting;

    public PresenceBlockedContactsSection blockedContactsSection;

    /**
     * The default constructor creates this dialog separately from the one inside
     * blockedContactsSection, so the two are distinct objects that start out equal.
     */
    public PresenceBlockContactSelectDialog blockContactSelectDialog;

    public static final Creator<PrivacyTab> CREATOR = new Creator<PrivacyTab>() {
        @Override
        public PrivacyTab createFromParcel(Parcel in) {
            return new PrivacyTab(in);
        }

        @Override
        public PrivacyTab[] newArray(int size) {
            return new PrivacyTab[size];
        }
    };

    public PrivacyTab(Parcel in)
    {
    // readValue uses this loader to rebuild each nested object from the class name stored with it,
    // so a subclass placed in a field comes back as that subclass.
    ClassLoader loader = this.getClass().getClassLoader();
    
        availabilityAndStatusTitle = (String) in.readValue(loader);
        presenceSetting = (PresenceSetting) in.readValue(loader);
        calendarMeetingAvailabilitySetting = (ButtonWithCaption) in.readValue(loader);
        blockedContactsSection = (PresenceBlockedContactsSection) in.readValue(loader);
        blockContactSelectDialog = (PresenceBlockContactSelectDialog) in.readValue(loader);
    }

    // Default constructor.
    public PrivacyTab()
    {
         this(true);
    }

    public PrivacyTab(boolean initializeMembers)
    {
        // With false, every field except the title stays null; the title keeps its empty
        // initializer.
        if (initializeMembers)
        {
            availabilityAndStatusTitle = "";
            presenceSetting = new PresenceSetting();
            // This is a plain ButtonWithCaption, not a PresenceSetting, so it carries no change
            // alert.
            calendarMeetingAvailabilitySetting = new ButtonWithCaption();
            blockedContactsSection = new PresenceBlockedContactsSection();
            blockContactSelectDialog = new PresenceBlockContactSelectDialog();
        }
    }
    

    public boolean equals(Object o) 
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        PrivacyTab that = (PrivacyTab) o;

        return (Objects.equals(this.availabilityAndStatusTitle, that.availabilityAndStatusTitle) && 
                Objects.equals(this.presenceSetting, that.presenceSetting) && 
                Objects.equals(this.calendarMeetingAvailabilitySetting, that.calendarMeetingAvailabilitySetting) && 
                Objects.equals(this.blockedContactsSection, that.blockedContactsSection) && 
                Objects.equals(this.blockContactSelectDialog, that.blockContactSelectDialog));
    }

    public int hashCode()
    {
        // Each part adds 31 plus its own hash, or 31 if it is null, after the running total is
        // multiplied by 31, so field order matters and swapping two parts' values generally
        // changes the result.
        int result = 7;

        result = 31 * result + Objects.hash(availabilityAndStatusTitle);
        result = 31 * result + Objects.hash(presenceSetting);
        result = 31 * result + Objects.hash(calendarMeetingAvailabilitySetting);
        result = 31 * result + Objects.hash(blockedContactsSection);
        result = 31 * result + Objects.hash(blockContactSelectDialog);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // Only the title is printed; the nested parts are not.
        sb.append(String.format("PrivacyTab{availabilityAndStatusTitle=%s}", LogHelper.debugStringValue("availabilityAndStatusTitle", availabilityAndStatusTitle)));

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.availabilityAndStatusTitle);
        dest.writeValue(this.presenceSetting);
        dest.writeValue(this.calendarMeetingAvailabilitySetting);
        dest.writeValue(this.blockedContactsSection);
        dest.writeValue(this.blockContactSelectDialog);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}

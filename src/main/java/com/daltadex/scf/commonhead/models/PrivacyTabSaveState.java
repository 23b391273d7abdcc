/*
 * Holds the values the privacy tab can save: contacts to block, contacts to unblock, and earlier
 * values of two presence-related toggles. The Parcel constructor and writeToParcel move the four
 * fields in one order. equals and hashCode cover all four through the nested types' own methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Sections of the Privacy Tab which can be saved.
 */
public class PrivacyTabSaveState implements Parcelable
{
    /** The list of contacts to block, and the state info for each Contact. */
    public SavedBlockedContacts blockedContacts;

    /** The list of contacts NOT to block, and the state info for each Contact. */
    public SavedBlockedContacts unblockedContacts;

    /** The previous Show People Presence Status setting. */
    public SavedToggleValue showPeoplePresenceStatus;

    /** The previous Show Calendar Meeting Status setting. */
    public SavedToggleValue showCalendarMeetingStatus;

    /**
     * Android finds this field by name to rebuild instances, and newArray gives an array of nulls
     * of the requested size.
     */
    public static final Creator<PrivacyTabSaveState> CREATOR = new Creator<PrivacyTabSaveState>() {
        @Override
        public PrivacyTabSaveState createFromParcel(Parcel in) {
            return new PrivacyTabSaveState(in);
        }

        @Override
        public PrivacyTabSaveState[] newArray(int size) {
            return new PrivacyTabSaveState[size];
        }
    };

    public PrivacyTabSaveState(Parcel in)
    {
    ClassLoader loader = this.getClass().getClassLoader();
    
        // blockedContacts and unblockedContacts share the type SavedBlockedContacts, so the casts
        // would accept them in either order; only matching the order in writeToParcel keeps them
        // from being swapped.
        blockedContacts = (SavedBlockedContacts) in.readValue(loader);
        unblockedContacts = (SavedBlockedContacts) in.readValue(loader);
        showPeoplePresenceStatus = (SavedToggleValue) in.readValue(loader);
        showCalendarMeetingStatus = (SavedToggleValue) in.readValue(loader);
    }

    // Default constructor.
    public PrivacyTabSaveState()
    {
         this(true);
    }

    /**
     * With true, each field gets its own fresh default object, so changing one save state's lists
     * or toggles does not touch another's; with false, all four stay null.
     */
    public PrivacyTabSaveState(boolean initializeMembers)
    {
        if (initializeMembers)
        {
            blockedContacts = new SavedBlockedContacts();
            unblockedContacts = new SavedBlockedContacts();
            showPeoplePresenceStatus = new SavedToggleValue();
            showCalendarMeetingStatus = new SavedToggleValue();
        }
    }
    

    public boolean equals(Object o) 
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        PrivacyTabSaveState that = (PrivacyTabSaveState) o;

        // Fields are compared by position, so a state whose blocked and unblocked values are
        // swapped is not equal to the original unless those two values are themselves equal.
        return (Objects.equals(this.blockedContacts, that.blockedContacts) && 
                Objects.equals(this.unblockedContacts, that.unblockedContacts) && 
                Objects.equals(this.showPeoplePresenceStatus, that.showPeoplePresenceStatus) && 
                Objects.equals(this.showCalendarMeetingStatus, that.showCalendarMeetingStatus));
    }

    public int hashCode()
    {
        int result = 7;

        result = 31 * result + Objects.hash(blockedContacts);
        result = 31 * result + Objects.hash(unblockedContacts);
        result = 31 * result + Objects.hash(showPeoplePresenceStatus);
        result = 31 * result + Objects.hash(showCalendarMeetingStatus);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // Only blockedContacts is printed; the other three fields are left out.
        sb.append(String.format("PrivacyTabSaveState{blockedContacts=%s}", LogHelper.debugStringValue("blockedContacts", blockedContacts)));

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.blockedContacts);
        dest.writeValue(this.unblockedContacts);
        dest.writeValue(this.showPeoplePresenceStatus);
        dest.writeValue(this.showCalendarMeetingStatus);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}

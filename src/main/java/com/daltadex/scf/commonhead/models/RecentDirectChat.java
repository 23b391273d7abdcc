/*
 * Holds one recent direct chat entry and moves it through Android parcels. It stores the contact's
 * UUID, role, group type and its string code, display name, external domain, tooltip, guest and
 * read flags, and the last message time. All ten fields take part in equals and in hashCode, in
 * the same order, so two entries match only when every field matches. writeToParcel and the Parcel
 * constructor walk the fields in identical order, so a field added to one must be added at the
 * same position in the other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Recent direct chat entry
 *
 */
@SuppressWarnings("all")
public class RecentDirectChat implements Parcelable {

    //region properties
    
    /** Contact's guid value */
    public UUID contactId;

    /** Contact's role */
    public String role = "";

    /** Type of this item */
    public ParticipantListGroupType groupType;

    /** Type code in string */
    public String groupTypeString = "";

    /** Display name */
    public String displayName = "";

    /** The domain part of an external Attendee. */
    public String externalDomain = "";

    /** Tooltip for conversation participant item. */
    public String tooltip = "";

    /** Guest indicator. */
    public boolean isCiGuest = false;

    /** Read state */
    public boolean isRead = false;

    /** Last message time. */
    public long lastNormalMessageTime = 0;

    /** For initializing all properties of object */
    public RecentDirectChat() {
       this(true);
    }

    /** For initializing object according to parameter */
    public RecentDirectChat(boolean populateDefaults) {
       if (populateDefaults) { 
         // contactId starts as ModelConstants.EMPTY_UUID rather than null, and groupType as the
         // first declared constant. With populateDefaults false both stay null, while the strings
         // keep their empty initializers and the flags and time stay false and 0.
         contactId = ModelConstants.EMPTY_UUID; 
         role = ""; 
         groupType = ParticipantListGroupType.values()[0]; 
         groupTypeString = ""; 
         displayName = ""; 
         externalDomain = ""; 
         tooltip = ""; 
       }
    }

    //endregion
    
    //region equals hashCode toString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecentDirectChat other = (RecentDirectChat) o;
        return Objects.equals(this.contactId, other.contactId) 
            && Objects.equals(this.role, other.role) 
            && Objects.equals(this.groupType, other.groupType) 
            && Objects.equals(this.groupTypeString, other.groupTypeString) 
            && Objects.equals(this.displayName, other.displayName) 
            && Objects.equals(this.externalDomain, other.externalDomain) 
            && Objects.equals(this.tooltip, other.tooltip) 
            && Objects.equals(this.isCiGuest, other.isCiGuest) 
            && Objects.equals(this.isRead, other.isRead) 
            && Objects.equals(this.lastNormalMessageTime, other.lastNormalMessageTime);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds one field's Objects.hash; over ten fields the int
        // arithmetic overflows and wraps, so the result can be negative. At their defaults,
        // isCiGuest and isRead each contribute 1268 (31+1237) and lastNormalMessageTime
        // contributes 31 (31+0).
        return (((((((((31 * 7 + Objects.hash(this.contactId)) * 31 + Objects.hash(this.role)) * 31 + Objects.hash(this.groupType)) * 31 + Objects.hash(this.groupTypeString)) * 31 + Objects.hash(this.displayName)) * 31 + Objects.hash(this.externalDomain)) * 31 + Objects.hash(this.tooltip)) * 31 + Objects.hash(this.isCiGuest)) * 31 + Objects.hash(this.isRead)) * 31 + Objects.hash(this.lastNormalMessageTime);
    }

    @Override
    public String toString() {
        // Only contactId appears in the string; the remaining nine fields are omitted.
        return String.format("RecentDirectChat{contactId=%s}", LogHelper.debugStringValue("contactId", this.contactId));
    }

    //endregion

    //region Parcel
    
    public RecentDirectChat(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        contactId = (UUID) in.readValue(loader);
        role = (String) in.readValue(loader);
        groupType = (ParticipantListGroupType) in.readValue(loader);
        groupTypeString = (String) in.readValue(loader);
        displayName = (String) in.readValue(loader);
        externalDomain = (String) in.readValue(loader);
        tooltip = (String) in.readValue(loader);
        // The two flags and the time were boxed by writeValue, so these casts unbox non-null
        // Boolean and Long values. A parcel written in another field order could fail here with a
        // ClassCastException.
        isCiGuest = (Boolean) in.readValue(loader);
        isRead = (Boolean) in.readValue(loader);
        lastNormalMessageTime = (Long) in.readValue(loader);
    }

    public static final Creator<RecentDirectChat> CREATOR = new Creator<RecentDirectChat>() {
        @Override
        public RecentDirectChat createFromParcel(Parcel in) {
            return new RecentDirectChat(in);
        }

        @Override
        public RecentDirectChat[] newArray(int size) {
            return new RecentDirectChat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the layout the Parcel constructor expects.
        dest.writeValue(contactId);
        dest.writeValue(role);
        dest.writeValue(groupType);
        dest.writeValue(groupTypeString);
        dest.writeValue(displayName);
        dest.writeValue(externalDomain);
        dest.writeValue(tooltip);
        dest.writeValue(isCiGuest);
        dest.writeValue(isRead);
        dest.writeValue(lastNormalMessageTime);
    }
   
    //endregion
    
}

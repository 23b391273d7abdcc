/*
 * Extends Contact with an email, and keeps parcel round trips, equality and hashing in step with
 * the parent. The constructor, equals, hashCode and writeToParcel each run the Contact version
 * first and then handle the email. The parent's fields therefore come first in the parcel and must
 * be read before the email.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Contact on the Presence Blocked Contacts list. */
public class PresenceBlockedContact extends Contact implements Parcelable
{
    /** Email for the Contact. */
    public String email = "";

    public static final Creator<PresenceBlockedContact> CREATOR = new Creator<PresenceBlockedContact>() {
        @Override
        public PresenceBlockedContact createFromParcel(Parcel in) {
            return new PresenceBlockedContact(in);
        }

        @Override
        public PresenceBlockedContact[] newArray(int size) {
            return new PresenceBlockedContact[size];
        }
    };

    public PresenceBlockedContact(Parcel in)
    {
        // Reading the Contact fields first matches writeToParcel, which writes them before the
        // email; swapping the order would read the wrong values.
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        
        email = (String) in.readValue(loader);
    }

    // Default constructor.
    public PresenceBlockedContact()
    {
         this(true);
    }

    /**
     * Only the implicit no-argument Contact constructor runs here, and the email is already empty
     * from its initializer even when false is passed.
     */
    public PresenceBlockedContact(boolean initializeMembers)
    {
        if (initializeMembers)
        {
            email = "";
        }
    }
    

    public boolean equals(Object o) 
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        if (!super.equals(o))
            return false;

        PresenceBlockedContact that = (PresenceBlockedContact) o;

        return (Objects.equals(this.email, that.email));
    }

    public int hashCode()
    {
        // Starting from the Contact hash keeps objects that pass equals, which also checks
        // super.equals, hashing alike.
        int result = super.hashCode();

        result = 31 * result + Objects.hash(email);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(String.format("PresenceBlockedContact{email=%s}", LogHelper.debugStringValue("email", email)));

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.email);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}

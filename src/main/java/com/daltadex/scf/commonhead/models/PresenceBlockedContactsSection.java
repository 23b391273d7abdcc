/*
 * Describes the blocked-contacts section on top of GenericPreferenceSection: an add button, rows
 * of blocked contacts and the dialog used to add one. The Parcel constructor, equals, hashCode and
 * writeToParcel each handle the parent's data through super first and then these three fields in a
 * fixed order. Reading and writing must share that order. The list is compared element by element
 * through List.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Message for the Blocked Contacts List.
 */
public class PresenceBlockedContactsSection extends GenericPreferenceSection implements Parcelable
{
    /** Button to add a Contact. */
    public Button add;

    /** Rows detailing the Contacts which are currently blocked. */
    public List<PresenceBlockedContact> blockedContacts;

    /** Options for the "add contact" dialog. */
    public PresenceBlockContactSelectDialog blockContactSelectDialog;

    public static final Creator<PresenceBlockedContactsSection> CREATOR = new Creator<PresenceBlockedContactsSection>() {
        @Override
        public PresenceBlockedContactsSection createFromParcel(Parcel in) {
            return new PresenceBlockedContactsSection(in);
        }

        @Override
        public PresenceBlockedContactsSection[] newArray(int size) {
            return new PresenceBlockedContactsSection[size];
        }
    };

    public PresenceBlockedContactsSection(Parcel in)
    {
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        
        add = (Button) in.readValue(loader);
        // writeValue stores a List with each element written by writeValue, and readValue rebuilds
        // it as a new list whose elements come back as the types they were written as, so this
        // cast is unchecked.
        blockedContacts = (List<PresenceBlockedContact>) in.readValue(loader);
        blockContactSelectDialog = (PresenceBlockContactSelectDialog) in.readValue(loader);
    }

    // Default constructor.
    public PresenceBlockedContactsSection()
    {
         this(true);
    }

    /**
     * With false, all three fields stay null. With true, the list is the same
     * ModelConstants.EMPTY_LIST object for every default section, and the dialog is a fresh
     * default instance per section.
     */
    public PresenceBlockedContactsSection(boolean initializeMembers)
    {
        if (initializeMembers)
        {
            add = ModelConstants.EMPTY_BUTTON;
            blockedContacts = ModelConstants.EMPTY_LIST;
            blockContactSelectDialog = new PresenceBlockContactSelectDialog();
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

        PresenceBlockedContactsSection that = (PresenceBlockedContactsSection) o;

        return (Objects.equals(this.add, that.add) && 
                Objects.equals(this.blockedContacts, that.blockedContacts) && 
                Objects.equals(this.blockContactSelectDialog, that.blockContactSelectDialog));
    }

    public int hashCode()
    {
        int result = super.hashCode();

        result = 31 * result + Objects.hash(add);
        // Objects.hash on a list uses the list's hashCode, which combines the element hashes, so
        // changing any row changes this value.
        result = 31 * result + Objects.hash(blockedContacts);
        result = 31 * result + Objects.hash(blockContactSelectDialog);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // Only the add button goes into the string; the list and the dialog are left out.
        sb.append(String.format("PresenceBlockedContactsSection{add=%s}", LogHelper.debugStringValue("add", add)));

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.add);
        dest.writeValue(this.blockedContacts);
        dest.writeValue(this.blockContactSelectDialog);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}

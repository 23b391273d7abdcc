/*
 * Holds the texts and the done button for a dialog that picks a contact to block, and carries them
 * across Android Parcels. The Parcel constructor reads the five fields, and writeToParcel writes
 * them, in the same order, so adding, removing or moving a field means changing both together.
 * Equality and hashing cover all five fields, while toString prints only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Message to open a dialog to add a Contact to the list of Blocked Contacts.
 * This contains the text fields, and options for the dialog.
 */
public class PresenceBlockContactSelectDialog implements Parcelable
{
    /** Title text for the dialog. */
    public String title = "";

    /** Data entry prompt for the contact search box. */
    public String searchPlaceholder = "";

    /** Caption text for the dialog. */
    public String caption = "";

    /** Done button of the dialog. */
    public Button done;

    /** Tooltip for a Button to remove a Contact. */
    public String removeTooltip = "";

    /**
     * Android looks up this static field by name to rebuild the object from a parcel;
     * createFromParcel hands the parcel to the Parcel constructor, and newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<PresenceBlockContactSelectDialog> CREATOR = new Creator<PresenceBlockContactSelectDialog>() {
        @Override
        public PresenceBlockContactSelectDialog createFromParcel(Parcel in) {
            return new PresenceBlockContactSelectDialog(in);
        }

        @Override
        public PresenceBlockContactSelectDialog[] newArray(int size) {
            return new PresenceBlockContactSelectDialog[size];
        }
    };

    public PresenceBlockContactSelectDialog(Parcel in)
    {
    // The class loader lets readValue find the Button class named in the parcel; each read must
    // match a write in writeToParcel, title first and removeTooltip last.
    ClassLoader loader = this.getClass().getClassLoader();
    
        title = (String) in.readValue(loader);
        searchPlaceholder = (String) in.readValue(loader);
        caption = (String) in.readValue(loader);
        done = (Button) in.readValue(loader);
        removeTooltip = (String) in.readValue(loader);
    }

    // Default constructor.
    public PresenceBlockContactSelectDialog()
    {
         this(true);
    }

    public PresenceBlockContactSelectDialog(boolean initializeMembers)
    {
        // With false, the strings keep their field initializers, but done stays null because it
        // has no initializer.
        if (initializeMembers)
        {
            title = "";
            searchPlaceholder = "";
            caption = "";
            done = ModelConstants.EMPTY_BUTTON;
            removeTooltip = "";
        }
    }
    

    public boolean equals(Object o) 
    {
        if (this == o)
            return true;

        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class, even when every field matches.
        if (o == null || getClass() != o.getClass())
            return false;

        PresenceBlockContactSelectDialog that = (PresenceBlockContactSelectDialog) o;

        return (Objects.equals(this.title, that.title) && 
                Objects.equals(this.searchPlaceholder, that.searchPlaceholder) && 
                Objects.equals(this.caption, that.caption) && 
                Objects.equals(this.done, that.done) && 
                Objects.equals(this.removeTooltip, that.removeTooltip));
    }

    public int hashCode()
    {
        // Each step adds a single-value Objects.hash, which is 31 plus the value's hash, or 31 for
        // null; for a default dialog the title step gives 31 * 7 + 31 = 248, since an empty string
        // hashes to 0.
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(searchPlaceholder);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(done);
        result = 31 * result + Objects.hash(removeTooltip);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(String.format("PresenceBlockContactSelectDialog{title=%s}", LogHelper.debugStringValue("title", title)));

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.title);
        dest.writeValue(this.searchPlaceholder);
        dest.writeValue(this.caption);
        dest.writeValue(this.done);
        dest.writeValue(this.removeTooltip);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}

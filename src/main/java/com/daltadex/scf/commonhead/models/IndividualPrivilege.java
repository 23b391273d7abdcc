/*
 * Associates a contact UUID and a display name with a list of MeetingOptionItem privileges. The
 * three are carried as a Parcelable and compared by all three fields. The fields are written to
 * and read from a Parcel in the same fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class IndividualPrivilege implements Parcelable {
    public static final Parcelable.Creator<IndividualPrivilege> CREATOR = new Parcelable.Creator<IndividualPrivilege>() {
        @Override
        public IndividualPrivilege createFromParcel(Parcel in) {
            return new IndividualPrivilege(in);
        }

        @Override
        public IndividualPrivilege[] newArray(int size) {
            return new IndividualPrivilege[size];
        }
    };
    public UUID contactId;
    public String displayName = "";
    public List<MeetingOptionItem> privileges;

    public IndividualPrivilege(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // UUID is not Parcelable but is Serializable, so writeValue stores it in serialized form
        // and readValue rebuilds an equal UUID.
        contactId = (UUID) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        // The cast is unchecked: it assumes the written list held only MeetingOptionItem elements.
        privileges = (List<MeetingOptionItem>) in.readValue(classLoader);
    }

    public IndividualPrivilege(boolean useDefaults) {
        if (useDefaults) {
            // The defaults use ModelConstants.EMPTY_UUID and the shared EMPTY_LIST instead of
            // leaving contactId and privileges null, which is what the false path does.
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
            privileges = ModelConstants.EMPTY_LIST;
        }
    }

    public IndividualPrivilege() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IndividualPrivilege obj = (IndividualPrivilege) o;
        // Two entries for the same contact are equal only if their names and privilege lists, in
        // order, also match.
        return Objects.equals(contactId, obj.contactId) &&
                Objects.equals(displayName, obj.displayName) &&
                Objects.equals(privileges, obj.privileges);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The first round is 31 * 7 + (31 + contactId.hashCode()), or 31 * 7 + 31 = 248 when
        // contactId is null.
        hash = 31 * hash + Objects.hash(contactId);
        hash = 31 * hash + Objects.hash(displayName);
        hash = 31 * hash + Objects.hash(privileges);
        return hash;
    }

    @Override
    public String toString() {
        // Only contactId is logged; the name and the privileges are not.
        return String.format("IndividualPrivilege{contactId=%s}",
                LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(privileges);
    }
}

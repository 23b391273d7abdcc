/*
 * Carries three participant device lists plus the sign interpreter pane state across a Parcel.
 * writeToParcel writes the four fields in declaration order, and the Parcel constructor reads them
 * back in exactly that order, so adding or reordering a field means changing both. equals and
 * hashCode take every field into account, whereas toString prints only allList.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The Contact list for adding sign interpreter
 */
public class SignLanguageContactList implements Parcelable {
    public List<ParticipantDevice> allList;
    public List<ParticipantDevice> addList;
    public List<ParticipantDevice> removeList;
    public SignInterpreterPaneState signInterpreterPaneState;

    /**
     * Instantiates a new SignLanguageContactList object
     *
     * @param isCreateDefault
     *         If set true, the object will be instanced with default value, otherwise only meaningful value will
     *         be instanced
     */
    public SignLanguageContactList(boolean isCreateDefault) {
        // With false, every field stays null, because none of them has an initializer.
        if (isCreateDefault) {
            allList = ModelConstants.EMPTY_LIST;
            addList = ModelConstants.EMPTY_LIST;
            removeList = ModelConstants.EMPTY_LIST;
            // Takes the first declared constant, which is None in SignInterpreterPaneState.
            signInterpreterPaneState = SignInterpreterPaneState.values()[0];
        }
    }

    public SignLanguageContactList() {
        this(true);
    }

    /**
     * readValue returns Object, so each value is cast; if the read order drifted from the write
     * order, a cast here would throw ClassCastException.
     */
    public SignLanguageContactList(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        allList = (List<ParticipantDevice>) in.readValue(classLoader);
        addList = (List<ParticipantDevice>) in.readValue(classLoader);
        removeList = (List<ParticipantDevice>) in.readValue(classLoader);
        // The enum passes through writeValue as a Serializable value and deserializes back to the
        // same constant.
        signInterpreterPaneState = (SignInterpreterPaneState) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        // Only allList appears, so objects that differ in the other lists or in the pane state can
        // print the same.
        return String.format("SignLanguageContactList{allList=%s}", LogHelper.debugStringValue("allList", allList));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignLanguageContactList pojo = (SignLanguageContactList) o;
        return Objects.equals(allList, pojo.allList) &&
                Objects.equals(addList, pojo.addList) &&
                Objects.equals(removeList, pojo.removeList) &&
                Objects.equals(signInterpreterPaneState, pojo.signInterpreterPaneState);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // field order changes the result; Objects.hash(null) is 31, so null fields hash without
        // error.
        result = 31 * result + Objects.hash(allList);
        result = 31 * result + Objects.hash(addList);
        result = 31 * result + Objects.hash(removeList);
        result = 31 * result + Objects.hash(signInterpreterPaneState);
        return result;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.allList);
        dest.writeValue(this.addList);
        dest.writeValue(this.removeList);
        dest.writeValue(this.signInterpreterPaneState);
    }

    public static final Creator<SignLanguageContactList> CREATOR = new Creator<SignLanguageContactList>() {
        @Override
        public SignLanguageContactList createFromParcel(Parcel in) {
            return new SignLanguageContactList(in);
        }

        @Override
        public SignLanguageContactList[] newArray(int size) {
            return new SignLanguageContactList[size];
        }
    };
}

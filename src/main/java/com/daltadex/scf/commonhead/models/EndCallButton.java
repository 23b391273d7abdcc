/*
 * Extends CallControlButton with the list of options shown on the end-call button. Parcel handling
 * builds on the parent's: the parent's fields are written and read first, then the list, so both
 * sides must stay in step with CallControlButton's own order. equals and hashCode also chain to
 * the parent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class EndCallButton extends CallControlButton implements Parcelable {

    // List of buttons to be shown on the end call button
    public List<EndCallControlButton> endCallControlButtons;

    /**
     * Constructor with defaults.
     */
    public EndCallButton(boolean ignoredMustBeLast) {
        // Only the list is set here. Inherited fields get whatever CallControlButton's no-argument
        // constructor sets, which Java runs implicitly before this body.
        if (ignoredMustBeLast) {
            endCallControlButtons = ModelConstants.EMPTY_LIST;
        }
    }

    public EndCallButton() {
        this(true);
    }

    public EndCallButton(Parcel in) {
        // The parent reads its fields first because writeToParcel calls super before writing the
        // list; moving either step breaks the pairing.
        super(in);
        endCallControlButtons = (List<com.daltadex.scf.commonhead.models.EndCallControlButton>) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<EndCallButton> CREATOR = new Creator<EndCallButton>() {
        @Override
        public EndCallButton createFromParcel(Parcel in) {
            return new EndCallButton(in);
        }

        @Override
        public EndCallButton[] newArray(int size) {
            return new EndCallButton[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        EndCallButton other = (EndCallButton) obj;
        return Objects.equals(endCallControlButtons, other.endCallControlButtons);
    }

    @Override
    public int hashCode() {
        // Folds the list into the parent's hash: the parent hash times 31, plus 31, plus the
        // list's hash.
        return super.hashCode() * 31 + Objects.hash(endCallControlButtons);
    }

    @Override
    public String toString() {
        // Only the list is shown here; none of the inherited fields appear.
        return String.format("EndCallButton{endCallControlButtons=%s}",
                LogHelper.debugStringValue("endCallControlButtons", endCallControlButtons));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(endCallControlButtons);
    }
}

/*
 * Carries the health state of the call settings through an Android Parcel, together with a status
 * title and a list of recovery actions. writeToParcel and the Parcel constructor handle state,
 * title and actions in that order, so they must change together. equals and hashCode include the
 * list, compared element by element, while toString shows only the state.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/*
   Properties:
   @property CallSettingsHealthState state - The health state of the call settings.
   @property string title - Call settings health status text.
   @property UCConnectionRecoveryActionInfo [] actions - List of actions shown to help the user recover Call Settings connection.
*/
public class CallSettingsHealthInfo implements Parcelable {
    public CallSettingsHealthState state;
    public String title;
    public List<UCConnectionRecoveryActionInfo> actions;

    public CallSettingsHealthInfo(Parcel in) {
        ClassLoader objectClassLoader = getClass().getClassLoader();
        this.state = (CallSettingsHealthState) in.readValue(objectClassLoader);
        this.title = (String) in.readValue(objectClassLoader);
        // Parcel.readValue rebuilds a written List as an ArrayList, reading each element with
        // objectClassLoader. The cast to the generic type is unchecked, so the element types are
        // not verified here.
        this.actions = (List<UCConnectionRecoveryActionInfo>) in.readValue(objectClassLoader);
    }

    /**
     * The title is always "", while state and actions are set only when the flag is true, to the
     * enum's first constant and ModelConstants.EMPTY_LIST. With false, both stay null.
     */
    public CallSettingsHealthInfo(boolean setDefaultValues) {
        this.title = "";
        if (setDefaultValues) {
            CallSettingsHealthState[] allValues = CallSettingsHealthState.values();
            this.state = allValues[0];
            this.actions = ModelConstants.EMPTY_LIST;
        }
    }

    public CallSettingsHealthInfo() {
        this(true);
    }

    public static final Parcelable.Creator<CallSettingsHealthInfo> CREATOR = new Parcelable.Creator<CallSettingsHealthInfo>() {
        @Override
        public CallSettingsHealthInfo createFromParcel(Parcel in) {
            return new CallSettingsHealthInfo(in);
        }

        @Override
        public CallSettingsHealthInfo[] newArray(int size) {
            return new CallSettingsHealthInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;
CallSettingsHealthInfo that = (CallSettingsHealthInfo) o;
// List.equals compares size and then elements in order, so two infos holding the same actions in a
// different order are not equal.
return Objects.equals(this.state, that.state)
    && Objects.equals(this.title, that.title)
    && Objects.equals(this.actions, that.actions);
    }

    @Override 
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(state);
result = 31 * result + Objects.hash(title);
result = 31 * result + Objects.hash(actions);

        return result;
    }

    @Override
    public String toString() {
        return String.format("CallSettingsHealthInfo{state=%s}", LogHelper.debugStringValue("state", state));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.state);
dest.writeValue(this.title);
dest.writeValue(this.actions);

    }
}

/*
 * Gathers the state for a call pickup popover into one Parcelable: four visibility flags, six
 * display strings and three nested CallPickupButtonInfo objects. writeToParcel writes the thirteen
 * values in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Adding, removing or reordering a field therefore means changing both in
 * step. The nested buttons travel as Parcelable values, so their own writeToParcel and CREATOR run
 * inside this object's. equals and hashCode cover every field, but toString reports only the first
 * flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
   Properties:
   @property boolean isCallPickupSectionShown - whether show the call pickup section or not.
   @property boolean isOtherGroupCallPickupSectionShown - whether show the other group call pickup button/section.
   @property boolean isGroupOrDirectCallPickupSectionShown - whether show the group or direct call pickup section.
   @property boolean isMultilineShown - whether show multiline area or not
   @property string callPickupPopoverTitleLabelTitle - call pickup popover main title
   @property string groupOrDirectCallPickupLabelTitle - call pickup popover direct or group call pickup description
   @property string groupOrDirectCallPickupTextFieldPlaceHolderString - placeholder text of the group or direct call pickup text field
   @property string groupCallPickupDescription - group call pickup description
   @property string directedCallPickupDescription - direct call pickup description
   @property string multilineString - call pickup multiline string
   @property CallPickupButtonInfo callPickupButtonInfo - call pickup button
   @property CallPickupButtonInfo otherGroupCallPickupButtonInfo - other group call pickup button
   @property CallPickupButtonInfo groupOrDirectCallPickupButtonInfo - group or direct call pickup
*/
public class CallPickupInfo implements Parcelable {
    public boolean isCallPickupSectionShown;
    public boolean isOtherGroupCallPickupSectionShown;
    public boolean isGroupOrDirectCallPickupSectionShown;
    public boolean isMultilineShown;
    public String callPickupPopoverTitleLabelTitle;
    public String groupOrDirectCallPickupLabelTitle;
    public String groupOrDirectCallPickupTextFieldPlaceHolderString;
    public String groupCallPickupDescription;
    public String directedCallPickupDescription;
    public String multilineString;
    public CallPickupButtonInfo callPickupButtonInfo;
    public CallPickupButtonInfo otherGroupCallPickupButtonInfo;
    public CallPickupButtonInfo groupOrDirectCallPickupButtonInfo;

    public CallPickupInfo(Parcel in) {
        ClassLoader objectClassLoader = getClass().getClassLoader();
        // Each boolean cast unboxes the Boolean that writeToParcel wrote, so the first four slots
        // must hold non-null Boolean values.
        this.isCallPickupSectionShown = (boolean) in.readValue(objectClassLoader);
        this.isOtherGroupCallPickupSectionShown = (boolean) in.readValue(objectClassLoader);
        this.isGroupOrDirectCallPickupSectionShown = (boolean) in.readValue(objectClassLoader);
        this.isMultilineShown = (boolean) in.readValue(objectClassLoader);
        this.callPickupPopoverTitleLabelTitle = (String) in.readValue(objectClassLoader);
        this.groupOrDirectCallPickupLabelTitle = (String) in.readValue(objectClassLoader);
        this.groupOrDirectCallPickupTextFieldPlaceHolderString = (String) in.readValue(objectClassLoader);
        this.groupCallPickupDescription = (String) in.readValue(objectClassLoader);
        this.directedCallPickupDescription = (String) in.readValue(objectClassLoader);
        this.multilineString = (String) in.readValue(objectClassLoader);
        // For these three fields, readValue uses objectClassLoader to find the
        // CallPickupButtonInfo class and its CREATOR, which rebuilds each button from its own two
        // values. A null written for a button comes back as null.
        this.callPickupButtonInfo = (CallPickupButtonInfo) in.readValue(objectClassLoader);
        this.otherGroupCallPickupButtonInfo = (CallPickupButtonInfo) in.readValue(objectClassLoader);
        this.groupOrDirectCallPickupButtonInfo = (CallPickupButtonInfo) in.readValue(objectClassLoader);
    }

    /**
     * The strings and flags get the same defaults whatever the flag is; only the three button
     * fields depend on it. When the flag is true, each becomes a fresh disabled button with an
     * empty title; when it is false, each stays null.
     */
    public CallPickupInfo(boolean setDefaultValues) {
        this.isCallPickupSectionShown = false;
        this.isOtherGroupCallPickupSectionShown = false;
        this.isGroupOrDirectCallPickupSectionShown = false;
        this.isMultilineShown = false;
        this.callPickupPopoverTitleLabelTitle = "";
        this.groupOrDirectCallPickupLabelTitle = "";
        this.groupOrDirectCallPickupTextFieldPlaceHolderString = "";
        this.groupCallPickupDescription = "";
        this.directedCallPickupDescription = "";
        this.multilineString = "";
        // Each button gets its own instance, so changing one button's fields never affects the
        // other two.
        if (setDefaultValues) {
            this.callPickupButtonInfo = new CallPickupButtonInfo();
this.otherGroupCallPickupButtonInfo = new CallPickupButtonInfo();
this.groupOrDirectCallPickupButtonInfo = new CallPickupButtonInfo();
        }
    }

    public CallPickupInfo() {
        this(true);
    }

    public static final Parcelable.Creator<CallPickupInfo> CREATOR = new Parcelable.Creator<CallPickupInfo>() {
        @Override
        public CallPickupInfo createFromParcel(Parcel in) {
            return new CallPickupInfo(in);
        }

        @Override
        public CallPickupInfo[] newArray(int size) {
            return new CallPickupInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;
CallPickupInfo that = (CallPickupInfo) o;
// Objects.equals accepts the null buttons left by the false-flag constructor and otherwise calls
// CallPickupButtonInfo.equals. Two popovers are therefore equal only when their nested buttons
// match field by field.
return Objects.equals(this.isCallPickupSectionShown, that.isCallPickupSectionShown)
    && Objects.equals(this.isOtherGroupCallPickupSectionShown, that.isOtherGroupCallPickupSectionShown)
    && Objects.equals(this.isGroupOrDirectCallPickupSectionShown, that.isGroupOrDirectCallPickupSectionShown)
    && Objects.equals(this.isMultilineShown, that.isMultilineShown)
    && Objects.equals(this.callPickupPopoverTitleLabelTitle, that.callPickupPopoverTitleLabelTitle)
    && Objects.equals(this.groupOrDirectCallPickupLabelTitle, that.groupOrDirectCallPickupLabelTitle)
    && Objects.equals(this.groupOrDirectCallPickupTextFieldPlaceHolderString, that.groupOrDirectCallPickupTextFieldPlaceHolderString)
    && Objects.equals(this.groupCallPickupDescription, that.groupCallPickupDescription)
    && Objects.equals(this.directedCallPickupDescription, that.directedCallPickupDescription)
    && Objects.equals(this.multilineString, that.multilineString)
    && Objects.equals(this.callPickupButtonInfo, that.callPickupButtonInfo)
    && Objects.equals(this.otherGroupCallPickupButtonInfo, that.otherGroupCallPickupButtonInfo)
    && Objects.equals(this.groupOrDirectCallPickupButtonInfo, that.groupOrDirectCallPickupButtonInfo);
    }

    @Override 
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds Objects.hash of one field, which
        // is 31 plus that field's hash. For a default instance, each of the four false flags
        // contributes 1268 and each of the six empty strings contributes 31.
        int result = 7;
        result = 31 * result + Objects.hash(isCallPickupSectionShown);
result = 31 * result + Objects.hash(isOtherGroupCallPickupSectionShown);
result = 31 * result + Objects.hash(isGroupOrDirectCallPickupSectionShown);
result = 31 * result + Objects.hash(isMultilineShown);
result = 31 * result + Objects.hash(callPickupPopoverTitleLabelTitle);
result = 31 * result + Objects.hash(groupOrDirectCallPickupLabelTitle);
result = 31 * result + Objects.hash(groupOrDirectCallPickupTextFieldPlaceHolderString);
result = 31 * result + Objects.hash(groupCallPickupDescription);
result = 31 * result + Objects.hash(directedCallPickupDescription);
result = 31 * result + Objects.hash(multilineString);
result = 31 * result + Objects.hash(callPickupButtonInfo);
result = 31 * result + Objects.hash(otherGroupCallPickupButtonInfo);
result = 31 * result + Objects.hash(groupOrDirectCallPickupButtonInfo);

        return result;
    }

    @Override
    public String toString() {
        // Only the first visibility flag appears in the output; the other twelve fields are left
        // out.
        return String.format("CallPickupInfo{isCallPickupSectionShown=%s}", LogHelper.debugStringValue("isCallPickupSectionShown", isCallPickupSectionShown));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire layout the Parcel constructor depends on; the first four entries
        // are booleans boxed as Boolean.
        dest.writeValue(this.isCallPickupSectionShown);
dest.writeValue(this.isOtherGroupCallPickupSectionShown);
dest.writeValue(this.isGroupOrDirectCallPickupSectionShown);
dest.writeValue(this.isMultilineShown);
dest.writeValue(this.callPickupPopoverTitleLabelTitle);
dest.writeValue(this.groupOrDirectCallPickupLabelTitle);
dest.writeValue(this.groupOrDirectCallPickupTextFieldPlaceHolderString);
dest.writeValue(this.groupCallPickupDescription);
dest.writeValue(this.directedCallPickupDescription);
dest.writeValue(this.multilineString);
// Parcel.writeValue writes each button as a Parcelable by recording its class name and then
// calling its writeToParcel, and the constructor's readValue reverses this.
dest.writeValue(this.callPickupButtonInfo);
dest.writeValue(this.otherGroupCallPickupButtonInfo);
dest.writeValue(this.groupOrDirectCallPickupButtonInfo);

    }
}

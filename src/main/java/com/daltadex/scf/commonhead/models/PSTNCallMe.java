/*
 * Carries call-me settings as public, mutable fields: a list of country entries, three single
 * phone numbers, two phone number lists and seven boolean flags. Instances are passed between
 * Android components as a Parcelable. writeToParcel emits the thirteen fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. equals
 * and hashCode both cover all thirteen fields, so a round-tripped copy compares equal when its
 * nested values do. The boolean constructor decides whether reference fields start as empty
 * defaults or stay null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class PSTNCallMe implements Parcelable {
    
    /**
     * Reference fields start null, and only the init branch of the boolean constructor replaces
     * them, so code that builds with false must assign them or check for null.
     */
    public List<PSTNCallMeCountryInfo> callMeCountryInfoList = null;
    
    public CallMePhoneNumber phoneNumber = null;
    
    public CallMePhoneNumber lastUsedCallMePhoneNumber = null;
    
    public CallMePhoneNumber evaluatedCallMePhoneNumber = null;
    
    public List<CallMePhoneNumber> recentlyUsedPhoneNumbers = null;
    
    public List<CallMePhoneNumber> savedPhoneNumbers = null;
    
    /**
     * No constructor path except the Parcel one touches the flags, so they stay false until set.
     */
    public boolean shownCallMe = false;
    
    public boolean showInternalCallback = false;
    
    public boolean canConnectPSTNAudio = false;
    
    public boolean pressOneChecked = false;
    
    public boolean requirePressOne = false;
    
    public boolean shoudShowPressOneIndicator = false;
    
    public boolean showPressOneCheckBox = false;
    
    /**
     * The default constructor
     */
    public PSTNCallMe() {
        // Passing true means a default-built instance never has null lists or phone numbers.
        this(true);
    }
    
    /**
     * The constructor will initialize the object as same as default constructor when the 'init' is true.
     */
    public PSTNCallMe(boolean init) {
        
        // With false the body is skipped, leaving every reference field null and every flag false.
        if(init) {
            // All three lists receive the same ModelConstants.EMPTY_LIST reference, which every
            // instance built this way also holds, so replace a list rather than modify it in
            // place.
            callMeCountryInfoList = ModelConstants.EMPTY_LIST;
            // Each phone number field gets its own new object, so changing one does not change the
            // others.
            phoneNumber = new CallMePhoneNumber();
            lastUsedCallMePhoneNumber = new CallMePhoneNumber();
            evaluatedCallMePhoneNumber = new CallMePhoneNumber();
            recentlyUsedPhoneNumbers = ModelConstants.EMPTY_LIST;
            savedPhoneNumbers = ModelConstants.EMPTY_LIST;
            
        }
    }
    
    public PSTNCallMe(Parcel in) {
        // The loader is handed to readValue so nested Parcelable values, such as the phone numbers
        // and country entries, can be resolved while reading.
        ClassLoader cl = getClass().getClassLoader();
        
        // The reads must follow writeToParcel's order exactly; a swapped pair puts a value of the
        // wrong type in a slot and the cast throws ClassCastException. The list casts are
        // unchecked, so element types are not verified here.
        callMeCountryInfoList = (List<PSTNCallMeCountryInfo>) in.readValue(cl);
        phoneNumber = (CallMePhoneNumber) in.readValue(cl);
        lastUsedCallMePhoneNumber = (CallMePhoneNumber) in.readValue(cl);
        evaluatedCallMePhoneNumber = (CallMePhoneNumber) in.readValue(cl);
        recentlyUsedPhoneNumbers = (List<CallMePhoneNumber>) in.readValue(cl);
        savedPhoneNumbers = (List<CallMePhoneNumber>) in.readValue(cl);
        // Each flag comes back as a boxed Boolean and is unboxed by the cast, so a null in that
        // slot would throw NullPointerException.
        shownCallMe = (boolean) in.readValue(cl);
        showInternalCallback = (boolean) in.readValue(cl);
        canConnectPSTNAudio = (boolean) in.readValue(cl);
        pressOneChecked = (boolean) in.readValue(cl);
        requirePressOne = (boolean) in.readValue(cl);
        shoudShowPressOneIndicator = (boolean) in.readValue(cl);
        showPressOneCheckBox = (boolean) in.readValue(cl);
        
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a PSTNCallMe.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PSTNCallMe other = (PSTNCallMe) obj;
        // Flags are autoboxed, so Objects.equals acts as == on them. Lists compare element by
        // element under the List contract, and phone numbers use their own equals.
        return 
                Objects.equals(this.callMeCountryInfoList, other.callMeCountryInfoList) &&
                Objects.equals(this.phoneNumber, other.phoneNumber) &&
                Objects.equals(this.lastUsedCallMePhoneNumber, other.lastUsedCallMePhoneNumber) &&
                Objects.equals(this.evaluatedCallMePhoneNumber, other.evaluatedCallMePhoneNumber) &&
                Objects.equals(this.recentlyUsedPhoneNumbers, other.recentlyUsedPhoneNumbers) &&
                Objects.equals(this.savedPhoneNumbers, other.savedPhoneNumbers) &&
                Objects.equals(this.shownCallMe, other.shownCallMe) &&
                Objects.equals(this.showInternalCallback, other.showInternalCallback) &&
                Objects.equals(this.canConnectPSTNAudio, other.canConnectPSTNAudio) &&
                Objects.equals(this.pressOneChecked, other.pressOneChecked) &&
                Objects.equals(this.requirePressOne, other.requirePressOne) &&
                Objects.equals(this.shoudShowPressOneIndicator, other.shoudShowPressOneIndicator) &&
                Objects.equals(this.showPressOneCheckBox, other.showPressOneCheckBox);
    }

    @Override
    public int hashCode() {
        // Each step folds one field as hash = 31 * hash + Objects.hash(field), where
        // Objects.hash(x) is 31 + x.hashCode(), or 31 for null. A false flag contributes 31 + 1237
        // = 1268. All fields are mutable, so changing one after storing the object in a hash-based
        // collection changes its hash.
        int hash = 7;
        hash = 31 * hash + Objects.hash(callMeCountryInfoList);
        hash = 31 * hash + Objects.hash(phoneNumber);
        hash = 31 * hash + Objects.hash(lastUsedCallMePhoneNumber);
        hash = 31 * hash + Objects.hash(evaluatedCallMePhoneNumber);
        hash = 31 * hash + Objects.hash(recentlyUsedPhoneNumbers);
        hash = 31 * hash + Objects.hash(savedPhoneNumbers);
        hash = 31 * hash + Objects.hash(shownCallMe);
        hash = 31 * hash + Objects.hash(showInternalCallback);
        hash = 31 * hash + Objects.hash(canConnectPSTNAudio);
        hash = 31 * hash + Objects.hash(pressOneChecked);
        hash = 31 * hash + Objects.hash(requirePressOne);
        hash = 31 * hash + Objects.hash(shoudShowPressOneIndicator);
        hash = 31 * hash + Objects.hash(showPressOneCheckBox);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("PSTNCallMe{");
        // Only callMeCountryInfoList reaches the output, through LogHelper.debugStringValue. The
        // other twelve fields are left out.
        buffer.append("callMeCountryInfoList=").append(LogHelper.debugStringValue("callMeCountryInfoList", callMeCountryInfoList));
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format shared with the Parcel constructor, so a new field must be
        // added at the same position in both.
        out.writeValue(callMeCountryInfoList);
        out.writeValue(phoneNumber);
        out.writeValue(lastUsedCallMePhoneNumber);
        out.writeValue(evaluatedCallMePhoneNumber);
        out.writeValue(recentlyUsedPhoneNumbers);
        out.writeValue(savedPhoneNumbers);
        out.writeValue(shownCallMe);
        out.writeValue(showInternalCallback);
        out.writeValue(canConnectPSTNAudio);
        out.writeValue(pressOneChecked);
        out.writeValue(requirePressOne);
        out.writeValue(shoudShowPressOneIndicator);
        out.writeValue(showPressOneCheckBox);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form contains no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<PSTNCallMe> CREATOR = new Parcelable.Creator<PSTNCallMe>() {

        @Override
        public PSTNCallMe createFromParcel(Parcel source) {
            
            return new PSTNCallMe(source);
        }

        @Override
        public PSTNCallMe[] newArray(int size) {
            return new PSTNCallMe[size];
        }
    };

}

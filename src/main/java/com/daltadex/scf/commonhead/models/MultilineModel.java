/*
 * Holds one line entry's display state as public mutable fields and moves it across Android
 * Parcels. The state covers a badge, title, subtitle, name and number with their visibility flags,
 * forwarding details, a line type, a DNIS sub-model, a connection state and an agent ACD state.
 * writeToParcel writes all 24 fields with writeValue, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. equals and hashCode cover the same 24 fields, so two
 * instances are equal only when every field matches.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MultilineModel implements Parcelable {

    public boolean isSelected = false;
    public int lineId = 0;
    public String badgeText = "";
    public int badgeColor = 0;
    public boolean showBadge = true;
    public String title = "";
    public boolean showTitle = false;
    public String subtitle = "";
    public boolean showSubtitle = false;
    public String name = "";
    public boolean showName = false;
    public String number = "";
    public boolean showNumber = false;
    public String tooltip = "";
    public boolean isForwarded = false;
    public boolean isUnknownLine = false;
    /**
     * lineType, dnisModel and connectionState have no initializer, so they stay null unless the
     * defaulting constructor or Parcel data assigns them.
     */
    public MultiLineType lineType;
    public String uid = "";
    public String accessibleName = "";
    public String forwardedNumber = "";
    public DNISModel dnisModel;
    public MultilineConnectionState connectionState;

    public boolean showCallCenterAgentACDState = false;
    public String callCenterAgentACDState = "";


    /**
     * Reads values in exactly the order writeToParcel wrote them; each readValue returns the next
     * tagged value, so adding, dropping or reordering a field on only one side shifts every later
     * read and breaks the casts. The class's own loader is passed so readValue can resolve nested
     * custom types such as the DNIS model and the enums.
     */
    public MultilineModel(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        isSelected = (Boolean)in.readValue(cl);
        lineId = (Integer)in.readValue(cl);
        badgeText = (String) in.readValue(cl);
        badgeColor = (Integer) in.readValue(cl);
        showBadge = (Boolean)in.readValue(cl);
        title = (String) in.readValue(cl);
        showTitle = (Boolean)in.readValue(cl);
        subtitle = (String) in.readValue(cl);
        showSubtitle = (Boolean)in.readValue(cl);
        name = (String) in.readValue(cl);
        showName = (Boolean)in.readValue(cl);
        number = (String) in.readValue(cl);
        showNumber = (Boolean)in.readValue(cl);
        tooltip = (String) in.readValue(cl);
        isForwarded = (Boolean)in.readValue(cl);
        isUnknownLine = (Boolean)in.readValue(cl);
        lineType = (MultiLineType) in.readValue(cl);
        uid = (String) in.readValue(cl);
        accessibleName = (String) in.readValue(cl);
        forwardedNumber = (String) in.readValue(cl);
        dnisModel = (DNISModel) in.readValue(cl);
        connectionState = (MultilineConnectionState) in.readValue(cl);
        showCallCenterAgentACDState = (Boolean)in.readValue(cl);
        callCenterAgentACDState = (String) in.readValue(cl);
    }

    public MultilineModel() {
        this(true);
    }

    /**
     * With true, the enum fields get the first constant each enum declares and dnisModel gets a
     * fresh DNISModel; the string assignments match the field initializers. With false, only the
     * initializers apply, so lineType, dnisModel and connectionState stay null.
     */
    public MultilineModel(boolean initWithDefaults) {
        if (initWithDefaults) {
            badgeText = "";
            title = "";
            subtitle = "";
            name = "";
            number = "";
            tooltip = "";
            // values()[0] is the first declared constant, so reordering that enum's constants
            // changes this default.
            lineType = MultiLineType.values()[0];
            uid = "";
            accessibleName = "";
            forwardedNumber = "";
            dnisModel = new DNISModel();
            connectionState = MultilineConnectionState.values()[0];
            callCenterAgentACDState = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance never equals an object
        // of a subclass, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultilineModel that = (MultilineModel) o;
        // Primitives are autoboxed and null references are handled by Objects.equals. Keep this
        // field list, hashCode and the parcel order in step whenever a field is added.
        return Objects.equals(isSelected, that.isSelected) &&
               Objects.equals(lineId, that.lineId) &&
               Objects.equals(badgeText, that.badgeText) &&
               Objects.equals(badgeColor, that.badgeColor) &&
               Objects.equals(showBadge, that.showBadge) &&
               Objects.equals(title, that.title) &&
               Objects.equals(showTitle, that.showTitle) &&
               Objects.equals(subtitle, that.subtitle) &&
               Objects.equals(showSubtitle, that.showSubtitle) &&
               Objects.equals(name, that.name) &&
               Objects.equals(showName, that.showName) &&
               Objects.equals(number, that.number) &&
               Objects.equals(showNumber, that.showNumber) &&
               Objects.equals(tooltip, that.tooltip) &&
               Objects.equals(isForwarded, that.isForwarded) &&
               Objects.equals(isUnknownLine, that.isUnknownLine) &&
               Objects.equals(lineType, that.lineType) &&
               Objects.equals(uid, that.uid) &&
               Objects.equals(accessibleName, that.accessibleName) &&
               Objects.equals(forwardedNumber, that.forwardedNumber) &&
               Objects.equals(dnisModel, that.dnisModel) &&
               Objects.equals(connectionState, that.connectionState) &&
            Objects.equals(showCallCenterAgentACDState, that.showCallCenterAgentACDState) &&
            Objects.equals(callCenterAgentACDState, that.callCenterAgentACDState);
    }

    @Override
    public int hashCode() {
        // Folds each field as result = 31 * result + Objects.hash(field), where Objects.hash of
        // one value is 31 plus its hash, or 31 for null. Starting at 7 with isSelected false
        // (Boolean hash 1237): 31 * 7 + (31 + 1237) = 217 + 1268 = 1485. Int overflow wraps
        // silently. Because the fields are public and mutable, changing one after storing the
        // instance in a hash-based collection changes its hash.
        int result = 7;
        result = 31 * result + Objects.hash(isSelected);
        result = 31 * result + Objects.hash(lineId);
        result = 31 * result + Objects.hash(badgeText);
        result = 31 * result + Objects.hash(badgeColor);
        result = 31 * result + Objects.hash(showBadge);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(showTitle);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(showSubtitle);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(showName);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(showNumber);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(isForwarded);
        result = 31 * result + Objects.hash(isUnknownLine);
        result = 31 * result + Objects.hash(lineType);
        result = 31 * result + Objects.hash(uid);
        result = 31 * result + Objects.hash(accessibleName);
        result = 31 * result + Objects.hash(forwardedNumber);
        result = 31 * result + Objects.hash(dnisModel);
        result = 31 * result + Objects.hash(connectionState);
        result = 31 * result + Objects.hash(showCallCenterAgentACDState);
        result = 31 * result + Objects.hash(callCenterAgentACDState);
        return result;
    }

    @Override
    public String toString() {
        // Only isSelected appears in the text, passed through LogHelper.debugStringValue.
        return String.format("MultilineModel{isSelected=%s}", LogHelper.debugStringValue("isSelected", isSelected));
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each value with a type tag, which lets the Parcel constructor read
        // it back untyped; flags is not consulted.
        dest.writeValue(isSelected);
        dest.writeValue(lineId);
        dest.writeValue(badgeText);
        dest.writeValue(badgeColor);
        dest.writeValue(showBadge);
        dest.writeValue(title);
        dest.writeValue(showTitle);
        dest.writeValue(subtitle);
        dest.writeValue(showSubtitle);
        dest.writeValue(name);
        dest.writeValue(showName);
        dest.writeValue(number);
        dest.writeValue(showNumber);
        dest.writeValue(tooltip);
        dest.writeValue(isForwarded);
        dest.writeValue(isUnknownLine);
        dest.writeValue(lineType);
        dest.writeValue(uid);
        dest.writeValue(accessibleName);
        dest.writeValue(forwardedNumber);
        dest.writeValue(dnisModel);
        dest.writeValue(connectionState);
        dest.writeValue(showCallCenterAgentACDState);
        dest.writeValue(callCenterAgentACDState);
    }

    /**
     * Android looks up this static CREATOR field to unparcel instances; newArray returns a
     * null-filled array for batch reads.
     */
    public static final Creator<MultilineModel> CREATOR = new Creator<MultilineModel>() {
        @Override
        public MultilineModel createFromParcel(Parcel in) {
            return new MultilineModel(in);
        }

        @Override
        public MultilineModel[] newArray(int size) {
            return new MultilineModel[size];
        }
    };
}

/*
 * Describes one interpretation channel: the section it belongs to, readiness flags, a numeric id,
 * a title, source, target and sign-language codes with titles, and a list of interpreters, all
 * carried across Android Parcels. Equality and hashing cover all twelve fields. The Parcel
 * constructor must read them in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Interpretation channel
 */
public class SiInterpretationChannel implements Parcelable {
    /**
     * Has no initializer, so it is null unless the constructor gets true or the Parcel supplies a
     * value.
     */
    public SiManageSectionType belongsSection;

    public boolean isSettled = false;
    public boolean isReady = false;
    public int channelID = 0;

    public String title = "";

    public String sourceCode = "";
    public String sourceTitle = "";

    public String targetCode = "";
    public String targetTitle = "";

    public String signLanguageCode = "";
    public String signLanguageTitle = "";

    public List<SiParticipant> interpreters;

    public SiInterpretationChannel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // belongsSection comes first and interpreters last, mirroring writeToParcel. The boolean
        // and int reads unbox values that were boxed on write.
        belongsSection = (SiManageSectionType) in.readValue(loader);
        isSettled = (boolean) in.readValue(loader);
        isReady = (boolean) in.readValue(loader);
        channelID = (int) in.readValue(loader);
        title = (String) in.readValue(loader);
        sourceCode = (String) in.readValue(loader);
        sourceTitle = (String) in.readValue(loader);
        targetCode = (String) in.readValue(loader);
        targetTitle = (String) in.readValue(loader);
        signLanguageCode = (String) in.readValue(loader);
        signLanguageTitle = (String) in.readValue(loader);
        // The cast to List<SiParticipant> is unchecked, so the elements are not verified as
        // SiParticipant here.
        interpreters = (List<SiParticipant>) in.readValue(loader);
    }

    public SiInterpretationChannel(boolean assignDefaultValue) {
        if (assignDefaultValue) {
            // Takes the first declared SiManageSectionType as the default, so reordering that enum
            // changes it. The string resets repeat the empty-string initializers.
            belongsSection = SiManageSectionType.values()[0];
            title = "";
            sourceCode = "";
            sourceTitle = "";
            targetCode = "";
            targetTitle = "";
            signLanguageCode = "";
            signLanguageTitle = "";
            // interpreters starts as the shared ModelConstants.EMPTY_LIST reference; with false,
            // it and belongsSection stay null.
            interpreters = ModelConstants.EMPTY_LIST;
        }
    }

    public SiInterpretationChannel() {
        this(true);
    }

    public static final Creator<SiInterpretationChannel> CREATOR = new Creator<SiInterpretationChannel>() {
        @Override
        public SiInterpretationChannel createFromParcel(Parcel in) {
            return new SiInterpretationChannel(in);
        }

        @Override
        public SiInterpretationChannel[] newArray(int size) {
            return new SiInterpretationChannel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SiInterpretationChannel that = (SiInterpretationChannel) o;
        // Interpreter lists must hold equal elements in the same order for two channels to be
        // equal.
        return Objects.equals(belongsSection, that.belongsSection) && Objects.equals(isSettled, that.isSettled) && Objects.equals(isReady, that.isReady) && Objects.equals(channelID, that.channelID) && Objects.equals(title, that.title) && Objects.equals(sourceCode, that.sourceCode) && Objects.equals(sourceTitle, that.sourceTitle) && Objects.equals(targetCode, that.targetCode) && Objects.equals(targetTitle, that.targetTitle) && Objects.equals(signLanguageCode, that.signLanguageCode) && Objects.equals(signLanguageTitle, that.signLanguageTitle) && Objects.equals(interpreters, that.interpreters);
    }

    @Override
    public int hashCode() {
        // Start at 217 plus the section's hash, then take 31 times the total plus each next
        // field's Objects.hash. A null belongsSection contributes 31.
        int result = 217 + Objects.hash(belongsSection);
        result = 31 * result + Objects.hash(isSettled);
        result = 31 * result + Objects.hash(isReady);
        result = 31 * result + Objects.hash(channelID);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(sourceCode);
        result = 31 * result + Objects.hash(sourceTitle);
        result = 31 * result + Objects.hash(targetCode);
        result = 31 * result + Objects.hash(targetTitle);
        result = 31 * result + Objects.hash(signLanguageCode);
        result = 31 * result + Objects.hash(signLanguageTitle);
        result = 31 * result + Objects.hash(interpreters);
        return result;
    }

    @Override
    public String toString() {
        // Only belongsSection is printed, via LogHelper.debugStringValue.
        return String.format("SiInterpretationChannel{belongsSection=%s}",
                LogHelper.debugStringValue("belongsSection", belongsSection));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Interpreters are written last as a list, so each SiParticipant must be a type writeValue
        // accepts, such as a Parcelable.
        dest.writeValue(belongsSection);
        dest.writeValue(isSettled);
        dest.writeValue(isReady);
        dest.writeValue(channelID);
        dest.writeValue(title);
        dest.writeValue(sourceCode);
        dest.writeValue(sourceTitle);
        dest.writeValue(targetCode);
        dest.writeValue(targetTitle);
        dest.writeValue(signLanguageCode);
        dest.writeValue(signLanguageTitle);
        dest.writeValue(interpreters);
    }
}

/*
 * A mutable holder for a header, a title, one input action, three screen actions, a list of hint
 * strings, a footer and an int count, which can be flattened into an Android Parcel and rebuilt
 * from one. writeToParcel writes the nine fields in a fixed order with Parcel.writeValue.
 * CREATOR.createFromParcel hands the Parcel to the Parcel constructor, which reads them back in
 * that same order, so the two sequences must change together. equals and hashCode cover the same
 * nine fields, so equal instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class OnboardingJoinMeeting_EnterPasscode implements Parcelable {


    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingInputAction passcode;
    public OnboardingScreenAction next;
    public OnboardingScreenAction joinAsGuest;
    public OnboardingScreenAction signInAndJoin;
    public List<String>  enterPasscodeAccessibilityHints;
    public OnboardingFooter footer;
    /**
     * The field initializer runs before every constructor body, so the value is 4 even when
     * initMembers is false. The Parcel constructor then overwrites it with the stored value.
     */
    public int passcodeNumber = 4;
    public OnboardingJoinMeeting_EnterPasscode() {
        this(true);
    }

    /**
     * With initMembers false, every object field stays null and only passcodeNumber keeps its
     * initializer value, so callers must fill the fields before reading them.
     */
    public OnboardingJoinMeeting_EnterPasscode(boolean initMembers) {
        if (initMembers) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            this.passcode = new OnboardingInputAction();
            this.next = new OnboardingScreenAction();
            this.joinAsGuest = new OnboardingScreenAction();
            this.signInAndJoin = new OnboardingScreenAction();
            // Assigned the shared ModelConstants.EMPTY_LIST instance rather than a new list, so
            // every instance built this way refers to that one object.
            this.enterPasscodeAccessibilityHints= ModelConstants.EMPTY_LIST;
            this.footer = new OnboardingFooter();
        }
    }

    public OnboardingJoinMeeting_EnterPasscode(final Parcel source) {
        // The class's own loader lets readValue resolve the nested model types that writeValue
        // recorded.
        ClassLoader loader = getClass().getClassLoader();
        // Each readValue consumes the next tagged value, so these reads must follow writeToParcel
        // exactly; a swapped pair would hand a value to the wrong cast and throw
        // ClassCastException.
        this.header = (OnboardingHeader) source.readValue(loader);
        this.title = (OnboardingTextData) source.readValue(loader);
        this.passcode = (OnboardingInputAction) source.readValue(loader);
        this.next = (OnboardingScreenAction) source.readValue(loader);
        this.joinAsGuest = (OnboardingScreenAction) source.readValue(loader);
        this.signInAndJoin = (OnboardingScreenAction) source.readValue(loader);
        this.enterPasscodeAccessibilityHints=(List<String>)source.readValue(loader);
        this.footer = (OnboardingFooter) source.readValue(loader);
        // writeValue boxed the int into an Integer, so it comes back as an Integer and is unboxed
        // on assignment.
        this.passcodeNumber = (Integer) source.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeValue(this.header);
        dest.writeValue(this.title);
        dest.writeValue(this.passcode);
        dest.writeValue(this.next);
        dest.writeValue(this.joinAsGuest);
        dest.writeValue(this.signInAndJoin);
        dest.writeValue(this.enterPasscodeAccessibilityHints);
        dest.writeValue(this.footer);
        dest.writeValue(this.passcodeNumber);
    }

    public static final Creator<OnboardingJoinMeeting_EnterPasscode> CREATOR = new Creator<OnboardingJoinMeeting_EnterPasscode>() {
        public OnboardingJoinMeeting_EnterPasscode createFromParcel(
                final Parcel source) {
            return new OnboardingJoinMeeting_EnterPasscode(source);
        }

        public OnboardingJoinMeeting_EnterPasscode[] newArray(final int size) {
            return new OnboardingJoinMeeting_EnterPasscode[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance never equals an
        // instance of a subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final OnboardingJoinMeeting_EnterPasscode that = (OnboardingJoinMeeting_EnterPasscode) o;
        return Objects.equals(this.header, that.header) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.passcode, that.passcode) &&
                Objects.equals(this.next, that.next) &&
                Objects.equals(this.joinAsGuest, that.joinAsGuest) &&
                Objects.equals(this.signInAndJoin, that.signInAndJoin) &&
                Objects.equals(this.enterPasscodeAccessibilityHints, that.enterPasscodeAccessibilityHints) &&
                Objects.equals(this.footer, that.footer) &&
                Objects.equals(this.passcodeNumber, that.passcodeNumber);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash(field), which is 31 plus the field's
        // hash, or 31 for null. For example, a null header turns 7 into 31*7 + 31 = 248, and a
        // passcodeNumber of 4 adds 31 + 4 = 35 at the last step.
        int result = 7;
        result = 31 * result + Objects.hash(this.header);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.passcode);
        result = 31 * result + Objects.hash(this.next);
        result = 31 * result + Objects.hash(this.joinAsGuest);
        result = 31 * result + Objects.hash(this.signInAndJoin);
        result = 31 * result + Objects.hash(this.enterPasscodeAccessibilityHints);
        result = 31 * result + Objects.hash(this.footer);
        result = 31 * result + Objects.hash(this.passcodeNumber);
        return result;
    }

    @Override
    public String toString() {
        // Only header is printed, so two instances that differ in any other field print the same
        // text.
        return String.format("OnboardingJoinMeeting_EnterPasscode{header=%s}",
                LogHelper.debugStringValue("header", this.header));
    }

}

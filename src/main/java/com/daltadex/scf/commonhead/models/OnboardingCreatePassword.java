/*
 * Gathers the content of a create-password screen: header, password input, create action, password
 * policy, three titles, and a footer. It is passed around as a Parcelable. The Parcel constructor
 * must read the eight fields in the order writeToParcel writes them, since values carry no names
 * in the stream. equals and hashCode cover every field, while toString shows only the header.
 * Unlike its siblings, the flag constructor here is named init, and it is declared before the
 * Parcel one.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingCreatePassword implements Parcelable {
    public OnboardingHeader header;
    public OnboardingInputAction password;
    public OnboardingScreenAction create;
    public PasswordPolicy passwordPolicy;
    public OnboardingTextData passwordRequirementsTitle;
    public OnboardingTextData passwordContainAtleastTitle;
    public OnboardingTextData passwordMustNotContainTitle;
    public OnboardingFooter footer;

    /**
     * When init is true, each field gets its own new object, so later edits to one instance's
     * policy or titles never reach another. When false, all eight fields stay null, because none
     * has an initializer.
     */
    public OnboardingCreatePassword(boolean init) {
        if (init) {
            header = new OnboardingHeader();
            password = new OnboardingInputAction();
            create = new OnboardingScreenAction();
            passwordPolicy = new PasswordPolicy();
            passwordRequirementsTitle = new OnboardingTextData();
            passwordContainAtleastTitle = new OnboardingTextData();
            passwordMustNotContainTitle = new OnboardingTextData();
            footer = new OnboardingFooter();
        }
    }

    public OnboardingCreatePassword() {
        this(true);
    }

    /**
     * Reads header first and footer last, matching writeToParcel. Adding a field in only one of
     * the two places corrupts every field after it.
     */
    public OnboardingCreatePassword(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        header = (OnboardingHeader) in.readValue(loader);
        password = (OnboardingInputAction) in.readValue(loader);
        create = (OnboardingScreenAction) in.readValue(loader);
        passwordPolicy = (PasswordPolicy) in.readValue(loader);
        passwordRequirementsTitle = (OnboardingTextData) in.readValue(loader);
        passwordContainAtleastTitle = (OnboardingTextData) in.readValue(loader);
        passwordMustNotContainTitle = (OnboardingTextData) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
    }

    /**
     * The platform calls createFromParcel to rebuild an instance, and newArray when it needs a
     * typed array of them.
     */
    public static final Creator<OnboardingCreatePassword> CREATOR = new Creator<OnboardingCreatePassword>() {
        @Override
        public OnboardingCreatePassword createFromParcel(Parcel in) {
            return new OnboardingCreatePassword(in);
        }

        @Override
        public OnboardingCreatePassword[] newArray(int size) {
            return new OnboardingCreatePassword[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Requiring the exact same class keeps equals symmetric if this model is ever subclassed.
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }

        OnboardingCreatePassword item = (OnboardingCreatePassword) object;

        // Each nested model is compared by its own equals, so two screens match only when all
        // eight parts match.
        return (Objects.equals(this.header, item.header)) &&
                Objects.equals(this.password, item.password) &&
                Objects.equals(this.create, item.create) &&
                Objects.equals(this.passwordPolicy, item.passwordPolicy) &&
                Objects.equals(this.passwordRequirementsTitle, item.passwordRequirementsTitle) &&
                Objects.equals(this.passwordContainAtleastTitle, item.passwordContainAtleastTitle) &&
                Objects.equals(this.passwordMustNotContainTitle, item.passwordMustNotContainTitle) &&
                Objects.equals(this.footer, item.footer);
    }


    @Override
    public int hashCode() {
        // Starts at 7 and adds 31 plus each field's hash. If all eight fields are null, the first
        // two steps give 248 and 7719, and later steps overflow and wrap.
        int __result = 7;
        __result = 31 * __result + Objects.hash(this.header);
        __result = 31 * __result + Objects.hash(this.password);
        __result = 31 * __result + Objects.hash(this.create);
        __result = 31 * __result + Objects.hash(this.passwordPolicy);
        __result = 31 * __result + Objects.hash(this.passwordRequirementsTitle);
        __result = 31 * __result + Objects.hash(this.passwordContainAtleastTitle);
        __result = 31 * __result + Objects.hash(this.passwordMustNotContainTitle);
        __result = 31 * __result + Objects.hash(this.footer);
        return __result;
    }

    @Override
    public String toString() {
        String result = "OnboardingCreatePassword{header=";
        // Only the header reaches the output, so the password input does not appear in strings
        // built by toString.
        result += LogHelper.debugStringValue("header", this.header);
        return result + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence defines the stream layout. Keep it in step with the Parcel constructor
     * whenever fields change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.header);
        dest.writeValue(this.password);
        dest.writeValue(this.create);
        dest.writeValue(this.passwordPolicy);
        dest.writeValue(this.passwordRequirementsTitle);
        dest.writeValue(this.passwordContainAtleastTitle);
        dest.writeValue(this.passwordMustNotContainTitle);
        dest.writeValue(this.footer);
    }

}

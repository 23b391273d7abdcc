/*
 * Reports whether an onboarding experimental option is enabled for a given environment type, as a
 * Parcelable value object. Defaults come from the first constants of the two enums. The Parcel
 * constructor reads back the option, the environment and the flag in the order writeToParcel
 * writes them. equals and hashCode both depend on all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ExperimentalOptionResponse implements Parcelable {
    /**
     * Passing false skips the enum defaults, leaving option and envType null and isEnabled false.
     */
    public ExperimentalOptionResponse(boolean host) {
        if (host) {
            option = OnboardingExperimentalOption.values()[0];
            envType = OnboardingEnvType.values()[0];
        }
    }

    public ExperimentalOptionResponse(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        option = (OnboardingExperimentalOption)in.readValue(loader);
        envType = (OnboardingEnvType)in.readValue(loader);
        // The flag is read third and unboxed. It was boxed when writeValue wrote it, so the same
        // order must hold in both methods.
        isEnabled = ((Boolean)in.readValue(loader)).booleanValue();
    }

    public ExperimentalOptionResponse() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((null != obj) && (getClass() == obj.getClass())) {
            final ExperimentalOptionResponse other = (ExperimentalOptionResponse)obj;
            // Objects.equals on isEnabled boxes both booleans before comparing, which gives the
            // same result as ==.
            return (Objects.equals(option, other.option)) &&
                   (Objects.equals(envType, other.envType)) &&
                   (Objects.equals(isEnabled, other.isEnabled));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + (Objects.hash(option));
        hash = 31 * hash + (Objects.hash(envType));
        hash = 31 * hash + (Objects.hash(isEnabled));
        return hash;
    }

    @Override
    public String toString() {
        // Only option appears in the string form; envType and isEnabled are left out.
        return String.format("ExperimentalOptionResponse{option=%s}",
                             LogHelper.debugStringValue("option", option));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(option);
        dest.writeValue(envType);
        dest.writeValue(isEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExperimentalOptionResponse> CREATOR =
            new Parcelable.Creator<ExperimentalOptionResponse>() {

        @Override
        public ExperimentalOptionResponse createFromParcel(final Parcel in) {
            return new ExperimentalOptionResponse(in);
        }

        @Override
        public ExperimentalOptionResponse[] newArray(final int size) {
            return new ExperimentalOptionResponse[size];
        }
    };

    public OnboardingExperimentalOption option;
    public OnboardingEnvType envType;
    public boolean isEnabled = false;
}

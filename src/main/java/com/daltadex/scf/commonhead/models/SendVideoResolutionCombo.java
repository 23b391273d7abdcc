/*
 * Holds a supported and a selected video resolution as ints together with a Button, and sends the
 * three through a Parcel. writeToParcel writes them in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. The default constructor assigns
 * ModelConstants.EMPTY_BUTTON; passing false leaves button null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * 设置发送视频分辨率
 * the combo box that displays the send video's resolution.
 */
public class SendVideoResolutionCombo implements Parcelable {
    public static final Creator<SendVideoResolutionCombo> CREATOR = new Creator<SendVideoResolutionCombo>() {
        @Override
        public SendVideoResolutionCombo createFromParcel(Parcel in) {
            return new SendVideoResolutionCombo(in);
        }

        @Override
        public SendVideoResolutionCombo[] newArray(int size) {
            return new SendVideoResolutionCombo[size];
        }
    };

    /**
     * the supported video resolution
     */
    public int supportedVideoResolution = 0;

    /**
     * the selected video resolution
     */
    public int selectedVideoResolution = 0;

    public Button button;

    public SendVideoResolutionCombo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Both resolutions are unboxed from Integer slots, so a null or non-Integer value there
        // fails; the third slot must hold a Button.
        this.supportedVideoResolution = (Integer) in.readValue(cl);
        this.selectedVideoResolution = (Integer) in.readValue(cl);
        this.button = (Button) in.readValue(cl);
    }

    public SendVideoResolutionCombo() {
        this(true);
    }

    /**
     * Every default instance references the same ModelConstants.EMPTY_BUTTON object, so changing
     * that object's state would show up in all of them.
     */
    public SendVideoResolutionCombo(boolean partialDefault) {
        if (partialDefault) {
            this.button = ModelConstants.EMPTY_BUTTON;
        }
    }

                @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                SendVideoResolutionCombo target = (SendVideoResolutionCombo) o;

                // Button equality is delegated to Button.equals through Objects.equals, which also
                // treats two null buttons as equal.
                return    (Objects.equals(this.supportedVideoResolution, target.supportedVideoResolution))
       &&    (Objects.equals(this.selectedVideoResolution, target.selectedVideoResolution))
       &&    (Objects.equals(this.button, target.button));
            }

                @Override
            public int hashCode() {
                // With both resolutions 0, each adds Objects.hash(0)=31: 217*31+31=6758, then
                // 209529, and the button step gives 6495430 plus the button's hash code.
                int result = 217;

                result = result * 31 + Objects.hash(this.supportedVideoResolution);
result = result * 31 + Objects.hash(this.selectedVideoResolution);
result = result * 31 + Objects.hash(this.button);

                return result;
            }

                @Override
            public String toString() {
                return String.format("SendVideoResolutionCombo{supportedVideoResolution=%s}",
    LogHelper.debugStringValue("supportedVideoResolution", this.supportedVideoResolution));
            }

                @Override
            public int describeContents() {
                return 0;
            }

                @Override
            public void writeToParcel(Parcel dest, int flag) {
                dest.writeValue(this.supportedVideoResolution);
dest.writeValue(this.selectedVideoResolution);
dest.writeValue(this.button);
            }
        }

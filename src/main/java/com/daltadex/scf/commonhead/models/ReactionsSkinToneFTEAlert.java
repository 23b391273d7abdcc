/*
 * Extends MessageAlert with a reaction's code points, a list of SkinToneButton entries and a
 * selected tone. Each override handles MessageAlert's part first: super(in) and
 * super.writeToParcel keep the inherited fields ahead of the three new ones in the Parcel, equals
 * needs super.equals to pass, and hashCode starts from super.hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ReactionsSkinToneFTEAlert extends MessageAlert implements Parcelable {
    public String reactionCodePoints = "";
    public List<SkinToneButton> skinTones;
    public String selectedSkinTone = "";

    public ReactionsSkinToneFTEAlert(Parcel in) {
        // Must come first, because writeToParcel writes MessageAlert's fields before
        // reactionCodePoints; reading them in any other position would misalign every later value.
        super(in);

        ClassLoader cl = getClass().getClassLoader();
        reactionCodePoints = (String) in.readValue(cl);
        // The cast is unchecked, so the element types are whatever the Parcel held.
        skinTones = (List<SkinToneButton>) in.readValue(cl);
        selectedSkinTone = (String) in.readValue(cl);
    }

    public ReactionsSkinToneFTEAlert(boolean setDefaults) {
        // MessageAlert's no-argument constructor has already run here whatever setDefaults is;
        // with false, skinTones stays null and the Strings keep "".
        if (!setDefaults) return;

        reactionCodePoints = "";
        skinTones = ModelConstants.EMPTY_LIST;
        selectedSkinTone = "";
    }

    public ReactionsSkinToneFTEAlert() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ReactionsSkinToneFTEAlert that = (ReactionsSkinToneFTEAlert) o;

        return Objects.equals(this.reactionCodePoints, that.reactionCodePoints)
            && Objects.equals(this.skinTones, that.skinTones)
            && Objects.equals(this.selectedSkinTone, that.selectedSkinTone)
        ;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        result = 31 * result + Objects.hash(reactionCodePoints);
        result = 31 * result + Objects.hash(skinTones);
        result = 31 * result + Objects.hash(selectedSkinTone);

        return result;
    }

    @Override
    public String toString() {
        // Only reactionCodePoints is shown, not the list, the selected tone or the inherited
        // fields.
        return String.format("ReactionsSkinToneFTEAlert{"
            + "reactionCodePoints=%s"
            + "}",
            LogHelper.debugStringValue("reactionCodePoints", reactionCodePoints));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(reactionCodePoints);
        dest.writeValue(skinTones);
        dest.writeValue(selectedSkinTone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReactionsSkinToneFTEAlert> CREATOR = new Parcelable.Creator<ReactionsSkinToneFTEAlert>() {
        @Override
        public ReactionsSkinToneFTEAlert createFromParcel(Parcel in) {
            return new ReactionsSkinToneFTEAlert(in);
        }

        @Override
        public ReactionsSkinToneFTEAlert[] newArray(int size) {
            return new ReactionsSkinToneFTEAlert[size];
        }
    };

}

/*
 * Describes one option button: an AnnotationPolicyOption constant, its text, and whether it is
 * selected. It travels as a Parcelable, writing type, text, selected in that order and reading
 * them back the same way. equals and hashCode cover all three fields, so a change in selection
 * alone makes two buttons unequal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationPolicyOptionButton implements Parcelable  {

            public AnnotationPolicyOption type;
            public String text = "";
            /**
             * Starts false and is not touched by the useDefaults path, so a fresh button is
             * unselected either way.
             */
            public boolean selected = false;

            public AnnotationPolicyOptionButton() {
                this(true);
            }

            /**
             * With useDefaults true, type becomes the first AnnotationPolicyOption constant,
             * requiring the enum to have one; with false, type stays null while text and selected
             * keep their initializers.
             */
            public AnnotationPolicyOptionButton(boolean useDefaults) {
                if (useDefaults) {
                    this.type = AnnotationPolicyOption.values()[0];
                    this.text = "";
                }
            }

            public AnnotationPolicyOptionButton(Parcel in) {
                // Reading with this class's loader lets readValue resolve the class stored for
                // type.
                ClassLoader loader = this.getClass().getClassLoader();
                this.type = (AnnotationPolicyOption) in.readValue(loader);
                this.text = (String) in.readValue(loader);
                // The boolean comes back boxed as a Boolean and is unboxed on assignment.
                this.selected = (Boolean) in.readValue(loader);
            }

            /**
             * Android looks this field up by name; newArray allocates typed arrays.
             */
            public static final Creator<AnnotationPolicyOptionButton> CREATOR = new Creator<AnnotationPolicyOptionButton>() {
                @Override
                public AnnotationPolicyOptionButton createFromParcel(Parcel in) {
                    return new AnnotationPolicyOptionButton(in);
                }

                @Override
                public AnnotationPolicyOptionButton[] newArray(int size) {
                    return new AnnotationPolicyOptionButton[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                AnnotationPolicyOptionButton that = (AnnotationPolicyOptionButton) o;

                return Objects.equals(this.type, that.type) &&

                        Objects.equals(this.text, that.text) &&

                        Objects.equals(this.selected, that.selected);
            }

            @Override
            public int hashCode() {
                int __result = 7;
                __result = 31 * __result + Objects.hash(type);
                __result = 31 * __result + Objects.hash(text);
                // Boolean hashes are 1231 for true and 1237 for false, so this step adds 31 + 1231
                // = 1262 when selected and 31 + 1237 = 1268 when not.
                __result = 31 * __result + Objects.hash(selected);
                return __result;
            }

            @Override
            public String toString() {
                // Only type is formatted; text and selected are omitted.
                return String.format("AnnotationPolicyOptionButton{" +
                        "type=%s}",
                    LogHelper.debugStringValue("type", type));
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel constructor relies on this order: type, text, then selected.
                dest.writeValue(type);
                dest.writeValue(text);
                dest.writeValue(selected);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

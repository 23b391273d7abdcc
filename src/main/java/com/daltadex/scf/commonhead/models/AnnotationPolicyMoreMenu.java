/*
 * Wraps a list of AnnotationPolicyOptionButton entries as a Parcelable, so the whole list can be
 * sent between Android components in one object. The only field, buttons, is written with
 * writeValue, which packs each element, and the Parcel constructor restores it with readValue.
 * equals and hashCode delegate to the list itself.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AnnotationPolicyMoreMenu implements Parcelable  {

            public List<AnnotationPolicyOptionButton> buttons;

            public AnnotationPolicyMoreMenu() {
                this(true);
            }

            /**
             * The default path points buttons at ModelConstants.EMPTY_LIST; with useDefaults
             * false, buttons stays null.
             */
            public AnnotationPolicyMoreMenu(boolean useDefaults) {
                if (useDefaults) {
                    this.buttons = ModelConstants.EMPTY_LIST;
                }
            }

            public AnnotationPolicyMoreMenu(Parcel in) {
                // The class loader lets readValue rebuild the AnnotationPolicyOptionButton
                // elements named in the parcel; the cast to the element type is unchecked.
                ClassLoader loader = this.getClass().getClassLoader();
                this.buttons = (List<AnnotationPolicyOptionButton>) in.readValue(loader);
            }

            /**
             * Android finds this field by name when unpacking; newArray backs typed array reads.
             */
            public static final Creator<AnnotationPolicyMoreMenu> CREATOR = new Creator<AnnotationPolicyMoreMenu>() {
                @Override
                public AnnotationPolicyMoreMenu createFromParcel(Parcel in) {
                    return new AnnotationPolicyMoreMenu(in);
                }

                @Override
                public AnnotationPolicyMoreMenu[] newArray(int size) {
                    return new AnnotationPolicyMoreMenu[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                AnnotationPolicyMoreMenu that = (AnnotationPolicyMoreMenu) o;

                // List.equals compares element by element in order, so each pair of buttons is
                // checked by AnnotationPolicyOptionButton.equals.
                return Objects.equals(this.buttons, that.buttons);
            }

            @Override
            public int hashCode() {
                int __result = 7;
                // For a list whose hashCode is h, the result is 31 × 7 + 31 + h, that is 248 + h;
                // a null list gives 248.
                __result = 31 * __result + Objects.hash(buttons);
                return __result;
            }

            @Override
            public String toString() {
                // Unlike the other models, the single field here is the list itself, so the full
                // button list is what gets formatted.
                return String.format("AnnotationPolicyMoreMenu{" +
                        "buttons=%s}",
                    LogHelper.debugStringValue("buttons", buttons));
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The only write, matched by the single readValue in the Parcel constructor.
                dest.writeValue(buttons);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

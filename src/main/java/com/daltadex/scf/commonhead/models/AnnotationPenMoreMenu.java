/*
 * Groups the pen settings shown in one menu: the current type, color and width, each an info
 * object, plus a list of available choices for each. The whole object travels as a Parcelable,
 * with every field written by writeValue and read back in the same six-step order, so the nested
 * info classes and the list elements are packed through their own Parcelable code. equals and
 * hashCode fold in all six fields, so two menus match only when their current picks and all three
 * lists agree element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AnnotationPenMoreMenu implements Parcelable  {

            public AnnotationPenTypeInfo currentType;
            public AnnotationPenColorInfo currentColor;
            public AnnotationPenWidthInfo currentWidth;
            public List<AnnotationPenTypeInfo> typeInfo;
            public List<AnnotationPenColorInfo> colorInfo;
            public List<AnnotationPenWidthInfo> widthInfo;

            public AnnotationPenMoreMenu() {
                this(true);
            }

            /**
             * The default path builds each current pick with its own default constructor, so each
             * starts on the first constant of its enum. All three lists are set to the same
             * ModelConstants.EMPTY_LIST object rather than to separate lists. With useDefaults
             * false, every field stays null.
             */
            public AnnotationPenMoreMenu(boolean useDefaults) {
                if (useDefaults) {
                    this.currentType = new AnnotationPenTypeInfo();
                    this.currentColor = new AnnotationPenColorInfo();
                    this.currentWidth = new AnnotationPenWidthInfo();
                    this.typeInfo = ModelConstants.EMPTY_LIST;
                    this.colorInfo = ModelConstants.EMPTY_LIST;
                    this.widthInfo = ModelConstants.EMPTY_LIST;
                }
            }

            public AnnotationPenMoreMenu(Parcel in) {
                // The model's class loader is passed so readValue can find the nested info classes
                // and list elements named in the parcel.
                ClassLoader loader = this.getClass().getClassLoader();
                this.currentType = (AnnotationPenTypeInfo) in.readValue(loader);
                this.currentColor = (AnnotationPenColorInfo) in.readValue(loader);
                this.currentWidth = (AnnotationPenWidthInfo) in.readValue(loader);
                // readValue hands back an untyped object, so these casts are unchecked; the
                // element type holds only if the sender put matching elements in the list.
                this.typeInfo = (List<AnnotationPenTypeInfo>) in.readValue(loader);
                this.colorInfo = (List<AnnotationPenColorInfo>) in.readValue(loader);
                this.widthInfo = (List<AnnotationPenWidthInfo>) in.readValue(loader);
            }

            /**
             * Android finds this static field by name when unpacking; newArray backs typed array
             * reads.
             */
            public static final Creator<AnnotationPenMoreMenu> CREATOR = new Creator<AnnotationPenMoreMenu>() {
                @Override
                public AnnotationPenMoreMenu createFromParcel(Parcel in) {
                    return new AnnotationPenMoreMenu(in);
                }

                @Override
                public AnnotationPenMoreMenu[] newArray(int size) {
                    return new AnnotationPenMoreMenu[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                AnnotationPenMoreMenu that = (AnnotationPenMoreMenu) o;

                // List fields compare through List.equals, which pairs elements by position, so
                // the same choices in a different order make the menus unequal.
                return Objects.equals(this.currentType, that.currentType) &&

                        Objects.equals(this.currentColor, that.currentColor) &&

                        Objects.equals(this.currentWidth, that.currentWidth) &&

                        Objects.equals(this.typeInfo, that.typeInfo) &&

                        Objects.equals(this.colorInfo, that.colorInfo) &&

                        Objects.equals(this.widthInfo, that.widthInfo);
            }

            @Override
            public int hashCode() {
                int __result = 7;
                // Each step multiplies the total by 31 before adding, so the field order here
                // fixes the final value; for example, if every field were null, each step would
                // add 31, giving 7, 248, 7719, then on up through six steps.
                __result = 31 * __result + Objects.hash(currentType);
                __result = 31 * __result + Objects.hash(currentColor);
                __result = 31 * __result + Objects.hash(currentWidth);
                __result = 31 * __result + Objects.hash(typeInfo);
                __result = 31 * __result + Objects.hash(colorInfo);
                __result = 31 * __result + Objects.hash(widthInfo);
                return __result;
            }

            @Override
            public String toString() {
                // Only currentType reaches the string; the color, width and three lists are left
                // out.
                return String.format("AnnotationPenMoreMenu{" +
                        "currentType=%s}",
                    LogHelper.debugStringValue("currentType", currentType));
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This write order is the parcel layout the Parcel constructor expects: three
                // picks first, then the type, color and width lists.
                dest.writeValue(currentType);
                dest.writeValue(currentColor);
                dest.writeValue(currentWidth);
                dest.writeValue(typeInfo);
                dest.writeValue(colorInfo);
                dest.writeValue(widthInfo);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

/*
 * Holds the content of an annotation request: a hide flag, a title, an information text, a contact
 * UUID and a list of AnnotationPermissionButton entries. It moves between Android components as a
 * Parcelable, writing and reading the five fields in the fixed order hide, title, information,
 * contactId, buttons. equals and hashCode fold in all five fields, so even the button list must
 * match element by element for two requests to be equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class AnnotationRequestInfo implements Parcelable  {

            /**
             * Starts false, and the useDefaults path leaves it that way, so a new request is not
             * hidden unless a caller sets it.
             */
            public boolean hide = false;
            public String title = "";
            public String information = "";
            public UUID contactId;
            public List<AnnotationPermissionButton> buttons;

            public AnnotationRequestInfo() {
                this(true);
            }

            /**
             * The default path sets contactId to ModelConstants.EMPTY_UUID and buttons to
             * ModelConstants.EMPTY_LIST; with useDefaults false, both stay null and hide, title
             * and information keep their initializers.
             */
            public AnnotationRequestInfo(boolean useDefaults) {
                if (useDefaults) {
                    this.title = "";
                    this.information = "";
                    this.contactId = ModelConstants.EMPTY_UUID;
                    this.buttons = ModelConstants.EMPTY_LIST;
                }
            }

            public AnnotationRequestInfo(Parcel in) {
                // With this class's loader, readValue can rebuild the AnnotationPermissionButton
                // elements stored in the list.
                ClassLoader loader = this.getClass().getClassLoader();
                // hide is read back as a boxed Boolean and unboxed on assignment.
                this.hide = (Boolean) in.readValue(loader);
                this.title = (String) in.readValue(loader);
                this.information = (String) in.readValue(loader);
                // UUID is not Parcelable, so writeValue stores it in Java serialized form and
                // readValue deserializes it here.
                this.contactId = (UUID) in.readValue(loader);
                this.buttons = (List<AnnotationPermissionButton>) in.readValue(loader);
            }

            /**
             * Android reads this static field by name to unpack instances; newArray allocates
             * typed arrays.
             */
            public static final Creator<AnnotationRequestInfo> CREATOR = new Creator<AnnotationRequestInfo>() {
                @Override
                public AnnotationRequestInfo createFromParcel(Parcel in) {
                    return new AnnotationRequestInfo(in);
                }

                @Override
                public AnnotationRequestInfo[] newArray(int size) {
                    return new AnnotationRequestInfo[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                AnnotationRequestInfo that = (AnnotationRequestInfo) o;

                // hide is autoboxed for Objects.equals, which compares the two Boolean values.
                return Objects.equals(this.hide, that.hide) &&

                        Objects.equals(this.title, that.title) &&

                        Objects.equals(this.information, that.information) &&

                        Objects.equals(this.contactId, that.contactId) &&

                        Objects.equals(this.buttons, that.buttons);
            }

            @Override
            public int hashCode() {
                int __result = 7;
                // Boolean hashes are 1231 for true and 1237 for false, so this first step moves
                // the total from 7 to 217 + 1262 = 1479 when hidden, or 217 + 1268 = 1485 when
                // not.
                __result = 31 * __result + Objects.hash(hide);
                __result = 31 * __result + Objects.hash(title);
                __result = 31 * __result + Objects.hash(information);
                __result = 31 * __result + Objects.hash(contactId);
                __result = 31 * __result + Objects.hash(buttons);
                return __result;
            }

            @Override
            public String toString() {
                // Only the hide flag is formatted; title, information, contactId and buttons stay
                // out of the string.
                return String.format("AnnotationRequestInfo{" +
                        "hide=%s}",
                    LogHelper.debugStringValue("hide", hide));
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These five writes set the parcel layout: hide first, then the texts, the UUID
                // and the list, which the Parcel constructor reads in the same order.
                dest.writeValue(hide);
                dest.writeValue(title);
                dest.writeValue(information);
                dest.writeValue(contactId);
                dest.writeValue(buttons);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

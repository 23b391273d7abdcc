/*
 * Extends WebexAuthResponse with six string fields and carries the combined state through a
 * Parcel. writeToParcel lets the superclass write its values first and then appends the six
 * fields. The Parcel constructor mirrors that by calling super(in) before its own reads, so both
 * sides must stay in step or later reads pick up the wrong values. equals and hashCode combine the
 * superclass results with the six fields, and toString shows only sip.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexTelResponse
   extends WebexAuthResponse
   implements Parcelable
{
   public String sip = "";
   public String telephone = "";
   public String autoJoin = "";
   public String videoCall = "";
   public String mutedCall = "";
   public String audioOnlyCall = "";

   public static final Parcelable.Creator<WebexTelResponse> CREATOR = new Parcelable.Creator<WebexTelResponse>() {
      public WebexTelResponse createFromParcel(Parcel in) {
         return new WebexTelResponse(in);
      }
      public WebexTelResponse[] newArray(int size) {
         return new WebexTelResponse[size];
      }
   };

   public WebexTelResponse(Parcel in) {
      // super(in) must consume exactly what super.writeToParcel wrote, because the reads below
      // continue from wherever it stops.
      super(in);
      ClassLoader classLoader = getClass().getClassLoader();
      this.sip = (String)in.readValue(classLoader);
      this.telephone = (String)in.readValue(classLoader);
      this.autoJoin = (String)in.readValue(classLoader);
      this.videoCall = (String)in.readValue(classLoader);
      this.mutedCall = (String)in.readValue(classLoader);
      this.audioOnlyCall = (String)in.readValue(classLoader);
   }

   public WebexTelResponse() {
      this(true);
   }

   /**
    * The superclass no-argument constructor runs implicitly here; with false the six fields keep
    * their "" initializers.
    */
   public WebexTelResponse(boolean useDefaultConstructor) {
      if (useDefaultConstructor) {
         this.sip = "";
         this.telephone = "";
         this.autoJoin = "";
         this.videoCall = "";
         this.mutedCall = "";
         this.audioOnlyCall = "";
      }
   }

   @SuppressWarnings("nullness")
   @Override
   public boolean equals(Object obj) {
     if (this == obj) {
         return true;
     }

      // Comparing exact runtime classes before super.equals means a plain WebexAuthResponse never
      // equals a WebexTelResponse, so the comparison gives the same answer from either side.
      if (obj == null || getClass() != obj.getClass()) {
         return false;
     }

      if (!super.equals(obj)) {
         return false;
     }

      WebexTelResponse other = (WebexTelResponse)obj;
      return Objects.equals(this.sip, other.sip) &&
             Objects.equals(this.telephone, other.telephone) &&
             Objects.equals(this.autoJoin, other.autoJoin) &&
             Objects.equals(this.videoCall, other.videoCall) &&
             Objects.equals(this.mutedCall, other.mutedCall) &&
             Objects.equals(this.audioOnlyCall, other.audioOnlyCall);
   }

   @Override
   public int hashCode() {
      // Seeding with super.hashCode() keeps inherited fields in the hash, in line with equals,
      // which checks them through super.equals.
      int result = super.hashCode();
      result = 31 * result + Objects.hash(sip);
      result = 31 * result + Objects.hash(telephone);
      result = 31 * result + Objects.hash(autoJoin);
      result = 31 * result + Objects.hash(videoCall);
      result = 31 * result + Objects.hash(mutedCall);
      result = 31 * result + Objects.hash(audioOnlyCall);
      return result;
   }

   public String toString() {
      return String.format("WebexTelResponse{sip=%s}", LogHelper.debugStringValue("sip", sip));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Superclass values go first, matching the super(in) call that opens the Parcel constructor.
      super.writeToParcel(dest, flags);
      dest.writeValue(this.sip);
      dest.writeValue(this.telephone);
      dest.writeValue(this.autoJoin);
      dest.writeValue(this.videoCall);
      dest.writeValue(this.mutedCall);
      dest.writeValue(this.audioOnlyCall);
   }
}

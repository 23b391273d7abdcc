/*
 * Carries the view data for a record-layout synced-stage notice and passes it through Android
 * parcels. The data is an isFte flag, the info text, accHint, an icon path and a tooltip. equals
 * compares all five fields and hashCode combines the same five in the same order. writeToParcel
 * writes isFte, info, accHint, iconInfo and toolTip, and the Parcel constructor reads them in that
 * order, so the two methods must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Recorded layout synced stage info for view
 * 
 */
@SuppressWarnings("all")
public class RecordLayoutSyncedStageInfoView implements Parcelable {

    //region properties
    
    /** If is fte toast */
    public boolean isFte = false;

    /** Info to display */
    public String info = "";

    /** ACC hints */
    public String accHint = "";

    /** Info icon image path */
    public String iconInfo = "";

    /** Tooltip for the info icon */
    public String toolTip = "";

    /** For initializing all properties of object */
    public RecordLayoutSyncedStageInfoView() {
       this(true);
    }

    /** For initializing object according to parameter */
    public RecordLayoutSyncedStageInfoView(boolean populateDefaults) {
       // isFte is not touched here, so it stays false on both paths; the string assignments repeat
       // the empty initializers.
       if (populateDefaults) { 
         info = ""; 
         accHint = ""; 
         iconInfo = ""; 
         toolTip = ""; 
       }
    }

    //endregion
    
    //region equals hashCode toString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordLayoutSyncedStageInfoView other = (RecordLayoutSyncedStageInfoView) o;
        return Objects.equals(this.isFte, other.isFte) 
            && Objects.equals(this.info, other.info) 
            && Objects.equals(this.accHint, other.accHint) 
            && Objects.equals(this.iconInfo, other.iconInfo) 
            && Objects.equals(this.toolTip, other.toolTip);
    }

    @Override
    public int hashCode() {
        // With every field at its default, the terms are 1268 for isFte false and 31 for each
        // empty string, so the running value goes 217+1268=1485, then 46066, 1428077, 44270418 and
        // finally 1372382989.
        return ((((31 * 7 + Objects.hash(this.isFte)) * 31 + Objects.hash(this.info)) * 31 + Objects.hash(this.accHint)) * 31 + Objects.hash(this.iconInfo)) * 31 + Objects.hash(this.toolTip);
    }

    @Override
    public String toString() {
        // Only isFte is rendered, boxed explicitly with Boolean.valueOf; the text fields are
        // omitted.
        return String.format("RecordLayoutSyncedStageInfoView{isFte=%s}", LogHelper.debugStringValue("isFte", Boolean.valueOf(this.isFte)));
    }

    //endregion

    //region Parcel
    
    public RecordLayoutSyncedStageInfoView(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // isFte is read first because writeToParcel writes it first; the cast unboxes the Boolean
        // that writeValue stored.
        isFte = (Boolean) in.readValue(loader);
        info = (String) in.readValue(loader);
        accHint = (String) in.readValue(loader);
        iconInfo = (String) in.readValue(loader);
        toolTip = (String) in.readValue(loader);
    }

    public static final Creator<RecordLayoutSyncedStageInfoView> CREATOR = new Creator<RecordLayoutSyncedStageInfoView>() {
        @Override
        public RecordLayoutSyncedStageInfoView createFromParcel(Parcel in) {
            return new RecordLayoutSyncedStageInfoView(in);
        }

        @Override
        public RecordLayoutSyncedStageInfoView[] newArray(int size) {
            return new RecordLayoutSyncedStageInfoView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isFte);
        dest.writeValue(info);
        dest.writeValue(accHint);
        dest.writeValue(iconInfo);
        dest.writeValue(toolTip);
    }
   
    //endregion
    
}

package com.daltadex.teams.ui.calls.incall.moremenu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem;

/**
 * Navigation arguments of the meeting help screen: the help items, required, under the key "helpItems".
 */
public class MeetingHelpFragmentArgs implements NavArgs {
  private MobileCallMoreMenuHelpItem[] helpItems;

  private MeetingHelpFragmentArgs() {
  }

  @NonNull
  public static MeetingHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingHelpFragmentArgs __result = new MeetingHelpFragmentArgs();
    bundle.setClassLoader(MeetingHelpFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("helpItems")) {
      throw new IllegalArgumentException("Required argument \"helpItems\" is missing and does not have an android:defaultValue");
    }
    Parcelable[] __array = bundle.getParcelableArray("helpItems");
    MobileCallMoreMenuHelpItem[] helpItems = null;
    if (__array != null) {
      helpItems = new MobileCallMoreMenuHelpItem[__array.length];
      System.arraycopy(__array, 0, helpItems, 0, __array.length);
    }
    if (helpItems == null) {
      throw new IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.");
    }
    __result.helpItems = helpItems;
    return __result;
  }

  @NonNull
  public MobileCallMoreMenuHelpItem[] getHelpItems() {
    return helpItems;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putParcelableArray("helpItems", this.helpItems);
    return __result;
  }
}

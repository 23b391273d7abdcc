package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtension;

import java.util.HashMap;

public class ViewEmbeddedAppFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ViewEmbeddedAppFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewEmbeddedAppFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewEmbeddedAppFragmentArgs __result = new ViewEmbeddedAppFragmentArgs();
    bundle.setClassLoader(ViewEmbeddedAppFragmentArgs.class.getClassLoader());
    if (bundle.getString("sourceId") == null) {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.getString("appGUID") == null) {
      throw new IllegalArgumentException("Required argument \"appGUID\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("sourceId", bundle.getString("sourceId"));
    __result.arguments.put("appGUID", bundle.getString("appGUID"));
    __result.arguments.put("appExtension", (AppExtension) bundle.get("appExtension"));
    __result.arguments.put("allowPrivateDataAccess", bundle.getBoolean("allowPrivateDataAccess", false));
    return __result;
  }

  @NonNull
  public String getSourceId() {
    return (String) arguments.get("sourceId");
  }

  @NonNull
  public String getAppGUID() {
    return (String) arguments.get("appGUID");
  }

  @Nullable
  public AppExtension getAppExtension() {
    return (AppExtension) arguments.get("appExtension");
  }

  public boolean getAllowPrivateDataAccess() {
    return (boolean) arguments.get("allowPrivateDataAccess");
  }
}

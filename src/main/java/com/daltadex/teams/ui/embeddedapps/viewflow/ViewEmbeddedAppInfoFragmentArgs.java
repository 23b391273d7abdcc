package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtension;

import java.util.HashMap;

public class ViewEmbeddedAppInfoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ViewEmbeddedAppInfoFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewEmbeddedAppInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewEmbeddedAppInfoFragmentArgs __result = new ViewEmbeddedAppInfoFragmentArgs();
    bundle.setClassLoader(ViewEmbeddedAppInfoFragmentArgs.class.getClassLoader());
    if (bundle.getString("sourceId") == null) {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.getString("appGUID") == null) {
      throw new IllegalArgumentException("Required argument \"appGUID\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("sourceId", bundle.getString("sourceId"));
    __result.arguments.put("appGUID", bundle.getString("appGUID"));
    __result.arguments.put("appExtension", (AppExtension) bundle.get("appExtension"));
    __result.arguments.put("showFragmentAsDialog", bundle.getBoolean("showFragmentAsDialog", false));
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

  public boolean getShowFragmentAsDialog() {
    return (boolean) arguments.get("showFragmentAsDialog");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("sourceId", getSourceId());
    __result.putString("appGUID", getAppGUID());
    __result.putParcelable("appExtension", getAppExtension());
    __result.putBoolean("showFragmentAsDialog", getShowFragmentAsDialog());
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String sourceId, @NonNull String appGUID,
        @Nullable AppExtension appExtension, boolean showFragmentAsDialog) {
      this.arguments.put("sourceId", sourceId);
      this.arguments.put("appGUID", appGUID);
      this.arguments.put("appExtension", appExtension);
      this.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewEmbeddedAppInfoFragmentArgs build() {
      ViewEmbeddedAppInfoFragmentArgs result = new ViewEmbeddedAppInfoFragmentArgs();
      result.arguments.putAll(arguments);
      return result;
    }
  }
}

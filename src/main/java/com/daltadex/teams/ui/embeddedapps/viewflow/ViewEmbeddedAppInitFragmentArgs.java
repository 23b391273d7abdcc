package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewEmbeddedAppInitFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ViewEmbeddedAppInitFragmentArgs() {
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("sourceId", (String) arguments.get("sourceId"));
    __result.putString("appGUID", (String) arguments.get("appGUID"));
    __result.putBoolean("isWebsite", (boolean) arguments.get("isWebsite"));
    __result.putBoolean("showFragmentAsDialog", (boolean) arguments.get("showFragmentAsDialog"));
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String sourceId, @NonNull String appGUID, boolean isWebsite,
        boolean showFragmentAsDialog) {
      this.arguments.put("sourceId", sourceId);
      this.arguments.put("appGUID", appGUID);
      this.arguments.put("isWebsite", isWebsite);
      this.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ViewEmbeddedAppInitFragmentArgs build() {
      ViewEmbeddedAppInitFragmentArgs result = new ViewEmbeddedAppInitFragmentArgs();
      result.arguments.putAll(arguments);
      return result;
    }
  }
}

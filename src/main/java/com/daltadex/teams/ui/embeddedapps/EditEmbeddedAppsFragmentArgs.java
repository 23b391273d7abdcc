package com.daltadex.teams.ui.embeddedapps;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.SpaceTabActivity;

import java.util.HashMap;

public class EditEmbeddedAppsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EditEmbeddedAppsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditEmbeddedAppsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditEmbeddedAppsFragmentArgs __result = new EditEmbeddedAppsFragmentArgs();
    bundle.setClassLoader(EditEmbeddedAppsFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("sourceId") || bundle.getString("sourceId") == null) {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("sourceId", bundle.getString("sourceId"));
    SpaceTabActivity embeddedApp = (SpaceTabActivity) bundle.get("embeddedApp");
    if (embeddedApp == null) {
      throw new IllegalArgumentException("Required argument \"embeddedApp\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("embeddedApp", embeddedApp);
    __result.arguments.put("showFragmentAsDialog", bundle.getBoolean("showFragmentAsDialog", false));
    return __result;
  }

  @NonNull
  public String getSourceId() {
    return (String) arguments.get("sourceId");
  }

  @NonNull
  public SpaceTabActivity getEmbeddedApp() {
    return (SpaceTabActivity) arguments.get("embeddedApp");
  }

  public boolean getShowFragmentAsDialog() {
    return (boolean) arguments.get("showFragmentAsDialog");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("sourceId", getSourceId());
    __result.putParcelable("embeddedApp", getEmbeddedApp());
    __result.putBoolean("showFragmentAsDialog", getShowFragmentAsDialog());
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String sourceId, @NonNull SpaceTabActivity embeddedApp,
        boolean showFragmentAsDialog) {
      this.arguments.put("sourceId", sourceId);
      this.arguments.put("embeddedApp", embeddedApp);
      this.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EditEmbeddedAppsFragmentArgs build() {
      EditEmbeddedAppsFragmentArgs result = new EditEmbeddedAppsFragmentArgs();
      result.arguments.putAll(arguments);
      return result;
    }
  }
}

package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.teams.R;

public class ViewEmbeddedAppInitFragmentDirections {
  private ViewEmbeddedAppInitFragmentDirections() {
  }

  @NonNull
  public static ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(@NonNull String sourceId,
      @NonNull String appGUID, @Nullable AppExtension appExtension, boolean allowPrivateDataAccess) {
    return new ToViewEmbeddedAppFragment(sourceId, appGUID, appExtension, allowPrivateDataAccess);
  }

  public static class ToViewEmbeddedAppFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ToViewEmbeddedAppFragment(@NonNull String sourceId, @NonNull String appGUID,
        @Nullable AppExtension appExtension, boolean allowPrivateDataAccess) {
      arguments.putString("sourceId", sourceId);
      arguments.putString("appGUID", appGUID);
      arguments.putParcelable("appExtension", appExtension);
      arguments.putBoolean("allowPrivateDataAccess", allowPrivateDataAccess);
    }

    @Override
    public int getActionId() {
      return R.id.to_viewEmbeddedAppFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}

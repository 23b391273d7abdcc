package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Landscape binding of R.layout.whiteboard_sticky: no layout-land variant is written, so it binds the same
 * views as WhiteboardStickyBindingImpl.
 */
public class WhiteboardStickyBindingLandImpl extends WhiteboardStickyBindingImpl {
  public WhiteboardStickyBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

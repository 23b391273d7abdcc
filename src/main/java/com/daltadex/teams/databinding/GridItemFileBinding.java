/*
 * Declares the data-binding holder for the grid_item_file layout: public references to its icons,
 * texts, progress bar, body container and the included slide-menu binding, plus the
 * FileItemViewModel variable mVm. The work of applying the model is left to a subclass, which
 * implements setVm. Every static inflate and bind overload ends in a ViewDataBinding or
 * DataBindingUtil call keyed by R.layout.grid_item_file, and the data-binding runtime supplies the
 * concrete instance.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.ConversationFilesFragment;
import com.daltadex.teams.ui.messages.nativemessages.ProgressbarView;

public abstract class GridItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blockedIcon;

  @NonNull
  public final ImageView contentThumbnail;

  @NonNull
  public final ProgressbarView dlpProgressBar;

  @NonNull
  public final ImageView dotSeparator;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final ConstraintLayout itemBody;

  @NonNull
  public final AppCompatImageView malwareScanIcon;

  @NonNull
  public final TextView malwareScanStatus;

  @NonNull
  public final TextView postInfo;

  /**
   * Binding of the included list_item_file_slide_menu layout, exposed as its own binding type
   * rather than as a plain view.
   */
  @NonNull
  public final ListItemFileSlideMenuBinding slideMenu;

  /**
   * Current view model, returned by getVm and set through the subclass's setVm, which also
   * schedules a rebind.
   */
  @Bindable
  protected ConversationFilesFragment.FileItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks for change callbacks;
   * it is passed straight to ViewDataBinding.
   */
  protected GridItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blockedIcon, ImageView contentThumbnail, ProgressbarView dlpProgressBar,
      ImageView dotSeparator, TextView fileTitle, ConstraintLayout itemBody,
      AppCompatImageView malwareScanIcon, TextView malwareScanStatus, TextView postInfo,
      ListItemFileSlideMenuBinding slideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedIcon = blockedIcon;
    this.contentThumbnail = contentThumbnail;
    this.dlpProgressBar = dlpProgressBar;
    this.dotSeparator = dotSeparator;
    this.fileTitle = fileTitle;
    this.itemBody = itemBody;
    this.malwareScanIcon = malwareScanIcon;
    this.malwareScanStatus = malwareScanStatus;
    this.postInfo = postInfo;
    this.slideMenu = slideMenu;
  }

  public abstract void setVm(@Nullable ConversationFilesFragment.FileItemViewModel vm);

  @Nullable
  public ConversationFilesFragment.FileItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GridItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.grid_item_file through the data-binding runtime and
    // returns the binding typed as this class.
    return ViewDataBinding.<GridItemFileBinding>inflateInternal(inflater, R.layout.grid_item_file, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the view is never attached here.
    return ViewDataBinding.<GridItemFileBinding>inflateInternal(inflater, R.layout.grid_item_file, null, false, component);
  }

  @NonNull
  public static GridItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from grid_item_file, looking it up through the
    // runtime by that layout id.
    return (GridItemFileBinding)bind(component, view, R.layout.grid_item_file);
  }
}

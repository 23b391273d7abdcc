package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binds the views of R.layout.meeting_room_info_list by id; the variables are applied in executeBindings.
 */
public class MeetingRoomInfoListBindingImpl extends MeetingRoomInfoListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeetingRoomInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MeetingRoomInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.meetingRoomInfoModel == variableId) {
      setMeetingRoomInfoModel((com.daltadex.scf.commonhead.models.MeetingRoomCardModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMeetingRoomInfoModel(@Nullable com.daltadex.scf.commonhead.models.MeetingRoomCardModel MeetingRoomInfoModel) {
    this.mMeetingRoomInfoModel = MeetingRoomInfoModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.meetingRoomInfoModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMeetingRoomInfoModel != null ? mMeetingRoomInfoModel.location : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMeetingRoomInfoModel != null ? mMeetingRoomInfoModel.floor : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMeetingRoomInfoModel != null ? mMeetingRoomInfoModel.address : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMeetingRoomInfoModel != null ? mMeetingRoomInfoModel.capacity : null);
    }
  }
}

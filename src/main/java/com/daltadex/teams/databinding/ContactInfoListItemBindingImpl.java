/*
 * Concrete binding for contact_info_list_item that copies the two string variables into the title
 * and info text views. Each setter stores its value, sets its own dirty bit, notifies observers
 * and requests a rebind. executeBindings later takes the accumulated bits and updates only the
 * views those bits affect. invalidateAll sets a separate all-views bit, so the first pass after
 * construction writes every view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;

public class ContactInfoListItemBindingImpl extends ContactInfoListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three views that executeBindings never touches get id entries. contactTitle and
    // contactInfo fill slots 1 and 2, and they are the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.contact_info_pmr, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.add_text, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ContactInfoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ContactInfoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[4]
        );
    this.contactInfo.setTag(null);
    this.contactTitle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id so the caller knows the value was not taken; a non-String
    // value fails the cast.
    boolean variableSet = true;
    // 40: contactInfoType, 39: contactInfoContent
    if (40 == variableId) {
      setContactInfoType((String) variable);
    }
    else if (39 == variableId) {
      setContactInfoContent((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setContactInfoType(@Nullable String ContactInfoType) {
    this.mContactInfoType = ContactInfoType;
    synchronized(this) {
      // The bit is set under the lock, so a concurrent executeBindings either sees it in this pass
      // or leaves it for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  public void setContactInfoContent(@Nullable String ContactInfoContent) {
    this.mContactInfoContent = ContactInfoContent;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so bits that setters set during this pass
    // survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String contactInfoType = mContactInfoType;
    String contactInfoContent = mContactInfoContent;
    String contactInfoTypeAndContactInfoContent = null;

    // Mask 0x7 covers both variables and invalidate-all, so any change rebuilds the description.
    // With type Phone and content null, the concatenation yields "Phone null".
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x7L) != 0) {
            // read contactInfoType + ' ' + contactInfoContent
            contactInfoTypeAndContactInfoContent = contactInfoType + ' ' + contactInfoContent;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 4

      if (getBuildSdkInt() >= 4) {
        this.contactInfo.setContentDescription(contactInfoTypeAndContactInfoContent);
      }
    }
    // 0x6 means content or invalidate-all. After only setContactInfoContent the flags are 0x2, so
    // this branch runs while 0x5 & 0x2 is 0 and the title is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.contactInfo, contactInfoContent);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.contactTitle, contactInfoType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contactInfoType
      flag 1 (0x2L): contactInfoContent
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}

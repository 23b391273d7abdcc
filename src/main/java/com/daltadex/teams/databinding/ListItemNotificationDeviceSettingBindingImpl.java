/*
 * Binds a six-view settings row to nine settable variables: header, name and description text, a
 * switch's checked state, a divider's visibility, click and long-click listeners on the root
 * layout, a checked-change listener and a selected flag. Most setters store their value, OR one
 * bit into mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * snapshots and clears the flags and updates only the views whose mask bits are set. Bit 0x200
 * means a full refresh and is part of every view mask, so the invalidateAll call in the
 * constructor binds every view on the first pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemNotificationDeviceSettingBindingImpl extends ListItemNotificationDeviceSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds all six views through their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView5;

    public ListItemNotificationDeviceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indexes 0 to 5, which the private constructor casts
        // to view types; the index for each view must match the parameter order of the super call
        // and the fields below, or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationDeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.description.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.notifChSettingOptionSwitch.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200 alone and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so pending per-variable bits are
                // dropped; nothing is lost because 0x200 is in every mask that executeBindings
                // checks.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter that marks a bit, or from invalidateAll, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the integer variable id; any id not listed returns false and changes
        // nothing.
        if (111 == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (62 == variableId) {
            setIsLineVisible((Boolean) variable);
        }
        else if (114 == variableId) {
            setOnLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (107 == variableId) {
            setNameText((String) variable);
        }
        else if (57 == variableId) {
            setHeaderText((String) variable);
        }
        else if (112 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setDescriptionText((String) variable);
        }
        else if (30 == variableId) {
            // The Boolean is unboxed into setChecked's primitive parameter, so a null value for
            // this id throws NullPointerException.
            setChecked((Boolean) variable);
        }
        else if (141 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
    }
    /**
     * Each setter in this pattern stores the value, ORs its bit under the lock so that a
     * concurrent executeBindings cannot lose it, notifies with the same id that setVariable
     * dispatches on, then requests a rebind. For example, bit 0x2 later matches mask 0x202, so
     * only the divider's visibility is recomputed.
     */
    public void setIsLineVisible(@Nullable Boolean IsLineVisible) {
        this.mIsLineVisible = IsLineVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setOnLongClickListener(@Nullable android.view.View.OnLongClickListener OnLongClickListener) {
        this.mOnLongClickListener = OnLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds mask 0x280, which is the only path that updates the switch's checked state.
     */
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Like setOnCheckedChangeListener, this only stores the value and triggers no rebind.
     */
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter running during binding
        // marks a new pass instead of being lost; the variable fields are then read without the
        // lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLineVisible = mIsLineVisible;
        android.view.View.OnLongClickListener onLongClickListener = mOnLongClickListener;
        java.lang.String nameText = mNameText;
        java.lang.String headerText = mHeaderText;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String descriptionText = mDescriptionText;
        boolean checked = mChecked;

        boolean isLineVisible_false = false;
        int boolean_viewVISIBLE = 0;
        int isDescriptionVisible = 0;
        boolean descriptionTextNull = false;
        boolean descriptionTextNotEmpty = false;

        // Mask 0x202 means isLineVisible changed or a full refresh is pending. safeUnbox turns a
        // null Boolean into false, so a null flag hides the divider (GONE).
        if ((dirtyFlags & 0x202L) != 0) {

            isLineVisible_false = ViewDataBinding.safeUnbox(isLineVisible);

            if (((dirtyFlags & 0x202L) != 0)) {
                if (isLineVisible_false) {
                        // Bits 0x400 and higher are set only on this local copy and record which
                        // branch was taken; they never reach mDirtyFlags.
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read isLineVisible ? VISIBLE : GONE
            boolean_viewVISIBLE = ((isLineVisible_false) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // True when descriptionText is non-null, despite the variable's name.
            descriptionTextNull = (descriptionText) != (null);

            if (((dirtyFlags & 0x240L) != 0)) {
                if (descriptionTextNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Bit 0x2000 was set just above only for non-null text, so the length is read only in that
        // case.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read descriptionText.length() > 0
            descriptionTextNotEmpty = (((descriptionText) != (null)) ? descriptionText.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Examples: null text leaves descriptionTextNull false, so the description is GONE; ""
            // is non-null but has length 0, so it is GONE; "Ring" has length 4, so it is VISIBLE.
            boolean descriptionShown = descriptionTextNull ? descriptionTextNotEmpty : false;

            if (descriptionShown) {
                    dirtyFlags |= 0x8000L;
            } else {
                    dirtyFlags |= 0x4000L;
            }

            // read (descriptionText != null && descriptionText.length() > 0) ? VISIBLE : GONE
            isDescriptionVisible = ((descriptionShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Text and visibility are set under the same mask, so the description cannot stay
            // visible after its text becomes null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setVisibility(isDescriptionVisible);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, headerText);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // Both listeners go on the root ConstraintLayout, so a click anywhere in the row
            // reaches them.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView0.setOnLongClickListener(onLongClickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // mboundView5 is the plain View whose visibility follows isLineVisible.
            this.mboundView5.setVisibility(boolean_viewVISIBLE);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notifChSettingOptionSwitch, checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

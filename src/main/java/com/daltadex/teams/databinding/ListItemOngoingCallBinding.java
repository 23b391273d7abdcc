/*
 * Abstract binding for the ongoing-call list row. It holds the four views the layout exposes, the
 * bindable avatar and person values with their getters, and static factories. The inflate
 * overloads inflate R.layout.list_item_ongoing_call, and bind wraps an existing view of that
 * layout; the short overloads pass DataBindingUtil's default component on to the deprecated ones.
 * Subclasses implement setAvatar and setPerson, which store into mAvatar and mPerson so that the
 * getters return what was last set.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.people.Person;

public abstract class ListItemOngoingCallBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout OngoingCallRow;
    @NonNull
    public final TextView callNumber;
    @NonNull
    public final ImageView checkMark;
    @NonNull
    public final TextView displayName;

    /**
     * Held as LiveData so a subclass can observe it and refresh the avatar whenever its value
     * changes.
     */
    @Bindable
    protected LiveData<Avatar> mAvatar;
    @Bindable
    protected Person mPerson;

    /**
     * _localFieldCount tells the base class how many observable field slots the subclass uses.
     */
    protected ListItemOngoingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout OngoingCallRow, TextView callNumber, ImageView checkMark,
        TextView displayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.OngoingCallRow = OngoingCallRow;
        this.callNumber = callNumber;
        this.checkMark = checkMark;
        this.displayName = displayName;
    }

    public abstract void setAvatar(@Nullable LiveData<Avatar> Avatar);

    @Nullable
    public LiveData<Avatar> getAvatar() {
        return mAvatar;
    }

    public abstract void setPerson(@Nullable Person Person);

    @Nullable
    public Person getPerson() {
        return mPerson;
    }

    @NonNull
    public static ListItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether to attach to it; the parent is also used to
        // build the row's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemOngoingCallBinding>inflateInternal(inflater, R.layout.list_item_ongoing_call, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<ListItemOngoingCallBinding>inflateInternal(inflater, R.layout.list_item_ongoing_call, null, false, component);
    }
    @NonNull
    public static ListItemOngoingCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemOngoingCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a list_item_ongoing_call layout, because the binding is
        // looked up by that layout id and cast to this type.
        return (ListItemOngoingCallBinding)bind(component, view, R.layout.list_item_ongoing_call);
    }
}

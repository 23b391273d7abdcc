package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_add_contact: the search field, its results and the create-custom-contact action.
 */
public abstract class FragmentAddContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView createCustomContact;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.TextView noResult;
    @NonNull
    public final android.widget.EditText recipients;
    protected FragmentAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView createCustomContact
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ProgressBar loading
        , android.widget.TextView noResult
        , android.widget.EditText recipients
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createCustomContact = createCustomContact;
        this.list = list;
        this.loading = loading;
        this.noResult = noResult;
        this.recipients = recipients;
    }
    @NonNull
    public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAddContactBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_add_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentAddContactBinding bind(@NonNull View view) {
        return (FragmentAddContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_add_contact);
    }
}

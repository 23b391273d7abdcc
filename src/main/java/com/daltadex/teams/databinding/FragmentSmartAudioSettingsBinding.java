/*
 * Binds a layout whose LinearLayout root contains one ComposeView. inflate builds the view tree
 * and passes it to bind. bind returns a binding when the ComposeView is found and otherwise throws
 * a NullPointerException naming its id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentSmartAudioSettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ComposeView smartAudioSettingsView;

    private FragmentSmartAudioSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView smartAudioSettingsView) {
        this.rootView = rootView;
        this.smartAudioSettingsView = smartAudioSettingsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartAudioSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartAudioSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params, and adding the view depends on
        // attachToParent. When that flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_smart_audio_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartAudioSettingsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip construction and fall through to the throw
        // with id already set.
        missingId: {
            id = R.id.smartAudioSettingsView;
            ComposeView smartAudioSettingsView = ViewBindings.findChildViewById(rootView, id);
            if (smartAudioSettingsView == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for a root of another
            // type.
            return new FragmentSmartAudioSettingsBinding((LinearLayout) rootView, smartAudioSettingsView);
        }
        // Reached only when smartAudioSettingsView was not found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

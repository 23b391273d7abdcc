package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * The type Performance floating view binding.
 */
public final class PerformanceFloatingViewBinding implements ViewBinding {

    /**
     * View binding for performance_floating_view. Its views are inflated straight into the given
     * parent, so that parent is the root.
     */
    @NonNull
    private final View rootView;

    /**
     * The Cpu usage.
     */
    @NonNull
    public final TextView cpuUsage;

    /**
     * The Memory usage.
     */
    @NonNull
    public final TextView memoryUsage;

    private PerformanceFloatingViewBinding(
            @NonNull View rootView,
            @NonNull TextView cpuUsage,
            @NonNull TextView memoryUsage) {
        this.rootView = rootView;
        this.cpuUsage = cpuUsage;
        this.memoryUsage = memoryUsage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate performance floating view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the performance floating view binding
     */
    @NonNull
    public static PerformanceFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here by name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent. That is why bind
        // searches under parent and ignores the returned view.
        inflater.inflate(R.layout.performance_floating_view, parent);
        return bind(parent);
    }

    /**
     * Bind performance floating view binding.
     *
     * @param rootView the root view
     * @return the performance floating view binding
     */
    @NonNull
    public static PerformanceFloatingViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that finds nothing breaks out with id set to the missing view. The message
        // then names it, like "package:id/memory_usage".
        missingId: {
            id = R.id.cpu_usage;
            TextView cpuUsage = ViewBindings.findChildViewById(rootView, id);
            if (cpuUsage == null) {
                break missingId;
            }

            id = R.id.memory_usage;
            TextView memoryUsage = ViewBindings.findChildViewById(rootView, id);
            if (memoryUsage == null) {
                break missingId;
            }

            return new PerformanceFloatingViewBinding(rootView, cpuUsage, memoryUsage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a closed-captions menu layout's fifteen views to the fields of
 * LayoutClosedCaptionsMenuBinding: the root container plus fourteen children that have ids. It has
 * no bound variables or expressions. The public constructor walks the inflated tree with
 * mapBindings, which uses sViewsWithIds to put each id'd view at a fixed slot of a fifteen-element
 * array. The private constructor then hands those slots to the superclass. A single long,
 * mDirtyFlags, guarded by the instance lock, tracks whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class LayoutClosedCaptionsMenuBindingImpl extends LayoutClosedCaptionsMenuBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root and is
     * not listed here, so slots 1 to 14 come from this table and the array length passed below is
     * 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.closed_caption_switch_section, 2);
        sViewsWithIds.put(R.id.closed_caption_hint, 3);
        sViewsWithIds.put(R.id.closed_caption_switcher, 4);
        sViewsWithIds.put(R.id.spoken_language_panel_section, 5);
        sViewsWithIds.put(R.id.spoken_language, 6);
        sViewsWithIds.put(R.id.current_spoken_language, 7);
        sViewsWithIds.put(R.id.beta_tag, 8);
        sViewsWithIds.put(R.id.arrow_right, 9);
        sViewsWithIds.put(R.id.translated_language_panel_section, 10);
        sViewsWithIds.put(R.id.translated_to, 11);
        sViewsWithIds.put(R.id.current_translation_language, 12);
        sViewsWithIds.put(R.id.captions_and_highlights_panel_section, 13);
        sViewsWithIds.put(R.id.right_arrow, 14);
    }

    public LayoutClosedCaptionsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is one more than the highest slot in sViewsWithIds, so the array covers slot
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutClosedCaptionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // view is slot 9 (arrow_right) and the seventh is slot 0, the root container. The leading
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's plain tag after mapBindings has used it; setRootTag then ties this
        // binding to root.
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x1 and schedules the first binding pass, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts every variable id and stores nothing, so callers always get true and no rebind is
     * requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flag under the same lock that
        // invalidateAll uses is what makes hasPendingBindings turn false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

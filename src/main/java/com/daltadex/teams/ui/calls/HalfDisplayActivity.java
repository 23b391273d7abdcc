/*
 * Base activity that shows its content either as an inset panel (half display) or full screen, by
 * padding the parent of the content root rather than resizing the window. The mode comes from
 * saved state or the HALF_DISPLAY intent extra in onMAMCreate and is re-applied on every
 * configuration change. Half mode survives only in dual-pane layouts where the computed insets are
 * non-negative. Subclasses that call setSupportCanceledMode(true) get finish-on-outside-tap, which
 * action-mode start and finish switch off and on through onEditModeChanged. onTouchEvent enforces
 * it by comparing each touch with the root view's visible rectangle.
 */
package com.daltadex.teams.ui.calls;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.FitWindowsViewGroup;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.base.BaseActivity;
import com.daltadex.teams.util.OSUtils;
import com.daltadex.teams.util.UIUtils;

public abstract class HalfDisplayActivity extends BaseActivity {
    public static final String HALF_DISPLAY = "HALF_DISPLAY";

    /**
     * Landscape panel width as a fraction of screen height; the panel is height * rate wide and
     * the rest of the width becomes side padding.
     */
    private static final float rate = 0.75f;
    /**
     * Read by onTouchEvent and false until onEditModeChanged or a subclass turns it on, so a half
     * display ignores outside taps by default.
     */
    private boolean mCanceledOnTouchOutside = false;
    private boolean isHalf = true;
    /**
     * Reused buffer that initDisplayRect refills on each touch, so it reflects the padding in
     * force at that moment.
     */
    private final Rect displayRect = new Rect();
    /**
     * Read in onMAMPostCreate and in the action-mode callbacks, so a subclass must set it before
     * onMAMPostCreate for the initial outside-tap state to apply.
     */
    private boolean supportCanceledMode = false;

    @Override
    public void onMAMCreate(@Nullable Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isHalf = savedInstanceState.getBoolean(HALF_DISPLAY);
        }
        if (getIntent() != null) {
            isHalf = getIntent().getBooleanExtra(HALF_DISPLAY, true);
        }
        // Runs before the enter animation is chosen because setHalfDisplay may reset isHalf to
        // false, and then no fade-in is applied.
        showHalfDisplay();
        if (isHalf) {
            overridePendingTransition(R.anim.activity_recreate_fade_in, 0);
        }
    }

    @Override
    public void onMAMPostCreate(@Nullable Bundle savedInstanceState) {
        super.onMAMPostCreate(savedInstanceState);
        if (supportCanceledMode) {
            // Starts outside edit mode, which in dual pane turns on finishing on an outside tap.
            onEditModeChanged(false);
            ActionBar actionBar = getSupportActionBar();
            if (OSUtils.INSTANCE.isDualPane(this) && actionBar != null) { // in half display mode
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
        if (isHalf) {
            findViewById(android.R.id.content).setBackgroundResource(R.drawable.half_display_background);
        }
    }

    @Override
    public void onMAMSaveInstanceState(Bundle outState) {
        super.onMAMSaveInstanceState(outState);
        outState.putBoolean(HALF_DISPLAY, isHalf);
    }

    @Override
    public void finish() {
        // The exit fade is requested right after super.finish() so it replaces the default close
        // transition, and only for a half display.
        super.finish();
        if (isHalf) {
            overridePendingTransition(0, R.anim.activity_recreate_fade_out);
        }
    }

    /**
     * Hook that subclasses may override; outside dual pane it leaves mCanceledOnTouchOutside as it
     * was.
     */
    protected void onEditModeChanged(boolean isEditMode) {
        // can not be canceled touching outside once during editing
        if (OSUtils.INSTANCE.isDualPane(this)) {
            setCanceledOnTouchOutside(!isEditMode);
        }
    }

    public final void setSupportCanceledMode(boolean supportCanceledMode) {
        this.supportCanceledMode = supportCanceledMode;
    }

    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        if (supportCanceledMode) {
            onEditModeChanged(true);
        }
    }

    @Override
    public void onSupportActionModeFinished(@NonNull ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        if (supportCanceledMode) {
            onEditModeChanged(false);
        }
    }

    protected void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    private void showHalfDisplay() {
        if (isHalf) {
            setHalfDisplay();
        } else {
            setWholeDisplay();
        }
    }

    protected boolean isHalfDisplay() {
        return isHalf;
    }

    /**
     * Lets a subclass switch modes at runtime; passing true still goes through setHalfDisplay,
     * which can reset isHalf to false.
     */
    protected final void showHalfDisplay(boolean isHalf) {
        this.isHalf = isHalf;
        showHalfDisplay();
    }

    private void setWholeDisplay() {
        setPadding(0, 0, 0, 0);
    }

    /**
     * Example: a portrait 1080x2340 screen gives x = 1080 / 8 = 135 and y = (2340 - 1080) / 2 =
     * 630, and a landscape 2340x1080 screen gives x = 2340 - (int) (1080 * 0.75) = 1530, with y
     * taken from the padding dimension.
     */
    private void setHalfDisplay() {
        int height = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;
        int x;
        int y;
        if (UIUtils.INSTANCE.isPortraitMode(this)) {
            x = width / 8;
            y = (height - width) / 2;
        } else {
            x = width - (int) (height * rate);
            y = getResources().getDimensionPixelSize(R.dimen.half_display_padding_top);
        }
        // A negative inset happens when the screen is too narrow for the chosen shape, for example
        // a portrait height smaller than its width. It falls back to full screen and clears isHalf
        // so later code treats the screen as whole.
        if (!OSUtils.INSTANCE.isDualPane(this) || x < 0 || y < 0) { // half display is only supported in dual pane mode
            isHalf = false;
            setWholeDisplay();
        } else {
            // Each side gets half of x so the total horizontal padding is x and the panel stays
            // centred.
            setPadding(x / 2, y, x / 2, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        initDisplayRect();
        // Only a half display leaves room outside the panel, so only then does a touch outside the
        // root's visible rectangle finish the activity; returning true keeps the event from super.
        if (mCanceledOnTouchOutside && isHalf && !displayRect.contains((int) event.getX(), (int) event.getY())) {
            finish();
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Padding goes on the root's parent so the root itself shrinks into the centre; that shrunken
     * root is what initDisplayRect measures.
     */
    private void setPadding(int left, int top, int right, int bottom) {
        ((ViewGroup) getRootView().getParent()).setPadding(left, top, right, bottom);
    }

    private void initDisplayRect() {
        getRootView().getGlobalVisibleRect(displayRect);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Once setHalfDisplay has cleared isHalf, this only re-applies full screen until
        // showHalfDisplay(true) is called.
        showHalfDisplay();
    }

    // warning: this call should be after setContentView(), so you can not invoke this method in onCreate()
    private View getRootView() {
        // Tries the two known root ids first, then the first FitWindowsViewGroup under the decor
        // view, and finally the decor view itself, so a non-null view is returned.
        View view = findViewById(R.id.decor_content_parent);
        if (view == null) {
            view = findViewById(R.id.action_bar_root);
        }
        if (view == null) {
            view = findFitWindowViewGroup(getWindow().getDecorView());
        }
        if (view == null) {
            view = getWindow().getDecorView();
        }
        return view;
    }

    @Nullable
    private View findFitWindowViewGroup(View view) {
        if (view instanceof FitWindowsViewGroup) {
            return view;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childView = findFitWindowViewGroup(viewGroup.getChildAt(index));
                if (childView != null) {
                    return childView;
                }
            }
        }
        return null;
    }
}

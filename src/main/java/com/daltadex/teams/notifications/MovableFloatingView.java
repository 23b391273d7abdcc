package com.daltadex.teams.notifications;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltadex.teams.R;
import com.daltadex.teams.TeamsApplication;
import com.daltadex.teams.logging.TeamsLogger;
import com.daltadex.teams.util.AccessibilityUtil;
import com.daltadex.teams.util.UIUtils;

import java.util.Locale;

/**
 * Floating share overlay with a Webex ball and share/annotation buttons.
 * The overlay can be dragged vertically and fades/hides its buttons after a delay.
 */
public class MovableFloatingView implements OrientationChangedReceiver.IOrientationChangedListener {
	/**
	 * Log tag used by every logger call in this class.
	 */
	private static final String TAG = "IM.Share.Overlay.MovableFloatingView";

	/**
	 * Drag threshold in pixels: a vertical move must land more than 20 px from the clamped current
	 * position before dragging starts; once dragging has started, every move is applied.
	 */
	private static final int THRESHOLD = 20;
	private View mView;
	//Child views
	private ConstraintLayout mRoot;
	private ImageButton mBallImgBtn;
	private Button mStopSharingBtn;
    private WindowManager mWindowManager;
	/**
	 * Scratch rectangle that receives the visible display frame; reused by getAdjustedViewPosition
	 * and onOrientationChanged.
	 */
	private final Rect mRect = new Rect();

	/**
	 * Set once a drag passes the threshold and cleared on each ACTION_DOWN; the ball click and
	 * WrapperOnClickListener read it so that lifting the finger after a drag is not also taken as
	 * a click.
	 */
	private boolean mIsMoved;
	/**
	 * Stays true from the first move past the threshold until UP or CANCEL, so later small moves
	 * still follow the finger.
	 */
	private boolean mIsMoving;
	private WindowManager.LayoutParams mLayoutParam;
	/**
	 * True after a successful add to the window manager and false after removeView;
	 * updateViewPosition uses it to choose between addView and updateViewLayout.
	 */
	private boolean mIsViewAdded;
	private int mOrientation;
	private LinearLayout mBtnContainer;
	private FrameLayout mAnnotationContaner;
	private Button mStartAnnotationBtn;
	private Button mLeaveAnnotationBtn;

	/**
	 * One listener shared by the root, the ball and two of the buttons, so a drag can start on any
	 * of them.
	 */
	private final View.OnTouchListener touchMove = new View.OnTouchListener() {
		// Gap between the finger's raw Y and the overlay top, taken on ACTION_DOWN; e.g. a finger
		// at 400 with the overlay at 300 gives 100, so a later move to 450 gives currentY 350.
		private float y;

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
                    Point position = getAdjustedViewPosition();
					y = event.getRawY() - position.y;
					setMoved(false);
					// Any touch makes the tab fully opaque again until the fade timer fires.
					setAlphaTo(1.0F);
					break;
				case MotionEvent.ACTION_MOVE:
					Point pos = getAdjustedViewPosition();
					final int currentY = (int) (event.getRawY() - y);
					final int diff = Math.abs(currentY - pos.y);

					//If the difference of Y is larger than THRESHOLD, 
					//it will think user is trying to move the view vertically.  
					if ((isMoving()) || (diff > THRESHOLD)) {
						calcViewPostion(currentY);
						updateViewPosition();
						setMoving(true);
						setMoved(true);
					}
					
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
                    setMoving(false);
					break;
				default:
					break;
			}
			// Every touch event restarts both timers, so the buttons hide 5 s and the tab fades
			// 5.5 s after the last touch.
			fadeTab();
			hideBtn();
			return false;//return false so that the click event can still work
		}
	};
	
	//for delaying the fade tab and hide btn events
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * The fade delay is 500 ms longer than the hide delay, i.e. 5500 ms.
	 */
	private static final int AUTO_HIDE_WAIT_TIME = 5000;
	private static final int AUTO_FADE_WAIT_TIME = AUTO_HIDE_WAIT_TIME + 500;
	
	/**
	 * The last posted runnables are kept so that the next schedule can cancel them before posting
	 * new ones.
	 */
	private Runnable fadeTabRunnable;
	private Runnable hideBtnRunnable;

	/**
	 * Inflates the layout without a parent, so the window layout parameters built in init decide
	 * the overlay's size and place; init runs here, so every child-view field is set once the
	 * constructor returns.
	 */
	MovableFloatingView(Context context) {
		Context appContext = context.getApplicationContext();
		mView = LayoutInflater.from(appContext).inflate(R.layout.share_screen_overlay_view, null);
		init(appContext.getSystemService(WindowManager.class));
	}

	/**
	 * Clamps the stored y into the visible frame: a negative y becomes 0, and a y that would push
	 * the bottom past the frame is pulled up; e.g. frame height 2000, view height 300 and y 1900
	 * give 1700. The x returned is always 0.
	 */
	Point getAdjustedViewPosition() {
	    int y = mLayoutParam.y;

        mView.getRootView().getWindowVisibleDisplayFrame(mRect);

        if (y < 0) {
            y = 0;
        } else if (mView.getHeight() + y > mRect.height()){
            y = mRect.height() - mView.getHeight();
        }

        return new Point(0, y);
    }

    /**
	 * Add a floating view to window.
	 *
	 * @param update Update the layout parameters of the view immediately.
	 */
	public void addView(boolean update) {
		// check if need update the layout
		if (update) {
			try {
				updateViewPosition();
			}
			catch (Exception e) {
			    TeamsLogger.INSTANCE.error(TAG, e, "inmeeting.floating.OverlayService");
			}
		}
	}
	
	/**
	 * The first call adds the view to the window and sets up the stop-sharing tab; later calls
	 * only push mLayoutParam. Failures are logged, not thrown.
	 */
	void updateViewPosition() {
	    try {
            if (mIsViewAdded) {
                mWindowManager.updateViewLayout(mView, mLayoutParam);
                TeamsLogger.INSTANCE.debug(TAG, "update view layout" + mLayoutParam);
            }
            else {
                mWindowManager.addView(mView, mLayoutParam);
                mIsViewAdded = true;
                
                //Must show stop share button and change background color, then hide unused button/content
                showStopSharingTab();
            }
        }
        catch (Exception e) {
            TeamsLogger.INSTANCE.error(TAG, e, "inmeeting.floating.OverlayService");
        }

	}
	
	/**
	 * Remove view from window.
	 */
	public void removeView() {
	    try {
            mWindowManager.removeView(mView);
            mIsViewAdded = false;
            
            // Drops pending hide and fade runnables so they do not run after the view has left the
            // window.
            handler.removeCallbacksAndMessages(null);
        }
        catch (Exception e) {
            TeamsLogger.INSTANCE.error(TAG, e, "error occured");
        }
	}

	/**
	 * Only y is stored; x stays as set in init or onOrientationChanged.
	 */
	private void calcViewPostion(int currentY) {
		mLayoutParam.y = currentY;
	}

	/**
	 * Sets up the window layout parameters, child views and their touch/click listeners.
	 *
	 * @param winMng {@link WindowManager}
	 */
	public void init(WindowManager winMng) {
		mWindowManager = winMng;

		// The type passed here is overwritten by the overlay type set below; FLAG_NOT_FOCUSABLE
		// keeps key input going to the window beneath.
		mLayoutParam = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
		// With END and TOP gravity, x and y are offsets from the right and top edges, so y is the
		// distance below the top.
		mLayoutParam.gravity = Gravity.END | Gravity.TOP;
		// The overlay starts 90 dp below the top.
		mLayoutParam.y = dip2px(mView.getContext(), 90.0F);
        mLayoutParam.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

		// Stored so onOrientationChanged can ignore notices that repeat the current orientation.
		mOrientation = mView.getResources().getConfiguration().orientation;
		
		mStopSharingBtn = mView.findViewById(R.id.ll_btn_stop_share);
		mStartAnnotationBtn = mView.findViewById(R.id.ll_btn_start_annotation);
		mBallImgBtn = mView.findViewById(R.id.img_btn_webex_ball);
        mRoot = (ConstraintLayout) mView.findViewById(R.id.ll_webex_sharing);
        mBtnContainer = mView.findViewById(R.id.container);
        mLeaveAnnotationBtn = mView.findViewById(R.id.ll_btn_leave_annotation);
		mAnnotationContaner = mView.findViewById(R.id.annotation_container);
		
		// The leave-annotation button gets no touch listener, so touching it neither drags the
		// overlay nor restarts the timers.
		mRoot.setOnTouchListener(touchMove);
		mBallImgBtn.setOnTouchListener(touchMove);
		mStopSharingBtn.setOnTouchListener(touchMove);
		mStartAnnotationBtn.setOnTouchListener(touchMove);

		// A view holds one click listener, so a later setWebexBallClickListener call replaces this
		// toggle.
		mBallImgBtn.setOnClickListener(v -> {
            if (!isMoved()) {
                toggleShowBtnContainer();
            }
        });
	}
	
	private void animationToCorner() {
		hideBtn();
		fadeTab();
	}

	/**
	 * show/hide buttons including UnshareBtn, AnnotationBtn
	 * @param show to show buttons or not
	 */
	void showBtnContainer(boolean show) {
		mBtnContainer.setVisibility(show ? View.VISIBLE : View.GONE);

        // When accessibility is on, focus moves to the stop-sharing button one second after the
        // buttons appear.
        if (show && AccessibilityUtil.isAccessibilityEnabled(mBtnContainer.getContext())) {
            mStopSharingBtn.postDelayed(() -> mStopSharingBtn.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null), 1000);
        }
	}

    /**
     * Unlike showBtnContainer(true), toggling does not move accessibility focus.
     */
    void toggleShowBtnContainer() {
        mBtnContainer.setVisibility(mBtnContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

	void showAnnotationContainer(boolean show) {
		mAnnotationContaner.setVisibility(show ? View.VISIBLE : View.GONE);	}

	/*
	 *  hide buttons after AUTO_HIDE_WAIT_TIME
	 */
	private void hideBtn(){
		TeamsLogger.INSTANCE.debug(TAG, "hideBtn , time=" + AUTO_HIDE_WAIT_TIME);
		// Cancelling first keeps at most one hide pending; removeCallbacks with a null runnable on
		// the first call removes nothing.
		handler.removeCallbacks(hideBtnRunnable);
		hideBtnRunnable = new HideBtnRunnable();
		handler.postDelayed(hideBtnRunnable, AUTO_HIDE_WAIT_TIME);
	}
	
	/*
	 *  fade tab after AUTO_FADE_WAIT_TIME
	 */
	private void fadeTab(){
		TeamsLogger.INSTANCE.debug(TAG, "fadeTab , time=" + AUTO_FADE_WAIT_TIME);
		//remove callback if there's 
		handler.removeCallbacks(fadeTabRunnable);
		fadeTabRunnable = new FadeTabRunnable();
		handler.postDelayed(fadeTabRunnable, AUTO_FADE_WAIT_TIME);
	}

	
	/**
	 * Whether the view is being moved.
	 */
	public boolean isMoving() {
		return mIsMoving;
	}

	/**
	 * Sets whether the view is being moved.
	 */
	public void setMoving(boolean isMoving) {
        mIsMoving = isMoving;
    }
	/**
	 * Set the click Listener for the stop sharing button
	 */
	public void setStopShareClickListener(View.OnClickListener clickListener) {
		// The buttons are null only if their ids are absent from the layout; each setter then does
		// nothing.
		if (mStopSharingBtn != null) {
		    mStopSharingBtn.setOnClickListener(new WrapperOnClickListener(clickListener));
        }
	}

    public void setStartAnnotationClickListener(View.OnClickListener clickListener) {
        if (mStartAnnotationBtn != null) {
            mStartAnnotationBtn.setOnClickListener(new WrapperOnClickListener(clickListener));
        }
    }

    public void setLeaveAnnotationClickListener(View.OnClickListener clickListener) {
        if (mLeaveAnnotationBtn != null) {
            mLeaveAnnotationBtn.setOnClickListener(new WrapperOnClickListener(clickListener));
        }
    }
	
	public void setWebexBallClickListener(View.OnClickListener clickListener) {
		if (mBallImgBtn != null) {
            mBallImgBtn.setOnClickListener(new WrapperOnClickListener(clickListener));
        }
	}
    
    public boolean isMoved() {
        return mIsMoved;
    }
    
    public void setMoved(boolean isMoved) {
        mIsMoved = isMoved;
    }

    @Override
    public void onOrientationChanged(final int orientation) {
        // The first value is the last stored orientation, the second the incoming one.
        TeamsLogger.INSTANCE.debug(TAG, String.format(Locale.US, "Orientation: %d -> %d", mOrientation, orientation));

        // Acts only when the orientation really changed and the view is in a window.
        if (mOrientation != orientation && mIsViewAdded) {
            // Calculate new position.
            mView.getRootView().getWindowVisibleDisplayFrame(mRect);
            final int x0 = mLayoutParam.x;
            final int y0 = mLayoutParam.y;
            final int w0 = mView.getWidth();
            final int h0 = mView.getHeight();
            final int w = mRect.width();
            final int y = mRect.height();
            // h and vw feed the log and the mapping below; vw stands for the length of the axis
            // the overlay lay along before rotating.
            final int h = mRect.top + y;
            final int vw = w - mRect.top;
            TeamsLogger.INSTANCE.debug(TAG, String.format(Locale.US, "(%d, %d), (%d, %d), (%d, %d)", x0, y0, w0, h0, h, vw));

            final int x = 0;
            final int threshold = vw - h0;
            // Upper half: y scales by new height over vw, e.g. vw 1000, height 2000, h0 200, y0
            // 100 gives 200. Lower half keeps the bottom gap in scale: y0 500 gives (500*2000 +
            // 1000*200)/1000 = 1200, turning a 300 gap into 600.
            final int y1 = y0 < threshold >> 1 ? y0 * y : (y0 * y) + ((y - vw) * h0);
            // x is reset so the overlay sits against the end edge.
            mLayoutParam.x = x;
            mLayoutParam.y = y1 / vw;
            TeamsLogger.INSTANCE.debug(TAG, String.format(Locale.US, "(%d, %d), (%d, %d), (%d, %d)", mLayoutParam.x, mLayoutParam.y, w0, h0, w, y));

            mOrientation = orientation;
            
            // Update overlay view position.
            updateViewPosition();
        }
    }

    /**
     * Does nothing if a view is already added; unlike updateViewPosition, window-manager errors
     * are not caught here.
     */
    public void addView(View view) {
        if (!mIsViewAdded) {
            mWindowManager.addView(view, mLayoutParam);
            mView = view;
            mIsViewAdded = true;

            //Must show stop share button and change background color, then hide unused button/content
            showStopSharingTab();
        }
    }

    void showStopSharingTab() {
        TeamsLogger.INSTANCE.debug(TAG, "showStopSharingTab");
        
        // Restarts the hide and fade timers so the tab starts a fresh 5 s cycle.
        animationToCorner();
        setLinearLayoutTab();
        mStopSharingBtn.setVisibility(View.VISIBLE);
        mView.setVisibility(View.VISIBLE);
        setAlphaTo(1.0F);
    }

    private void setLinearLayoutTab() {
        Configuration config = TeamsApplication.Companion.get().getResources().getConfiguration();
        // Night mode is read from the application's resources, not from the overlay view's
        // context.
        int nightMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if(nightMode == Configuration.UI_MODE_NIGHT_YES) {
            mRoot.setBackgroundResource(R.drawable.selector_share_notification_tab_custom_dark);
        } else {
			mRoot.setBackgroundResource(R.drawable.selector_share_notification_tab_custom);
		}
        mRoot.setClickable(true);
    }

    private void setAlphaTo(float alpha) {
        Drawable background = mRoot.getBackground();
        // Alpha is mapped to 0..255; 1.0 gives 255 and 0.5 gives 127 after the cast drops the
        // fraction.
        background.setAlpha((int)(alpha * 255));
    }
    
    private static int dip2px(Context context, float dipValue){ 
        return UIUtils.INSTANCE.dpToPx(context.getResources(), dipValue);
    }
    
    /**
     * Posted by hideBtn; collapses the button container when its delay ends.
     */
    class HideBtnRunnable implements Runnable{
		@Override
		public void run() {
			showBtnContainer(false);
		}
	}
	
	/**
	 * Posted by fadeTab; dims the tab background to half opacity.
	 */
	class FadeTabRunnable implements Runnable{
		@Override
		public void run() {
			setAlphaTo(0.5F);
		}
	}

    /**
     * A view not yet in a window is added through updateViewPosition; an attached one is only made
     * visible again.
     */
    public void showView() {
        if (mView == null || !mView.isAttachedToWindow()) {
            updateViewPosition();
        }
        else {
            mView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view stays in the window while hidden, so pending hide and fade runnables still run.
     */
    public void hideView() {
        if (mView != null && mView.isAttachedToWindow()) {
            mView.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        return mView != null && mView.isAttachedToWindow() && mView.getVisibility() == View.VISIBLE;
    }

    /**
     * The touch listener returns false, so clicks still arrive after a drag; this wrapper drops
     * them while isMoved is true.
     */
    private class WrapperOnClickListener implements View.OnClickListener {
        private View.OnClickListener innerListener;

        WrapperOnClickListener(View.OnClickListener clickListener) {
            innerListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            if (!isMoved()) {
                innerListener.onClick(v);
            }
        }
    }
}

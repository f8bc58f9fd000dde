/*
 * Edge-swipe container. onInterceptTouchEvent records the down position and takes over a rightward
 * move that began in the edge zone; onTouchEvent then moves the panel through moveTo, and release
 * slides it off or back. moveTo reports progress as a fraction of the width, and dispatchDraw
 * keeps the shadow against the panel's left edge.
 */
package com.brabelio.lib.wedget.slideingactivity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame whose last child, the content panel, follows a drag that starts at the left edge. A drag
 * past half the width slides the panel off; a shorter one springs back.
 */
public class SlidingLayout extends FrameLayout {

	/**
	 * Edge zone width in dp; atEdge converts it to pixels.
	 */
	private static final int EDGE_DP = 24;

	private Drawable shadow;
	private int slideMode = 0;
	private boolean slidingEnabled = true;
	private SlidingListener listener;
	private float downX;
	/**
	 * A move must exceed this before it is intercepted, so taps still reach the children.
	 */
	private final int touchSlop;

	public SlidingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setShadowResource(int resId) {
		shadow = getResources().getDrawable(resId);
		setWillNotDraw(false);
	}

	/** 0: the drag starts at the left edge. */
	public void setSlideMode(int mode) {
		slideMode = mode;
	}

	public void setSlidingEnabled(boolean enabled) {
		slidingEnabled = enabled;
	}

	public void setSlidingListener(SlidingListener listener) {
		this.listener = listener;
	}

	private View panel() {
		return getChildAt(getChildCount() - 1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!slidingEnabled || slideMode != 0) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			return false;
		case MotionEvent.ACTION_MOVE:
			// E.g. at density 2 the zone is 48 px: a down at x 30 can be intercepted, and a down
			// at x 60 never is.
			return atEdge() && event.getX() - downX > touchSlop;
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!slidingEnabled) {
			return false;
		}
		// Clamped at 0 so a leftward drag leaves the panel in place.
		float offsetX = Math.max(0, event.getX() - downX);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// only a touch that starts at the edge is taken
			return atEdge();
		case MotionEvent.ACTION_MOVE:
			moveTo(offsetX);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// E.g. on a layout 1080 px wide, a release at 600 slides off and notifies the
			// listener, while one at 500 springs back; cancel counts as release.
			if (offsetX > getWidth() / 2) {
				moveTo(getWidth());
				if (listener != null) {
					listener.onSlidedOff();
				}
			} else {
				moveTo(0);
			}
			return true;
		default:
			return false;
		}
	}

	private boolean atEdge() {
		return downX <= EDGE_DP * getResources().getDisplayMetrics().density;
	}

	private void moveTo(float offsetX) {
		panel().setTranslationX(offsetX);
		invalidate();
		// The width check avoids dividing by zero before layout.
		if (listener != null && getWidth() > 0) {
			listener.onSlide(offsetX / getWidth());
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (shadow != null && getChildCount() > 0) {
			int left = (int) panel().getX();
			// Spans the shadow's intrinsic width, ending where the panel begins.
			shadow.setBounds(left - shadow.getIntrinsicWidth(), 0, left, getHeight());
			shadow.draw(canvas);
		}
	}

	public interface SlidingListener {
		/** offset: 0 in place, 1 slid off. */
		void onSlide(float offset);

		void onSlidedOff();
	}
}

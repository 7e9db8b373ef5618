package com.qualalix.connectsupersdk.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image that fits the view and can be zoomed with two fingers (up to MAXIMUM_SCALE times the
 * fitted size) and moved with one while zoomed. It never shows more than the image's edges.
 */
public class TouchImageView extends ImageView {
	private static final float MAXIMUM_SCALE = 4f;

	private final Matrix _matrix = new Matrix();
	private final float[] _values = new float[9];
	private ScaleGestureDetector _scaleGestureDetector;
	private float _scale = 1f;
	private float _lastX;
	private float _lastY;
	private boolean _dragging;

	private final ScaleGestureDetector.SimpleOnScaleGestureListener _scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float factor = detector.getScaleFactor();
			float scale = Math.max(1f, Math.min(MAXIMUM_SCALE, _scale * factor));
			factor = scale / _scale;
			_scale = scale;
			_matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
			fixTranslation();
			setImageMatrix(_matrix);
			return true;
		}
	};

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		if (!isInEditMode()) {
			_scaleGestureDetector = new ScaleGestureDetector(context, _scaleListener);
		}
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * True while zoomed and not yet at the edge that a swipe in that direction would move to, so a
	 * pager leaves the swipe to this view. direction < 0 asks about the left edge.
	 */
	@Override
	public boolean canScrollHorizontally(int direction) {
		boolean result = false;
		Drawable drawable = getDrawable();
		if (_scale > 1f && drawable != null) {
			_matrix.getValues(_values);
			float x = _values[Matrix.MTRANS_X];
			float width = drawable.getIntrinsicWidth() * _values[Matrix.MSCALE_X];
			if (direction < 0) {
				result = x < -1f;
			} else {
				result = x + width > getWidth() + 1f;
			}
		}
		return result;
	}

	/**
	 * Keeps the image inside the view: centred along a side that is smaller than the view,
	 * otherwise with no gap at either edge.
	 */
	private void fixTranslation() {
		Drawable drawable = getDrawable();
		if (drawable != null) {
			_matrix.getValues(_values);
			float x = _values[Matrix.MTRANS_X];
			float y = _values[Matrix.MTRANS_Y];
			float width = drawable.getIntrinsicWidth() * _values[Matrix.MSCALE_X];
			float height = drawable.getIntrinsicHeight() * _values[Matrix.MSCALE_Y];
			_matrix.postTranslate(getFixTranslation(x, width, getWidth()), getFixTranslation(y, height, getHeight()));
		}
	}

	private static float getFixTranslation(float translation, float contentSize, float viewSize) {
		float fix = 0f;
		if (contentSize <= viewSize) {
			fix = (viewSize - contentSize) / 2f - translation;
		} else if (translation > 0f) {
			fix = -translation;
		} else if (translation + contentSize < viewSize) {
			fix = viewSize - contentSize - translation;
		}
		return fix;
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		resetScale();
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		if (_scaleGestureDetector != null) {
			_scaleGestureDetector.onTouchEvent(motionEvent);
		}

		switch (motionEvent.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				_lastX = motionEvent.getX();
				_lastY = motionEvent.getY();
				_dragging = true;
				break;
			case MotionEvent.ACTION_MOVE:
				// A pinch moves the image through the scale listener, so only one finger drags.
				if (_dragging && _scale > 1f && motionEvent.getPointerCount() == 1) {
					_matrix.postTranslate(motionEvent.getX() - _lastX, motionEvent.getY() - _lastY);
					fixTranslation();
					setImageMatrix(_matrix);
				}
				_lastX = motionEvent.getX();
				_lastY = motionEvent.getY();
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// The finger left on the screen would jump to where the lifted one was.
				_dragging = false;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				_dragging = false;
				break;
			default:
				break;
		}

		return true;
	}

	/**
	 * Back to the whole image fitted and centred in the view.
	 */
	public void resetScale() {
		_scale = 1f;
		_matrix.reset();
		Drawable drawable = getDrawable();
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		if (drawable != null && viewWidth > 0 && viewHeight > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
			float fit = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
			_matrix.postScale(fit, fit);
			fixTranslation();
		}
		setImageMatrix(_matrix);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		resetScale();
	}
}

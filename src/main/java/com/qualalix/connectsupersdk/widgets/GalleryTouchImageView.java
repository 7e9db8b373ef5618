package com.qualalix.connectsupersdk.widgets;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualalix.connectsupersdk.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.asynctasks.GetImageAsyncTask;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.IndeterminateSpinner;

/**
 * One gallery page: a spinner while the image loads, then the image in a zoomable TouchImageView.
 */
public class GalleryTouchImageView extends RelativeLayout {
	/**
	 * The largest width and height asked of the image service, as for a download.
	 */
	private static final int IMAGE_SIZE = 2048;

	private IndeterminateSpinner _indeterminateSpinner;
	private TouchImageView _touchImageView;

	/**
	 * Shows the loaded bitmap. A failed load only stops the spinner.
	 */
	private final AsyncTaskListener _getImageAsyncTaskListener = new AsyncTaskListener() {
		@Override
		public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
			Image image = asyncTaskResponse != null ? (Image) asyncTaskResponse.getResult() : null;
			if (image != null && image.getBitmap() != null && _touchImageView != null) {
				_touchImageView.setImageBitmap(image.getBitmap());
			}
			if (_indeterminateSpinner != null) {
				_indeterminateSpinner.clearSpinnerAnimation();
			}
		}
	};

	public GalleryTouchImageView(Context context) {
		this(context, null);
	}

	public GalleryTouchImageView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		View view = inflate(context, R.layout.view_gallery_touch_image, this);
		if (view != null) {
			_indeterminateSpinner = (IndeterminateSpinner) view.findViewById(R.id.indeterminateSpinner);
			_touchImageView = (TouchImageView) view.findViewById(R.id.touchImageView);
		}
	}

	public TouchImageView getTouchImageView() {
		return _touchImageView;
	}

	/**
	 * Loads the image of that name through the image service, or from the cache.
	 */
	public void setImage(String url) {
		if (!ResourceHelper.isNullOrWhiteSpace(url)) {
			Image image = new Image(url, ImageModes.UNIFORM, IMAGE_SIZE, IMAGE_SIZE);
			new GetImageAsyncTask(getContext(), _getImageAsyncTaskListener, image).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}
}

// Stand-in for the zoomable-image library's attacher: here only its tap listener type; PhotoView does the zooming.
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {
	public interface OnPhotoTapListener {
		/** x and y are where the photo was tapped, as fractions of its width and height. */
		void onPhotoTap(View view, float x, float y);
	}
}

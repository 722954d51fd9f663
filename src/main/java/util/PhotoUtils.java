package util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.media.FaceDetector;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.hh.loseface.face.Face;

import entity.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 拍照、相册与图片文件
 */
public class PhotoUtils {

	/**
	 * Opens the gallery; the pick comes back to onActivityResult under requestCode.
	 */
	public static void choosePhoto(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 相册, answered under request code 1.
	 */
	public static void openPhotoAlbum(Activity activity) {
		choosePhoto(activity, 1);
	}

	/**
	 * Starts the camera writing to a new file under Constants.imageCachePath and returns that
	 * file's path, which callers keep for a result without data. frontCamera asks for the front
	 * camera.
	 */
	public static String takePhotoAndSave(Context context, int requestCode, boolean frontCamera) {
		File dir = new File(Constants.imageCachePath);
		dir.mkdirs();
		File file = new File(dir, FileNameUtil.getFileName());
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		if (frontCamera) {
			intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
		}
		((Activity) context).startActivityForResult(intent, requestCode);
		return file.getAbsolutePath();
	}

	/**
	 * File path of a picked image: the path of a file uri, the media store's DATA column of a
	 * content uri; null when there is none.
	 */
	public static String getUriPath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
			return uri.getPath();
		}
		Cursor cursor = context.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * 图片的旋转角度 from its EXIF orientation: 0, 90, 180 or 270.
	 */
	public static int readPictureDegree(String path) {
		try {
			int orientation = new ExifInterface(path).getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}

	/**
	 * The bitmap turned by degree; the same bitmap for 0.
	 */
	public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
		if (degree == 0 || bitmap == null) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * inSampleSize (a power of two) that keeps the short side at least minSideLength and the
	 * pixel count at most maxNumOfPixels; -1 leaves either limit out.
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int minSideLength,
			int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		int lowerBound = maxNumOfPixels == -1 ? 1
				: (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		int upperBound = minSideLength == -1 ? 128
				: (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
		int initialSize;
		if (upperBound < lowerBound) {
			initialSize = lowerBound;
		} else if (maxNumOfPixels == -1 && minSideLength == -1) {
			initialSize = 1;
		} else if (minSideLength == -1) {
			initialSize = lowerBound;
		} else {
			initialSize = upperBound;
		}
		if (initialSize <= 8) {
			int size = 1;
			while (size < initialSize) {
				size <<= 1;
			}
			return size;
		}
		return (initialSize + 7) / 8 * 8;
	}

	/**
	 * Saves bitmap as JPEG under a new name in dir and returns its path; null when it fails.
	 */
	public static String saveBitmap2File(Bitmap bitmap, String dir) {
		return saveBitmap2File(bitmap, dir, FileNameUtil.getFileName(), Bitmap.CompressFormat.JPEG);
	}

	/**
	 * Saves bitmap as dir + name and returns its path; null when it fails.
	 */
	public static String saveBitmap2File(Bitmap bitmap, String dir, String name,
			Bitmap.CompressFormat format) {
		File file = new File(dir, name);
		file.getParentFile().mkdirs();
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(format, 100, out);
			return file.getAbsolutePath();
		} catch (IOException e) {
			LogUtil.e("save bitmap failed: " + e.getMessage());
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Saves what the view shows as Constants.DIR_RESOURCE + name.
	 */
	public static void saveView2File(View view, String name) {
		saveViewReturnFile(view, name, null);
	}

	/**
	 * Saves what the view shows as dir + name (dir null: Constants.DIR_RESOURCE) and returns the
	 * file.
	 */
	public static File saveViewReturnFile(View view, String name, String dir) {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()),
				Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		view.draw(canvas);
		String folder = dir == null ? Constants.DIR_RESOURCE : dir;
		saveBitmap2File(bitmap, folder, name, Bitmap.CompressFormat.JPEG);
		bitmap.recycle();
		return new File(folder, name);
	}

	/**
	 * The face found in the photo (the one with the best confidence), or null.
	 */
	public static Face getFace(Bitmap bitmap) {
		Bitmap face565 = bitmap;
		if (bitmap.getConfig() != Bitmap.Config.RGB_565 || bitmap.getWidth() % 2 != 0) {
			// The detector takes RGB_565 bitmaps of even width only.
			face565 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 2 * 2, bitmap.getHeight())
					.copy(Bitmap.Config.RGB_565, false);
		}
		FaceDetector.Face[] faces = new FaceDetector.Face[1];
		int found = new FaceDetector(face565.getWidth(), face565.getHeight(), 1).findFaces(face565,
				faces);
		if (found == 0 || faces[0] == null) {
			return null;
		}
		PointF mid = new PointF();
		faces[0].getMidPoint(mid);
		return new Face(mid.x, mid.y, faces[0].eyesDistance());
	}

	/**
	 * {left, top, right, bottom} of the transparent part of a theme background, where the photo
	 * shows through; the whole bitmap when nothing is transparent.
	 */
	public static int[] getFaceRect(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int left = w, top = h, right = -1, bottom = -1;
		int[] row = new int[w];
		for (int y = 0; y < h; y++) {
			bitmap.getPixels(row, 0, w, 0, y, w, 1);
			for (int x = 0; x < w; x++) {
				if (Color.alpha(row[x]) == 0) {
					left = Math.min(left, x);
					right = Math.max(right, x);
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
				}
			}
		}
		if (right < 0) {
			return new int[] { 0, 0, w, h };
		}
		return new int[] { left, top, right + 1, bottom + 1 };
	}

	/**
	 * The pictures (jpg, png, gif) in dir as resources with their "file://" url, in name order
	 * (the user's own emoji are named by number, and 置顶 gives one a number before the first).
	 */
	public static List<Resource> getImagesUrlsFromPath(String dir) {
		List<Resource> images = new ArrayList<Resource>();
		File[] files = new File(dir).listFiles();
		if (files == null) {
			return images;
		}
		Arrays.sort(files, new ByName());
		for (File file : files) {
			String name = file.getName().toLowerCase();
			if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
					|| name.endsWith(".png") || name.endsWith(".gif"))) {
				Resource resource = new Resource();
				resource.name = file.getName();
				resource.setFileName(file.getName());
				resource.imagePath = file.getAbsolutePath();
				resource.imageUrl = "file://" + file.getAbsolutePath();
				images.add(resource);
			}
		}
		return images;
	}

	private static class ByName implements Comparator<File> {
		@Override
		public int compare(File a, File b) {
			return a.getName().compareTo(b.getName());
		}
	}
}

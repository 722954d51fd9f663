package com.hh.loseface.view.cropView;

import android.util.Pair;

/**
 * The settings of a CropImageView, kept so that they can be put back.
 */
public class CropOptions {
	public CropImageView.ScaleType scaleType;
	public CropImageView.CropShape cropShape;
	public CropImageView.Guidelines guidelines;
	public Pair<Integer, Integer> aspectRatio;
	public boolean fixAspectRatio;
	public boolean showCropOverlay;
	public boolean showProgressBar;
	public boolean autoZoomEnabled;
	public int maxZoomLevel;
}

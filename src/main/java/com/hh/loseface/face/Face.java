package com.hh.loseface.face;

/**
 * A face found in a photo: the point between the eyes and the distance between them, in the
 * photo's pixels.
 */
public class Face {

	public final float midX;
	public final float midY;
	public final float eyesDistance;

	public Face(float midX, float midY, float eyesDistance) {
		this.midX = midX;
		this.midY = midY;
		this.eyesDistance = eyesDistance;
	}
}

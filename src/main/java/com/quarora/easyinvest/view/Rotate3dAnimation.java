/*
 * Y-axis spin animation. Over its run the view turns from 0 to 360 degrees around the pivot given
 * to the constructor. A Camera created in initialize builds the rotation matrix, so initialize
 * must run before applyTransformation.
 */
package com.quarora.easyinvest.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class Rotate3dAnimation extends Animation {

	private final float		fromDegrees;
	private final float		toDegrees;
	private final float		centerX;
	private final float		centerY;
	private final float		depthZ;
	private final boolean	reverse;
	private Camera		camera;

	public Rotate3dAnimation(float centerX, float centerY) {

		this.fromDegrees = 0;
		this.toDegrees = 360;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depthZ = 0.0f;
		this.reverse = true;
	}

	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation t) {
		final float fromDegrees = this.fromDegrees;
		// The angle is linear in time: at interpolatedTime 0.25 the view is at 90 degrees.
		float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

		final float centerX = this.centerX;
		final float centerY = this.centerY;
		final Camera camera = this.camera;

		final Matrix matrix = t.getMatrix();

		camera.save();
		// depthZ is fixed at 0, so both branches translate by 0 and only the rotation shows.
		if (reverse) {
			camera.translate(0.0f, 0.0f, depthZ * interpolatedTime);
		} else {
			camera.translate(0.0f, 0.0f, depthZ * (1.0f - interpolatedTime));
		}
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Moving the pivot to the origin before the camera matrix and back after it makes the turn
		// happen around (centerX, centerY).
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	@Override
	public final void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}
}

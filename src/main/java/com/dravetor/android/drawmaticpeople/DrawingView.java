/*
 * Records finger strokes into one Path and paints it as black, 6-pixel, anti-aliased lines. Each
 * down starts a new subpath, and each move or up extends it with a straight segment. Nothing is
 * removed until clearDrawing resets the path.
 */
package com.dravetor.android.drawmaticpeople;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A canvas that a finger draws strokes on; everything drawn stays until clearDrawing.
 */
public class DrawingView extends View {

	private Path path = new Path();
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(6);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// getAction is not masked, so secondary-pointer and cancel events fall to default, which
		// returns false without redrawing.
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			path.moveTo(event.getX(), event.getY());
			break;

		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			path.lineTo(event.getX(), event.getY());
			break;

		default:
			return false;
		}
		// invalidate schedules onDraw, which repaints the whole accumulated path.
		invalidate();
		return true;
	}

	public void clearDrawing() {
		path.reset();
		invalidate();
	}

}

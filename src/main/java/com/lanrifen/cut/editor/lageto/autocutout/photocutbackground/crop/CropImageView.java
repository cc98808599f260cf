/*
 * Keeps two rectangles in view coordinates: imageRect, where the fitted bitmap is drawn, and
 * cropRect, the selection. fitImage sets both whenever the bitmap or the view size changes, and
 * the ratio setters reshape cropRect. Touch events move cropRect or drag one of its corners,
 * clamped to imageRect's edges. getCroppedImage maps cropRect back to bitmap pixels through
 * imageRect's scale, so a bitmap must be set and the view laid out before it is called.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted to the view with a crop rectangle over it. A drag inside the rectangle
 * moves it, a drag on a corner handle resizes it (keeping the ratio while it is fixed).
 */
public class CropImageView extends View {
	/**
	 * Touch reach around each corner in px: a touch within 24 px on both axes grabs that corner.
	 * The handles are drawn as circles of radius 12.
	 */
	private static final float HANDLE = 24f;
	/**
	 * Smallest crop side in px while a corner is being dragged.
	 */
	private static final float MIN_SIZE = 30f;

	private Bitmap bitmap;
	private final RectF imageRect = new RectF();
	private final RectF cropRect = new RectF();
	private boolean fixedAspectRatio;
	/**
	 * The ratio defaults to 1:1 (square) until setAspectRatio is called.
	 */
	private int aspectRatioX = 1;
	private int aspectRatioY = 1;
	// -1 none, 0 moving, 1..4 corners: top-left, top-right, bottom-right, bottom-left
	private int dragMode = -1;
	/**
	 * Position of the previous event, used for move deltas. It is updated on every event, DOWN
	 * included, so the first MOVE measures from the press point.
	 */
	private float lastX, lastY;
	private final Paint linePaint = new Paint();
	private final Paint shadePaint = new Paint();

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setColor(Color.WHITE);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(3f);
		// Black at alpha 0x99 (153 of 255), about 60% opaque, which dims the image outside the
		// crop.
		shadePaint.setColor(0x99000000);
	}

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		fitImage();
		invalidate();
	}

	/**
	 * Turning the ratio on re-centres the crop at the largest size that fits; turning it off keeps
	 * the current rectangle.
	 */
	public void setFixedAspectRatio(boolean fixed) {
		fixedAspectRatio = fixed;
		if (fixed) {
			applyAspectRatio();
		}
		invalidate();
	}

	/**
	 * The ratio is stored even while it is free. It takes effect at the next
	 * setFixedAspectRatio(true), fitImage or corner drag in fixed mode.
	 */
	public void setAspectRatio(int x, int y) {
		aspectRatioX = x;
		aspectRatioY = y;
		if (fixedAspectRatio) {
			applyAspectRatio();
			invalidate();
		}
	}

	/** The part of the bitmap under the crop rectangle, in the bitmap's own pixels. */
	public Bitmap getCroppedImage() {
		// Bitmap pixels per view pixel. The fit keeps the bitmap's aspect ratio, so the width
		// ratio also serves for height. Example: a 1000 px wide bitmap shown 500 px wide gives
		// scale 2, so a crop starting 50 px right of imageRect.left starts at bitmap x 100.
		float scale = bitmap.getWidth() / imageRect.width();
		// Clamping keeps x and y at 0 or more and w and h within the bitmap, so rounding cannot
		// push createBitmap out of bounds.
		int x = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
		int y = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
		int w = Math.min(bitmap.getWidth() - x, Math.round(cropRect.width() * scale));
		int h = Math.min(bitmap.getHeight() - y, Math.round(cropRect.height() * scale));
		return Bitmap.createBitmap(bitmap, x, y, w, h);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	// Fits the bitmap in the centre of the view and selects all of it (or the ratio, if fixed).
	private void fitImage() {
		// Both view sizes are 0 before layout. onSizeChanged calls this again once the size is
		// known, so a bitmap set early still gets fitted.
		if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// Example: a 1080x1200 view with a 2000x1000 bitmap gives min(0.54, 1.2) = 0.54, so the
		// image is 1080x540 and its top lies at (1200 - 540) / 2 = 330.
		float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
		float w = bitmap.getWidth() * scale;
		float h = bitmap.getHeight() * scale;
		imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
		// Any earlier selection is discarded.
		cropRect.set(imageRect);
		if (fixedAspectRatio) {
			applyAspectRatio();
		}
	}

	// The largest rectangle of the ratio that fits in the image, centred on it.
	private void applyAspectRatio() {
		// Tries the full width first and falls back to the full height. Example: on a 600x400
		// image, 16:9 gives h = 337.5, which fits, so the crop is 600x337.5; 1:1 gives h = 600 >
		// 400, so the crop is 400x400.
		float ratio = (float) aspectRatioX / aspectRatioY;
		float w = imageRect.width();
		float h = w / ratio;
		if (h > imageRect.height()) {
			h = imageRect.height();
			w = h * ratio;
		}
		cropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		// A null source rectangle draws the whole bitmap, scaled into imageRect.
		canvas.drawBitmap(bitmap, null, imageRect, null);
		// Four bands shade the image outside the crop: full width above and below, then left and
		// right only between the crop's top and bottom, so no area is darkened twice.
		canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
		canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
		canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
		canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
		canvas.drawRect(cropRect, linePaint);
		float[] corners = {cropRect.left, cropRect.top, cropRect.right, cropRect.top, cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
		for (int i = 0; i < 8; i += 2) {
			canvas.drawCircle(corners[i], corners[i + 1], HANDLE / 2, linePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				dragMode = cornerAt(x, y);
				// Corners are checked before the inside, so a press near a corner resizes rather
				// than moves. A press outside both leaves dragMode at -1, and later moves do
				// nothing.
				if (dragMode < 0 && cropRect.contains(x, y)) {
					dragMode = 0;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (dragMode == 0) {
					// dx and dy are clamped to the gaps left to imageRect's edges, so the
					// rectangle slides up to a border and stops without changing size. Example:
					// with 10 px left to the right edge and a 25 px finger move, dx = min(10, 25)
					// = 10.
					float dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, x - lastX));
					float dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, y - lastY));
					cropRect.offset(dx, dy);
				} else if (dragMode > 0) {
					moveCorner(x, y);
				}
				invalidate();
				break;
			// UP, CANCEL and every other action end the drag.
			default:
				dragMode = -1;
				break;
		}
		lastX = x;
		lastY = y;
		// Returning true claims the whole gesture, so the MOVE and UP events keep coming to this
		// view.
		return true;
	}

	/**
	 * Checks the corners in the order top-left, top-right, bottom-right, bottom-left and returns
	 * the first hit as 1 to 4. On a small crop, where handle areas overlap, the earlier corner
	 * wins.
	 */
	private int cornerAt(float x, float y) {
		float[] corners = {cropRect.left, cropRect.top, cropRect.right, cropRect.top, cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
		for (int i = 0; i < 4; i++) {
			if (Math.abs(x - corners[i * 2]) <= HANDLE && Math.abs(y - corners[i * 2 + 1]) <= HANDLE) {
				return i + 1;
			}
		}
		return -1;
	}

	// Moves the dragged corner to (x, y) within the image; the opposite corner stays put.
	private void moveCorner(float x, float y) {
		// Corners 1 and 4 lie on the left edge and corners 1 and 2 on the top edge; the anchor is
		// the opposite corner.
		boolean left = dragMode == 1 || dragMode == 4;
		boolean top = dragMode == 1 || dragMode == 2;
		float anchorX = left ? cropRect.right : cropRect.left;
		float anchorY = top ? cropRect.bottom : cropRect.top;
		x = Math.max(imageRect.left, Math.min(imageRect.right, x));
		y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
		// Because abs and MIN_SIZE are used, dragging past the anchor does not flip the rectangle;
		// it stays on the dragged corner's side.
		float w = Math.max(MIN_SIZE, Math.abs(x - anchorX));
		float h = Math.max(MIN_SIZE, Math.abs(y - anchorY));
		if (fixedAspectRatio) {
			float ratio = (float) aspectRatioX / aspectRatioY;
			float maxW = left ? anchorX - imageRect.left : imageRect.right - anchorX;
			float maxH = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
			// Grows the short side to match the ratio, then shrinks both sides if one passes the
			// image edge beyond the anchor. Example: ratio 1, w 200, h 100 and maxH 150: h grows
			// to 200, which is above 150, so h = 150 and w = 150.
			if (w / h > ratio) {
				h = w / ratio;
			} else {
				w = h * ratio;
			}
			if (w > maxW) {
				w = maxW;
				h = w / ratio;
			}
			if (h > maxH) {
				h = maxH;
				w = h * ratio;
			}
		}
		cropRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY, left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
	}
}

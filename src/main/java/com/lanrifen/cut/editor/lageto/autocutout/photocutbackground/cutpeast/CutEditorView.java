/*
 * original is never drawn on, while current holds the edited photo. A stroke is applied as it is
 * drawn or when the finger lifts, then stored as a Step holding the mode, brush width, threshold
 * and point it used, so replaying the steps in rebuild gives the same picture. Touch points become
 * photo coordinates by dividing by viewScale and removing the space padding, with the working
 * point lifted by offset / scale. undo, redo and the end of a stroke synchronize on the view,
 * current is volatile, and rebuild repaints with postInvalidate, so it can be reached from any
 * thread.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The eraser's drawing view. Modes: 0 zoom (no drawing), 1 manual erase with a round brush, 2 auto
 * erase of the tapped colour area, 3 extract (an outline keeps its inside, or its outside in
 * secondary mode), 4 restore of the original pixels. The photo is drawn with the same padding
 * as ACt_Eraser.createPreviewBitmap, so it lies over the green preview. Every finished stroke or
 * tap is one step; undo and redo rebuild the picture from the original by replaying the steps.
 */
public class CutEditorView extends View {

	/** A dialog the editor shows; the activity closes it when it is destroyed. */
	Dialog dialog;

	/**
	 * Everything needed to replay one action: the mode, secondary flag and threshold as they were
	 * at touch-down, the brush width in photo pixels, the path in photo coordinates and, for mode
	 * 2, the tapped pixel.
	 */
	private static class Step {
		int mode, threshold;
		boolean secondary;
		float width;
		final Path path = new Path();
		int x, y;
	}

	/**
	 * Padding on each side of the photo. Inside onDraw's scaled canvas it counts in photo pixels,
	 * and onMeasure and viewScale add 2 * space to each dimension.
	 */
	private final int space;
	/**
	 * original stays untouched for replay and restore. current is edited in place and swapped
	 * whole by rebuild, so readers see either the old bitmap or the new one.
	 */
	private Bitmap original;
	private volatile Bitmap current;
	/**
	 * steps are replayed in order, and undone works as a stack for redo that any new step clears.
	 */
	private final ArrayList<Step> steps = new ArrayList<Step>(), undone = new ArrayList<Step>();
	/**
	 * The stroke in progress, null between strokes. Move and up events that arrive while it is
	 * null are ignored.
	 */
	private Step step;
	/**
	 * offset and brushSize are screen pixels before zoom. threshold is compared with each colour
	 * channel, which ranges from 0 to 255.
	 */
	private int mode, offset, brushSize, threshold;
	private boolean drawingEnabled, secondaryMode;
	/**
	 * Zoom of the container around the view, 1 until updateScale is called.
	 */
	private float scale = 1f, fingerX, fingerY;
	private UndoRedoListener undoRedoListener;
	private EditorActionListener actionListener;
	private final Paint linePaint = new Paint();

	public CutEditorView(Context context) {
		super(context);
		space = BitmapUtils.dpToPx(context, 42);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setColor(Color.RED);
	}

	/**
	 * Also records the photo's size and the original (for the green preview) in ACt_Eraser.
	 */
	public void setImageBitmap(Bitmap bitmap) {
		// A read-only copy, so edits to current never reach it. The same bitmap is shared as
		// ACt_Eraser.maskBitmap.
		original = bitmap.copy(Bitmap.Config.ARGB_8888, false);
		current = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		// A JPEG decodes without alpha; erased pixels must show what lies behind the photo.
		current.setHasAlpha(true);
		ACt_Eraser.imageWidth = bitmap.getWidth();
		ACt_Eraser.imageHeight = bitmap.getHeight();
		ACt_Eraser.maskBitmap = original;
		// A new photo drops the whole undo and redo history.
		steps.clear();
		undone.clear();
		// requestLayout is used rather than invalidate, because the measured size depends on the
		// new photo's aspect ratio.
		requestLayout();
	}

	public void setDrawingEnabled(boolean enabled) {
		drawingEnabled = enabled;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setSecondaryMode(boolean secondary) {
		secondaryMode = secondary;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setBrushSize(int size) {
		brushSize = size;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	/**
	 * The canvas container's zoom, so brush size and offset stay the same on screen.
	 */
	public void updateScale(float scale) {
		this.scale = scale;
	}

	public void setUndoRedoListener(UndoRedoListener listener) {
		undoRedoListener = listener;
	}

	public void setActionListener(EditorActionListener listener) {
		actionListener = listener;
	}

	/** The photo with every erased pixel transparent, at the photo's size. */
	public Bitmap getFinalBitmap() {
		// Returns the live bitmap, not a copy, so the next stroke changes it and the next undo or
		// redo replaces it.
		return current;
	}

	/**
	 * Moves the newest step to undone and replays the remaining steps from original. It does
	 * nothing when there is nothing to undo.
	 */
	public synchronized void undo() {
		if (!steps.isEmpty()) {
			undone.add(steps.remove(steps.size() - 1));
			rebuild();
		}
	}

	/**
	 * Moves the last undone step back onto steps and replays everything from original.
	 */
	public synchronized void redo() {
		if (!undone.isEmpty()) {
			steps.add(undone.remove(undone.size() - 1));
			rebuild();
		}
	}

	/**
	 * Each undo or redo replays every step, so its cost grows with the history. undoRedoListener
	 * must be set before any undo or redo.
	 */
	private void rebuild() {
		Bitmap bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
		bitmap.setHasAlpha(true);
		for (Step s : steps) {
			apply(bitmap, s);
		}
		current = bitmap;
		undoRedoListener.onUndoRedoChanged(steps.size(), undone.size());
		postInvalidate();
	}

	/** View pixels per photo pixel. */
	private float viewScale() {
		// Example: a photo 1000 px wide with space 110 in a 1220 px view gives 1220 / (1000 + 220)
		// = 1.0.
		return (float) getWidth() / (current.getWidth() + 2 * space);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		if (current != null) {
			// Keeps the padded photo's aspect ratio. Example: a 1000x2000 photo with space 100 and
			// a 600x1000 spec gives fit = min(600/1200, 1000/2200) = 0.4545, so the size is
			// 545x1000.
			float fit = Math.min((float) w / (current.getWidth() + 2 * space),
					(float) h / (current.getHeight() + 2 * space));
			w = Math.round((current.getWidth() + 2 * space) * fit);
			h = Math.round((current.getHeight() + 2 * space) * fit);
		}
		setMeasuredDimension(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (current == null) {
			return;
		}
		float s = viewScale();
		canvas.save();
		// Scales first and translates second, so space counts in photo pixels and the photo's
		// top-left lands on screen at space * s.
		canvas.scale(s, s);
		canvas.translate(space, space);
		canvas.drawBitmap(current, 0, 0, null);
		// In extract mode the outline being drawn shows as a red path in photo coordinates.
		if (step != null && step.mode == 3) {
			canvas.drawPath(step.path, linePaint);
		}
		canvas.restore();
		if (step != null && step.mode != 3) {
			// The brush or tap point, offset above the finger.
			canvas.drawCircle(fingerX, fingerY - offset / scale, brushSize / scale / 2, linePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false in zoom mode, with drawing off or with no photo lets the event pass on
		// to parent views.
		if (!drawingEnabled || mode == 0 || current == null) {
			return false;
		}
		fingerX = event.getX();
		fingerY = event.getY();
		float s = viewScale();
		// Screen to photo: divide by s and subtract the padding, with y first lifted by offset /
		// scale. Example: s 0.5, space 100, offset 60, scale 1 and a finger at (300, 400) give x =
		// 600 - 100 = 500 and y = 340 / 0.5 - 100 = 580.
		float x = fingerX / s - space, y = (fingerY - offset / scale) / s - space;
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			step = new Step();
			step.mode = mode;
			step.secondary = secondaryMode;
			step.threshold = threshold;
			// Width in photo pixels that shows as brushSize on screen at any zoom. Example:
			// brushSize 40, scale 2 and s 0.5 give 40 / 2 / 0.5 = 40.
			step.width = brushSize / scale / s;
			step.x = (int) x;
			step.y = (int) y;
			step.path.moveTo(x, y);
		} else if (step == null) {
			return false;
		}
		step.path.lineTo(x, y);
		// Brush strokes show as they are drawn; a tap or an outline acts when the finger lifts.
		if (mode == 1 || mode == 4) {
			// The whole path drawn so far is applied again on every move. With CLEAR, or SRC with
			// the restore shader, redrawing it gives the same pixels as drawing it once.
			apply(current, step);
		}
		if (action == MotionEvent.ACTION_UP) {
			// Held with the same lock as undo and redo, so a replay cannot run between applying
			// the step and recording it.
			synchronized (this) {
				if (mode == 2 || mode == 3) {
					apply(current, step);
				}
				steps.add(step);
				// Any new step ends the redo history.
				undone.clear();
				step = null;
				undoRedoListener.onUndoRedoChanged(steps.size(), 0);
			}
			// actionListener must be set before the first stroke ends.
			actionListener.onActionFinished();
		}
		invalidate();
		return true;
	}

	private void apply(Bitmap bitmap, Step s) {
		if (s.mode == 2) {
			floodErase(bitmap, s);
			return;
		}
		Paint paint = new Paint();
		// CLEAR makes every covered pixel fully transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		if (s.mode == 3) {
			// Extract closes the outline and inverts the fill, so by default everything outside it
			// is cleared and the inside is kept; in secondary mode the inside is cleared instead.
			// close and setFillType change the stored path itself.
			s.path.close();
			s.path.setFillType(s.secondary ? Path.FillType.WINDING
					: Path.FillType.INVERSE_WINDING);
		} else {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(s.width);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeJoin(Paint.Join.ROUND);
			// Restore paints the original's pixels under the stroke: the shader samples original
			// at the same coordinates, and SRC replaces the target pixels, alpha included.
			if (s.mode == 4) {
				paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP,
						Shader.TileMode.CLAMP));
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
			}
		}
		new Canvas(bitmap).drawPath(s.path, paint);
	}

	/**
	 * Clears the visible pixels connected to the tapped one whose red, green and blue each differ
	 * from it by at most the threshold.
	 */
	private static void floodErase(Bitmap bitmap, Step s) {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		// A tap outside the photo, in the padding, does nothing.
		if (s.x < 0 || s.y < 0 || s.x >= w || s.y >= h) {
			return;
		}
		// Each pixel is pushed at most once, because it is cleared to 0 as it is pushed, so a
		// stack of w * h entries cannot overflow.
		int[] pixels = new int[w * h], stack = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		int seed = pixels[s.y * w + s.x], top = 0;
		// A tap on an already clear pixel stops here. Clearing pixels as they are pushed also
		// marks them as visited, since pixels with alpha 0 are never pushed.
		if (Color.alpha(seed) == 0) {
			return;
		}
		pixels[s.y * w + s.x] = 0;
		stack[top++] = s.y * w + s.x;
		while (top > 0) {
			int i = stack[--top], x = i % w, y = i / w;
			// Four-neighbour fill: -1 marks a neighbour past the edge, and diagonal pixels are not
			// joined.
			int[] next = { x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1,
					y < h - 1 ? i + w : -1 };
			for (int j : next) {
				// Example: with threshold 30 and a seed red of 200, a neighbour red of 225 passes
				// and 235 fails. All three channels must pass, and alpha is not compared.
				if (j >= 0 && Color.alpha(pixels[j]) != 0
						&& Math.abs(Color.red(pixels[j]) - Color.red(seed)) <= s.threshold
						&& Math.abs(Color.green(pixels[j]) - Color.green(seed)) <= s.threshold
						&& Math.abs(Color.blue(pixels[j]) - Color.blue(seed)) <= s.threshold) {
					pixels[j] = 0;
					stack[top++] = j;
				}
			}
		}
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
	}

}

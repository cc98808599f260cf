/*
 * Stand-in for the AmbilWarna colour picker (yuku.ambilwarna): an AlertDialog in which a colour is
 * chosen with bars for hue, saturation and value (and alpha when asked), shown in a preview
 * swatch. It starts from the given colour; OK hands the chosen colour to the listener's onOk,
 * Cancel (or back) calls its onCancel.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The library's picker is a hue strip and a saturation-value square, both dragged by touch. This
 * stub builds plain SeekBars in code instead, so its view hierarchy differs.
 */
public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {

		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final AlertDialog dialog;
	private final boolean supportsAlpha;
	private final float[] hsv = new float[3];
	private final SeekBar hueBar;
	private final SeekBar saturationBar;
	private final SeekBar valueBar;
	private final SeekBar alphaBar;
	private final View swatch;
	private int color;

	public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
		this(context, color, false, listener);
	}

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha,
			final OnAmbilWarnaListener listener) {
		this.supportsAlpha = supportsAlpha;
		this.color = supportsAlpha ? color : color | 0xFF000000;
		Color.colorToHSV(color, hsv);

		int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(padding, padding, padding, padding);
		swatch = new View(context);
		swatch.setBackgroundColor(this.color);
		layout.addView(swatch, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 3 * padding));
		hueBar = addBar(context, layout, 359, Math.round(hsv[0]) % 360);
		saturationBar = addBar(context, layout, 100, Math.round(hsv[1] * 100));
		valueBar = addBar(context, layout, 100, Math.round(hsv[2] * 100));
		alphaBar = supportsAlpha ? addBar(context, layout, 255, Color.alpha(color)) : null;

		dialog = new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, AmbilWarnaDialog.this.color);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.create();
	}

	public void show() {
		dialog.show();
	}

	private SeekBar addBar(Context context, LinearLayout layout, int max, int progress) {
		SeekBar bar = new SeekBar(context);
		bar.setMax(max);
		bar.setProgress(progress);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
				updateColor();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		layout.addView(bar);
		return bar;
	}

	/** Rebuilds the colour from the bars and shows it in the swatch. */
	private void updateColor() {
		hsv[0] = hueBar.getProgress();
		hsv[1] = saturationBar.getProgress() / 100f;
		hsv[2] = valueBar.getProgress() / 100f;
		color = Color.HSVToColor(supportsAlpha ? alphaBar.getProgress() : 255, hsv);
		swatch.setBackgroundColor(color);
	}

}

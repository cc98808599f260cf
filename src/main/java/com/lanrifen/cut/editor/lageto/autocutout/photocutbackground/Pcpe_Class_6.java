/*
 * GPUImage holds the editor's current image as its fixed source. A list position picks a filter
 * from the parallel arrays, wraps it in a fresh AdjustmentHost and applies it at the bar's current
 * progress. Each later bar move goes through applyProgress, which sets the filter's parameter and
 * renders a new bitmap from the source, so effects do not stack. filteredBitmap holds the last
 * rendered picture.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Filter screen for Pcpe_Class_9.currentBitmap: pick one of the adjustable filters from the list,
 * set its strength with the seek bar (0 to 100), save hands the filtered image back through
 * Pcpe_Class_9.sharedBitmap.
 */
public class Pcpe_Class_6 extends Activity {
	/**
	 * Both arrays hold 25 entries. A name without a filter at its index would make selectFilter
	 * throw ArrayIndexOutOfBoundsException.
	 */
	static final String[] FILTER_NAMES = {"Dissolve Blend", "Hue", "Emboss", "Opacity",
			"Highlight Shadow", "Pixelation", "Saturation", "Swirl", "Monochrome", "Posterize",
			"Haze", "Gaussian Blur", "Exposure", "RGB", "3x3 Texture Sampling", "Glass Sphere",
			"Sphere Refraction", "Sepia", "Crosshatch", "Gamma", "White Balance", "Sharpen",
			"Levels", "Sobel Edge Detection", "Vignette"};
	// One filter per name, in the same order; AdjustmentHost picks the adjuster by class.
	final GPUImageFilter[] filters = {new GPUImageDissolveBlendFilter(), new GPUImageHueFilter(),
			new GPUImageEmbossFilter(), new GPUImageOpacityFilter(),
			new GPUImageHighlightShadowFilter(), new GPUImagePixelationFilter(),
			new GPUImageSaturationFilter(), new GPUImageSwirlFilter(),
			new GPUImageMonochromeFilter(), new GPUImagePosterizeFilter(), new GPUImageHazeFilter(),
			new GPUImageGaussianBlurFilter(), new GPUImageExposureFilter(), new GPUImageRGBFilter(),
			new GPUImage3x3TextureSamplingFilter(), new GPUImageGlassSphereFilter(),
			new GPUImageSphereRefractionFilter(), new GPUImageSepiaFilter(),
			new GPUImageCrosshatchFilter(), new GPUImageGammaFilter(),
			new GPUImageWhiteBalanceFilter(), new GPUImageSharpenFilter(),
			new GPUImageLevelsFilter(), new GPUImageSobelEdgeDetection(),
			new GPUImageVignetteFilter()};

	ImageView filterImage;
	ListView filterList;
	SeekBar filterSeekBar;
	private Button saveButton;
	GPUImage gpuImage;
	/**
	 * Null until the first list click; applyProgress dereferences it, so selectFilter must have
	 * run first.
	 */
	AdjustmentHost adjustmentHost;
	Bitmap filteredBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_filter);
		filterImage = (ImageView) findViewById(R.id.pcpe_img_centre_img);
		filterList = (ListView) findViewById(R.id.pcpe_list_filter);
		filterSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_filter);
		saveButton = (Button) findViewById(R.id.pcpe_btn_save);

		gpuImage = new GPUImage(this);
		// The source stays fixed for the whole screen, and every render starts from it.
		gpuImage.setImage(Pcpe_Class_9.currentBitmap);
		// Until a filter is chosen, this is the unfiltered editor image itself.
		filteredBitmap = Pcpe_Class_9.currentBitmap;
		filterImage.setImageBitmap(filteredBitmap);

		filterSeekBar.setMax(100);
		// Starting at 50 means the first chosen filter is applied at mid strength, not at its
		// minimum.
		filterSeekBar.setProgress(50);
		filterList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, FILTER_NAMES));
		filterList.setOnItemClickListener(new FilterSelectListener(this));
		filterSeekBar.setOnSeekBarChangeListener(new FilterProgressListener(this));
		saveButton.setOnClickListener(new FilterSaveListener(this));
	}

	/** Makes the filter at position the one the seek bar adjusts, at the bar's current progress. */
	void selectFilter(int position) {
		// A new host per selection keeps the adjuster matched to the chosen filter's class. The
		// filter objects themselves are reused across selections.
		adjustmentHost = new AdjustmentHost(filters[position]);
		gpuImage.setFilter(filters[position]);
		applyProgress(filterSeekBar.getProgress());
	}

	void applyProgress(int progress) {
		adjustmentHost.applyProgress(progress);
		// Renders on the calling thread, once per progress change.
		filteredBitmap = gpuImage.getBitmapWithFilterApplied();
		filterImage.setImageBitmap(filteredBitmap);
	}
}

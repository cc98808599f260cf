/*
 * Chooses an adjuster once, at construction, from the filter's runtime class, and from then on
 * forwards every progress value to it. Each adjuster is built with this host, so it can reach the
 * filter it was chosen for. Because the checks are instanceof tests run in order, the first
 * matching branch wins when one filter class extends another. A class with no branch gets no
 * adjuster, and its progress updates are silently dropped.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Holds one filter and the adjuster that matches the filter's class; a seek bar's progress
 * (0 to 100) reaches the filter through applyProgress.
 */
class AdjustmentHost {
	/**
	 * Not private, so the adjusters built with this host can reach the filter.
	 */
	final GPUImageFilter filter;
	private final BaseAdjuster adjuster;

	AdjustmentHost(GPUImageFilter filter) {
		this.filter = filter;
		if (filter instanceof GPUImageDissolveBlendFilter) {
			adjuster = new DissolveBlendAdjuster(this);
		} else if (filter instanceof GPUImageHueFilter) {
			adjuster = new HueAdjuster(this);
		} else if (filter instanceof GPUImageEmbossFilter) {
			adjuster = new EmbossAdjuster(this);
		} else if (filter instanceof GPUImageOpacityFilter) {
			adjuster = new OpacityAdjuster(this);
		} else if (filter instanceof GPUImageHighlightShadowFilter) {
			adjuster = new HighlightShadowAdjuster(this);
		} else if (filter instanceof GPUImagePixelationFilter) {
			adjuster = new PixelationAdjuster(this);
		} else if (filter instanceof GPUImageSaturationFilter) {
			adjuster = new SaturationAdjuster(this);
		} else if (filter instanceof GPUImageSwirlFilter) {
			adjuster = new SwirlAdjuster(this);
		} else if (filter instanceof GPUImageMonochromeFilter) {
			adjuster = new MonochromeAdjuster(this);
		} else if (filter instanceof GPUImagePosterizeFilter) {
			adjuster = new PosterizeAdjuster(this);
		} else if (filter instanceof GPUImageHazeFilter) {
			adjuster = new HazeAdjuster(this);
		} else if (filter instanceof GPUImageGaussianBlurFilter) {
			adjuster = new GaussianBlurAdjuster(this);
		} else if (filter instanceof GPUImageExposureFilter) {
			adjuster = new ExposureAdjuster(this);
		} else if (filter instanceof GPUImageRGBFilter) {
			adjuster = new RGBAdjuster(this);
		} else if (filter instanceof GPUImage3x3TextureSamplingFilter) {
			adjuster = new TextureSamplingAdjuster(this);
		} else if (filter instanceof GPUImageGlassSphereFilter) {
			adjuster = new GlassSphereAdjuster(this);
		} else if (filter instanceof GPUImageSphereRefractionFilter) {
			adjuster = new SphereRefractionAdjuster(this);
		} else if (filter instanceof GPUImageSepiaFilter) {
			adjuster = new SepiaAdjuster(this);
		} else if (filter instanceof GPUImageCrosshatchFilter) {
			adjuster = new CrosshatchAdjuster(this);
		} else if (filter instanceof GPUImageGammaFilter) {
			adjuster = new GammaAdjuster(this);
		} else if (filter instanceof GPUImageWhiteBalanceFilter) {
			adjuster = new WhiteBalanceAdjuster(this);
		} else if (filter instanceof GPUImageSharpenFilter) {
			adjuster = new SharpenAdjuster(this);
		} else if (filter instanceof GPUImageLevelsFilter) {
			adjuster = new LevelsAdjuster(this);
		} else if (filter instanceof GPUImageSobelEdgeDetection) {
			adjuster = new SobelEdgeDetectionAdjuster(this);
		} else if (filter instanceof GPUImageVignetteFilter) {
			adjuster = new VignetteAdjuster(this);
		} else {
			adjuster = null;
		}
	}

	void applyProgress(int progress) {
		if (adjuster != null) {
			adjuster.applyProgress(progress);
		}
	}
}

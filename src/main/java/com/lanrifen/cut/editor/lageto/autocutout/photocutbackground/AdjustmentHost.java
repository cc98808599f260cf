package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Holds one filter and the adjuster that matches the filter's class; a seek bar's progress
 * (0 to 100) reaches the filter through applyProgress.
 */
class AdjustmentHost {
	final GPUImageFilter filter;
	private final BaseAdjuster adjuster;

	AdjustmentHost(GPUImageFilter filter) {
		this.filter = filter;
		if (filter instanceof ab) {
			adjuster = new AlphaAdjuster(this);
		} else if (filter instanceof ay) {
			adjuster = new AngleAdjuster(this);
		} else if (filter instanceof ad) {
			adjuster = new BlurRadiusAdjuster(this);
		} else if (filter instanceof bl) {
			adjuster = new ContrastAdjuster(this);
		} else if (filter instanceof aw) {
			adjuster = new DualMixAdjuster(this);
		} else if (filter instanceof bn) {
			adjuster = new ExposureAdjuster(this);
		} else if (filter instanceof bx) {
			adjuster = new GammaAdjuster(this);
		} else if (filter instanceof ci) {
			adjuster = new HighlightAdjuster(this);
		} else if (filter instanceof bh) {
			adjuster = new HueAdjuster(this);
		} else if (filter instanceof bo) {
			adjuster = new LevelsSteppedAdjuster(this);
		} else if (filter instanceof av) {
			adjuster = new OffsetAdjuster(this);
		} else if (filter instanceof aq) {
			adjuster = new OpacityAdjuster(this);
		} else if (filter instanceof af) {
			adjuster = new RangeShiftAdjuster(this);
		} else if (filter instanceof bq) {
			adjuster = new SaturationAdjuster(this);
		} else if (filter instanceof h) {
			adjuster = new ScaleAdjuster(this);
		} else if (filter instanceof as) {
			adjuster = new SecondOpacityAdjuster(this);
		} else if (filter instanceof cg) {
			adjuster = new ShadowAdjuster(this);
		} else if (filter instanceof bz) {
			adjuster = new SharpnessAdjuster(this);
		} else if (filter instanceof w) {
			adjuster = new SketchParamAdjuster(this);
		} else if (filter instanceof ap) {
			adjuster = new StrengthAdjuster(this);
		} else if (filter instanceof cw) {
			adjuster = new TemperatureAdjuster(this);
		} else if (filter instanceof ca) {
			adjuster = new TintAdjuster(this);
		} else if (filter instanceof bb) {
			adjuster = new VerticalMixAdjuster(this);
		} else if (filter instanceof cd) {
			adjuster = new VibranceAdjuster(this);
		} else if (filter instanceof cu) {
			adjuster = new WhiteBalanceAdjuster(this);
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

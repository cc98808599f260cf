/*
 * Exposure control: maps a progress value through the inherited mapProgress with bounds -10 and 10
 * and sets it on the host's filter, which must be a GPUImageExposureFilter.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class ExposureAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 ExposureAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter)getFilter()).setExposure(mapProgress(progress, -10.0F, 10.0F));
  }
}

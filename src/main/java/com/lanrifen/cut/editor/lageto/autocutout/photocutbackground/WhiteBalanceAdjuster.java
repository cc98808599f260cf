/*
 * White-balance control: maps a progress value through the inherited mapProgress with bounds 2000
 * and 8000 and sets it as the temperature on the host's filter, which must be a
 * GPUImageWhiteBalanceFilter.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

class WhiteBalanceAdjuster extends BaseAdjuster
{
	 final AdjustmentHost owner;
	  
		 WhiteBalanceAdjuster(AdjustmentHost adjustmentHost) {
		    super(adjustmentHost);
		    
		     this.owner = adjustmentHost;
	  }
  @Override
  public void applyProgress(int progress)
  {
    ((jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter)getFilter()).setTemperature(mapProgress(progress, 2000.0F, 8000.0F));
  }
}

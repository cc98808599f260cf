/*
 * Shows the last saved image and offers home, rate and share buttons plus a native ad. onCreate
 * reads the path once into a field, so the preview, the media-scan notice and the later share all
 * use the same file. Back asks for confirmation in a dialog whose agree button goes home the same
 * way the home button does.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/**
 * Share screen opened after every save. The saved file's path comes from the "myshare"
 * preferences that the save task commits before starting this screen.
 */
public class Pcpe_Class_17 extends Activity {

	UnifiedNativeAd nativeAd;
	private String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_share);

		path = getSharedPreferences("myshare", 0).getString("path", "");
		((ImageView) findViewById(R.id.pcpe_share_img)).setImageBitmap(BitmapFactory.decodeFile(path));
		new MediaScanNotifier(this, getApplicationContext(), new File(path), "image/png");

		findViewById(R.id.pcpe_btn_home).setOnClickListener(new HomeNavigateListener(this));
		findViewById(R.id.pcpe_btn_rate).setOnClickListener(new MarketLinkListener(this));
		findViewById(R.id.pcpe_btn_share).setOnClickListener(new ActionClickListener(this));

		new AdLoader.Builder(this, getString(R.string.ad_unit_id))
				.forUnifiedNativeAd(new NativeAdLoadedListener2(this))
				.withAdListener(new AdFailureListener(this)).build()
				.loadAd(new AdRequest.Builder().build());
	}

	void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
		adView.setNativeAd(unifiedNativeAd);
		// Registers a VideoLifecycleCallback built with this activity for the ad's video.
		unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));
	}

	/**
	 * Offers the saved PNG to any app that accepts a shared image.
	 */
	void handleAction() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/png");
		// Uri.fromFile gives a file URI for the path read in onCreate, so the receiving app gets
		// the same file the preview shows.
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		startActivity(Intent.createChooser(share, "Share Image"));
	}

	@Override
	public void onBackPressed() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		((TextView) dialog.findViewById(R.id.pcpe_txt_title_alert)).setText(R.string.pcpe_detailsddd);
		// Cancel only closes this dialog; agree leaves through HomeNavigateListener.
		dialog.findViewById(R.id.pcpe_btn_cancle).setOnClickListener(new DialogCancelListener(this, dialog));
		dialog.findViewById(R.id.pcpe_btn_agree).setOnClickListener(new HomeNavigateListener(this));
		dialog.show();
	}
}

/*
 * Modal, non-cancelable wait dialog that shows an animated image and an optional message. The
 * constructor inflates the layout at once, so the context must be an Activity and the layout's
 * image must hold an AnimationDrawable. show, setMessage and dismiss then drive that one dialog.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

public class LoadingDialog {
	private Dialog dialog;
	private ImageView imageView;
	private TextView messageView;
	private AnimationDrawable animation;
	private Context context;

	public LoadingDialog(Context context) {
		this.context = context;
		initDialog();
	}
	
	@SuppressLint("InflateParams")
	private void initDialog(){
		dialog = new Dialog(context,android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// The no-title feature is requested before setContentView, as Android requires.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity)context).getLayoutInflater().inflate(R.layout.pcpe_file_asd_explore_9,null));
		dialog.setCancelable(false);
		imageView = (ImageView)dialog.findViewById(R.id.pcpe_img6);
		messageView = (TextView)dialog.findViewById(R.id.pcpe_txt123);
		animation = (AnimationDrawable)imageView.getDrawable();
		
		// With the ImageView as callback, each frame redraws it, and setVisible with restart true
		// starts from the first frame.
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}
	
	public void show() {
		// The isShowing check keeps a repeated show from restarting the animation of a dialog that
		// is already up.
		if(animation != null && !dialog.isShowing()) {
			animation.start();
			dialog.show();
		}
	}
	
	public void setMessage(String message) {
		if(messageView != null) {
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
	}
	
	public void dismiss() {
		if(animation != null) {
			animation.stop();
		}
		
		dialog.dismiss();
	}
}

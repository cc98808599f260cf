/*
 * Decodes the tapped file, stores it and its mirror, rebuilds the images, and always closes the
 * dialog, even when decoding fails.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.NamePair;

/**
 * Makes the tapped cut-out the picture that the arrangements repeat, then closes the dialog.
 */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {
	final EchoActs activity;

	PhotoItemClickListener(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes photoItems, whose entries are NamePair values holding the file path.
		String path = ((NamePair) activity.photoItems.get(position)).getValue();
		// decodeFile returns null for a missing or undecodable file; the picture then stays as it was.
		Bitmap picked = BitmapFactory.decodeFile(path);
		if (picked != null) {
			// The static blankBitmap and the flipped mirroredBitmap are both assigned before
			// populateImages runs.
			EchoActs.blankBitmap = picked;
			activity.mirroredBitmap = activity.flipHorizontal(picked);
			activity.populateImages();
		}
		activity.photoDialog.dismiss();
	}
}

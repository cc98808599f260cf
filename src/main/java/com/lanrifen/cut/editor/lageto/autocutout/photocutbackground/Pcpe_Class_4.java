/*
 * Builds the list by scanning creationFolder, which subclasses override to show another folder. It
 * keeps only names ending in the PNG extension, sorts them newest first and pairs each file's
 * formatted time with its absolute path for GalleryImageAdapter.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * My creations: the PNGs of the album folder, newest first, each labelled with its date.
 */
@SuppressLint("SimpleDateFormat")
public class Pcpe_Class_4 extends Activity {

	/**
	 * Month, day and 12-hour time with an AM/PM marker, and no year.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

	ArrayList creations;
	GalleryImageAdapter creationAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_creation);

		creations = new ArrayList();
		File[] files = creationFolder().listFiles((dir, name) -> name.toLowerCase().endsWith(PhotoCutApplication.pngExtension));
		// listFiles returns null when the folder does not exist or cannot be read; the grid then
		// stays empty.
		if (files != null) {
			// Comparing b before a sorts by descending modification time.
			Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
			for (File file : files) {
				creations.add(new NamePair(dateFormat.format(new Date(file.lastModified())), file.getAbsolutePath()));
			}
		}
		creationAdapter = new GalleryImageAdapter(this, R.layout.pcpe_file_asd_explore_21, creations);
		((GridView) findViewById(R.id.pcpe_grid_creation)).setAdapter(creationAdapter);
	}

	File creationFolder() {
		return new File(Environment.getExternalStorageDirectory() + "/DCIM/" + PhotoCutApplication.albumFolderName + "/");
	}
}

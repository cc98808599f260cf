/*
 * Starts SplashActivity through Robolectric with the server address pointed at the local machine,
 * renders it to a PNG, presses continue, and builds home from the intent that click started. The
 * static shot helper is shared with the other test classes, which call it after their own setup.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does: Pcpe_Class_16, SplashActivity, then its continue button. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		PhotoCutApplication.baseUrl = "http://127.0.0.1:9/"; // no outside network from a test
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shot(splash, "splash");
		splash.findViewById(R.id.pcpe_btn_continue).performClick();
		// The started intent is read back from the splash shadow, so the test follows whatever
		// screen the click actually launched.
		Activity home = Robolectric.buildActivity(Act_Slash.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		shot(home, "home");
	}

	/** Draws the activity's window into target/screens/NAME.png and prints the class name. */
	static void shot(Activity activity, String name) throws Exception {
		// Drains the main looper first, so work the activity posted has run before anything is
		// drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View decor = activity.getWindow().getDecorView();
		// A window not yet laid out reports 0 by 0; a fixed 480 by 800 is used then, otherwise the
		// current size is kept.
		int w = decor.getWidth() > 0 ? decor.getWidth() : 480, h = decor.getHeight() > 0 ? decor.getHeight() : 800;
		// Exact measure specs followed by layout force the whole view tree to that size, so draw
		// paints real content.
		decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(activity.getClass().getName());
	}
}

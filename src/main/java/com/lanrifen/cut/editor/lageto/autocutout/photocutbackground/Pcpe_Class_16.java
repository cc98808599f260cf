package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Application;
import android.content.Context;

import com.picture.loader.cache.disk.naming.CacheFileNameGenerator;
import com.picture.loader.core.PictureLoader;
import com.picture.loader.core.PictureLoaderConfig;
import com.picture.loader.core.PictureLoaderConfigBuilder;
import com.picture.loader.core.assist.ProcessingOrder;

/**
 * Runs before any activity, so the picture loader is initialised once per process before first
 * use.
 */
public class Pcpe_Class_16 extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {

		// Loader threads run at priority 3, two below normal. The disk cache holds 50 MB. LIFO
		// serves the most recent requests first.
		PictureLoaderConfig config = new PictureLoaderConfigBuilder(context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyMultipleSizesInMemory()
				.fileNameGenerator(new CacheFileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024)
				.processingOrder(ProcessingOrder.LIFO)
				.writeDebugLogs()
				.build();

		PictureLoader.getInstance().init(config);
	}

}

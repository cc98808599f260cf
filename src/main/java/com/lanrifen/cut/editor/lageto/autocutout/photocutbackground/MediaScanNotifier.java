/*
 * Asks the media scanner to index one file: the constructor connects, onMediaScannerConnected
 * submits the file path with its MIME type, and onScanCompleted closes the connection. The scan
 * can only be requested once the connected callback arrives, so it is issued there and not in the
 * constructor.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
    final Pcpe_Class_17 activity;

    private MediaScannerConnection connection;
    private String         filePath;
    private String         mimeType;

    public MediaScanNotifier(Pcpe_Class_17 activity2, Context context, File file, String type) {
        activity = activity2;
        filePath = file.getAbsolutePath();
        mimeType = type;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}

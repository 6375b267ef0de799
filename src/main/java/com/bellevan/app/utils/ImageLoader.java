package com.bellevan.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    /**
     * Shows the placeholder at once, then downloads the image off the main thread and shows it on
     * the main thread. A failed download leaves the placeholder.
     */
    public static void loadUrl(String url, int placeholder, ImageView imageView) {
        imageView.setImageResource(placeholder);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null)
                    imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public static void loadResource(int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}

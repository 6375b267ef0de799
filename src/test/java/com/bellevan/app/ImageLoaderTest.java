/*
 * Robolectric test that serves a 7x5 PNG from a local HTTP server and uses its URL as companyLogo.
 * It checks that the card's company logo ends up as the downloaded bitmap, while the bar code and
 * merchant logo, whose values are not URLs, keep the loading placeholder.
 */
package com.bellevan.app;

import static com.bellevan.app.Launch.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.gotrove.merchantapp.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Test
    public void anHttpLogoIsDownloadedWhileOtherValuesKeepThePlaceholder() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, which getAddress reads back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/logo.png", exchange -> {
            // The length given to sendResponseHeaders must equal the bytes written, so it is the
            // full PNG size.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String company = "{\"fullName\": \"Acme\", \"companyLogo\": \"http://127.0.0.1:"
                    + server.getAddress().getPort() + "/logo.png\"}";
            View card = cards(start("order", ORDER, "company", company, "bills", bills(bill(1, null)))).get(0);
            ImageView logo = card.findViewById(R.id.img_company_logo);
            Bitmap shown = null;
            // The bitmap is posted from a background thread, so the loop polls up to 100 times at
            // 50 ms (about 5 seconds) and idles the main looper each time to run that post; a
            // width of 7 means the download has replaced the placeholder.
            for (int i = 0; i < 100 && (shown == null || shown.getWidth() != 7); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                shown = ((BitmapDrawable) logo.getDrawable()).getBitmap();
            }
            assertEquals(7, shown.getWidth());
            assertEquals(5, shown.getHeight());
            for (int id : new int[] {R.id.img_bar_code, R.id.merchant_logo})
                assertEquals(R.drawable.default_image_loading,
                        shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}

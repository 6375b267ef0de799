/*
 * Robolectric tests that launch MainActivity through Launch and check the bill cards: each card's
 * field values and piece count, the company name and tracking number they take from the shared
 * company and order, postcode row visibility, an order with no company, and label translation with
 * right-to-left layout.
 */
package com.bellevan.app;

import static com.bellevan.app.Launch.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.gotrove.merchantapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirWaysBillAdapterTest {
    @Test
    public void eachCardShowsItsBillUnderTheSharedHeader() {
        List<View> cards = cards(start("order", ORDER, "company", COMPANY,
                "bills", bills(bill(1, "E1 6AN"), bill(2, "N'A"))));

        for (int n = 1; n <= 2; n++) {
            View card = cards.get(n - 1);
            for (Object[] field : FIELDS)
                assertEquals(field[2] + "" + n, text(card, (int) field[0]));
            assertEquals(n + " of 2", text(card, R.id.txt_peices_value));
            assertEquals("Acme Couriers", text(card, R.id.txt_company_name));
            assertEquals("TRK-42", text(card, R.id.tracking_no));
        }
        assertEquals(View.VISIBLE, cards.get(0).findViewById(R.id.ll_postcode).getVisibility());
        assertEquals("E1 6AN", text(cards.get(0), R.id.txt_receiver_postcode_value));
        // The second bill has a postcode value, "N'A", yet its row is expected to be hidden.
        assertEquals(View.GONE, cards.get(1).findViewById(R.id.ll_postcode).getVisibility());
    }

    @Test
    public void anOrderWithNoCompanyStillShowsItsCards() {
        // There is no company extra and order_company is empty, yet the card is expected to show
        // the tracking number.
        View card = cards(start("order", "{\"tracking_no\": \"TRK-7\", \"order_company\": []}",
                "bills", bills(bill(1, null)))).get(0);
        assertEquals("TRK-7", text(card, R.id.tracking_no));
    }

    @Test
    public void loadedLabelsTranslateTheCardAndTurnItRightToLeft() {
        String labels = """
                [{"label": "Account Details", "translation": "تفاصيل الحساب"},
                 {"label": "Name", "translation": "الاسم"}, {"label": "of", "translation": "من"}]""";
        View card = cards(start("labels", labels, "bills", bills(bill(1, null)))).get(0);
        assertEquals("تفاصيل الحساب", text(card, R.id.txt_account_details));
        // Only labels with an entry change: "Phone" has none, so it stays English, and ": " is
        // expected after either.
        assertEquals("الاسم: ", text(card, R.id.txt_receiver_name));
        assertEquals("Phone: ", text(card, R.id.txt_sender_phone));
        assertEquals("1 من 1", text(card, R.id.txt_peices_value));
        assertEquals(View.LAYOUT_DIRECTION_RTL, card.getLayoutDirection());

        // A launch without a labels extra is expected to show English, left to right.
        card = cards(start("bills", bills(bill(1, null)))).get(0);
        assertEquals("Account Details", text(card, R.id.txt_account_details));
        assertEquals("Name: ", text(card, R.id.txt_receiver_name));
        assertEquals(View.LAYOUT_DIRECTION_LTR, card.getLayoutDirection());
    }
}

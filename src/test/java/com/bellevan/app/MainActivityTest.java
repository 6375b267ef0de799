/*
 * Robolectric tests of the launch: with every extra, MainActivity sets
 * BaseApplication.currentOrder, shows one card per bill in order and selects the first delivery
 * time; with none, it shows no cards.
 */
package com.bellevan.app;

import static com.bellevan.app.Launch.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.gotrove.merchantapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheCardsAndDeliveryTimesItIsLaunchedWith() {
        MainActivity activity = start("order", ORDER, "company", COMPANY, "labels", "[]",
                "bills", bills(bill(1, null), bill(2, null)), "delivery_times", TIMES);

        assertEquals("TRK-42", BaseApplication.currentOrder.getTracking_no());
        List<View> cards = cards(activity);
        assertEquals(2, cards.size());
        assertEquals("long_name1", text(cards.get(0), R.id.txt_account_name_value));
        assertEquals("long_name2", text(cards.get(1), R.id.txt_account_name_value));
        Spinner spinner = activity.findViewById(R.id.spinner_delivery_time);
        // The spinner selects position 0 by default, so the first entry of TIMES shows.
        assertEquals("09:00 - 12:00", text(spinner.getSelectedView(), R.id.spinner_name));
    }

    @Test
    public void showsNoCardsWithoutExtras() {
        // An absent bills extra becomes an empty list, so no card is laid out.
        assertTrue(cards(start()).isEmpty());
    }
}

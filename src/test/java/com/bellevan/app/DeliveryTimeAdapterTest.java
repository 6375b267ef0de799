/*
 * Robolectric tests for the delivery time spinner that MainActivity builds with a last argument of
 * 1. With a company's colours and without, they check the text, colour, 13sp size and shared
 * typeface of the closed and drop-down rows. They also check how the adapter handles out-of-range
 * positions and a last argument of 0.
 */
package com.bellevan.app;

import static com.bellevan.app.Launch.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellevan.app.adapters.DeliveryTimeAdapter;
import com.gotrove.merchantapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTimeAdapterTest {
    @Test
    public void rowsTakeTheCompanyColoursOrTheAppsOwn() {
        // With COMPANY, the closed row is expected to take secondaryTextColour (#445566) and the
        // drop-down row primaryTextColour (#112233) on a colorPrimary background (#778899), each
        // with full alpha.
        assertRows(start("company", COMPANY, "delivery_times", TIMES), 0xFF445566, 0xFF112233, 0xFF778899);
        // Without a company extra the adapter gets a null company, and the app's own colours are
        // expected.
        assertRows(start("delivery_times", TIMES), 0xFF212121, 0xFF212121, 0xFFFFC107);
    }

    private static void assertRows(MainActivity activity, int closedText, int dropDownText, int dropDownBackground) {
        Spinner spinner = activity.findViewById(R.id.spinner_delivery_time);
        TextView closed = spinner.getAdapter().getView(0, null, spinner).findViewById(R.id.spinner_name);
        assertEquals("09:00 - 12:00", closed.getText().toString());
        assertEquals(closedText, closed.getCurrentTextColor());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                activity.getResources().getDisplayMetrics()), closed.getTextSize(), 0.01);

        View row = spinner.getAdapter().getDropDownView(1, null, spinner);
        TextView name = row.findViewById(R.id.spinner_name);
        assertEquals("12:00 - 15:00", name.getText().toString());
        assertEquals(dropDownText, name.getCurrentTextColor());
        assertEquals(dropDownBackground, ((ColorDrawable) row.getBackground()).getColor());
        // assertSame requires both rows to hold one Typeface instance, not just equal styles.
        assertSame(closed.getTypeface(), name.getTypeface());
    }

    @Test
    public void outOfRangeGivesNoItemAndOtherModesNoText() {
        Spinner spinner = start("delivery_times", TIMES).findViewById(R.id.spinner_delivery_time);
        DeliveryTimeAdapter adapter = (DeliveryTimeAdapter) spinner.getAdapter();
        // Positions outside 0 to size minus 1 are expected to give null rather than throw.
        assertNull(adapter.getItem(-1));
        assertNull(adapter.getItem(2));
        // getItemId is expected to give the DeliveryTime id at a valid position (8 for the second
        // entry of TIMES) and 0 past the end.
        assertEquals(8, adapter.getItemId(1));
        assertEquals(0, adapter.getItemId(2));

        // A last argument of 0 and a null company are expected to leave both kinds of row blank.
        adapter = new DeliveryTimeAdapter(spinner.getContext(), List.of(adapter.getItem(0)), null, 0);
        assertEquals("", text(adapter.getView(0, null, spinner), R.id.spinner_name));
        assertEquals("", text(adapter.getDropDownView(0, null, spinner), R.id.spinner_name));
    }
}

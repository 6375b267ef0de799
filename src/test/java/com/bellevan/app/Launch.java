/*
 * Shared fixtures for the Robolectric tests: JSON for a company, an order and delivery times, a
 * table that ties each card view to a bill field, and helpers that build bills, launch
 * MainActivity and read its views. A test calls start first, then calls cards or findViewById on
 * the activity it returns.
 */
package com.bellevan.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gotrove.merchantapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Launches MainActivity with JSON extras as the host would, and reads what its screen shows. */
final class Launch {
    /**
     * Each colour differs from the others, so a test can tell which field a view used.
     */
    static final String COMPANY = """
            {"fullName": "Acme Couriers", "companyLogo": "no-logo",
             "primaryTextColour": "#112233", "secondaryTextColour": "#445566", "colorPrimary": "#778899"}""";
    /**
     * tracking_bar_code and logoUrl hold text that is not a URL, and ImageLoaderTest expects
     * placeholders for those images.
     */
    static final String ORDER = """
            {"tracking_no": "TRK-42", "tracking_bar_code": "no-code", "order_company": [{"logoUrl": "none"}]}""";
    static final String TIMES = """
            [{"id": 7, "delivery_time": "09:00 - 12:00"}, {"id": 8, "delivery_time": "12:00 - 15:00"}]""";

    /** Each value view of a card, with the bill's part and field that fill it. */
    static final Object[][] FIELDS = {
            {R.id.txt_account_name_value, "accountDetails", "long_name"},
            {R.id.txt_account_address_value, "accountDetails", "address"},
            {R.id.txt_sender_name_value, "sender_details", "custmer_name"},
            {R.id.txt_sender_address_value, "sender_details", "custmer_address"},
            {R.id.txt_sender_phone_value, "sender_details", "custmer_phone_number"},
            {R.id.txt_receiver_name_value, "receiver_details", "receiver_name"},
            {R.id.txt_receiver_address_value, "receiver_details", "receiver_address"},
            {R.id.txt_receiver_phone_value, "receiver_details", "receiver_phone_number"},
            {R.id.txt_order_id_value, "shipment_details", "order_id"},
            {R.id.txt_ref_value, "shipment_details", "reference_id"},
            {R.id.txt_delivery_date_value, "shipment_details", "delivery_date"},
            {R.id.txt_notes_value, "shipment_details", "order_notes"},
            {R.id.txt_weight_value, "shipment_details", "weight"},
            {R.id.txt_cod_value, "shipment_details", "cod_amount"},
            {R.id.txt_amount_value, "shipment_details", "order_amount"},
            {R.id.txt_total_amount_value, "shipment_details", "total_amount"},
            {R.id.txt_paid_amount_value, "shipment_details", "paid_amount"},
            {R.id.txt_collected_value, "shipment_details", "collectable"}};

    /** A bill whose every field holds its own name and n, e.g. "long_name1". */
    static JsonObject bill(int n, String postcode) {
        JsonObject bill = new JsonObject();
        for (Object[] field : FIELDS) {
            // A part object is created only when its name first appears, so all fields of one part
            // go into one object.
            if (!bill.has((String) field[1]))
                bill.add((String) field[1], new JsonObject());
            // Joining with "" gives text, e.g. order_id with n = 3 becomes "order_id3".
            bill.getAsJsonObject((String) field[1]).addProperty((String) field[2], field[2] + "" + n);
        }
        // A null postcode is stored as JSON null, which Gson reads back as a null field.
        bill.getAsJsonObject("receiver_details").addProperty("postcode", postcode);
        return bill;
    }

    static String bills(JsonObject... bills) {
        // List.toString joins the objects' JSON as "[a, b]", a JSON array that Gson reads.
        return List.of(bills).toString();
    }

    /** extras: name, JSON, name, JSON... */
    static MainActivity start(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Extras come in name and value pairs, so an odd count throws on the missing value.
        for (int i = 0; i < extras.length; i += 2)
            intent.putExtra(extras[i], extras[i + 1]);
        // setup runs create, start and resume, so onCreate has set both adapters before a test
        // reads them.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Lays the list out tall enough for every card, and returns the cards it shows. */
    static List<View> cards(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_air_ways_bills);
        // RecyclerView lays out only the cards that fit, so a height of 100000 pixels makes room
        // for every card.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        List<View> cards = new ArrayList<>();
        // Tests take children in layout order as bill order.
        for (int i = 0; i < list.getChildCount(); i++)
            cards.add(list.getChildAt(i));
        return cards;
    }

    static String text(View view, int id) {
        // Throws if the id is absent or the view is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

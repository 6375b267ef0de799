package com.bellevan.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellevan.app.adapters.AirWaysBillAdapter;
import com.bellevan.app.adapters.DeliveryTimeAdapter;
import com.bellevan.app.models.AirWaysBillsModal;
import com.bellevan.app.models.Company;
import com.bellevan.app.models.DeliveryTime;
import com.bellevan.app.models.LanguageLabels;
import com.bellevan.app.models.Order;
import com.google.gson.Gson;
import com.gotrove.merchantapp.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows the air waybill cards and the delivery time spinner of the order it is launched with. Its
 * input is the launching Intent's JSON string extras: "order", "company", "labels", "bills" and
 * "delivery_times". An absent extra counts as none: a null order and company, empty lists.
 */
public class MainActivity extends Activity {
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BaseApplication.currentOrder = gson.fromJson(getIntent().getStringExtra("order"), Order.class);
        Company company = gson.fromJson(getIntent().getStringExtra("company"), Company.class);

        RecyclerView bills = findViewById(R.id.rv_air_ways_bills);
        bills.setLayoutManager(new LinearLayoutManager(this));
        bills.setAdapter(new AirWaysBillAdapter(list("bills", AirWaysBillsModal[].class), this,
                list("labels", LanguageLabels[].class), company));

        Spinner deliveryTimes = findViewById(R.id.spinner_delivery_time);
        deliveryTimes.setAdapter(new DeliveryTimeAdapter(this, list("delivery_times", DeliveryTime[].class), company, 1));
    }

    private <T> ArrayList<T> list(String extra, Class<T[]> type) {
        String json = getIntent().getStringExtra(extra);
        return json == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(gson.fromJson(json, type)));
    }
}

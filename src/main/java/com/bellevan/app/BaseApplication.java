package com.bellevan.app;

import android.app.Application;

import com.bellevan.app.models.Order;

public class BaseApplication extends Application {
    /** The order whose air waybill cards are shown; MainActivity sets it from its launch. */
    public static Order currentOrder;
}

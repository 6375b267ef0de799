/*
 * Order read from the "order" extra and kept in BaseApplication.currentOrder; Gson fills each
 * field from the JSON key of the same name.
 */
package com.bellevan.app.models;

import java.util.List;

public class Order {
    private String tracking_no;
    private String tracking_bar_code;
    private List<Company> order_company;

    public String getTracking_no() {
        return tracking_no;
    }

    public String getTracking_bar_code() {
        return tracking_bar_code;
    }

    public List<Company> getOrder_company() {
        return order_company;
    }
}

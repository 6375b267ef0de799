/*
 * One entry of the "delivery_times" extra: an id and its display text.
 */
package com.bellevan.app.models;

public class DeliveryTime {
    private long id;
    private String delivery_time;

    public long getId() {
        return id;
    }

    public String getDelivery_time() {
        return delivery_time;
    }
}

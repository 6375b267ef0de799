/*
 * Shipment part of one air waybill, filled by Gson from a bill's shipment_details object. Gson
 * matches each JSON key to the field of the same name, so renaming a field stops that key from
 * loading, and an absent key leaves its field null.
 */
package com.bellevan.app.models;

/** Every field is text as the card shows it, amounts and weight included. */
public class ShipmentDetails {
    private String order_id;
    private String reference_id;
    private String delivery_date;
    private String order_notes;
    private String weight;
    /**
     * A JSON number here still loads, since Gson reads a number into a String field as its text.
     */
    private String cod_amount;
    private String order_amount;
    private String total_amount;
    private String paid_amount;
    private String collectable;

    public String getOrder_id() {
        return order_id;
    }

    public String getReference_id() {
        return reference_id;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getOrder_notes() {
        return order_notes;
    }

    public String getWeight() {
        return weight;
    }

    public String getCod_amount() {
        return cod_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getCollectable() {
        return collectable;
    }
}

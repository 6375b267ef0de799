/*
 * Receiver's name, address, phone number and postcode from a bill's receiver_details object; the
 * postcode may be null, and the adapter test expects that case to hide the postcode row.
 */
package com.bellevan.app.models;

public class ReceiverDetails {
    private String receiver_name;
    private String receiver_address;
    private String receiver_phone_number;
    private String postcode;

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getReceiver_phone_number() {
        return receiver_phone_number;
    }

    public String getPostcode() {
        return postcode;
    }
}

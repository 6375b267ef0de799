/*
 * Sender's name, address and phone number, filled by Gson from a bill's sender_details object
 * whose keys must match these field names.
 */
package com.bellevan.app.models;

public class SenderDetails {
    private String custmer_name;
    private String custmer_address;
    private String custmer_phone_number;

    public String getCustmer_name() {
        return custmer_name;
    }

    public String getCustmer_address() {
        return custmer_address;
    }

    public String getCustmer_phone_number() {
        return custmer_phone_number;
    }
}

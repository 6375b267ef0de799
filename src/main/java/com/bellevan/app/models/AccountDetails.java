/*
 * Holds an account's name and address, filled by Gson from a bill's accountDetails object.
 */
package com.bellevan.app.models;

public class AccountDetails {
    private String long_name;
    private String address;

    public String getLong_name() {
        return long_name;
    }

    public String getAddress() {
        return address;
    }
}

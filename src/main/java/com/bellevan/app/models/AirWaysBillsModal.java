/*
 * Holds one air waybill as Gson reads it from the "bills" extra: four nested parts, each matched
 * to the JSON key of its field name, and any absent part stays null.
 */
package com.bellevan.app.models;

public class AirWaysBillsModal {
    private AccountDetails accountDetails;
    private SenderDetails sender_details;
    private ReceiverDetails receiver_details;
    private ShipmentDetails shipment_details;

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public SenderDetails getSender_details() {
        return sender_details;
    }

    public ReceiverDetails getReceiver_details() {
        return receiver_details;
    }

    public ShipmentDetails getShipment_details() {
        return shipment_details;
    }
}

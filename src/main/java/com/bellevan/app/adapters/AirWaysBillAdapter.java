/*
 * Shows each air waybill of an order as a card in a RecyclerView, with one card per element of the
 * bills list. onBindViewHolder fills a card from three sources: the company passed in supplies the
 * name and logo, the static BaseApplication.currentOrder supplies the tracking number, barcode and
 * merchant logo, and the bill at that position supplies the account, sender, receiver and shipment
 * fields. The view holder sets its caption texts once, when it is created, from the adapter's
 * language labels. It also turns the card right-to-left whenever any labels exist.
 */
package com.bellevan.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gotrove.merchantapp.R;
import com.bellevan.app.BaseApplication;
import com.bellevan.app.models.AirWaysBillsModal;
import com.bellevan.app.models.Company;
import com.bellevan.app.models.LanguageLabels;
import com.bellevan.app.utils.AppUtils;
import com.bellevan.app.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AirWaysBillAdapter extends RecyclerView.Adapter<AirWaysBillAdapter.AirWaysBillViewHolder> {
    /**
     * Backing list read by position in onBindViewHolder; its size is both the item count and the
     * total shown in each card's pieces text.
     */
    private List<AirWaysBillsModal> bills;
    private Context context;
    /**
     * Source of the card header name and logo; when it is null, binding leaves those two views as
     * they were.
     */
    private Company company;
    /**
     * Label table passed to AppUtils.getLabel; the view holder constructor calls size() on it, so
     * it has to be non-null before the first card is created, and onBindViewHolder uses it for the
     * pieces text.
     */
    private ArrayList<LanguageLabels> languageLabels;

    public AirWaysBillAdapter(List<AirWaysBillsModal> bills, Activity context, ArrayList<LanguageLabels> languageLabels, Company company) {
        this.bills = bills;
        this.context = context;
        this.company=company;
        this.languageLabels = languageLabels;
    }

    @NonNull
    @Override
    public AirWaysBillAdapter.AirWaysBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout params from the item XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_airwaysbill_item, parent, false);
        return new AirWaysBillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AirWaysBillAdapter.AirWaysBillViewHolder holder, int position) {
        // The bill is kept on the holder so the rest of the method reads it through one reference;
        // a null entry skips all binding, so a recycled card keeps what it last showed.
        holder.bill = bills.get(position);
        if (holder.bill != null) {
            if (company != null) {
                holder.companyName.setText(company.getFullName());
                // The logo is fetched as a URL only when the string contains http; a null or any
                // other value, such as logo.png, shows the loading placeholder instead.
                if (company.getCompanyLogo() != null && company.getCompanyLogo().contains("http")) {
                    ImageLoader.loadUrl(company.getCompanyLogo(), R.drawable.default_image_loading, holder.companyLogo);
                } else
                    ImageLoader.loadResource(R.drawable.default_image_loading, holder.companyLogo);
            }
            // Tracking data comes from the order held statically on BaseApplication, not from the
            // bill, so every card in the list shows the same tracking number and barcode; when no
            // order is set these views are not touched.
            if (BaseApplication.currentOrder != null){
                holder.trackingNo.setText(BaseApplication.currentOrder.getTracking_no());
                if (BaseApplication.currentOrder.getTracking_bar_code()!=null && BaseApplication.currentOrder.getTracking_bar_code().contains("http")) {
                    ImageLoader.loadUrl(BaseApplication.currentOrder.getTracking_bar_code(), R.drawable.default_image_loading, holder.barCode);
                }else
                    ImageLoader.loadResource(R.drawable.default_image_loading, holder.barCode);
                // Only the first order company is used for the merchant logo, and only when the
                // list is non-null, non-empty and its first entry is non-null; otherwise the
                // merchant logo view keeps its previous image.
                if (BaseApplication.currentOrder.getOrder_company()!=null && !BaseApplication.currentOrder.getOrder_company().isEmpty() && BaseApplication.currentOrder.getOrder_company().get(0)!=null){
                    if (BaseApplication.currentOrder.getOrder_company().get(0).getLogoUrl() != null && BaseApplication.currentOrder.getOrder_company().get(0).getLogoUrl().contains("http"))
                        ImageLoader.loadUrl(BaseApplication.currentOrder.getOrder_company().get(0).getLogoUrl(), R.drawable.default_image_loading, holder.merchantLogo);
                    else
                        ImageLoader.loadResource(R.drawable.default_image_loading, holder.merchantLogo);
                }
            }
            // Account, sender, receiver and shipment sections are read without null checks, so
            // each bill has to carry all four.
            holder.accountName.setText(holder.bill.getAccountDetails().getLong_name());
            holder.accountAddress.setText(holder.bill.getAccountDetails().getAddress());
            holder.senderName.setText(holder.bill.getSender_details().getCustmer_name());
            holder.senderAddress.setText(holder.bill.getSender_details().getCustmer_address());
            holder.senderPhone.setText(holder.bill.getSender_details().getCustmer_phone_number());
            holder.receiverName.setText(holder.bill.getReceiver_details().getReceiver_name());
            holder.receiverAddress.setText(holder.bill.getReceiver_details().getReceiver_address());
            holder.receiverPhone.setText(holder.bill.getReceiver_details().getReceiver_phone_number());
            // The postcode row is hidden when the postcode is null or contains N'A, and is shown
            // otherwise, so 12345 shows and N'A hides. Setting GONE explicitly matters because a
            // recycled card may still have the row VISIBLE from an earlier bill.
            if (holder.bill.getReceiver_details().getPostcode()!=null && !holder.bill.getReceiver_details().getPostcode().contains("N'A")){
                holder.postcodeLayout.setVisibility(View.VISIBLE);
                holder.receiverPostcode.setText(holder.bill.getReceiver_details().getPostcode());
            }
            else
                holder.postcodeLayout.setVisibility(View.GONE);
            holder.orderId.setText(holder.bill.getShipment_details().getOrder_id());
            holder.refId.setText(holder.bill.getShipment_details().getReference_id());
            holder.deliveryDate.setText(holder.bill.getShipment_details().getDelivery_date());
            holder.notes.setText(holder.bill.getShipment_details().getOrder_notes());
            // The piece count is this card's 1-based position over the list size, joined by the
            // word getLabel returns for the key of; position 0 in a list of 3 gives 1, that word,
            // then 3.
            holder.pieces.setText((position+1) + " " + AppUtils.getLabel("of", languageLabels) + " " + bills.size());
            holder.weight.setText(holder.bill.getShipment_details().getWeight());
            holder.codAmount.setText(holder.bill.getShipment_details().getCod_amount());
            holder.amount.setText(holder.bill.getShipment_details().getOrder_amount());
            holder.totalAmount.setText(holder.bill.getShipment_details().getTotal_amount());
            holder.paidAmount.setText(holder.bill.getShipment_details().getPaid_amount());
            holder.collected.setText(holder.bill.getShipment_details().getCollectable());

        }
    }

    @Override
    public int getItemCount() {
        // Size of the same list that onBindViewHolder indexes, so every position it receives is a
        // valid index.
        return bills.size();
    }

    /**
     * An inner, non-static class, so its constructor can read the adapter's languageLabels; the
     * bill field is replaced on every bind.
     */
    public class AirWaysBillViewHolder extends RecyclerView.ViewHolder {
        AirWaysBillsModal bill;
        CardView cardParent;
        ImageView companyLogo,barCode,merchantLogo;
        TextView companyName,trackingNo,accountName,accountAddress,senderName,senderAddress,senderPhone,
                receiverName,receiverAddress,receiverPhone,receiverPostcode,orderId,refId,deliveryDate,notes,pieces,weight,
                codAmount,amount,totalAmount,paidAmount,collected;
        LinearLayout postcodeLayout;
        TextView accountDetailsLabel, accountNameLabel, accountAddressLabel,
                senderDetailsLabel, senderNameLabel, senderAddressLabel, senderPhoneLabel,
                receiverDetailsLabel, receiverNameLabel, receiverAddressLabel, receiverPhoneLabel,
                shipmentDetailsLabel, orderIdLabel, refIdLabel, deliveryDateLabel, notesLabel,
                piecesLabel, weightLabel, codAmountLabel, amountLabel, totalAmountLabel,
                paidAmountLabel, collectedLabel;

        /**
         * Looks up every value view and caption view once per holder; caption texts depend only on
         * languageLabels, so they are set here rather than on each bind.
         */
        public AirWaysBillViewHolder(View view) {
            super(view);
            cardParent = view.findViewById(R.id.card_parent);
            companyLogo = view.findViewById(R.id.img_company_logo);
            barCode = view.findViewById(R.id.img_bar_code);
            merchantLogo = view.findViewById(R.id.merchant_logo);
            companyName = view.findViewById(R.id.txt_company_name);
            trackingNo = view.findViewById(R.id.tracking_no);
            accountName = view.findViewById(R.id.txt_account_name_value);
            accountAddress = view.findViewById(R.id.txt_account_address_value);
            senderName = view.findViewById(R.id.txt_sender_name_value);
            senderAddress = view.findViewById(R.id.txt_sender_address_value);
            senderPhone = view.findViewById(R.id.txt_sender_phone_value);
            receiverName = view.findViewById(R.id.txt_receiver_name_value);
            receiverAddress = view.findViewById(R.id.txt_receiver_address_value);
            receiverPhone = view.findViewById(R.id.txt_receiver_phone_value);
            receiverPostcode = view.findViewById(R.id.txt_receiver_postcode_value);
            postcodeLayout = view.findViewById(R.id.ll_postcode);
            orderId = view.findViewById(R.id.txt_order_id_value);
            refId = view.findViewById(R.id.txt_ref_value);
            deliveryDate = view.findViewById(R.id.txt_delivery_date_value);
            notes = view.findViewById(R.id.txt_notes_value);
            pieces = view.findViewById(R.id.txt_peices_value);
            weight = view.findViewById(R.id.txt_weight_value);
            codAmount = view.findViewById(R.id.txt_cod_value);
            amount = view.findViewById(R.id.txt_amount_value);
            totalAmount = view.findViewById(R.id.txt_total_amount_value);
            paidAmount = view.findViewById(R.id.txt_paid_amount_value);
            collected = view.findViewById(R.id.txt_collected_value);
            // Label TextViews
            accountDetailsLabel = view.findViewById(R.id.txt_account_details);
            accountNameLabel = view.findViewById(R.id.txt_account_name);
            accountAddressLabel = view.findViewById(R.id.txt_account_address);
            senderDetailsLabel = view.findViewById(R.id.txt_sender_details);
            senderNameLabel = view.findViewById(R.id.txt_sender_name);
            senderAddressLabel = view.findViewById(R.id.txt_sender_address);
            senderPhoneLabel = view.findViewById(R.id.txt_sender_phone);
            receiverDetailsLabel = view.findViewById(R.id.txt_receiver_details);
            receiverNameLabel = view.findViewById(R.id.txt_receiver_name);
            receiverAddressLabel = view.findViewById(R.id.txt_receiver_address);
            receiverPhoneLabel = view.findViewById(R.id.txt_receiver_phone);
            shipmentDetailsLabel = view.findViewById(R.id.txt_shipment_details);
            orderIdLabel = view.findViewById(R.id.txt_order_id);
            refIdLabel = view.findViewById(R.id.txt_ref_id);
            deliveryDateLabel = view.findViewById(R.id.txt_deliver_date);
            notesLabel = view.findViewById(R.id.txt_des_notes);
            piecesLabel = view.findViewById(R.id.txt_no_of_pieces);
            weightLabel = view.findViewById(R.id.txt_weight);
            codAmountLabel = view.findViewById(R.id.txt_cod_amount);
            amountLabel = view.findViewById(R.id.txt_amount);
            totalAmountLabel = view.findViewById(R.id.txt_total_amount);
            paidAmountLabel = view.findViewById(R.id.txt_paid_amount);
            collectedLabel = view.findViewById(R.id.txt_collected);
            // With an empty label list the captions keep their text from the layout and the card
            // keeps its default direction. Otherwise each caption is looked up by its key, and
            // field captions get a colon suffix while the section headings do not.
            if (languageLabels.size() > 0) {
                // Set label texts
                accountDetailsLabel.setText(AppUtils.getLabel("Account Details", languageLabels));
                accountNameLabel.setText(AppUtils.getLabel("Name", languageLabels) + ": ");
                accountAddressLabel.setText(AppUtils.getLabel("Address", languageLabels) + ": ");
                senderDetailsLabel.setText(AppUtils.getLabel("Sender Details", languageLabels));
                senderNameLabel.setText(AppUtils.getLabel("Name", languageLabels) + ": ");
                senderAddressLabel.setText(AppUtils.getLabel("Address", languageLabels) + ": ");
                senderPhoneLabel.setText(AppUtils.getLabel("Phone", languageLabels) + ": ");
                receiverDetailsLabel.setText(AppUtils.getLabel("Receiver Details", languageLabels));
                receiverNameLabel.setText(AppUtils.getLabel("Name", languageLabels) + ": ");
                receiverAddressLabel.setText(AppUtils.getLabel("Address", languageLabels) + ": ");
                receiverPhoneLabel.setText(AppUtils.getLabel("Phone", languageLabels) + ": ");
                shipmentDetailsLabel.setText(AppUtils.getLabel("Shipment Details", languageLabels));
                orderIdLabel.setText(AppUtils.getLabel("Order ID", languageLabels) + ": ");
                refIdLabel.setText(AppUtils.getLabel("Ref Id", languageLabels) + ":    ");
                deliveryDateLabel.setText(AppUtils.getLabel("Delivery Date", languageLabels) + ": ");
                notesLabel.setText(AppUtils.getLabel("Desc/Notes", languageLabels) + ": ");
                piecesLabel.setText(AppUtils.getLabel("Pieces", languageLabels) + ": ");
                weightLabel.setText(AppUtils.getLabel("Weight", languageLabels) + ": ");
                codAmountLabel.setText(AppUtils.getLabel("COD Amount", languageLabels) + ": ");
                amountLabel.setText(AppUtils.getLabel("Amount", languageLabels) + ": ");
                totalAmountLabel.setText(AppUtils.getLabel("Total Amount", languageLabels) + ": ");
                paidAmountLabel.setText(AppUtils.getLabel("Paid Amount", languageLabels) + ": ");
                collectedLabel.setText(AppUtils.getLabel("Collected", languageLabels) + ": ");
                // Localized labels are laid out right-to-left
                cardParent.setLayoutDirection(ViewCompat.LAYOUT_DIRECTION_RTL);
            }

        }
    }
}

/*
 * Supplies delivery-time choices to a spinner, one row per DeliveryTime, with separate layouts for
 * the closed spinner (getView) and its open list (getDropDownView). Text and background colours
 * come from the company's colour strings when these are non-empty, and from app resources
 * otherwise. getView loads the typeface from assets and keeps it in a field that getDropDownView
 * reuses, so drop-down rows get whatever getView last loaded.
 */
package com.bellevan.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gotrove.merchantapp.R;
import com.bellevan.app.models.Company;
import com.bellevan.app.models.DeliveryTime;

import java.util.ArrayList;
import java.util.List;

public class DeliveryTimeAdapter extends BaseAdapter {

    private List<DeliveryTime> deliveryTimes = new ArrayList<>();
    private Typeface typeface;
    private Context context;
    /**
     * Modes 1 and 2 both show the delivery time; any other value leaves the text of every row
     * empty.
     */
    private int mode = 0;
    private Company company;

    public DeliveryTimeAdapter(Context context, List<DeliveryTime> deliveryTimes, Company company, int mode) {
        this.deliveryTimes = deliveryTimes;
        this.context = context;
        this.mode = mode;
        this.company = company;
    }

    /**
     * Colour strings go through Color.parseColor, so a value such as #336699 works; an empty
     * string selects the resource colour. Used for drop-down text.
     */
    private void applyPrimaryTextColor(TextView nameView) {
        if (company != null && company.getPrimaryTextColour().length()>0)
            nameView.setTextColor(Color.parseColor(company.getPrimaryTextColour()));
        else
            nameView.setTextColor(context.getResources().getColor(R.color.text_color));
    }

    /**
     * Same rule with the secondary colour; used for the closed spinner's text.
     */
    private void applySecondaryTextColor(TextView nameView) {
        if (company != null && company.getSecondaryTextColour().length()>0)
            nameView.setTextColor(Color.parseColor(company.getSecondaryTextColour()));
        else
            nameView.setTextColor(context.getResources().getColor(R.color.text_color));
    }

    /**
     * Fills the drop-down row background with the company primary colour, or with the app theme
     * colour when that string is empty.
     */
    private void applyBackgroundColor(View view) {
        if (company != null && company.getColorPrimary().length()>0)
            view.setBackgroundColor(Color.parseColor(company.getColorPrimary()));
        else
            view.setBackgroundColor(context.getResources().getColor(R.color.app_theme_color));
    }

    @Override
    public int getCount() {
        return deliveryTimes.size();
    }

    @Override
    public DeliveryTime getItem(int index) {
        // An index out of range returns null instead of throwing, and the view methods check for
        // that null before choosing the text.
        try {
            if (index >= 0 && index < deliveryTimes.size()) {
                return deliveryTimes.get(index);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public long getItemId(int index) {
        // Falls back to id 0 when the lookup throws, for example when the index is out of range.
        try {
            return deliveryTimes.get(index).getId();
        } catch (Exception ignored) {
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        try {
            // Reloaded from assets on every call and stored in the field that getDropDownView
            // reads.
            typeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(), "Poppins-Regular.ttf");
            if (convertView == null) {
                holder = new SpinnerViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, null);
                holder.layout = convertView.findViewById(R.id.ll_spinner);
                holder.nameView = convertView.findViewById(R.id.spinner_name);
                holder.nameView.setTypeface(typeface);
                // Styling is applied only when a row is first inflated, so reused rows keep the
                // colour and the 13 sp size set here.
                applySecondaryTextColor(holder.nameView);
                holder.nameView.setTextSize(13);
                convertView.setTag(holder);
            } else {
                holder = (SpinnerViewHolder) convertView.getTag();
            }

            String text = "";
            if (mode == 1) {
                text = getItem(position).getDelivery_time();
            } else if (mode == 2) {
                text = getItem(position).getDelivery_time();
            }
            holder.nameView.setText(getItem(position) != null ? text : "");

        } catch (Exception e) {
            // Any failure while binding is printed, and the view is returned as it stands.
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        // Drop-down rows use their own layout, with the primary text colour on a coloured
        // background, and are again styled only on first inflation.
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_dropdown_item, null);
            holder.layout = convertView.findViewById(R.id.ll_spinner);
            holder.nameView = convertView.findViewById(R.id.spinner_name);
            holder.nameView.setTypeface(typeface);
            applyPrimaryTextColor(holder.nameView);
            convertView.setTag(holder);
            applyBackgroundColor(holder.layout);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        String text = "";
        if (mode == 1) {
            text = getItem(position).getDelivery_time();
        } else if (mode == 2) {
            text = getItem(position).getDelivery_time();
        }
        holder.nameView.setText(getItem(position) != null ? text : "");
        return convertView;
    }

    private static class SpinnerViewHolder {
        TextView  nameView;
        LinearLayout layout;
    }
}

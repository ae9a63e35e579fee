package com.torsavik.data.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsavik.R;

/**
 * purpose: values from PKT calculator result will be deployed in each of their view
 * during the cardview creation
 *
 */
public class CalculatorViewHolder extends RecyclerView.ViewHolder {

    /** pokemon name */
    public TextView pktName;
    /** pokemon number */
    public TextView pktNumber;

    /** title of the cp count */
    public TextView cp_title;

    /** estimated or current cp */
    public TextView pkt_estimated_count;
    /** max cp */
    public TextView pkt_max_cp;

    /** pokemon image */
    public ImageView pktPhoto;


    /** Create an element to each of needed object in the cardiview
     * Important: all element are from the customs cardViews that can be modified in the xml, DO NOT TOUCH the name inside        */
    public CalculatorViewHolder(View itemView) {
        // findViewById returns null for an id missing from the card, and the failure appears only
        // at bind time.
        super(itemView);
        pktName = itemView.findViewById(R.id.pkt_name);
        pktNumber = itemView.findViewById(R.id.pkt_number);
        cp_title = itemView.findViewById(R.id.cp_title);
        pkt_estimated_count = itemView.findViewById(R.id.pkt_estimated_count);
        pkt_max_cp = itemView.findViewById(R.id.pkt_max_cp);
        pktPhoto = itemView.findViewById(R.id.pkt_image);
    }

}

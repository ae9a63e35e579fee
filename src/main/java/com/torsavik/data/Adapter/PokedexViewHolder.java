package com.torsavik.data.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavik.R;

/**
 * PokedexViewHolder
 *
 * purpose   : holds the widgets of a pokedex card, see {@link PokedexRvAdapter}
 */
public class PokedexViewHolder extends RecyclerView.ViewHolder {

    //various view in the cardview of the pokedex
    public LinearLayout pktTypeContainer;

    public TextView pktName, pktNumber,pktType1,pktType2, pktWeakness1, pktWeakness2, pktWeakness3, pktWeakness4;

    public ImageView pktPhoto;

    public CardView pktContainer;

    /** Create an element to each of the needed views of the pokedex card
     * Important: all element are from the customs cardViews that can be modified in the xml, DO NOT TOUCH the name inside        */
    public PokedexViewHolder(View itemView) {
        super(itemView);
        pktName = itemView.findViewById(R.id.pkt_name);
        pktNumber = itemView.findViewById(R.id.pkt_number);
        pktType1 = itemView.findViewById(R.id.pkt_type1);
        pktType2 = itemView.findViewById(R.id.pkt_type2);
        pktWeakness1 = itemView.findViewById(R.id.pkt_weakness1);
        // The ids for weaknesses 2 to 4 are spelled "weaknes"; both sides must keep that spelling.
        pktWeakness2 = itemView.findViewById(R.id.pkt_weaknes2);
        pktWeakness3 = itemView.findViewById(R.id.pkt_weaknes3);
        pktWeakness4 = itemView.findViewById(R.id.pkt_weaknes4);

        pktTypeContainer = itemView.findViewById(R.id.type_container);

        pktPhoto = itemView.findViewById(R.id.pkt_photo);

        // The whole card is the click target that PokedexRvAdapter uses for the selection
        // callback.
        pktContainer = itemView.findViewById(R.id.card_view);
    }
}

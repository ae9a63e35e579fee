package com.torsavik.data.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavik.R;
import com.torsavik.model.PKTcalculatorResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * CalculatorRvAdapter
 * puspose: The Recycler View Adapter for the main list in calculator mode
 */
public class CalculatorRvAdapter extends RecyclerView.Adapter<CalculatorViewHolder> {
    /** ArrayList of all PKTcalculatorResult to bind in cardview */
    private ArrayList<PKTcalculatorResult> pkTpokemons = new ArrayList<>();

    /** Context for Picasso image loader in the cardiview holder */
    private Context context;

    /**
     *
     * @param context needed for the picasso loader
     * @param pkTpokemons will be bind in the cardiview
     */
    public CalculatorRvAdapter(Context context, ArrayList<PKTcalculatorResult> pkTpokemons
    ) {
        // The list is held, not copied, so swapPokemon's clear() also empties the caller's list.
        this.pkTpokemons = pkTpokemons;
        this.context = context;
    }

    /**
     * Add the layout in the card view on creation on the cardiview
     */

    @Override
    public CalculatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ parameters of the card's XML root are not applied.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.clculator_cardview,null);
        return new CalculatorViewHolder(layoutView);
    }

    /**
     * When bind to our view holder, we fill all the effective widget with there data
     */
    @Override
    public void onBindViewHolder(CalculatorViewHolder holder, final int position) {
        holder.pktName.setText(pkTpokemons.get(position).getPkTpokemon().getName());
        holder.pktNumber.setText("#"+pkTpokemons.get(position).getPkTpokemon().getNumber());
        // Concatenating with "" passes text to setText; an int there would be read as a string
        // resource id.
        holder.pkt_max_cp.setText(pkTpokemons.get(position).getMaxCP()+"");
        // An estimated max of 0 means no estimate, so the current CP is shown instead; e.g. 480
        // and 620 show "480 - 620".
        if(pkTpokemons.get(position).getEstimatedMaxCP() != 0)
        {
            holder.cp_title.setText("ESTIMATE CP");
            holder.pkt_estimated_count.setText(""+ pkTpokemons.get(position).getEstimatedMinCP() + " - " + pkTpokemons.get(position).getEstimatedMaxCP());
        }
        else
        {
            holder.cp_title.setText("CURRENT CP");
            holder.pkt_estimated_count.setText(""+pkTpokemons.get(position).getCurrentCP());
        }

        //load the pokemon drawable found by its number
        Picasso.with(context).load(context.getResources().getIdentifier("pokemon_"+pkTpokemons.get(position).getPkTpokemon().getNumber(), "drawable", context.getPackageName())).into(holder.pktPhoto);
    }

    /**
     * prevent if data is null
     * @return the actual length of the arraylist
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return (pkTpokemons == null) ? 0 : pkTpokemons.size();
    }


    /**
     * Update the adapteur with new PKTcalculatorResult data
     * @param newList the new list containing all data to display
     */
    public void swapPokemon(ArrayList<PKTcalculatorResult> newList) {
        // update without create a new adapter with new item
        if (pkTpokemons != null) {
            // Cleared in place so the adapter keeps the same list object.
            pkTpokemons.clear();
        }
        else{
            pkTpokemons = new ArrayList<PKTcalculatorResult>();
        }
        if (newList != null) {
            pkTpokemons.addAll(newList);
        }
        // Redraws every row; no per-item change is reported.
        notifyDataSetChanged();
    }
}

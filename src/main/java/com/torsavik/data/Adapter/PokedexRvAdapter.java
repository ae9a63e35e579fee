package com.torsavik.data.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavik.R;
import com.torsavik.model.PKTpokemon;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * PokedexRvAdapter (Recycler View Adapter)
 * purpose: the list of pokemone by it number <p></p>
 * lots of set data in the cardivew used on the list for the pokedex
 */
public class PokedexRvAdapter extends RecyclerView.Adapter<PokedexViewHolder> {
    /** ArrayListAll all PKTpokemon which will be bind in the customs cardviews*/
    private ArrayList<PKTpokemon> pkTpokemons;

    /** Context specific for the image loader using Picasso in the cardview*/
    private Context context;


    /**
     * PokedexClickedCallback
     *
     * called when a pokemon card is clicked
     */
    public interface PokedexClickedCallback {
        void onPokemonClicked(PKTpokemon pktPokemon);
    }

    /**
     * May be null; onClick checks it before use.
     */
    private PokedexClickedCallback mCallback;


    /**
     * PokedexRvAdapter
     * @param context in oder to load the picasso image view
     * @param pkTpokemons the pokemons contained in the list
     */
    public PokedexRvAdapter(Context context, ArrayList<PKTpokemon> pkTpokemons, PokedexClickedCallback mCallback
    ) {
        // The list is held, not copied, and must be non-null because getItemCount does not check
        // it.
        this.pkTpokemons = pkTpokemons;
        this.context = context;
        this.mCallback = mCallback;
    }

    /**
     * on created Add the view to the customCardView
     */
    @Override
    public PokedexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ parameters of the card's XML root are not applied.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_cardview_2,null);
        return new PokedexViewHolder(layoutView);
    }

    /**
     * bind a new PKTpokemon every time there is a scroll
     *
     * inflate the holder, update the infos
     *
     * functionality OnClickLister inside on the cardview with an arguement;
     *
     * @param holder holder view in the adapteur containing all views infos
     * @param position determine which data is the current card
     */
    @Override
    public void onBindViewHolder(PokedexViewHolder holder, final int position) {
        holder.pktName.setText(pkTpokemons.get(position).getName());
        holder.pktNumber.setText("#"+pkTpokemons.get(position).getNumber());
        // The first type sets the card colour, so every pokemon needs at least one entry in
        // getType_1().
        String pktType = pkTpokemons.get(position).getType_1().get(0);

        //Display the color of the cardiview depending of it type
        holder.pktName.setBackgroundColor(context.getResources().getColor(typeColor(pktType)));

        // A new listener replaces the old one on each bind; it captures the position the holder
        // was bound at.
        holder.pktContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onPokemonClicked(pkTpokemons.get(position));
                }
            }
        });

        //load the pokemon drawable found by its number
        Picasso.with(context).load(context.getResources().getIdentifier("pokemon_"+pkTpokemons.get(position).getNumber(), "drawable", context.getPackageName())).into(holder.pktPhoto);

    }

    /**
     * custom design for every PKTpokemon types
     * @param pktType the name of the given type
     * @return the type color wanted by him
     */
    private int typeColor(String pktType)
    {
        // Fallback for any type not listed below.
        int typeColor = R.color.pkt_type_normal;
        switch (pktType){
            case "Grass" :
                typeColor = R.color.pkt_type_grass;
                break;
            case "Fire" :
                typeColor = R.color.pkt_type_fire;
                break;
            case "Water" :
                typeColor = R.color.pkt_type_water;
                break;
            case "Bug" :
                typeColor = R.color.pkt_type_bug;
                break;
            case "Normal" :
                typeColor = R.color.pkt_type_normal;
                break;
            case "Poison" :
                typeColor = R.color.pkt_type_poison;
                break;
            case "Electric" :
                typeColor = R.color.pkt_type_electric;
                break;
            case "Ground" :
                typeColor = R.color.pkt_type_ground;
                break;
            case "Fairy" :
                typeColor = R.color.pkt_type_fairy;
                break;
            case "Fighting" :
                typeColor = R.color.pkt_type_fighting;
                break;
            case "Psychic" :
                typeColor = R.color.pkt_type_psychic;
                break;
            case "Rock" :
                typeColor = R.color.pkt_type_rock;
                break;
            case "Ghost" :
                typeColor = R.color.pkt_type_ghost;
                break;
            case "Ice" :
                typeColor = R.color.pkt_type_ice;
                break;
            case "Dragon" :
                typeColor = R.color.pkt_type_dragon;
                break;
            case "Flying" :
                typeColor = R.color.pkt_type_flying;
                break;

            // Unlisted types keep the normal colour.
            default:
        }
        return typeColor;

    }


    /**
     * size of the actual data
     * @return the size of the all data
     */
    @Override
    public int getItemCount() {
        return pkTpokemons.size();
    }


}

/*
 * Lets the user pick a pokemon from a dialog, enter its current CP and see estimated CP ranges for
 * its evolutions in a RecyclerView. onCreate pulls the pokemon list, a per-name multiplier map and
 * a per-name max CP map from the UserPreferences singleton. onCreateView wires the views and
 * builds the pickable list from pokemon that have an evolution list. Picking an entry sets
 * currentPokemon, and the evolve button runs mathEvolve, which rebuilds results and hands them to
 * the adapter. Output appears only after a pokemon has been picked and a CP entered.
 */
package com.torsavik.domain.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torsavik.R;
import com.torsavik.data.Adapter.CalculatorRvAdapter;
import com.torsavik.data.user.UserPreferences;
import com.torsavik.data.utils.Utils;
import com.torsavik.model.PKTcalculatorResult;
import com.torsavik.model.PKTevolution;
import com.torsavik.model.PKTpokemon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalculatorFragment extends Fragment {

    private TextView pktPicker;
    private EditText pktCpCount;
    private Button pktEvolve;

    private RecyclerView recyclerView;
    private CalculatorRvAdapter rvAdapter;
    private LinearLayoutManager lLayout;

    /**
     * Full pokemon list from preferences, also searched by name to resolve each evolution to its
     * full record.
     */
    private ArrayList<PKTpokemon> pkTpokemons= new ArrayList<>();
    /**
     * pktNameList and sortedPokemon are parallel lists filled in the same loop, so dialog label i
     * belongs to pokemon i; openPktPicker relies on this.
     */
    private List<String> pktNameList= new ArrayList<>();
    private List<PKTpokemon> sortedPokemon= new ArrayList<>();
    /**
     * Created on first use, then cleared and refilled by mathEvolve, so the adapter receives the
     * same list instance each time.
     */
    private ArrayList<PKTcalculatorResult> results;
    private PKTpokemon currentPokemon;
    /**
     * Keyed by pokemon name; mathEvolve reads the minimum multiplier at index 0 and the maximum at
     * index 1.
     */
    private Map<String, ArrayList<Float>> pkTmaxMultiplier ;
    /**
     * Keyed by pokemon name; the value's intValue is the max CP stored in each result row.
     */
    private Map<String, Number> pktMaxCp;

    public CalculatorFragment(){
        // Required empty public constructor
    }


    /**
     * Loads the data before onCreateView, which needs pkTpokemons to build the picker list.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pkTpokemons  = UserPreferences.getInstance().pkTpokemonList.getPKTpokemonArrayList();
        pkTmaxMultiplier = UserPreferences.getInstance().pkTmaxMultiplier.getMultipliers();
        pktMaxCp = UserPreferences.getInstance().maxCp.getMaxCP();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_pokecalculator, container, false);

        pktPicker = rootView.findViewById(R.id.pktPickerInput);
        pktCpCount = rootView.findViewById(R.id.pktCpInput);
        pktEvolve = rootView.findViewById(R.id.pktEvolve);

        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Shared by both click handlers to close the keyboard after they act.
        final InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        Utils.setTint(pktEvolve, ResourcesCompat.getColor(getResources(), R.color.colorPrimary, getActivity().getTheme()));

        pktEvolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mathEvolve();
                im.hideSoftInputFromWindow(pktCpCount.getWindowToken(), 0);
                im.hideSoftInputFromWindow(pktPicker.getWindowToken(), 0);
            }
        });
        pktPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPktPicker();
                im.hideSoftInputFromWindow(pktPicker.getWindowToken(), 0);
            }
        });

        // Only pokemon with a non-null evolution list are offered, so any picked pokemon has
        // evolutions to iterate; each label reads "#" then number, a space, then name.
        for (PKTpokemon pkTpokemon: pkTpokemons) {
            if (pkTpokemon.getEvolutionArrayList() != null){
                pktNameList.add("#"+ pkTpokemon.getNumber() +" "+ pkTpokemon.getName());
                sortedPokemon.add(pkTpokemon);
            }
        }


        recyclerView = rootView.findViewById(R.id.recyclerView);
        lLayout = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(lLayout);
        // The adapter starts with no data; mathEvolve supplies rows through swapPokemon.
        rvAdapter = new CalculatorRvAdapter(getContext(), null);
        recyclerView.setAdapter(rvAdapter);

        return rootView;
    }

    private void openPktPicker(){
        // The dialog's "which" index maps back to sortedPokemon because both lists share the same
        // order.
        String[] pokemons = pktNameList.toArray(new String[pktNameList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Picks a pokemon")
                .setItems(pokemons, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        pktPicker.setText(pktNameList.get(which));
                        currentPokemon = sortedPokemon.get(which);
                    }
                });
        builder.create();
        builder.show();
    }

    /**
     * Row 0 of results is the picked pokemon with its entered CP, multiplier range and max CP;
     * each later row is one evolution with an estimated CP range and its own max CP. Requires the
     * picked name to be a key in both maps and the CP text to parse as an integer.
     */
    private void mathEvolve(){
        // Returns without touching results when either field is empty; the picker text is only
        // ever set together with currentPokemon.
        if (pktCpCount.getText().length()== 0 || pktPicker.getText().length()== 0){
            return;
        }else{
            // this is where all the math go...
            if (results == null){
                results = new ArrayList<>();
            }
            results.clear();

            float minMultiplier= pkTmaxMultiplier.get(currentPokemon.getName()).get(0);
            float maxMultiplier= pkTmaxMultiplier.get(currentPokemon.getName()).get(1);

            PKTcalculatorResult pkTcalculatorResult = new PKTcalculatorResult();
            pkTcalculatorResult.setPkTpokemon(currentPokemon);
            pkTcalculatorResult.setMultiplierMin(minMultiplier);
            pkTcalculatorResult.setMultiplierMax(maxMultiplier);
            pkTcalculatorResult.setCurrentCP(Integer.parseInt(pktCpCount.getText().toString()));
            Number maxCp= pktMaxCp.get(currentPokemon.getName());
            pkTcalculatorResult.setMaxCP(maxCp.intValue());

            results.add(pkTcalculatorResult);

            // Example: an entered CP of 100 with multipliers 1.5 and 1.8 gives an estimated range
            // of 150 to 180.
            int minCP= Math.round(Integer.parseInt(pktCpCount.getText().toString()) * minMultiplier);
            int maxCP= Math.round(Integer.parseInt(pktCpCount.getText().toString()) * maxMultiplier);

            // In this branch each evolution's range is computed from the entered CP, using the
            // multipliers of the previously processed entry, not by chaining the previous
            // estimate.
            if (currentPokemon.getName().equals("Eevee")){
                for (PKTevolution pkTevolution : currentPokemon.getEvolutionArrayList()) {

                    PKTcalculatorResult nextPokemon = new PKTcalculatorResult();

                    // Resolves the evolution's name to its full record by linear search over
                    // pkTpokemons.
                    for (PKTpokemon pkTpokemon : pkTpokemons) {
                        if (pkTpokemon.getName().equals(pkTevolution.getName())){
                            nextPokemon.setPkTpokemon(pkTpokemon);
                            break;
                        }
                    }

                    nextPokemon.setEstimatedMinCP(minCP);
                    nextPokemon.setEstimatedMaxCP(maxCP);

                    Number maxCp1= pktMaxCp.get(nextPokemon.getPkTpokemon().getName());
                    nextPokemon.setMaxCP(maxCp1.intValue());

                    results.add(nextPokemon);

                    // If the evolution has no multiplier entry, the current multipliers and
                    // estimates carry over unchanged to the next iteration.
                    ArrayList<Float> multiplier= pkTmaxMultiplier.get(nextPokemon.getPkTpokemon().getName());
                    if (multiplier != null){
                        minMultiplier= multiplier.get(0);
                        maxMultiplier= multiplier.get(1);
                        minCP= Math.round(Integer.parseInt(pktCpCount.getText().toString()) * minMultiplier);
                        maxCP= Math.round(Integer.parseInt(pktCpCount.getText().toString()) * maxMultiplier);
                    }
                    Log.d("pokemon", results.get(1).getEstimatedMaxCP() +"");

                }
            }else{

                // Chained case: each next evolution's range is the previous estimate times the
                // previous entry's multipliers. Example: 100 becomes 150 to 180, then with
                // multipliers 2.0 and 2.2 the following row is 300 to 396.
                for (PKTevolution pkTevolution : currentPokemon.getEvolutionArrayList()) {
                    PKTcalculatorResult nextPokemon = new PKTcalculatorResult();
                    for (PKTpokemon pkTpokemon : pkTpokemons) {
                        if (pkTpokemon.getName().equals(pkTevolution.getName())){
                            nextPokemon.setPkTpokemon(pkTpokemon);
                            break;
                        }
                    }
                    nextPokemon.setEstimatedMinCP(minCP);
                    nextPokemon.setEstimatedMaxCP(maxCP);

                    Number maxCp1= pktMaxCp.get(nextPokemon.getPkTpokemon().getName());
                    nextPokemon.setMaxCP(maxCp1.intValue());

                    results.add(nextPokemon);

                    ArrayList<Float> multiplier= pkTmaxMultiplier.get(nextPokemon.getPkTpokemon().getName());
                    if (multiplier != null){
                        minMultiplier= multiplier.get(0);
                        maxMultiplier= multiplier.get(1);
                        minCP= Math.round(minCP * minMultiplier);
                        maxCP= Math.round(maxCP * maxMultiplier);
                    }
                    Log.d("pokemon", results.get(1).getEstimatedMaxCP() +"");
                }
            }


            // Hands the refilled list to the adapter so the rows are redrawn.
            rvAdapter.swapPokemon(results);
        }
    }


    /**
     * These lifecycle hooks only delegate to the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}

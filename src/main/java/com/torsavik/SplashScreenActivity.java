package com.torsavik;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torsavik.data.services.PokemonServices;
import com.torsavik.data.user.UserPreferences;
import com.torsavik.model.MaxCp;
import com.torsavik.model.PKTmaxMultiplier;
import com.torsavik.model.PKTpokemonList;

/**
 * SplashScreenActivity
 * <p></p>
 * purpose   :  launcher, loads all needed data before launching MainActivity
 * when all data are loaded it calls {@link MainActivity}
 */
public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Not read anywhere in this class.
     */
    private String TAG = SplashScreenActivity.class.getSimpleName();
    /**
     * All three start false; each is set only by its own load's success callback.
     */
    boolean isPKTload, isMaxCpLoaded, isMultiplierLoaded;


    /**
     * Starts three loads that may finish in any order; DisplayWhenStateOk opens MainActivity when
     * the last of them succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set the activity in the singleton as the caller
        UserPreferences.getInstance().callerActivity = this;

        // here we check for the network connexion
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which the next line treats as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        //This block loads the PKTpokemonList
        new PokemonServices(this).deserialisedPKT(new PokemonServices.JsonCallback() {
            @Override
            public void onSuccess(PKTpokemonList mpkTpokemonList) {
                UserPreferences.getInstance().pkTpokemonList = mpkTpokemonList;
                isPKTload = true;
                DisplayWhenStateOk();
            }
        });

        //This block loads MaxCp
        new PokemonServices(this).deserialisedPKTMAXCP(new PokemonServices.JsonCallbackMaxCp() {
            @Override
            public void onSuccess(MaxCp maxCp) {
                UserPreferences.getInstance().maxCp = maxCp;
                isMaxCpLoaded = true;
                DisplayWhenStateOk();
            }
        });

        //if the network is ok it will update the multiplier online
        if (isConnected) {
            new PokemonServices(this).makeJsonUpdateReq(new PokemonServices.UpdateCallback() {
                @Override
                public void onSuccess(PKTmaxMultiplier pkTmaxMultiplier) {
                    UserPreferences.getInstance().pkTmaxMultiplier = pkTmaxMultiplier;
                    isMultiplierLoaded = true;
                    DisplayWhenStateOk();
                }
            });
        }
        // offline: load the local multiplier
       else {

            new PokemonServices(this).deserialisedPKTmultiplier(new PokemonServices.JsonCallbackMultiplier() {
                @Override
                public void onSuccess(PKTmaxMultiplier pkTmaxMultiplier) {
                    UserPreferences.getInstance().pkTmaxMultiplier = pkTmaxMultiplier;
                    isMultiplierLoaded = true;
                    DisplayWhenStateOk();
                }
            });

        }
    }



    /**
     * Purpose : is called on every load callback; if and only if all data are loaded we open the MainActivity (the real home of the app)
     * onCreate() starts three loads based on the data they need,
     * each callback calls this method on success
     */
    private void DisplayWhenStateOk() {
        // Only when all three flags are true, so MainActivity opens once, after the last load
        // succeeds; earlier callbacks do nothing.
        if(isMaxCpLoaded && isPKTload && isMultiplierLoaded){
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and drops this one, so
            // Back cannot return to the splash screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

}

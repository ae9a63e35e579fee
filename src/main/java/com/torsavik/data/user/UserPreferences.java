/*
 * Holds one lazily created, process-wide instance with the three parsed data models and a splash
 * screen reference. Each model field starts as an empty object, so readers see non-null values
 * before any loading replaces them.
 */
package com.torsavik.data.user;

import com.torsavik.SplashScreenActivity;
import com.torsavik.model.MaxCp;
import com.torsavik.model.PKTmaxMultiplier;
import com.torsavik.model.PKTpokemonList;

public class UserPreferences {

    private String TAG = UserPreferences.class.getSimpleName();

    public SplashScreenActivity callerActivity;

    /**
     * The method is synchronized so that concurrent first calls share one instance. The public
     * constructor still allows separate, independent instances.
     */
    public static synchronized  UserPreferences getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new UserPreferences();
        }
        return sharedInstance;
    }
    private static UserPreferences sharedInstance;

    public PKTpokemonList pkTpokemonList = new PKTpokemonList();
    public PKTmaxMultiplier pkTmaxMultiplier = new PKTmaxMultiplier();
    public MaxCp maxCp = new MaxCp();

    public UserPreferences() {
        pkTpokemonList = new PKTpokemonList();
        pkTmaxMultiplier = new PKTmaxMultiplier();
        maxCp = new MaxCp();
    }
}

/*
 * Loads three JSON data sets from app assets, parses each with Gson into its model class, and
 * passes the result to a caller-supplied callback. It can also fetch multiplier data from a web
 * endpoint through Volley. The asset methods run entirely on the calling thread, so each callback
 * has run by the time the method returns. The network method returns at once; its callback runs
 * later, and only if the request succeeds, because errors are only logged. Each method builds its
 * own Gson instance, so no parsing state is shared between calls.
 */
package com.torsavik.data.services;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torsavik.app.AppController;
import com.torsavik.data.utils.Const;
import com.torsavik.data.utils.loadJsonUtils;
import com.torsavik.model.MaxCp;
import com.torsavik.model.PKTmaxMultiplier;
import com.torsavik.model.PKTpokemonList;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PokemonServices {
    /**
     * Log tag used by every Log.d call in this class.
     */
    private String TAG = PokemonServices.class.getSimpleName();
    /**
     * Needed to open the app's assets; kept for the lifetime of this service object.
     */
    private Context mContext;
    /**
     * Tag passed along with the request when it is added to the AppController queue.
     */
    private String TAG_VOLLEY_REQ = "volley_req";

    public interface JsonCallback
    {
        /**
         * Receives the pokémon list parsed by deserialisedPKT.
         */
        void onSuccess(PKTpokemonList result);
    }

    public interface JsonCallbackMultiplier
    {
        void onSuccess(PKTmaxMultiplier result);
    }

    public interface JsonCallbackMaxCp
    {
        void onSuccess(MaxCp result);
    }

    public interface UpdateCallback
    {
        /**
         * Carries the same model type as JsonCallbackMultiplier, but is filled from the network
         * response rather than the bundled asset.
         */
        void onSuccess(PKTmaxMultiplier result);
    }

    public PokemonServices(Context context) {
        mContext = context;
    }

    /**
     * The read, the parse and the callback all happen on the calling thread. If the parsed list is
     * empty, the get(0) in the second log line throws before the callback is reached.
     */
    public void deserialisedPKT(final JsonCallback jsonCallback) {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        final Gson gson = builder.create();
        // Gson returns null for null input, so if the asset loader yields null, the log line below
        // throws a NullPointerException.
        PKTpokemonList pkTpokemonList = gson.fromJson(loadJsonUtils.loadJSONFromAsset(mContext, Const.URL_POKEMONS), PKTpokemonList.class);
        Log.d(TAG,pkTpokemonList.toString());
        Log.d(TAG,pkTpokemonList.getPKTpokemonArrayList().get(0).getName());
        jsonCallback.onSuccess(pkTpokemonList);
    }

    public void deserialisedPKTmultiplier(final JsonCallbackMultiplier jsonCallback) {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        final Gson gson = builder.create();
        PKTmaxMultiplier pkTmaxMultiplier = gson.fromJson(loadJsonUtils.loadJSONFromAsset(mContext, Const.URL_MULTIPLIER), PKTmaxMultiplier.class);
        Log.d(TAG,pkTmaxMultiplier.toString());
        Log.d(TAG,pkTmaxMultiplier.getMultipliers().toString());
        jsonCallback.onSuccess(pkTmaxMultiplier);
    }

    /**
     * Works the same way as the two loaders above, using the maxCp asset and the MaxCp model.
     */
    public void deserialisedPKTMAXCP(final JsonCallbackMaxCp jsonCallback) {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        final Gson gson = builder.create();
        MaxCp maxCp = gson.fromJson(loadJsonUtils.loadJSONFromAsset(mContext, Const.URL_MAXCP), MaxCp.class);
        Log.d(TAG,maxCp.toString());
        Log.d(TAG,maxCp.getMaxCP().toString());
        jsonCallback.onSuccess(maxCp);
    }


    /**
     * Builds the request without a body and queues it. Only a successful response reaches
     * volleyCallback.
     */
    public void makeJsonUpdateReq(final UpdateCallback volleyCallback) {
        JsonObjectRequest req = new JsonObjectRequest(Const.URL_UPDATE,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        GsonBuilder builder = new GsonBuilder();
                        builder.serializeNulls();
                        final Gson gson = builder.create();
                        // The response object is turned back into a string and mapped onto
                        // PKTmaxMultiplier, so the server's JSON must have the same shape as the
                        // multipliers asset.
                        PKTmaxMultiplier pkTmaxMultiplier = gson.fromJson(response.toString(), PKTmaxMultiplier.class);
                        volleyCallback.onSuccess(pkTmaxMultiplier);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // NoConnectionError is a subclass of Volley's NetworkError, so it must be tested
                // before the NetworkError branch to be logged as a timeout. Errors that match no
                // branch are dropped without any log.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Log.d(TAG, "Error: timeout");
                } else if (error instanceof AuthFailureError) {
                    Log.d(TAG, "Error: auth fail");
                } else if (error instanceof ServerError) {
                    Log.d(TAG, "Error: server");
                } else if (error instanceof NetworkError) {
                    Log.d(TAG, "Error: network");
                } else if (error instanceof ParseError) {
                    Log.d(TAG, "Error: parse ");
                }
            }
        }) {
            /**
             * No extra request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Returning an empty map adds no headers beyond the ones Volley sets itself.
                return new HashMap<String, String>();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req, TAG_VOLLEY_REQ);
    }

}

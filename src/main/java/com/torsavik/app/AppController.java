package com.torsavik.app;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * AppController
 * <p></p>
 * purpose   :  the application, holding the app's one Volley request queue
 */
public class AppController extends Application {

    private static AppController mInstance;

    /** Made on the first request */
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Adds a request to the queue, tagged so that it can be found or cancelled later
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        req.setTag(tag);
        mRequestQueue.add(req);
    }
}

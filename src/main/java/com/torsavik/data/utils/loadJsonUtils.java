package com.torsavik.data.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class loadJsonUtils {

    /**
     * Reads a bundled asset as UTF-8 text.
     * @param fileName the asset's name, e.g. {@link Const#URL_POKEMONS}
     * @return the asset's text, or null when it can't be read
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = is.read(buffer)) != -1; ) {
                json.write(buffer, 0, read);
            }
            return json.toString("UTF-8");
        } catch (IOException e) {
            Log.e(loadJsonUtils.class.getSimpleName(), "Unable to read the asset " + fileName, e);
            return null;
        }
    }
}

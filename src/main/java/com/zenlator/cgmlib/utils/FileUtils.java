/*
 * Finds where downloaded files live, reads them as text and turns a parameter file into the float
 * array the parser expects. readFile and getConfig chain: an unreadable file reads as empty text,
 * which is not JSON, so getConfig then returns null.
 */
package com.zenlator.cgmlib.utils;

import android.content.Context;
import android.os.Environment;

import com.zenlator.blecomm.parser.CgmParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public final class FileUtils {
    /** Keys of the parameter file, in the order the transmitter takes the values. */
    private static final String[] CONFIG_KEYS = {"et", "rl", "ru", "sfl", "sfu", "cf", "cf1", "ofs", "ofs1", "inl0",
            "inl1", "cfls", "cfus", "cfh2", "cf2", "ofs2", "cfh3", "cf3", "ofs3", "cfh4", "cf4", "ofs4", "cf5", "ofs5",
            "ofsh2", "ofsh3", "ofsh4", "il", "ir", "rns", "ib", "iu", "rr", "rrf", "rrcsh", "rrcph", "ird", "irsc",
            "irf", "rrsc"};

    private FileUtils() {
    }

    /**
     * Where a downloaded file of that name is kept.
     */
    public static String getPath(Context context, String fileName) {
        // getExternalFilesDir gives null when shared storage is unavailable; the app's internal
        // files folder is used then.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator + fileName;
    }

    /**
     * The file's text (UTF-8), or an empty text when it cannot be read.
     */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The default parameters of a parameter file: a JSON array of the values in order, or a JSON
     * object with one entry per parameter name (a missing one is 0); null when the text is neither.
     */
    public static float[] getConfig(String json) {
        // Filled by position: index i holds the parameter named CONFIG_KEYS[i].
        float[] config = new float[CgmParser.CONFIG_FIELDS];
        try {
            String text = json.trim();
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                // A shorter array leaves the remaining parameters 0, extra elements are ignored,
                // and an entry that is not a number reads as 0.
                for (int i = 0; i < config.length && i < array.length(); i++) {
                    config[i] = (float) array.optDouble(i, 0);
                }
            } else {
                JSONObject object = new JSONObject(text);
                // CONFIG_KEYS is read by index, so CgmParser.CONFIG_FIELDS must not exceed its 40
                // names. Each key is tried in lower case first, then in upper case.
                for (int i = 0; i < config.length; i++) {
                    String key = CONFIG_KEYS[i];
                    double value = object.has(key) ? object.optDouble(key, 0)
                            : object.optDouble(key.toUpperCase(Locale.ENGLISH), 0);
                    config[i] = (float) value;
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return config;
    }
}

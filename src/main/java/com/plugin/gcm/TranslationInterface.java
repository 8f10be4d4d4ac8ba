/*
 * Keeps one shared table mapping message keys to translated text, saved as JSON under
 * "translations" in the private "TMC" preferences. setTranslations writes the preferences and the
 * in-memory map together; translate reloads from preferences while the map is empty, falls back to
 * the key itself, then fills {name} placeholders from tokens.
 */
package com.plugin.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TranslationInterface {

    private static TranslationInterface instance = null;
    private Map<String, String> translations;

    protected TranslationInterface() {
    }

    public static TranslationInterface getInstance() {
        if(instance == null) {
            instance = new TranslationInterface();
        }
        return instance;
    }

    /**
     * Copies each key of the object into a String map; getString turns non-string values such as 3
     * into text.
     */
    public static Map toMap(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<String, String>();

        Iterator<String> keysItr = object.keys();
        while(keysItr.hasNext()) {
            String key = keysItr.next();
            String value = object.getString(key);

            map.put(key, value);
        }
        return map;
    }

    public void setTranslations(Context context, JSONObject json) throws RuntimeException {
        try
        {
            String toPref = json.toString();
            SharedPreferences prefs = context.getSharedPreferences("TMC", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("translations", toPref);
            editor.commit();
            // The map is replaced only after the preferences are written, so a toMap failure keeps
            // the earlier map but the new stored JSON.
            translations =  toMap(json);
        } catch(Exception ex) {
            throw new RuntimeException(ex.getMessage());
        }
    }

    public void setTranslationsByPref(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TMC", Context.MODE_PRIVATE);
        String trans = prefs.getString("translations", null);
        if(trans != null) {
            try {
                JSONObject json = new JSONObject(trans);
                // Goes through setTranslations, which writes the same JSON back to preferences
                // before building the map.
                setTranslations(context, json);
            } catch (Exception ex) {
                // stored translations are unreadable; keep going without them
            }
        }
    }

    public String translate(Context context, String msg) {
        return translate(context, msg, null);
    }

    public String translate(Context context, String msg, JSONObject tokens) {
        // The map stays null when nothing valid is stored, so this reload repeats on every call.
        if(this.translations == null) {
            this.setTranslationsByPref(context);
        }
        // With translations {"hi":"Hola {name}"} and tokens {"name":"Ana"}, "hi" yields "Hola
        // Ana"; an unknown key such as "bye" returns "bye".
        String  txn = this.translations == null ? msg : this.translations.get(msg);
        if(txn == null)
            txn = msg;
        Map<String, String> mTokens = null;
        if(tokens != null) {
            try {
                mTokens = toMap(tokens);
            } catch(Exception ex) {
                // malformed tokens leave the text untouched
            }
            if(mTokens != null) {
                for (Map.Entry<String, String> entry : mTokens.entrySet()) {
                    try {
                        txn = txn.replace("{" + entry.getKey() + "}", entry.getValue());
                    } catch (Exception ex) {
                    }
                }
            }
        }
        return txn;
    }
}

/*
 * Tests that TranslationInterface fills {name} placeholders, returns unknown keys unchanged, and
 * lets fresh instances read stored translations unless they are unparsable.
 */
package com.plugin.gcm;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TranslationInterfaceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void setTranslationsThenTranslate() throws Exception {
        TranslationInterface.getInstance().setTranslations(context, new JSONObject("{\"Hi {x}\":\"Salut {x}\"}"));

        // The value 5 from the argument object replaces {x} in the translated text, giving Salut
        // 5.
        assertEquals("Salut 5", TranslationInterface.getInstance().translate(context, "Hi {x}", new JSONObject("{\"x\":5}")));
        assertEquals("Bye", TranslationInterface.getInstance().translate(context, "Bye"));
    }

    @Test
    public void freshInstanceUsesStoredTranslationsUnlessUnreadable() throws Exception {
        TranslationInterface.getInstance().setTranslations(context, new JSONObject("{\"Hi\":\"Salut\"}"));
        // A new instance rather than the singleton shows the translations were read from storage.
        assertEquals("Salut", new TranslationInterface().translate(context, "Hi"));

        // Invalid JSON under the stored key makes the next fresh instance return the key
        // untranslated.
        context.getSharedPreferences("TMC", Context.MODE_PRIVATE).edit().putString("translations", "{broken").commit();
        assertEquals("Hi", new TranslationInterface().translate(context, "Hi"));
    }
}

/*
 * Runs two SpeechTask calls with the same text under Robolectric and checks that the app cache
 * then holds a non-empty file.
 */
package com.raltevo.trungviet;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeechTaskTest {
    @Test
    public void speakingCachesTheClip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Ninety copies of "C# " give a 270-character text containing '#' and spaces.
        String text = "C# ".repeat(90);
        new SpeechTask(context, new ImageButton(context), text, "en").execute().get();
        // This run comes before the server exists on localhost:8080, the next one after; main
        // returns once the server is listening.
        SpeechServer.main(new String[0]);
        new SpeechTask(context, new ImageButton(context), text, "en").execute().get();
        // Only the first entry of the cache directory is checked.
        assertTrue(context.getCacheDir().listFiles()[0].length() > 0);
    }
}

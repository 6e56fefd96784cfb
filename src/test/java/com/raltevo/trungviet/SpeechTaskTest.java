package com.raltevo.trungviet;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SpeechTaskTest {
    @Test
    public void speakingCachesTheClip() throws Exception {
        SpeechServer.main(new String[0]);
        Context context = RuntimeEnvironment.getApplication();
        new SpeechTask(context, new ImageButton(context), "hi there", "en").execute().get();
        assertTrue(new File(context.getCacheDir(), "hi+there%0Aen.mp3").length() > 0);
    }
}

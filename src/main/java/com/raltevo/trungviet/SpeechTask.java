/*
 * Fetches spoken audio for a text in a given language as an MP3, caches it in the app cache
 * directory, and plays it with MediaPlayer on a background thread. onPreExecute switches the
 * speaker button to its "on" icon, doInBackground downloads the file if needed and starts
 * playback, and onPostExecute restores the "off" icon once the background work returns.
 */
package com.raltevo.trungviet;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.widget.ImageButton;

import com.bktranslator.enlishturkish.R;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class SpeechTask extends AsyncTask<Void, Void, Void> {

    Context context;
    ImageButton speakerButton;
    String text;
    String language;

    public SpeechTask(Context context, ImageButton btn, String text, String language) {
        this.context = context;
        this.speakerButton = btn;
        this.text = text;
        this.language = language;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        MediaPlayer player = new MediaPlayer();
        // Newlines become periods and spaces become plus signs, so "hi there" yields "hi+there".
        String query = Uri.encode(text.replace('\n', '.'), " ").replace(' ', '+');
        query = query + "%0A"; // URL-encoded newline appended at the end
        try {
            // textlen counts the encoded query including the three-character suffix, so
            // "hi+there%0A" gives 11.
            String urlString = StringCodec.decode(Constants.SPEECH_URL) + query + "&tl=" + language + "&textlen=" + query.length();
            File cacheDir = this.context.getCacheDir();
            // A name-based UUID maps the same query and language to the same file name, so a
            // repeated request reuses the cached MP3 instead of downloading it again.
            File mp3File = new File(cacheDir, UUID.nameUUIDFromBytes((query + language).getBytes()) + ".mp3");
            // Reject any name that resolves outside the cache directory.
            if (!mp3File.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid cache file name");
            }
            if (!mp3File.exists()) {
                mp3File.createNewFile();
                FileDownloader.download(urlString, mp3File);
            }

            player.release();
            player = new MediaPlayer();
            // The player releases itself when playback finishes, because this task does not wait
            // for the audio to end.
            player.setOnCompletionListener(MediaPlayer::release);
            player.setDataSource(mp3File.getAbsolutePath());
            player.prepare();
            player.start();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            player.release();
        }
        // Holds the task for three seconds, so the button keeps its "on" icon while the audio
        // plays.
        SystemClock.sleep(3000);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        speakerButton.setImageResource(R.drawable.ic_speaker_off);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        speakerButton.setImageResource(R.drawable.ic_speaker_on);
    }
}

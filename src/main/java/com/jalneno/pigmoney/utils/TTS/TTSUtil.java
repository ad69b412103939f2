/*
 * Lazy singleton around TextToSpeech. getInstance creates the engine, and onInit marks it ready
 * and replays the one held text. start either speaks its text or holds it until the engine is
 * ready. destroy shuts the engine down and forgets the instance.
 */
package com.jalneno.pigmoney.utils.TTS;

import android.speech.tts.TextToSpeech;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.utils.StringUtils;

import java.util.Locale;

/**
 * Reads texts aloud in Chinese with the system's TextToSpeech engine. The engine starts with the
 * first getInstance(); a text given before it is ready is spoken once it is.
 */
public class TTSUtil implements TextToSpeech.OnInitListener {

    private static TTSUtil instance;
    private TextToSpeech tts;
    private boolean ready;
    /**
     * Only one text waits: a second start before onInit replaces the first. start("") before init
     * just sets this, and onInit then skips it as empty.
     */
    private String pending;

    private TTSUtil() {
        tts = new TextToSpeech(GApp.instance(), this);
    }

    public static synchronized TTSUtil getInstance() {
        if (instance == null) {
            instance = new TTSUtil();
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        // Any other status leaves ready false, so later texts keep being stored in pending without
        // being spoken.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.CHINA);
            ready = true;
            if (pending != null) {
                start(pending);
                pending = null;
            }
        }
    }

    /**
     * Speaks text in place of anything still being spoken. An empty text only starts the engine.
     */
    public void start(String text) {
        if (!ready) {
            pending = text;
        } else if (!StringUtils.isEmpty(text)) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "pigmoney");
        }
    }

    public void stop() {
        tts.stop();
    }

    /**
     * Releases the engine; the next getInstance() starts a new one.
     */
    public void destroy() {
        tts.shutdown();
        synchronized (TTSUtil.class) {
            instance = null;
        }
    }
}

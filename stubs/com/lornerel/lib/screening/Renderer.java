// Stand-in for the casting library's TV renderer (com.lornerel.lib.screening, not served by any
// registry). A TV is not rebuilt: each renderer is a plain in-process object, named by the setting
// "screening.renderers" (a Java system property of comma-separated name@host:port entries that point
// at this machine; no renderer when it is empty). It keeps what a TV would show: whether it is
// connected, the file it plays and whether it mirrors the phone's screen.
package com.lornerel.lib.screening;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lornerel.lib.screening.bean.DeviceInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Renderer {

    /** The setting that names the renderers discovery finds. */
    public static final String SETTING = "screening.renderers";

    /** One renderer per entry, so a TV keeps its state from one search to the next. */
    private static final Map<String, Renderer> KNOWN = new HashMap<>();

    private final String name;
    private final String host;
    private final int port;
    private boolean connected;
    private boolean mirroring;
    @Nullable
    private String playing;
    private int playingType;

    private Renderer(String entry) {
        int at = entry.lastIndexOf('@');
        int colon = entry.lastIndexOf(':');
        if (at <= 0 || colon < at) {
            throw new IllegalArgumentException(SETTING + ": expected name@host:port, got " + entry);
        }
        name = entry.substring(0, at);
        host = entry.substring(at + 1, colon);
        port = Integer.parseInt(entry.substring(colon + 1));
    }

    /** The renderers the setting names, in its order. */
    public static synchronized List<DeviceInfo> discover() {
        List<DeviceInfo> found = new ArrayList<>();
        for (String entry : System.getProperty(SETTING, "").split(",")) {
            if (!entry.trim().isEmpty()) {
                Renderer renderer = KNOWN.computeIfAbsent(entry.trim(), Renderer::new);
                found.add(new DeviceInfo(renderer.name, renderer));
            }
        }
        return found;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isMirroring() {
        return mirroring;
    }

    /** The path of the file on show, null when nothing plays. */
    @Nullable
    public String getPlaying() {
        return playing;
    }

    /** The kind of the file on show: 1 picture, 2 video, 3 other. */
    public int getPlayingType() {
        return playingType;
    }

    public boolean connect() {
        connected = true;
        return true;
    }

    /** Goes offline; what it played or mirrored ends with the connection. */
    public boolean disconnect() {
        connected = false;
        mirroring = false;
        playing = null;
        return true;
    }

    /** Plays the file at the path, when connected and the file can be read. */
    public boolean play(String path, int type) {
        if (!connected) {
            return false;
        }
        try (InputStream in = new FileInputStream(path)) {
            in.read();
        } catch (IOException e) {
            return false;
        }
        playing = path;
        playingType = type;
        return true;
    }

    /** Shows the phone's screen, when connected and the user allowed the screen capture. */
    public boolean startMirror(int resultCode, @Nullable Intent capture) {
        if (!connected || resultCode != Activity.RESULT_OK || capture == null) {
            return false;
        }
        mirroring = true;
        return true;
    }

    /** Ends the mirroring; false when nothing was mirrored. */
    public boolean stopMirror() {
        boolean was = mirroring;
        mirroring = false;
        return was;
    }

    @Override
    public String toString() {
        return name + "@" + host + ":" + port;
    }
}

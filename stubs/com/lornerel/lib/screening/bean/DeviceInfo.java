// Stand-in for the casting library's device entry (com.lornerel.lib.screening.bean, not served by
// any registry): a TV that discovery found, with its renderer, the plain in-process stand-in for
// the TV (see Renderer).
package com.lornerel.lib.screening.bean;

import androidx.annotation.Nullable;

import com.lornerel.lib.screening.Renderer;

public class DeviceInfo {

    private final String name;
    @Nullable
    private final Renderer device;

    public DeviceInfo(String name, @Nullable Renderer device) {
        this.name = name;
        this.device = device;
    }

    public String getName() {
        return name;
    }

    /** The renderer this entry reaches; the same TV gives the same renderer on every search. */
    @Nullable
    public Renderer getDevice() {
        return device;
    }

    public boolean isConnected() {
        return device != null && device.isConnected();
    }

    @Override
    public String toString() {
        return "DeviceInfo{" + name + ", " + device + ", connected=" + isConnected() + "}";
    }
}

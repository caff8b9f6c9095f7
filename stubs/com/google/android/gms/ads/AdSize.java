// Stand-in for the ad SDK (not served here): a banner size in dp.
package com.google.android.gms.ads;

public class AdSize {
    // Used when the screen height is unknown.
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    public boolean isAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

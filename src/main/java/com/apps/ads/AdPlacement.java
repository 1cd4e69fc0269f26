/*
 * Holds a Gravity value and a pixel margin that AdManager uses to place its ad containers.
 */
package com.apps.ads;

public class AdPlacement {
    public int gravity;

    public int margin;

    public AdPlacement(int gravity) {
        this.gravity = gravity;
        margin = 0;
    }
}

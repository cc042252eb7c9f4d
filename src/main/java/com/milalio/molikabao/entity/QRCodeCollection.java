/*
 * Immutable page description: all four values are set once in the constructor and have no setters.
 */
package com.milalio.molikabao.entity;

/**
 * One QR collection page, built in code: background and icon are drawable resource ids.
 */
public class QRCodeCollection {

    private int backgroundRes;
    private int imageRes;
    private String name;
    private String hint;

    /**
     * Argument order is background, icon, name, hint; a swap of the two ints still compiles.
     */
    public QRCodeCollection(int backgroundRes, int imageRes, String name, String hint) {
        this.backgroundRes = backgroundRes;
        this.imageRes = imageRes;
        this.name = name;
        this.hint = hint;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }
}

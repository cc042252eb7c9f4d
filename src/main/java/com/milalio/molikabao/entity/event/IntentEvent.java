/*
 * Immutable event whose int type picks the tab to show.
 */
package com.milalio.molikabao.entity.event;

/**
 * Asks the main screen to switch tabs; type 1 selects the last tab.
 */
public class IntentEvent {

    private int type;

    public IntentEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

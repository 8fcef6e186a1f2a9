package app.events;

import M8.i_2;

import h0.H_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverHolder {
    public i_2 listener;
    public int type;
    public Object payload;
    public boolean enabled;
    public final CopyOnWriteArrayList observers;

    /**
     * Starts enabled.
     */
    public ObserverHolder(int type, Object payload) {
        this(true);
        this.type = type;
        this.payload = payload;
    }

    public ObserverHolder(boolean enabled) {
        this.enabled = enabled;
        // Copy-on-write lets the list be iterated while observers are added or removed.
        this.observers = new CopyOnWriteArrayList();
    }

    /**
     * Holds an H_2 as type 1 and starts disabled.
     */
    public ObserverHolder(H_2 h) {
        this(false);
        this.type = 1;
        this.payload = h;
    }
}

/*
 * Uses one Object field in two ways. As an AnimationCallback it treats elements as an
 * ActionBarContextView and finishes it unless shared is set. As a growable list it treats elements
 * as an Object array and appends to it, copying the array first while it is shared.
 */
package app.util;

import androidx.appcompat.widget.ActionBarContextView;

import anim.AnimationCallback;

import java.util.Arrays;

public final class ObjectList implements AnimationCallback {

    /**
     * When true, finish returns early and append copies the array before writing. suspend sets it,
     * and resume or any array replacement clears it.
     */
    public boolean shared;


    public int size;


    public Object elements;


    @Override
    public void finish() {
        if (this.shared) {
            return;
        }
        ActionBarContextView contextView = (ActionBarContextView) this.elements;
        contextView.D = null;
        ActionBarContextView.b(contextView, this.size);
    }

    @Override
    public void suspend() {
        this.shared = true;
    }

    @Override
    public void resume() {
        ActionBarContextView.a((ActionBarContextView) this.elements);
        this.shared = false;
    }

    public void append(Object element) {
        int size = this.size;
        int required = size + 1;
        Object[] localObjects = (Object[]) this.elements;
        int length = localObjects.length;
        // Growth happens only when the array is full, for example 10 filled slots grow to 10 + 5 +
        // 1 = 16.
        if (length < required) {
            // Grow by half, or to the next power of two if that is still too small
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < required) {
                int highestOneBit = Integer.highestOneBit(size);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A negative capacity means the int sum overflowed, so the size is capped at
            // Integer.MAX_VALUE. The new copy is not shared, which is why the flag is cleared.
            this.elements = Arrays.copyOf(localObjects, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            this.shared = false;
        } else if (this.shared) {
            // Copy on write while the array is shared
            this.elements = (Object[]) localObjects.clone();
            this.shared = false;
        }
        ((Object[]) this.elements)[this.size++] = element;
    }
}

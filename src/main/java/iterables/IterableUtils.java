/*
 * Copies a CustomIterable into a List by walking its iterator once.
 */
package iterables;

import app.util.MimeTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.AdLoadObserver;

public abstract class IterableUtils extends IterableBase {
    /**
     * No elements give AdLoadObserver.EMPTY, exactly one gives MimeTypes.singletonList, and two or
     * more give a new ArrayList in iteration order.
     */
    public static List toList(CustomIterable customIterable) {
        Iterator it = customIterable.iterator();
        if (!it.hasNext()) {
            return AdLoadObserver.EMPTY;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return MimeTypes.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}

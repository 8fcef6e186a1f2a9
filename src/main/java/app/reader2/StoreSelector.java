/*
 * A no-argument function that BaseActivity hands to ViewModelLazy as its store, factory or extras
 * producer. Each instance fixes one index and returns the matching object from the owner activity
 * when invoked.
 */
package app.reader2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's view-model provider factory, view-model store or creation extras,
 * chosen by index modulo 3.
 */
public final class StoreSelector extends Lambda implements Function0 {
    /**
     * Fixed at construction; BaseActivity passes it in groups such as 3, 4, 5 and 0, 1, 2.
     */
    public final int index;

    public final BaseActivity owner;

    public StoreSelector(BaseActivity baseActivity, int index) {
        super(0);
        this.index = index;
        this.owner = baseActivity;
    }

    @Override
    public final Object invoke() {
        // The modulo-3 rule holds for 0 through 11: 7 gives the store, for example. Any other
        // value, such as 12 or a negative number, falls to default and returns the extras.
        switch (index) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 1:
                return owner.getViewModelStore();
            case 2:
                return owner.getDefaultViewModelCreationExtras();
            case 3:
                return owner.getDefaultViewModelProviderFactory();
            case 4:
                return owner.getViewModelStore();
            case 5:
                return owner.getDefaultViewModelCreationExtras();
            case 6:
                return owner.getDefaultViewModelProviderFactory();
            case 7:
                return owner.getViewModelStore();
            case 8:
                return owner.getDefaultViewModelCreationExtras();
            case 9:
                return owner.getDefaultViewModelProviderFactory();
            case 10:
                return owner.getViewModelStore();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }
}

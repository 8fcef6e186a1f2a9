/*
 * Gives each StoreHolder the process-wide FileObserverController and creates that controller on
 * first need. The constructor tests FileObserverController.instance, then tests again while
 * holding FileObserverController.factory, so concurrent first constructions make only one
 * controller. cache is a LockHolder built when this class loads.
 */
package app.fileload;

import app.preload.FileObserverController;
import app.preload.LockHolder;

import kotlin.jvm.internal.Intrinsics;

public final class StoreHolder {
   public static final LockHolder cache;
   public static StoreHolder instance;
   public final FileObserverController store;

   static {
      cache = new LockHolder();
   }

   public StoreHolder() {
      LockHolder lock = FileObserverController.factory;
      if (FileObserverController.instance == null) {
         synchronized (lock) {
            if (FileObserverController.instance == null) {
               FileObserverController.instance = new FileObserverController();
            }
         }
      }

      FileObserverController current = FileObserverController.instance;
      Intrinsics.checkNotNull(current);
      this.store = current;
   }
}

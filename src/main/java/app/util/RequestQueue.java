/*
 * Serves several unrelated roles through the same untyped slots, depending on which constructor
 * and methods a caller uses. In the request-queue role, the two-argument constructor creates
 * counters, queues and a main-looper delivery; addRequest stamps and enqueues requests; and stop()
 * replaces one cache dispatcher and four network dispatchers. In the ad role, loadAd builds a
 * manager once from the sizes and unit ID in its slots and then loads each request. The lazy
 * getters build a helper on first call and store it in one slot.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filereader.officereader.AllFilesAppActivity;
import com.example.filereader.system.ErrorLogger;
import com.example.filereader.system.ReaderContext;
import com.google.android.gms.internal.ads.BB;
import com.google.android.gms.internal.ads.V7_2;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.t8_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * getRoot() casts sequenceGenerator, so in the binding role that slot must hold the root
 * ConstraintLayout; after the request-queue constructor it holds an AtomicInteger and the cast
 * throws.
 */
public class RequestQueue implements androidx.viewbinding.ViewBinding {

    // The fields are shared slots: each role of this class stores different objects in them.
    public Object cacheDispatcher;
    public Object appContext;
    public Object requestHandler;
    public Object backgroundHandler;
    public Object sequenceGenerator;
    public Object currentRequests;
    public Object backgroundApiHandler;
    public Object finishedListeners;
    public Object eventListeners;
    public Object cacheQueue;
    public Object networkQueue;

    // Slots of the log-request role (BackgroundTask case 0 fills them before dispatch).
    public Object sequence;
    public Object inFlight;
    public Object listenerHolder;
    public Object responseCache;
    public Object dispatchQueue;
    public Object cacheWriter;
    public Object waiters;
    public Object delivery;

    /**
     * Fills the request-queue role. cacheDispatcher stays null until stop() runs, appContext gets
     * an empty four-element dispatcher array, and requestHandler gets a delivery bound to the main
     * looper. These slots collide with the lazy getters: getErrorLogger() would cast the
     * AtomicInteger in sequenceGenerator and fail.
     */
    public RequestQueue(com.google.android.gms.internal.ads.c4_2 requestCache, lc network) {
        com.google.android.gms.internal.ads.n5_2 delivery = new com.google.android.gms.internal.ads.n5_2(new Handler(Looper.getMainLooper()));
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.finishedListeners = new ArrayList();
        this.eventListeners = new ArrayList();
        this.backgroundApiHandler = requestCache;
        this.backgroundHandler = network;
        this.appContext = new com.google.android.gms.internal.ads.N3_2[4];
        this.requestHandler = delivery;
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout)sequenceGenerator;
    }

    /**
     * Creates the store on first call and returns the same one afterwards; once stop() has put a
     * dispatcher in cacheDispatcher, this cast fails.
     */
    public keyvalue.KeyValueStore getKeyValueStore() {
        if (cacheDispatcher == null){
            keyvalue.KeyValueStore keyValueStore = new keyvalue.KeyValueStore();
            keyValueStore.values = new HashMap();
            cacheDispatcher = keyValueStore;
        }
        return (keyvalue.KeyValueStore)cacheDispatcher;
    }

    public void addRequest(com.google.android.gms.internal.ads.R3_2 request) {
        // The request keeps a back-reference to this queue in F before it is tracked or queued.
        request.F = this;
        // The set is its own lock, so any other code touching currentRequests must synchronize on
        // it as well.
        synchronized(this.currentRequests) {
            ((HashSet) this.currentRequests).add(request);
        }

        // The counter starts at zero, so the first request gets 1 and the second 2. The stamp is
        // set before the request enters the cache queue, and that queue is handed to the cache
        // dispatcher built by stop().
        request.E = (((AtomicInteger)sequenceGenerator).incrementAndGet());
        request.d("add-to-queue");
        // With no registered entries this returns at once; the constructor leaves eventListeners
        // empty.
        notifyWaiters();
        ((PriorityBlockingQueue) cacheQueue).add(request);

    }

    /**
     * Only the first entry is examined: a null entry gives NullPointerException and any other
     * gives ClassCastException, so this returns normally only for an empty list. In the ad or
     * options role, eventListeners is not an ArrayList, and the cast throws.
     */
    public void notifyWaiters() {
        ArrayList listeners = (ArrayList)eventListeners;
        synchronized(listeners) {
            Iterator iterator = listeners.iterator();
            // No listener can be notified here, so any registered entry fails.
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw new NullPointerException();
                }
                throw new ClassCastException();
            }
        }
    }

    // Stops any running dispatchers and starts new ones.
    public void stop() {
        com.google.android.gms.internal.ads.I3_2 running = (com.google.android.gms.internal.ads.I3_2)this.cacheDispatcher;
        if (running != null) {
            running.B = true;
            running.interrupt();
        }

        // The loop bound of 4 matches the constructor's four-element array; empty entries, as on
        // the first call, are skipped.
        com.google.android.gms.internal.ads.N3_2[] dispatchers = (com.google.android.gms.internal.ads.N3_2[])appContext;

        for(int index = 0; index < 4; ++index) {
            com.google.android.gms.internal.ads.N3_2 dispatcher = dispatchers[index];
            if (dispatcher != null) {
                dispatcher.B = true;
                dispatcher.interrupt();
            }
        }

        // The cache dispatcher gets both queues, and the network dispatchers below share the
        // network queue, the cache and the delivery, so all five work on the same objects.
        com.google.android.gms.internal.ads.I3_2 cacheDispatcher = new com.google.android.gms.internal.ads.I3_2((PriorityBlockingQueue)cacheQueue, (PriorityBlockingQueue)networkQueue,
                (com.google.android.gms.internal.ads.c4_2)backgroundApiHandler, (com.google.android.gms.internal.ads.n5_2)requestHandler);
        this.cacheDispatcher = cacheDispatcher;
        cacheDispatcher.start();

        for(int i = 0; i < 4; ++i) {
            com.google.android.gms.internal.ads.N3_2 networkDispatcher = new com.google.android.gms.internal.ads.N3_2((PriorityBlockingQueue)networkQueue, (lc)backgroundHandler, (com.google.android.gms.internal.ads.c4_2)backgroundApiHandler, (com.google.android.gms.internal.ads.n5_2)requestHandler);
            dispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }

    }

    /**
     * On the first call, while eventListeners is null, builds the ad manager from the slots.
     * cacheDispatcher must hold the AdSize array and sequenceGenerator the ad unit ID string;
     * otherwise IllegalStateException is thrown and is not caught here. Later calls reuse the
     * stored manager, so changes to sizes, unit ID or event listener made after the first load are
     * not picked up. The ad listener is the exception, since setAdListener updates it directly.
     */
    public void loadAd(R4.x0_2 request) {
        try {
            // Despite its name, this holds wall-clock milliseconds, which are stored in request.j
            // before loading.
            long nanoTime = System.currentTimeMillis();
            R4.J_2 manager = (R4.J_2)eventListeners;
            com.google.android.gms.ads.BaseAdView adView = (com.google.android.gms.ads.BaseAdView)requestHandler;
            if (manager == null) {
                if ((com.google.android.gms.ads.AdSize[])cacheDispatcher == null || (String)sequenceGenerator == null) {
                    throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                }

                Context root = adView.getContext();
                R4.V0_2 adConfig = createAdConfig(root, (com.google.android.gms.ads.AdSize[])cacheDispatcher);
                // A config whose y equals "search_v2" takes the i_2 branch. Any other value, null
                // included, builds g_2, which also receives the Va held in currentRequests.
                R4.J_2 created = "search_v2".equals(adConfig.y) ? (R4.J_2)(new R4.i_2(R4.p_2.f.b, root, adConfig, (String)this.sequenceGenerator)).d(root, false) :
                        (R4.J_2)(new R4.g_2(R4.p_2.f.b, root, adConfig, (String)this.sequenceGenerator, (Va)currentRequests)).d(root, false);
                this.eventListeners = created;
                created.j1(new R4.P0_2((R4.y0_2)this.backgroundApiHandler));
                R4.a_2 adListener = (R4.a_2)this.backgroundHandler;
                if (adListener != null) {
                    ((R4.J_2)this.eventListeners).q1(new R4.n_2(adListener));
                }

                M4.b_2 eventListener = (M4.b_2)this.finishedListeners;
                if (eventListener != null) {
                    ((R4.J_2)this.eventListeners).c2(new com.google.android.gms.internal.ads.f6_2(eventListener));
                }

                ((R4.J_2)this.eventListeners).w0(new R4.J0_2());

                ((R4.J_2)this.eventListeners).G3(false);

                if (this.eventListeners != null) {

                    try {
                        v5.a_2 wrapped = ((R4.J_2)this.eventListeners).o();
                        if (wrapped != null) {
                            // The view from o() is posted to V4.e_2.b when both flags are true;
                            // otherwise it is added to the ad view at once.
                            if ((Boolean)t8_2.d.p() && (Boolean)R4.q_2.d.c.a(V7_2.hb)) {
                                V4.e_2.b.post(new K5.p_2(6, this, wrapped));
                            } else {
                                adView.addView((View)v5.b_2.M2(wrapped));
                            }
                        }
                    } catch (RemoteException e) {
                        V4.j.k("#007 Could not call remote method.", e);
                    }
                }
            }

            request.j = nanoTime;
            R4.J_2 loadedManager = (R4.J_2)this.eventListeners;
            Context context = (adView).getContext();

            loadedManager.X0(R4.U0_2.a(context, request));
        } catch (RemoteException e) {
            V4.j.k("#007 Could not call remote method.", e);
        }

    }

    /**
     * The listener is stored even when no manager exists yet, so the first loadAd attaches it;
     * with a manager, a null listener passes null to q1.
     */
    public void setAdListener(R4.a_2 listener) {
            try {
                this.backgroundHandler = listener;
                R4.J_2 manager = (R4.J_2) this.eventListeners;
                if (manager != null) {
                    manager.q1(listener != null ? new R4.n_2(listener) : null);
                }
            } catch (RemoteException e) {
                V4.j.k("#007 Could not call remote method.", e);
            }

    }

    /**
     * If any size equals AdSize.INVALID, this returns a fixed config named "invalid"; for example,
     * [BANNER, INVALID] gets it. Otherwise the sizes go to the V0_2 constructor and H is set to
     * false. An empty array also takes this path.
     */
    public static R4.V0_2 createAdConfig(Context context, com.google.android.gms.ads.AdSize[] adSizes) {
        int count = adSizes.length;

        for(int index = 0; index < count; ++index) {
            if (adSizes[index].equals(com.google.android.gms.ads.AdSize.INVALID)) {
                return new R4.V0_2("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
            }
        }

        R4.V0_2 adConfig = new R4.V0_2(context, adSizes);
        adConfig.H = false;
        return adConfig;
    }


    /**
     * The drawable is shared by every caller and every instance, so changing its paint affects
     * everywhere it is used.
     */
    public static ShapeDrawable indextest = null;
    /**
     * Built once and shared; eight radii give x and y of 6 for each of the four corners. The color
     * is resolved from context and applied only on first build.
     */
    public static ShapeDrawable getRoundedBackground(Context context) {
        if (indextest == null) {
            indextest = new ShapeDrawable(new RoundRectShape(new float[]{6.0F, 6.0F, 6.0F, 6.0F, 6.0F, 6.0F, 6.0F, 6.0F}, null, null));
            indextest.getPaint().setColor(context.getColor(2131099697));
            return indextest;
        } else {
            return indextest;
        }
    }
    /**
     * Percent-encodes the key, substitutes it for each "a-a-a-a" placeholder in the fixed search
     * URL and opens the result with a VIEW intent; for example, "ab" becomes %61%62. replaceAll
     * reads regex and replacement syntax, but the placeholder has no metacharacters and the
     * encoded key holds only '%' and hex digits. An empty or null key empties the placeholders.
     */
    public static void openGoogleSearch(String searchKey, AllFilesAppActivity aRootActivity) {
        searchKey = !"".equals(searchKey) ? toHexUtf8(searchKey) : "";
        String url = "http://www.google.com.hk/#hl=en&newwindow=1&safe=strict&site=&q=a-a-a-a&oq=a-a-a-a&aq=f&aqi=&aql=&gs_sm=3&gs_upl=1075l1602l0l1935l3l3l0l0l0l0l0l0ll0l0&gs_l=hp.3...1075l"
                + "1602l0l1935l3l3l0l0l0l0l0l0ll0l0&bav=on.2,or.r_gc.r_pw.,cf.osb&fp=207f1fbbc21b7536&biw=1280&bih=876";
        String placeholder = "a-a-a-a";
        String searchUrl = url.replaceAll(placeholder, searchKey);
        aRootActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(searchUrl)));
    }
    // Percent-encodes every UTF-8 byte of the key.
    private static String toHexUtf8(String key) {
        StringBuffer sb = new StringBuffer("");

        try {
            byte[] bs = key.getBytes("utf-8");
            int i = 0;

            for(int bit; i < bs.length; ++i) {
                // Masking with 255 turns a negative byte such as -23 into 233, so toHexString
                // gives "e9" rather than "ffffffe9".
                bit = bs[i] & 255;
                String tmp = Integer.toHexString(bit);
                // Pads single digits, so 10 becomes "0a". Every byte is then exactly two
                // characters, which the pairing loop below relies on.
                if (tmp.length() == 1) {
                    sb.append("0");
                    sb.append(tmp);
                } else {
                    sb.append(tmp);
                }
            }

            char[] sArray = sb.toString().toCharArray();
            sb.delete(0, sb.length());
            int a = 0;

            // Takes the hex string two characters at a time, so "6162" becomes "%61%62".
            for(int length = sArray.length; a < length; a += 2) {
                sb.append("%");
                sb.append(sArray[a]);
                sb.append(sArray[a + 1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Creates the logger on first call and stores it in sequenceGenerator; finishedListeners must
     * hold a ReaderContext. A log path is set only when the activity's errorLogEnabled is true.
     * For example, a writable files dir /x gives /x/ASReader/errorLog.txt. An unwritable dir
     * leaves logFile pointing at the dir, and if both directory calls return null, logFile is
     * null.
     */
    public ErrorLogger getErrorLogger() {
        if (sequenceGenerator == null) {
            ErrorLogger logger = new ErrorLogger();
            logger.owner = this;
            AllFilesAppActivity aRootActivity = ((ReaderContext) finishedListeners).activity;
            if (aRootActivity.errorLogEnabled) {
                File logDir = aRootActivity.getExternalFilesDir(null);
                if (logDir == null) {
                    logDir = aRootActivity.getFilesDir();
                }

                logger.logFile = logDir;
                if (logger.logFile != null && logger.logFile.exists() && logger.logFile.canWrite()) {
                    logger.logFile = new File(logger.logFile.getAbsolutePath() + File.separatorChar + "ASReader");
                    if (!logger.logFile.exists()) {
                        logger.logFile.mkdirs();
                    }

                    logger.logFile = new File(logger.logFile.getAbsolutePath() + File.separatorChar + "errorLog.txt");
                }
            }
            sequenceGenerator = logger;
            return logger;
        } else {
            return (ErrorLogger)sequenceGenerator;
        }
    }

    /**
     * Creates the temp directory on first call and keeps it in currentRequests, so each instance
     * gets one session folder. That folder sits inside the tempPic folder and is named after
     * currentTimeMillis at the first call, and directory.path ends as its path. With no files dir
     * at all, the error goes to the ReaderContext's queue logger and the path stays unset.
     */
    public tempfiles.TempDirectory getTempDirectory() {
        if (currentRequests == null){
            // Reading the static field makes sure the class is initialized.
            int mode = tempfiles.TempDirectory.mode;
            ReaderContext readerContext = (ReaderContext) finishedListeners;
            tempfiles.TempDirectory directory = new tempfiles.TempDirectory();
            directory.readerContext = readerContext;
            directory.items = new ArrayList();
            directory.itemMap = new HashMap();
            Context activity = readerContext.activity;
            File externalFilesDir = activity.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = activity.getFilesDir();
            }
            if (externalFilesDir == null) {
                readerContext.requestQueue.getErrorLogger().logError(new Throwable("SD Card Error"), false);
            } else {
                StringBuilder builder = new StringBuilder().append(externalFilesDir.getAbsolutePath());
                String separator = File.separator;
                String picDirPath = directory.path = BB.n(builder, separator, "tempPic");
                File picDir = new File(picDirPath);
                if (!picDir.exists()) {
                    picDir.mkdir();
                }
                String sessionDirPath = directory.path = picDir.getAbsolutePath() + separator + System.currentTimeMillis();
                File sessionDir = new File(sessionDirPath);
                if (!sessionDir.exists()) {
                    sessionDir.mkdir();
                }
            }
            currentRequests = directory;
        }
        return (tempfiles.TempDirectory)currentRequests;
    }

    /**
     * Like the other lazy getters below, the first call builds the object and stores it in its
     * slot, and later calls return that same object. A slot already filled by another role makes
     * the cast throw.
     */
    public dataset.DataSet getDataSet() {
        if (backgroundHandler == null) {
            dataset.DataSet dataSet = new dataset.DataSet(14, false);
            dataSet.items = new ArrayList();
            backgroundHandler = dataSet;
        }
        return (dataset.DataSet)backgroundHandler;
    }

    public bookmark.Bookmarks getBookmarks() {
        if (backgroundApiHandler == null) {
            bookmark.Bookmarks bookmarks = new bookmark.Bookmarks(5, false);
            bookmarks.items = new ArrayList();
            backgroundApiHandler = bookmarks;
        }
        return (bookmark.Bookmarks)backgroundApiHandler;
    }

    public recent.RecentItems getRecentItems() {
        if (networkQueue == null) {
            recent.RecentItems recentItems = new recent.RecentItems(0);
            recentItems.entries = new LinkedHashMap();
            networkQueue = recentItems;
        }
        return (recent.RecentItems)networkQueue;
    }

    public session.SessionCache getSessionCache() {
        if (cacheQueue == null) {
            session.SessionCache sessionCache = new session.SessionCache(7, false);
            sessionCache.items = new ArrayList();
            sessionCache.index = new HashMap();
            cacheQueue = sessionCache;
        }
        return (session.SessionCache)cacheQueue;
    }

    public L4.a_2 getOptions() {
        if (eventListeners == null){
            // Needs finishedListeners to hold a ReaderContext, which the options object keeps in
            // C.
            ReaderContext readerContext = (ReaderContext) finishedListeners;
            L4.a_2 options = new L4.a_2(5);
            options.C = readerContext;
            eventListeners = options;
        }
        return (L4.a_2)eventListeners;
    }

    public paint.PaintStyle getPaintStyle() {
        if (requestHandler == null) {
            paint.PaintStyle paintStyle = new paint.PaintStyle();
            paintStyle.alpha = 255;
            paintStyle.color = -65536;
            paintStyle.size = 10;
            paintStyle.offset = 0;
            paintStyle.entries = new HashMap();
            requestHandler = paintStyle;
        }
        return (paint.PaintStyle)requestHandler;
    }

    public objectcache.ObjectCache getLruCache() {
        if (appContext == null) {
            objectcache.ObjectCache lruCache = new objectcache.ObjectCache();
            lruCache.entries = new HashMap(20);
            appContext = lruCache;
        }
        return (objectcache.ObjectCache)appContext;
    }

    /**
     * Leaves every slot null, which the lazy getters rely on; the getters that read a
     * ReaderContext need finishedListeners to be set first.
     */
    public RequestQueue() {
    }

}

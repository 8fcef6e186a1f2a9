/*
 * Bundles many unrelated adapters into one class whose integer kind tags which object payload
 * holds, and each method casts payload to the type it expects, so calling a method on an instance
 * built for another kind generally fails with a ClassCastException. The general constructor takes
 * both values. The one-argument constructor picks a fresh default payload per kind. Dedicated
 * constructors build a block-cipher state, wrap a ContentInfo, or hold an animation file cache.
 * The methods cover type-mapping lookup, crash reporting queued behind a task chain, work-spec
 * bookkeeping, buffered block encryption, menu and navigation callbacks, WebView boundary proxies,
 * table border drawing, JSON encoding and Lottie parsing with disk caching. Only createLoader and
 * toString branch on kind; every other method depends on the runtime type of payload.
 */
package app.wrapper;

import app.loader.AssetLoader;
import app.loader.DataFetcher;
import app.loader.FileFetcher;
import app.loader.LoadRequest;
import app.loader.LoaderFactory;
import app.loader.ModelLoader;
import app.loader.ModelSource;
import app.loader.ResourcesHelper;

import app.crash.CrashContext;

import app.util.AnalyticsLogger;

import app.tasks.Observer;
import app.tasks.TaskHandle;

import app.collections.ListUtils;

import app.work.ResultHandlerContract;
import app.work.model.PagerHolder;
import app.work.model.WorkSpecId;
import app.work.state.WorkSpecState;

import app.di.ComponentFactory;
import app.di.ServiceComponent;

import app.report.ReportController;
import app.report.ReportTask;
import app.report.TaskUtils;

import app.queue.SettingsHolder;

import app.ads.AdExtras;

import app.cache.AdCache;

import app.sink.Sink;

import app.callbacks.Listener;

import app.detect.DetectionListener;

import app.draw.BitmapHolder;
import app.draw.Renderable;

import app.render.Canvas2;

import app.lifecycle.Releasable;

import app.ui.ActionBarDelegate;
import app.ui.PanelState;

import app.ui.navigation.NavigationListener;

import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.menu.MenuPresenter;

import app.types.TypeMapping;

import app.json.JsonEmitter;
import app.json.JsonOptions;

import app.lottie.LottieCompositionFactory;
import app.lottie.LottieResult;

import app.crypto.ByteInput;
import app.crypto.ByteOutput;
import app.crypto.error.CryptoException;
import app.crypto.engine.KeyProvider;

import app.graphics.Logger;

import app.graphics.PaintPool;

import app.table.CellStyle;
import app.table.TableData;
import app.table.view.TableContext;
import app.table.cells.CellMap;
import app.table.cells.CellSpan;
import app.table.borders.BorderSpec;
import app.table.range.CellBounds;
import app.table.geometry.BorderGeometry;

import app.ui.actions2.MainResultHandler;
import app.ui.fragments.TextFilesFragment;

import app.home.HomeFragment;
import app.home.SettingsFragment;

import app.inject.Interceptor;

import app.webview.CoreListener;

import app.content.Bindable;

import app.handler.Handler;

import app.context.ContextHolder;

import com.bumptech.glide.load.data.e_2;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.S3_2;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.U3_2;
import com.google.android.gms.internal.ads.ZF;
import com.google.android.gms.internal.ads.io;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.webkit.BoundaryUtils;

import android.app.Service;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.zip.ZipInputStream;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Multi-purpose delegate; {@link #kind} selects which wrapped object {@link #payload} holds
 * and which of the implemented contracts is in use.
 */
public class TypedDelegate implements ModelLoader,
        ModelSource, LoaderFactory, Interceptor, Listener, CoreListener,
        Sink, S3_2, Observer, MenuPresenter, Renderable, Bindable,
        MenuCallback, TextFilesFragment {

    /**
     * Fixed tag chosen at construction; createLoader and toString read it to choose their
     * behavior, and the constructors use it to pick a default payload.
     */
    public final int kind;
    /**
     * Public, mutable and untyped; its runtime type must match whatever the called method casts it
     * to, and nothing here checks that.
     */
    public Object payload;

    public TypedDelegate(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Wraps a platform CollectionInfo built from the given row and column counts with hierarchical
     * set to false, tagged as kind 15.
     */
    public static TypedDelegate createCollectionInfo(int rows, int cols, int rangeSelectionMode) {
        AccessibilityNodeInfo.CollectionInfo collectionInfo =
                AccessibilityNodeInfo.CollectionInfo.obtain(rows, cols, false, rangeSelectionMode);
        return new TypedDelegate(15, collectionInfo);
    }

    /**
     * Synchronized on this instance because it iterates payload, which must be an ArrayList of
     * TypeMapping entries. Returns a fresh list holding either just sourceType, or each distinct
     * toClass, in payload order, whose fromClass accepts targetType and which sourceType accepts.
     * Example: with targetType Object and sourceType String, the early test fails, and a mapping
     * from Object to String passes both checks, so String is returned.
     */
    public synchronized ArrayList collectAssignableTypes(Class targetType, Class sourceType) {
        ArrayList result = new ArrayList();
        // If sourceType itself satisfies targetType, return it.
        if (sourceType.isAssignableFrom(targetType)) {
            result.add(sourceType);
            return result;
        }
        // Otherwise, collect all mapped types whose source type accepts
        // targetType and whose target type is assignable to sourceType.
        for (Object obj : (ArrayList<TypeMapping>) ((ArrayList) payload)) {
            TypeMapping mapping = (TypeMapping) obj;
            boolean matchesTarget = mapping.fromClass.isAssignableFrom(targetType);
            boolean isAssignableToSource = sourceType.isAssignableFrom(mapping.toClass);
            // The contains check keeps a class out when several mappings share the same toClass;
            // it scans the result list each time.
            if (matchesTarget && isAssignableToSource && !result.contains(mapping.toClass)) {
                result.add(mapping.toClass);
            }
        }
        return result;
    }

    /**
     * Holds the ReportController monitor for the whole method, so concurrent uncaught exceptions
     * are handled one at a time. The crashing thread is blocked until the queued report task
     * finishes or TaskUtils.await gives up.
     */
    public void reportUncaughtException(CrashContext crashContext, Thread thread, Throwable throwable) {
        ReportController reportController = (ReportController) payload;
        synchronized (reportController) {
            String msg = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // The message is always built, but Log.d is called only when isLoggable allows this
            // tag at level 3.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            long timestamp = System.currentTimeMillis();
            SettingsHolder settingsHolder = reportController.workers.common;
            ReportTask reportTask = new ReportTask(reportController, timestamp, throwable, thread, crashContext);
            TaskHandle newTaskHandle;
            // Appends the report task to the tail of the shared chain under its lock, so it runs
            // on the executor after the task that was the tail. The read and replacement of tail
            // must stay inside the lock, or two appenders could both chain off the same old tail.
            synchronized (settingsHolder.lock) {
                TaskHandle taskHandle = settingsHolder.tail;
                newTaskHandle = taskHandle.continueWith(settingsHolder.executor, new ResultHandlerContract(11, reportTask));
                settingsHolder.tail = newTaskHandle;
            }
            // A timeout or any other failure while waiting is only logged; the method then returns
            // normally and does not rethrow.
            try {
                TaskUtils.await(newTaskHandle);
            } catch (TimeoutException exception) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    /**
     * payload must be the LinkedHashMap keyed by WorkSpecId; returns the removed state, or null
     * when the id is absent.
     */
    public WorkSpecState removeWorkSpec(WorkSpecId workSpecId) {
        return (WorkSpecState) ((LinkedHashMap) payload).remove(workSpecId);
    }

    /**
     * Matches on the workSpecId string inside each key rather than on key equality, so every key
     * carrying that string is removed. Matches are first gathered into a second map, because
     * removing from linkedHashMap while iterating its entry set would throw
     * ConcurrentModificationException. The returned states are built from that second map in the
     * original insertion order.
     */
    public List removeWorkSpecsById(String workSpecId) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) payload;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            WorkSpecId key = (WorkSpecId) entry.getKey();
            if (Objects.equals(key.workSpecId, workSpecId)) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        for (Object obj : linkedHashMap2.keySet()) {
            WorkSpecId key = (WorkSpecId) obj;
            linkedHashMap.remove(key);
        }
        return ListUtils.toList(linkedHashMap2.values());
    }

    /**
     * Creates and stores a WorkSpecState on the first lookup, so later calls with an equal id
     * return the same instance; a key mapped to null is also replaced with a new state.
     */
    public WorkSpecState getOrCreateWorkSpec(WorkSpecId workSpecId) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) payload;
        Object obj = linkedHashMap.get(workSpecId);
        if (obj == null) {
            WorkSpecState workSpecState = new WorkSpecState(workSpecId);
            linkedHashMap.put(workSpecId, workSpecState);
            return workSpecState;
        }
        return (WorkSpecState) obj;
    }

    /**
     * Buffered block-cipher update over the io state in payload: a counts the bytes held in the
     * block buffer c, which the cipher constructor makes 16 bytes long, and d is the mode that
     * processes one block per q call. The output size counts whole blocks that become ready, but a
     * block that would be exactly filled is held back. Example: a=5 and len=27 give total 32 and
     * remainder 0, so 32-16=16 bytes go out and 16 stay buffered; a=5 and len=30 give total 35, so
     * 35-3=32 bytes go out.
     */
    public byte[] cipherUpdate(int inOff, int len, byte[] input) {
        io ioObj = (io) payload;
        int bufOff = ioObj.a;
        int bufLen = ((byte[]) ioObj.c).length;
        int resultLen = (len + bufOff) % bufLen;
        if (resultLen == 0) {
            resultLen = Math.max(0, ((len + bufOff) - bufLen));
        } else {
            resultLen = (len + bufOff) - resultLen;
        }
        byte[] output = resultLen > 0 ? new byte[resultLen] : null;
        if (len < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }
        ZF mode = (ZF) ioObj.d;
        mode.getClass();
        // Recomputes the same size from the same state; the check below compares it with the array
        // just allocated.
        int bufOff2 = ioObj.a;
        int bufLen2 = ((byte[]) ioObj.c).length;
        int total2 = bufOff2 + len;
        int rem2 = total2 % bufLen2;
        int resultLen2;
        if (rem2 == 0) {
            resultLen2 = Math.max(0, total2 - bufLen2);
        } else {
            resultLen2 = total2 - rem2;
        }
        if (resultLen2 > 0 && resultLen2 > output.length) {
            throw new CryptoException("output buffer too short");
        }
        byte[] buffer = (byte[]) ioObj.c;
        int blockSize = buffer.length;
        int blockSizeMinus1 = ioObj.a;
        int availableSpace = blockSize - blockSizeMinus1;
        // Processing happens only when the input overflows the free space in the buffer; otherwise
        // the bytes are appended, and both size branches above yield 0, so null is returned.
        if (len > availableSpace) {
            System.arraycopy(input, inOff, buffer, blockSizeMinus1, availableSpace);
            mode.q(buffer, output, 0, 0);
            ioObj.a = 0;
            len -= availableSpace;
            inOff += availableSpace;
            int outOff = 16;
            // The strict > keeps between 1 and 16 bytes for the buffer, matching the block held
            // back in the size calculation. The 16-byte steps match the block buffer length set in
            // the constructor.
            while (len > buffer.length) {
                mode.q(input, output, inOff, outOff);
                outOff += 16;
                len -= 16;
                inOff += 16;
            }
        }
        // Stores the leftover tail right after any bytes already buffered: 1 to 16 bytes after an
        // overflow, or the whole input otherwise.
        System.arraycopy(input, inOff, buffer, ioObj.a, len);
        ioObj.a += len;
        return output;
    }

    /**
     * payload must be the Service; the component returned by the factory is checked for
     * initialization before it is handed out.
     */
    public ServiceComponent getServiceHelper() {
        ServiceComponent serviceComponent = ComponentFactory.getInstance((Service) payload, null, null).serviceComponent;
        ComponentFactory.requireInitialized(serviceComponent);
        return serviceComponent;
    }

    @Override
    public ClipData getClip2() {
        return ((android.view.ContentInfo) payload).getClip();
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        // Closing a submenu is resolved to its root menu, so the search finds the panel that owns
        // the whole menu tree.
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        boolean isSubMenu = rootMenu != menuBuilder;
        if (isSubMenu) {
            menuBuilder = rootMenu;
        }
        Object payloadObj = payload;
        ActionBarDelegate delegate = (ActionBarDelegate) payloadObj;
        PanelState[] panelStates = delegate.panels;
        int length = panelStates != null ? panelStates.length : 0;
        PanelState selectedPanel = null;
        // Linear scan of the panel array; a null array or no matching menu means no panel is
        // closed.
        for (int i = 0; i < length; i++) {
            PanelState candidate = panelStates[i];
            if (candidate != null && candidate.menu == menuBuilder) {
                selectedPanel = candidate;
                break;
            }
        }
        if (selectedPanel != null) {
            // For a submenu, the panel's close callback is given the root menu and the panel is
            // closed with true whatever allMenusAreClosing says; for a root menu, the caller's
            // flag is passed through.
            if (isSubMenu) {
                delegate.callOnPanelClosed(selectedPanel.featureId, selectedPanel, rootMenu);
                delegate.closePanel(selectedPanel, true);
            } else {
                delegate.closePanel(selectedPanel, allMenusAreClosing);
            }
        }
    }

    /**
     * The parameter shadows the field, so the argument is forwarded to the Handler held in
     * this.payload.
     */
    @Override
    public void submit(Object payload) {
        ((Handler) this.payload).deliver(payload);
    }

    /**
     * Asks the wrapped provider factory for a WebView provider and wraps the returned object
     * through BoundaryUtils in a proxy of the boundary interface.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        Object payload = this.payload;
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) payload;
        Object boundary = factory.createWebView(webView);
        return (WebViewProviderBoundaryInterface) BoundaryUtils.createBoundary(WebViewProviderBoundaryInterface.class, boundary);
    }

    /**
     * Reads the current index from the view argument but moves the pager held in payload to one
     * past it, and only when that pager's P flag is set. Returns true even when no move happens.
     */
    @Override
    public boolean advancePager(View view) {
        Object payload = this.payload;
        PagerHolder holder = (PagerHolder) payload;
        ViewPager2 viewPager2 = (ViewPager2) view;
        int nextPosition = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) holder.pager;
        boolean userInputEnabled = pager.P;
        if (userInputEnabled) {
            pager.c(nextPosition, true);
        }
        return true;
    }

    /**
     * Pass-through to the wrapped factory's supported-feature list.
     */
    @Override
    public String[] getFeatures() {
        Object payload = this.payload;
        return ((WebViewProviderFactoryBoundaryInterface) payload).getSupportedFeatures();
    }

    /**
     * No-op for this delegate, as are the other empty callbacks below.
     */
    @Override
    public void onSwitchMode(int i) {
    }

    /**
     * Only openings of a root menu are forwarded to the window callback, and only when the
     * delegate has an action bar, a callback exists and the delegate is not destroyed. Returns
     * true in every case.
     */
    @Override
    public boolean onSubMenuOpened(MenuBuilder menuBuilder) {
        if (menuBuilder == menuBuilder.getRootMenu()) {
            Object payload = this.payload;
            ActionBarDelegate delegate = (ActionBarDelegate) payload;
            if (delegate.hasActionBar) {
                Window.Callback win = delegate.window.getCallback();
                if (win != null) {
                    boolean destroyed = delegate.destroyed;
                    if (!destroyed) {
                        win.onMenuOpened(108, menuBuilder);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Provider-style getter returning the package name of the held context; a null name throws
     * instead of being returned.
     */
    @Override
    public Object get() {
        Object payload = this.payload;
        ContextHolder holder = (ContextHolder) payload;
        Object contextObj = holder.context;
        Context context = (Context) contextObj;
        String packageName = context.getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Same wrapping pattern as createWebView, applied to the factory's statics object.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        Object payload = this.payload;
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) payload;
        Object statics = factory.getStatics();
        Object boundary = statics;
        return (StaticsBoundaryInterface) BoundaryUtils.createBoundary(StaticsBoundaryInterface.class, boundary);
    }

    /**
     * Builds a Glide data fetcher for the URI over the ContentResolver held in payload.
     */
    @Override
    public e_2 openUri(Uri uri) {
        Object payload = this.payload;
        ContentResolver resolver = (ContentResolver) payload;
        return new com.bumptech.glide.load.data.a_2(resolver, uri, 1);
    }

    /**
     * Forwards release to the Releasable held in payload.
     */
    @Override
    public void release() {
        Object payload = this.payload;
        Releasable releasable = (Releasable) payload;
        releasable.release();
    }

    /**
     * When the holder has a bitmap, clips the wrapped Canvas to a 16 by 16 area and then points it
     * at that bitmap; with no bitmap the canvas is left untouched.
     */
    @Override
    public void applyBitmap(Canvas2 canvas) {
        Object payload = this.payload;
        BitmapHolder holder = (BitmapHolder) payload;
        Object bitmapObj = holder.bitmap;
        Bitmap bitmap = (Bitmap) bitmapObj;

        if (bitmap != null) {
            android.graphics.Canvas rawCanvas = canvas.canvas;
            rawCanvas.clipRect(0, 0, 16, 16);
            rawCanvas.setBitmap(bitmap);
        }
    }

    /**
     * Kind 1 expects an AssetManager payload and passes this as the FileFetcher's source. Kind 2
     * expects Resources and uses the shared ResourcesHelper. Every other kind gets an AssetLoader
     * built around this delegate.
     */
    @Override
    public DataFetcher createLoader(LoadRequest loadRequest) {
        switch (this.kind) {
            case 1: {
                Object payload = this.payload;
                AssetManager assets = (AssetManager) payload;
                return new FileFetcher(0, assets, this);
            }
            case 2: {
                Object payload = this.payload;
                Resources resources = (Resources) payload;
                ResourcesHelper helper = ResourcesHelper.INSTANCE;
                return new FileFetcher(resources, helper);
            }
            default: {
                return new AssetLoader(this);
            }
        }
    }

    /**
     * Ignores payload and builds a Glide asset fetcher for the given manager and path.
     */
    @Override
    public e_2 openAssetFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j(assetManager, path, 1);
    }

    /**
     * Pass-through to the wrapped ContentInfo, like getClip2 and getSource2; each throws unless
     * payload is a ContentInfo.
     */
    @Override
    public int getFlags2() {
        Object payload = this.payload;
        android.view.ContentInfo info = (android.view.ContentInfo) payload;
        int flags = info.getFlags();
        return flags;
    }

    /**
     * Routes bottom-navigation selections to the activity. The first recognized item id shows a
     * new HomeFragment and the second a new SettingsFragment, each after logging an analytics
     * event. Returns false after either switch or when no listener is set, and true for any other
     * item id.
     */
    @Override
    public boolean onNavigationItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        Object payload = this.payload;
        BottomNavigationView nav = (BottomNavigationView) payload;
        NavigationListener listener = (NavigationListener) nav.C;
        if (listener != null) {
            MainResultHandler mainHandler = (MainResultHandler) listener;
            String msg = MainActivity.tag;
            int itemId = menuItem.getItemId();
            MainActivity activity = (MainActivity) mainHandler.activity;
            if (itemId == 2131362235) {
                AnalyticsLogger.logEvent("bn_home_press", null);
                activity.showFragment("HOME_FRAGMENT", new HomeFragment());
            } else {
                if (itemId != 2131362664) {
                    return true;
                }
                AnalyticsLogger.logEvent("bn_settings_press", null);
                activity.showFragment("SETTINGS_FRAGMENT", new SettingsFragment());
            }
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) payload;
    }

    @Override
    public void onScrollStateChanged(int i) {
    }

    @Override
    public int getSource2() {
        Object payload = this.payload;
        android.view.ContentInfo info = (android.view.ContentInfo) payload;
        return info.getSource();
    }

    /**
     * Hands the callback to the Td held in payload.
     */
    @Override
    public void registerCallback(U3_2 callback) {
        Object payload = this.payload;
        Td targets = (Td) payload;
        targets.c(callback);
    }

    @Override
    public void onPageScrolled(int i, float f) {
    }

    @Override
    public String toString() {
        // Only kind 14, the ContentInfo wrapper, gets a custom string built from the payload's own
        // toString.
        switch (this.kind) {
            case 14:
                return "ContentInfoCompat{" + payload + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Stores the bundle under the AdMob adapter's class name in the network extras. When the
     * bundle's _emulatorLiveAds flag is true, the test-device entry added by the kind 9
     * constructor is removed.
     */
    public void applyAdMobExtras(Bundle bundle) {
        Object payload = this.payload;
        AdExtras extras = (AdExtras) payload;
        Class adapterClass = AdMobAdapter.class;
        String adapterClassName = adapterClass.getName();
        Bundle storageBundle = extras.networkExtras;
        storageBundle.putBundle(adapterClassName, bundle);
        boolean hasEmulatorLiveAds = bundle.getBoolean("_emulatorLiveAds");
        if (hasEmulatorLiveAds) {
            Object testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
            extras.testDevices.remove(testDeviceId);
        }
    }

    /**
     * The final output size is the buffered count a rounded up to a whole block, plus one extra
     * block when a is already a multiple of the block and b is true; b is the encryption flag set
     * by the cipher constructor. Example with a 16-byte block: a=5 gives 16; a=0 gives 16 when
     * encrypting and 0 when decrypting; a=16 gives 32 when encrypting.
     */
    public byte[] readBytes() {
        Object payload = this.payload;
        io ioObj = (io) payload;
        int outputLength = ioObj.a;
        Object blockHolder = ioObj.c;
        byte[] block = (byte[]) blockHolder;
        int length = block.length;
        int remainder = outputLength % length;
        if (remainder == 0) {
            if (ioObj.b) {
                outputLength += length;
            }
        } else {
            outputLength -= remainder;
            outputLength += length;
        }
        byte[] result = new byte[outputLength];
        int bytesRead;
        try {
            bytesRead = ioObj.a(result);
            // When io reports fewer bytes than were reserved, a trimmed copy of that length is
            // returned instead; any exception from io is rethrown wrapped in
            // IllegalStateException.
            if (bytesRead == outputLength) {
                return result;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        byte[] result2 = new byte[bytesRead];
        System.arraycopy(result, 0, result2, 0, bytesRead);
        return result2;
    }

    /**
     * Draws row, column and diagonal borders for every span with one pooled Paint. The paint color
     * and canvas state are saved first and restored at the end, so callers see neither change.
     * Nothing is drawn when the span list or the cell map is null.
     */
    public void drawTableBorders(Canvas canvas) {
        Paint paint = PaintPool.INSTANCE.obtain();
        int savedColor = paint.getColor();
        canvas.save();
        TableContext tableContext = (TableContext) this.payload;

        // Grab the table's CellMap and the arranged spans
        TableData tableData = tableContext.data;
        CellMap cellMap = tableData.style.cellMap;

        // Copies the span list into an array, so the loop works on a snapshot of its current
        // contents.
        Object xList = tableData.spans;
        CellSpan[] spans = xList != null
                ? (CellSpan[]) ((ArrayList) xList).toArray(new CellSpan[((ArrayList) xList).size()])
                : null;

        if (spans != null && cellMap != null) {
            for (int i0 = 0; i0 < spans.length; i0++) {
                CellSpan span = spans[i0];
                if (span.hasRowBorders) {
                    int topId = span.topBorderId;
                    // A negative id means that side has no border; getBorder can still return null
                    // for a valid id, and that case is skipped below.
                    if (topId >= 0 || span.bottomBorderId >= 0) {
                        CellStyle style = tableContext.data.style;
                        CellBounds bounds = span.bounds;
                        BorderSpec top = cellMap.getBorder(topId);
                        BorderSpec bottom = cellMap.getBorder(span.bottomBorderId);
                        BorderGeometry geo = BorderGeometry.INSTANCE;
                        // Top and bottom borders share one rectangle built from the span's start
                        // row across its column range.
                        RectF rowBounds = geo.rowRect(tableContext, bounds.startRow, bounds.startColumn, bounds.endColumn);
                        if (top != null) {
                            drawBorder(canvas, paint, style, top, rowBounds);
                        }
                        if (bottom != null) {
                            drawBorder(canvas, paint, style, bottom, rowBounds);
                        }
                    }
                }
                if (span.hasColumnBorders) {
                    int leftId = span.leftBorderId;
                    if (leftId >= 0 || span.rightBorderId >= 0) {
                        CellStyle style = tableContext.data.style;
                        CellBounds bounds = span.bounds;
                        BorderSpec left = cellMap.getBorder(leftId);
                        BorderSpec right = cellMap.getBorder(span.rightBorderId);
                        BorderGeometry geo = BorderGeometry.INSTANCE;
                        // Left and right borders share one rectangle built from the span's end row
                        // across its column range.
                        RectF colBounds = geo.rowRect(tableContext, bounds.endRow, bounds.startColumn, bounds.endColumn);
                        if (left != null) {
                            drawBorder(canvas, paint, style, left, colBounds);
                        }
                        if (right != null) {
                            drawBorder(canvas, paint, style, right, colBounds);
                        }
                    }
                }
                if (span.diagonalBorderId >= 0) {
                    CellStyle style = tableContext.data.style;
                    CellBounds bounds = span.bounds;
                    BorderSpec diagonal = cellMap.getBorder(span.diagonalBorderId);
                    BorderGeometry geo = BorderGeometry.INSTANCE;
                    // The diagonal border uses the rectangle of the span's whole cell range.
                    RectF diagBounds = geo.rangeRect(tableContext, bounds);
                    if (diagonal != null) {
                        drawBorder(canvas, paint, style, diagonal, diagBounds);
                    }
                }
            }
        }
        paint.setColor(savedColor);
        canvas.restore();
    }

    /**
     * Draws each enabled side of the border as a strip one unit wide along the matching edge of
     * bounds, in that side's color. A side is skipped when its edge lies at or before the header
     * size on that axis: rowHeader for x edges, columnHeader for y edges. ensureLoaded runs before
     * every access to sides.
     */
    public void drawBorder(Canvas canvas, Paint paint, CellStyle style, BorderSpec border, RectF bounds) {
        TableContext ctx = (TableContext) this.payload;
        if (bounds.left > ctx.rowHeader.size && border.leftStyle() != 0) {
            border.ensureLoaded();
            int leftColor = style.getColor(border.sides.left.color, false);
            paint.setColor(leftColor);
            float leftX = bounds.left;
            float top = bounds.top;
            // The strip extends one unit past the left edge; with left at 120 it covers x from 120
            // to 121.
            float rightX = bounds.left + 1.0f;
            float bottom = bounds.bottom;
            canvas.drawRect(leftX, top, rightX, bottom, paint);
        }
        if (bounds.top > ctx.columnHeader.size && border.topStyle() != 0) {
            border.ensureLoaded();
            int topColor = style.getColor(border.sides.top.color, false);
            paint.setColor(topColor);
            float left = bounds.left;
            float topY = bounds.top;
            float right = bounds.right;
            float bottomY = bounds.top + 1.0f;
            canvas.drawRect(left, topY, right, bottomY, paint);
        }
        if (bounds.right > ctx.rowHeader.size && border.rightStyle() != 0) {
            border.ensureLoaded();
            int rightColor = style.getColor(border.sides.right.color, false);
            paint.setColor(rightColor);
            float rightX = bounds.right;
            float top = bounds.top;
            float stopX = bounds.right + 1.0f;
            float bottom = bounds.bottom;
            canvas.drawRect(rightX, top, stopX, bottom, paint);
        }
        if (bounds.bottom > ctx.columnHeader.size && border.bottomStyle() != 0) {
            border.ensureLoaded();
            int bottomColor = style.getColor(border.sides.bottom.color, false);
            paint.setColor(bottomColor);
            float left = bounds.left;
            float bottom = bounds.bottom;
            float right = bounds.right;
            float bottomY = bounds.bottom + 1.0f;
            canvas.drawRect(left, bottom, right, bottomY, paint);
        }
    }

    /**
     * Encodes value into a string with the encoders and null policy from the JsonOptions payload.
     * An IOException is caught, and whatever text was written before it is still returned.
     */
    public String toJsonString(Object value) {
        StringWriter writer = new StringWriter();
        try {
            Object payload = this.payload;
            JsonOptions options = (JsonOptions) payload;
            JsonEmitter emitter = new JsonEmitter(writer, options.objectEncoders, options.valueEncoders,
                    options.fallbackEncoder, options.ignoreNullValues);
            emitter.add(value);
            emitter.close();
            emitter.jsonWriter.flush();
        } catch (IOException e) {
        }
        return writer.toString();
    }

    /**
     * Takes the zip path when the content type names any of the three zip types, or when the URL
     * without its query string ends with .lottie; otherwise it takes the JSON path, which is also
     * the default for a null contentType. With a non-null cacheKey, the stream is first written to
     * a temp cache file and parsed from that file. After a successful parse the temp file is
     * renamed to drop .temp, and a failed rename is only logged as a warning.
     */
    public LottieResult parseAnimation(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        String mimeType = contentType == null ? "application/json" : contentType;
        boolean isZipType = mimeType.contains("application/zip");
        // Example: a.lottie?x=1 splits at the first ? into a.lottie, so the suffix test matches
        // and the zip path is taken.
        if (!isZipType && !mimeType.contains("application/x-zip") && !mimeType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            Logger.debug();
            CacheFormat cacheFormat = CacheFormat.JSON;
            LottieResult composition;
            LottieFileCache cache = (LottieFileCache) this.payload;
            if (cacheKey == null) {
                composition = LottieCompositionFactory.fromJsonStream(inputStream, null);
            } else {
                File temp = cache.writeTempCacheFile(url, inputStream, cacheFormat);
                FileInputStream fis = new FileInputStream(temp.getAbsolutePath());
                composition = LottieCompositionFactory.fromJsonStream(fis, url);
            }
            // The rename happens only after a non-null result, so a failed parse never produces a
            // finished cache file; the temp name is recomputed from url and format rather than
            // taken from temp.
            if (cacheKey != null && composition.value != null) {
                String outputFilename = LottieFileCache.filenameForUrl(url, cacheFormat, true);
                File tempFile = new File(cache.getCacheDir(), outputFilename);
                boolean renamed = tempFile.renameTo(new File(tempFile.getAbsolutePath().replace(".temp", "")));
                Logger.debug();
                if (!renamed) {
                    Object errorMsgBuilder = new StringBuilder();
                    ((StringBuilder)errorMsgBuilder).append("Unable to rename cache file ");
                    ((StringBuilder)errorMsgBuilder).append(tempFile.getAbsolutePath());
                    ((StringBuilder)errorMsgBuilder).append(" to ");
                    ((StringBuilder)errorMsgBuilder).append(new File(tempFile.getAbsolutePath().replace(".temp", "")).getAbsolutePath());
                    ((StringBuilder)errorMsgBuilder).append(".");
                    StringBuilder msg = (StringBuilder) errorMsgBuilder;
                    Logger.warning(((StringBuilder)msg).toString());
                }
            }
            return composition;
        } else {
            Logger.debug();
            CacheFormat cacheFormat = CacheFormat.ZIP;
            LottieResult composition;
            LottieFileCache cache = (LottieFileCache) this.payload;
            if (cacheKey == null) {
                // Without a cache key, the zip is read straight from the given stream.
                ZipInputStream zip = new ZipInputStream(inputStream);
                composition = LottieCompositionFactory.fromZipStream(zip, null);
            } else {
                File temp = cache.writeTempCacheFile(url, inputStream, cacheFormat);
                FileInputStream fis = new FileInputStream(temp);
                ZipInputStream zip = new ZipInputStream(fis);
                composition = LottieCompositionFactory.fromZipStream(zip, url);
            }
            if (cacheKey != null && composition.value != null) {
                String outputFilename = LottieFileCache.filenameForUrl(url, cacheFormat, true);
                File tempFile = new File(cache.getCacheDir(), outputFilename);
                boolean renamed = tempFile.renameTo(new File(tempFile.getAbsolutePath().replace(".temp", "")));
                Logger.debug();
                if (!renamed) {
                    Object errorMsgBuilder2 = new StringBuilder();
                    ((StringBuilder)errorMsgBuilder2).append("Unable to rename cache file ");
                    ((StringBuilder)errorMsgBuilder2).append(tempFile.getAbsolutePath());
                    ((StringBuilder)errorMsgBuilder2).append(" to ");
                    ((StringBuilder)errorMsgBuilder2).append(new File(tempFile.getAbsolutePath().replace(".temp", "")).getAbsolutePath());
                    ((StringBuilder)errorMsgBuilder2).append(".");
                    StringBuilder msg = (StringBuilder) errorMsgBuilder2;
                    Logger.warning(((StringBuilder)msg).toString());
                }
            }
            return composition;
        }
    }

    /**
     * Per-kind defaults: kind 8 gets a new TaskHandle, 9 gets AdExtras with one test device added,
     * 13 gets the LinkedHashMap used by the work-spec methods, and 16 leaves payload null. Any
     * other kind gets the ArrayList that collectAssignableTypes iterates.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8: {
                payload = new TaskHandle();
                return;
            }
            case 9: {
                payload = new AdExtras();
                AdExtras extras = (AdExtras) payload;
                extras.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            case 13: {
                payload = new LinkedHashMap();
                return;
            }
            case 16:
                return;
            default: {
                payload = new ArrayList();
                return;
            }
        }
    }

    /**
     * Stores the cache as payload under kind 0; parseAnimation reads it from there.
     */
    public TypedDelegate(LottieFileCache cache, DetectionListener detectionListener) {
        this.kind = 0;
        this.payload = cache;
    }

    /**
     * Builds the kind 19 cipher state used by cipherUpdate and readBytes: an empty 16-byte block
     * buffer, a mode built over a new KeyProvider, and b set to the direction. The mode is
     * initialized last, after io's b() call, with the key and a copy of the iv.
     */
    public TypedDelegate(boolean forEncryption, byte[] key, byte[] iv)
    {
        this.kind = 19;
        KeyProvider keyProvider = new KeyProvider();
        ZF mode = new ZF(keyProvider);
        AdCache adCache = new AdCache(7);
        io ioObj = new io();
        ioObj.d = mode;
        ioObj.e = adCache;
        ioObj.c = new byte[16];
        ioObj.a = 0;
        payload = ioObj;
        ByteInput input = new ByteInput(key);
        int inputLen = iv.length;
        ByteOutput output = new ByteOutput();
        byte[] buf1 = new byte[inputLen];
        output.iv = buf1;
        output.parameters = input;
        // Copying gives the parameters their own iv array, so later changes to the caller's array
        // do not reach the cipher.
        System.arraycopy(iv, 0, buf1, 0, inputLen);
        ioObj.b = forEncryption;
        ioObj.b();
        mode.k(forEncryption, output);
    }

    /**
     * Rejects a null argument up front, so the ContentInfo accessors never see a null payload set
     * by this constructor.
     */
    public TypedDelegate(ContentInfo contentInfo)
    {
        kind = 14;
        Objects.requireNonNull(contentInfo);
        payload = (ContentInfo) contentInfo;
    }
}

/*
 * Bundles many unrelated callbacks into one class: each instance holds an integer kind and one
 * untyped value, and most methods cast that value to the type they need and delegate to it. A
 * wrapper therefore only works for the methods that match what its constructor stored. The
 * constructors set that value, for example a general object, an 8-byte buffer, an empty deque,
 * shared preferences, an insets controller chosen by SDK level, or a PDF stamping writer built
 * from an opened reader. The stamper is finished by flushDocument, which must run after all edits
 * because it marks the stamper closed and writes the trailer. Only handleResult reads kind, to
 * choose between handling a document-scan result and delivering a result to a fragment.
 */
package app.core;

import activityresult.ActivityResultData;
import activityresult.ResultCallback;

import analytics.AnalyticsConnector;
import analytics.AnalyticsConnectorImpl;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import auth.PasswordException;

import boundary.BoundaryReflection;

import callbacks.PayloadHandler;

import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;
import com.google.android.gms.internal.ads.Bs;
import com.google.android.gms.internal.ads.Uw;
import com.google.android.gms.internal.ads.YB;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.ut;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import config.TaggedConfig;

import coroutines.Resumable;

import counters.Counter;
import counters.CounterFactory;
import counters.CounterSetup;

import datastore.Store;
import datastore.StoreImpl;

import drawing.StrokeStyle;

import encoding.DataEncoder;
import encoding.DigestUpdater;
import encoding.EncodeOptions;

import eventbus.EventReceiver;

import events.EventPayload;

import executors.DirectExecutor;

import factories.ComponentFactory;

import flow.DataFlow;

import fragments.FragmentHost;
import fragments.FragmentItem;
import fragments.LaunchedFragment;

import functions.Function2;

import geometry.AffineMatrix;
import geometry.Bounds;
import geometry.BoundsBase;
import geometry.RectBounds;
import geometry.TransformedShape;

import holders.ValueHolder;

import i18n.Messages;

import inject.ValueProvider;

import insets.InsetsController26;
import insets.InsetsController30;
import insets.InsetsController35;
import insets.InsetsControllerBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import listeners.TaggedListener;

import loading.LoadResult;

import modelloader.ContextStore;
import modelloader.FileItemHolder;
import modelloader.LoaderRegistry;
import modelloader.ResourceUriLoader;
import modelloader.UriLoader;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import pdf.ColorProfile;
import pdf.CountingOutput;
import pdf.DocumentModel;
import pdf.FieldTemplate;
import pdf.IntTable;
import pdf.IntTableEntry;
import pdf.PageStamp;
import pdf.PdfArr;
import pdf.PdfBody;
import pdf.PdfBool;
import pdf.PdfDate;
import pdf.PdfDict;
import pdf.PdfEncryption;
import pdf.PdfId;
import pdf.PdfItem;
import pdf.PdfKey;
import pdf.PdfReaderState;
import pdf.PdfRef;
import pdf.PdfStamperWriter;
import pdf.PdfStreamObj;
import pdf.PdfText;
import pdf.PdfTokenizer;
import pdf.PdfTrailerWriter;
import pdf.PdfWriterBase;
import pdf.ReaderRef;
import pdf.ReaderStream;
import pdf.ResourceMerger;
import pdf.SourceFile;

import pdfbase.DocumentStateException;
import pdfbase.Encodings;
import pdfbase.VersionInfo;
import pdfbase.WrappedException;

import pdfstate.IntList;
import pdfstate.VersionState;

import peers.PeerFactory;

import pools.PooledEntry;

import service.PdfPageLoader;
import service.ResponseHandler;
import service.ScanResultTask;
import service.ServiceHost;
import service.SettingsCache;
import service.StatusValue;
import service.TextFilesFragment;

import shapes.ShapeCallback;
import shapes.ShapeSource;

import app.util.AdTaskRunner;
import shared.DocFilesFragment;
import shared.NameTreeHelper;

import sinks.EventSink;

import store.UpdateBlock;

import support.TaggedHolder;

import tagged.TaggedValue;

import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskSource;
import tasks.TaskThreads;

import timing.TimingListener;

import tracking.RequestTracker;

import ui.UiCallback;

import util.CharTables;

import views.VisibilityListener;

import webmessage.WebMessageData;

import xmp.XmpException;
import xmp.XmpFactory;

import xmpmodel.XmpDocument;

import xmpoptions.SerializeOptions;

/**
 * The runtime type of value decides which of the implemented methods may be called; calling a
 * method whose cast does not match the stored value fails with ClassCastException.
 */
public final class TaggedWrapper implements WebMessageListenerBoundaryInterface, FileItemHolder, DataEncoder, ValueProvider, ValueHolder, PayloadHandler, DigestUpdater, TextFilesFragment, TaskContinuation, EventReceiver, ResultCallback, ut, TimingListener, Store, Uw, ShapeCallback, UiCallback {
    /**
     * Set by every constructor and never changed; in the shown methods only handleResult reads it,
     * comparing it with 15.
     */
    public final int kind;
    /**
     * Public and mutable: onPostMessage assigns it after building a port wrapper with the boolean
     * constructor, which leaves it null.
     */
    public Object value;

    /**
     * General pairing constructor; the caller must pass a value whose type matches the methods
     * that will later be called on this kind.
     */
    public TaggedWrapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * TextUtils.isEmpty is true for null or "", so null, "" and any string longer than one char
     * (for example "ab") all give UNINITIALIZED; only a single char such as "x" is mapped through
     * PdfPageLoader.fromCode('x').
     */
    public static TaggedWrapper fromChar(String str) {
        StatusValue status = (TextUtils.isEmpty(str) || str.length() > 1) ? StatusValue.UNINITIALIZED : PdfPageLoader.fromCode(str.charAt(0));
        return new TaggedWrapper(9, status);
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void b(Object obj) {
        // The value must be an ej; n1 is called while holding that object's monitor, so it cannot
        // overlap other code that synchronizes on the same target.
        final ej target = (ej) this.value;
        final LoadResult result = (LoadResult) obj;
        synchronized (target) {
            target.n1(new n5_2(14, result));
        }
    }

    @Override
    public void recordTime(int i, long startMillis) {
        ((RequestTracker) this.value).metrics.recordSuccess(i, System.currentTimeMillis() - startMillis);
    }

    @Override
    public void applyTransform(ShapeSource source) {
        // A null source is ignored, so no transform is built.
        if (source == null) {
            return;
        }
        Bounds bounds = source.getBounds();
        // The stroke width held by the StrokeStyle value is the amount each dimension shrinks, so
        // the stroke fits inside the original bounds.
        float width = ((StrokeStyle) this.value).width;
        AffineMatrix scale = new AffineMatrix();
        // Scaling by (w - stroke) / w leaves a shape of width w - stroke; for example a width of
        // 100 with stroke 10 gives factor 0.9 and width 90. A zero or negative width skips this
        // step, which avoids dividing by zero.
        if (bounds.getWidth() > 0.0d) {
            scale.scale((bounds.getWidth() - width) / bounds.getWidth(), 1.0d);
        }
        // The same shrink is applied vertically, and only when the height is positive.
        if (bounds.getHeight() > 0.0d) {
            scale.scale(1.0d, (bounds.getHeight() - width) / bounds.getHeight());
        }
        TransformedShape scaled = scale.transform(source);
        BoundsBase scaledBounds = scaled.getBounds();
        double x = bounds.getX();
        // The cast assumes the scaled shape reports RectBounds; any other bounds type throws
        // ClassCastException.
        RectBounds rect = (RectBounds) scaledBounds;
        double halfWidth = width / 2.0F;
        // The offset places the shrunk shape half a stroke inside the original corner; with x 0,
        // scaled x 0 and stroke 10, dx is 5, which centres the 90-wide shape in the 100-wide
        // bounds.
        double dx = x - rect.x + halfWidth;
        double dy = bounds.getY() - rect.y + halfWidth;
        // pure translation that moves the shrunk shape back inside the original bounds
        AffineMatrix translate = new AffineMatrix();
        translate.m00 = 1.0d;
        translate.m10 = 0.0d;
        translate.m01 = 0.0d;
        translate.m11 = 1.0d;
        translate.m02 = dx;
        translate.m12 = dy;
        // With m00 and m11 at 1 and the off-diagonals at 0, a zero offset is the identity, flagged
        // 0; any other offset is flagged 1.
        if (dx == 0.0d && dy == 0.0d) {
            translate.state = 0;
            translate.type = 0;
        } else {
            translate.state = 1;
            translate.type = 1;
        }
        translate.transform(scaled);
    }

    @Override
    public void dispatch(EventPayload payload) {
        ((EventSink) this.value).accept(payload);
    }

    @Override
    public void updateDigest(byte[] bytes, Object obj, MessageDigest messageDigest) {
        // The object argument must be a Long, and unboxing null throws NullPointerException.
        Long number = (Long) obj;
        messageDigest.update(bytes);
        // The 8-byte ByteBuffer from the int constructor is shared by all calls, so resetting it
        // and writing to it happen under its lock to keep concurrent callers from mixing their
        // longs.
        synchronized (((ByteBuffer) this.value)) {
            ((Buffer) this.value).position(0);
            // putLong advances the position by 8, so without the reset above a second call would
            // overflow the 8-byte buffer. The long is written in ByteBuffer's default big-endian
            // order; for example 1 gives seven zero bytes followed by 0x01.
            messageDigest.update(((ByteBuffer) this.value).putLong(number.longValue()).array());
        }
    }

    @Override
    public void logEvent(int i, long startMillis, String str) {
        ((RequestTracker) this.value).metrics.recordFailure(i, System.currentTimeMillis() - startMillis, null, null, str);
    }

    @Override
    public Object get() {
        // The value is a TaggedValue whose own value must be a Context; each call builds a fresh
        // ComponentFactory and nothing is cached.
        Context context = (Context) ((TaggedValue) this.value).value;
        TaggedHolder holder = new TaggedHolder(24);
        return new ComponentFactory(context, holder, new TaggedConfig(24));
    }

    @Override
    public DataFlow getData() {
        return ((StoreImpl) this.value).dataFlow;
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises the two WebView features this listener handles; onPostMessage reads
        // array-buffer payloads only when that feature reports support.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void handleResult(Object obj) {
        // Kind 15 treats value as the document-scanning activity; every other kind treats it as a
        // FragmentHost.
        switch (this.kind) {
            case 15: {
                ActivityResultData result = (ActivityResultData) obj;
                Context activity = (GmsDocumentScanningDelegateActivity) this.value;
                Context applicationContext = activity.getApplicationContext();
                ContextStore store = new ContextStore(applicationContext);
                int resultCode = result.resultCode;
                TaskSource source = new TaskSource();
                // The raw result code and intent go to ScanResultTask together with a TaskSource,
                // and the listeners below are attached to that source's task.
                DirectExecutor.INSTANCE.execute(new ScanResultTask(store, resultCode, result.data, source));
                TaggedListener listener = new TaggedListener(13, activity);
                TaskImpl task = source.task;
                task.getClass();
                // Success is delivered on the main task thread to a kind-13 TaggedListener for the
                // activity, and failure goes to a kind-13 TaggedValue for the same activity.
                task.addSuccessListener(TaskThreads.main, listener);
                task.addFailureListener(new TaggedValue(13, activity));
                return;
            }
            default: {
                ActivityResultData result = (ActivityResultData) obj;
                FragmentHost host = (FragmentHost) this.value;
                // Launched fragments are taken from the front of the deque, so results are matched
                // to launches in first-in, first-out order; an empty deque gives null and only a
                // warning.
                LaunchedFragment launched = (LaunchedFragment) host.launchedFragments.pollFirst();
                if (launched == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                } else {
                    String who = launched.who;
                    // The fragment is looked up by its stored who key; if it no longer exists the
                    // result is dropped with a warning instead of being delivered.
                    FragmentItem fragment = host.store.findByWho(who);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                    } else {
                        fragment.onActivityResult(launched.requestCode, result.resultCode, result.data);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onError(String url, int status, IOException error, byte[] body, Map headers) {
        ((ResponseHandler) this.value).handleResponse(url, status, error, body, headers);
    }

    @Override
    public UriLoader buildLoader(LoaderRegistry registry) {
        // Builds a resource-URI loader over the held Resources, delegating to whatever loader the
        // registry builds for Uri to AssetFileDescriptor.
        return new ResourceUriLoader((Resources) this.value, registry.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public boolean writeStream(Object obj, File file, EncodeOptions options) {
        InputStream input = (InputStream) obj;
        dn pool = (dn) this.value;
        // A 65536-byte array is requested from the held dn through d; it is passed to h in the
        // finally block on every path, including failure.
        byte[] buffer = (byte[]) pool.d(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            while (true) {
                // Copies in chunks of up to 64 KiB until read returns -1; a zero-length read just
                // writes nothing and loops again.
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            // Success is set only after close returns without error, because close may still fail
            // to write data.
            output.close();
            success = true;
        } catch (IOException e) {
            // A failed copy is logged only when debug logging (level 3) is enabled for the tag,
            // and the method then returns false instead of throwing.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closes again on every path; after a successful close this second close has no
            // effect, and an exception from it is ignored. The input stream is never closed here,
            // so it stays the caller's to close.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            pool.h(buffer);
        }
        return success;
    }

    @Override
    public Object invokeWithContext(Function2 transform, Resumable continuation) {
        // The transform is wrapped in an UpdateBlock with a null second argument, and whatever
        // runUpdate returns for the continuation is returned unchanged.
        return ((StoreImpl) this.value).runUpdate(new UpdateBlock(transform, null), continuation);
    }

    @Override
    public void logAppEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) ((AnalyticsConnector) this.value)).sendEvent("clx", "_ae", bundle);
    }

    /**
     * Completes a stamping session. If the form has field templates it fills in the form
     * resources, then adds name trees, the Info dictionary, metadata and scripts, copies every
     * object from the reader, and writes the cross-reference data before closing the output. The
     * closed flag makes any later call return at once.
     */
    public void flushDocument() throws IOException {
        PdfStamperWriter stamper = (PdfStamperWriter) this.value;
        if (stamper.closed) {
            return;
        }
        HashSet templates = stamper.fieldTemplates;
        boolean noTemplates = templates.isEmpty();
        PdfReaderState reader = stamper.reader;
        // The AcroForm dictionary and its DR resource dictionary are created only when field
        // templates exist and the catalog lacks them.
        if (!noTemplates) {
            PdfDict catalog = reader.catalog;
            PdfKey acroFormKey = PdfKey.ACRO_FORM;
            PdfDict acroForm = (PdfDict) PdfReaderState.resolve(catalog.get(acroFormKey), catalog);
            if (acroForm == null) {
                acroForm = new PdfDict();
                catalog.put(acroFormKey, acroForm);
            }
            PdfKey resourcesKey = PdfKey.DR;
            PdfDict resources = (PdfDict) PdfReaderState.resolve(acroForm.get(resourcesKey), acroForm);
            if (resources == null) {
                resources = new PdfDict();
                acroForm.put(resourcesKey, resources);
            }
            // Each template's resources are merged into the shared DR dictionary through
            // ResourceMerger, using the stamper.
            for (FieldTemplate template : (HashSet<FieldTemplate>) templates) {
                ResourceMerger.merge(resources, (PdfDict) template.getResources(), stamper);
            }
            PdfKey fontKey = PdfKey.FONT;
            PdfDict fonts = resources.getDict(fontKey);
            if (fonts == null) {
                fonts = new PdfDict();
                resources.put(fontKey, fonts);
            }
            PdfKey helv = PdfKey.HELV;
            AbstractMap fontEntries = fonts.entries;
            // Adds a Helvetica font under the Helv key only if that key is missing, so an existing
            // entry is never replaced; the font is added as its own object and stored by
            // reference.
            if (!fontEntries.containsKey(helv)) {
                PdfDict font = new PdfDict(fontKey);
                font.put(PdfKey.BASE_FONT, PdfKey.HELVETICA);
                font.put(PdfKey.ENCODING, PdfKey.WIN_ANSI_ENCODING);
                font.put(PdfKey.NAME, helv);
                font.put(PdfKey.SUBTYPE, PdfKey.TYPE1);
                fonts.put(helv, stamper.addDirectObject(font).getReference());
            }
            PdfKey zadb = PdfKey.ZADB;
            // Adds ZapfDingbats under ZaDb on the same rule; unlike Helv it gets no Encoding
            // entry.
            if (!fontEntries.containsKey(zadb)) {
                PdfDict font = new PdfDict(fontKey);
                font.put(PdfKey.BASE_FONT, PdfKey.ZAPF_DINGBATS);
                font.put(PdfKey.NAME, zadb);
                font.put(PdfKey.SUBTYPE, PdfKey.TYPE1);
                fonts.put(zadb, stamper.addDirectObject(font).getReference());
            }
            PdfKey appearanceKey = PdfKey.DA;
            // The default appearance string, which in PDF syntax selects Helv at automatic size in
            // black, is set only when the form has none.
            if (acroForm.get(appearanceKey) == null) {
                acroForm.put(appearanceKey, new PdfText("/Helv 0 Tf 0 g "));
            }
        }
        PdfDict catalog = reader.catalog;
        PdfKey catalogVersion = stamper.versionState.catalogVersion;
        // The catalog version comes from the version state set in the constructor, and /Version is
        // written only when it is not null.
        if (catalogVersion != null) {
            catalog.put(PdfKey.VERSION, catalogVersion);
        }
        PdfDict acroForm = (PdfDict) PdfReaderState.resolve(catalog.get(PdfKey.ACRO_FORM), reader.catalog);
        PdfRef encryptionRef = null;
        // Marked closed before the shared objects are added; from here a repeated call returns at
        // the top without writing again.
        stamper.closed = true;
        stamper.addSharedObjects();
        HashMap destinations = stamper.document.namedDestinations;
        // Named destinations are written as a name tree under /Names /Dests, creating /Names in
        // the catalog when it is missing.
        if (!destinations.isEmpty()) {
            PdfDict root = reader.catalog;
            PdfKey namesKey = PdfKey.NAMES;
            PdfDict names = (PdfDict) PdfReaderState.resolve(root.get(namesKey), root);
            if (names == null) {
                names = new PdfDict();
                root.put(namesKey, names);
            }
            PdfDict tree = NameTreeHelper.write(destinations, stamper);
            names.put(PdfKey.DESTS, stamper.addDirectObject(tree).getReference());
        }
        HashMap attachments = stamper.document.attachments;
        if (!attachments.isEmpty()) {
            PdfDict root = stamper.reader.catalog;
            PdfKey namesKey = PdfKey.NAMES;
            PdfDict names = (PdfDict) PdfReaderState.resolve(root.get(namesKey), root);
            if (names == null) {
                names = new PdfDict();
                root.put(namesKey, names);
            }
            // Existing embedded files are read into the map first, so new attachments are merged
            // with them rather than replacing them.
            PdfDict existing = (PdfDict) PdfReaderState.resolveAndRelease(names.get(PdfKey.EMBEDDED_FILES));
            HashMap files = new HashMap();
            if (existing != null) {
                NameTreeHelper.read(existing, files, null);
            }
            for (Map.Entry entry : (Set<Map.Entry>) attachments.entrySet()) {
                String key = (String) entry.getKey();
                StringBuilder builder = new StringBuilder(key);
                int suffix = 0;
                // make the attachment name unique within the existing tree
                while (files.containsKey(builder.toString())) {
                    // Each clash appends a space and the next number to the name built so far; if
                    // "report" exists the new name becomes "report 1", and if "report 1" also
                    // exists the result is "report 1 2".
                    suffix++;
                    builder.append(" ");
                    builder.append(suffix);
                }
                files.put(builder.toString(), entry.getValue());
            }
            PdfDict tree = NameTreeHelper.write(files, stamper);
            PdfKey embeddedKey = PdfKey.EMBEDDED_FILES;
            PdfItem previous = names.get(embeddedKey);
            // The previous EmbeddedFiles object is discarded before the rebuilt tree's reference
            // takes its place.
            if (previous != null) {
                PdfReaderState.discard(previous);
            }
            names.put(embeddedKey, stamper.addDirectObject(tree).getReference());
        }
        if (!stamper.layers.isEmpty()) {
            // When the catalog has no OCProperties the generated layer properties are used whole.
            // Otherwise only OCGs and the Order, RBGroups, OFF and AS entries of /D are copied
            // into the existing dictionary, so its other entries are kept.
            stamper.fillLayerProperties();
            PdfKey ocPropertiesKey = PdfKey.OC_PROPERTIES;
            PdfDict ocProperties = catalog.getDict(ocPropertiesKey);
            if (ocProperties == null) {
                reader.catalog.put(ocPropertiesKey, stamper.layerProperties);
            } else {
                PdfKey ocgsKey = PdfKey.OCGS;
                ocProperties.put(ocgsKey, stamper.layerProperties.get(ocgsKey));
                PdfKey defaultKey = PdfKey.D;
                PdfDict defaults = ocProperties.getDict(defaultKey);
                if (defaults == null) {
                    defaults = new PdfDict();
                    ocProperties.put(defaultKey, defaults);
                }
                PdfKey orderKey = PdfKey.ORDER;
                defaults.put(orderKey, stamper.layerProperties.getDict(defaultKey).get(orderKey));
                PdfKey groupsKey = PdfKey.RB_GROUPS;
                defaults.put(groupsKey, stamper.layerProperties.getDict(defaultKey).get(groupsKey));
                PdfKey offKey = PdfKey.OFF;
                defaults.put(offKey, stamper.layerProperties.getDict(defaultKey).get(offKey));
                PdfKey asKey = PdfKey.AS;
                defaults.put(asKey, stamper.layerProperties.getDict(defaultKey).get(asKey));
            }
            // The finished layer properties are passed to checkConformance with the constant 7.
            PdfWriterBase.checkConformance(stamper, 7, stamper.layerProperties);
        }
        PdfDict trailer = reader.trailer;
        PdfKey infoKey = PdfKey.INFO;
        PdfItem infoItem = trailer.get(infoKey);
        PdfRef oldInfoRef;
        // Only an indirect Info entry is remembered: its object number is left out of the copy
        // loop below because a new Info dictionary replaces it. The value -1 matches no object,
        // since the loop starts at 1.
        if (infoItem != null && infoItem.isReference()) {
            oldInfoRef = (PdfRef) infoItem;
        } else {
            oldInfoRef = null;
        }
        int skippedNumber = oldInfoRef != null ? oldInfoRef.number : -1;
        PdfDict oldInfo = reader.trailer.getDict(infoKey);
        String oldProducer;
        if (oldInfo != null) {
            PdfKey producerKey = PdfKey.PRODUCER;
            if (oldInfo.get(producerKey) != null) {
                oldProducer = oldInfo.getString(producerKey).toUnicodeString();
            } else {
                oldProducer = null;
            }
        } else {
            oldProducer = null;
        }
        VersionInfo versionInfo = VersionInfo.getInstance();
        String producer;
        // When an old producer exists and the running product string contains the iText mark, the
        // old text before any "; modified using" is kept and the current product is appended. For
        // example "Writer X; modified using A" becomes "Writer X; modified using " followed by the
        // product. Otherwise the product alone is used.
        if (oldProducer != null && versionInfo.product.indexOf("iText\u00ae") != -1) {
            int index = oldProducer.indexOf("; modified using");
            producer = (index == -1 ? new StringBuffer(oldProducer) : new StringBuffer(oldProducer.substring(0, index)))
                    .append("; modified using ").append(versionInfo.product).toString();
        } else {
            producer = versionInfo.product;
        }
        PdfDict info = new PdfDict();
        if (oldInfo != null) {
            // Copies every old Info entry, then overwrites ModDate and Producer; the producer is
            // encoded as UnicodeBig, which is Java's big-endian UTF-16 with a byte-order mark.
            for (PdfKey key : (Set<PdfKey>) oldInfo.entries.keySet()) {
                info.put(key, oldInfo.get(key));
            }
        }
        PdfText modDate = new PdfDate();
        info.put(PdfKey.MOD_DATE, modDate);
        info.put(PdfKey.PRODUCER, new PdfText(producer, "UnicodeBig"));
        PdfRef infoRef = stamper.addObject(info).getReference();
        PdfKey metadataKey = PdfKey.METADATA;
        PdfItem oldMetadata = PdfReaderState.resolveDirect(catalog.get(metadataKey));
        byte[] xmp;
        // Existing XMP is read only when the catalog's Metadata resolves to a stream, and the old
        // object is discarded so the new stream replaces it.
        if (oldMetadata != null && oldMetadata.isStream()) {
            xmp = PdfReaderState.streamBytes((ReaderStream) oldMetadata);
            PdfReaderState.discard(catalog.get(metadataKey));
        } else {
            xmp = null;
        }
        byte[] customXmp = stamper.xmpBytes;
        // XMP bytes set on the stamper take precedence over the packet read from the document.
        if (customXmp != null) {
            xmp = customXmp;
        }
        PdfDict metadata;
        if (xmp != null) {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                XmpDocument document = XmpFactory.parse(xmp);
                // The PDF Producer, ModifyDate and MetadataDate properties are set from the same
                // producer string and modification date written into the Info dictionary, so the
                // two stay consistent.
                document.setProperty("http://ns.adobe.com/pdf/1.3/", "Producer", producer);
                document.setProperty("http://ns.adobe.com/xap/1.0/", "ModifyDate", PdfDate.toW3cDate(modDate.value));
                document.setProperty("http://ns.adobe.com/xap/1.0/", "MetadataDate", PdfDate.toW3cDate(modDate.value));
                SerializeOptions serializeOptions = new SerializeOptions();
                // The packet is serialized with 2000 bytes of padding.
                serializeOptions.padding = 2000;
                XmpFactory.serialize(document, stream, serializeOptions);
                metadata = new PdfStreamObj(stream.toByteArray());
            } catch (XmpException | IOException e) {
                // keep the original packet when it cannot be updated
                metadata = new PdfStreamObj(xmp);
            }
        } else {
            metadata = null;
        }
        if (metadata != null) {
            PdfKey typeKey = PdfKey.TYPE;
            PdfKey metadataType = PdfKey.METADATA;
            metadata.put(typeKey, metadataType);
            metadata.put(PdfKey.SUBTYPE, PdfKey.XML);
            PdfEncryption encryption = stamper.encryption;
            // When the encryption keeps metadata unencrypted, a Crypt filter array is attached to
            // the metadata stream.
            if (encryption != null && !encryption.encryptMetadata) {
                PdfArr filters = new PdfArr();
                filters.add(PdfKey.CRYPT);
                metadata.put(PdfKey.FILTER, filters);
            }
            PdfBody body = stamper.body;
            catalog.put(metadataType, body.add(metadata, body.nextNumber(), 0, true).getReference());
        }
        // The JavaScript name tree is looked up under /Names, then directly in the catalog; if
        // neither exists, an empty tree with a /Names array is created and attached under /Names.
        if (!stamper.documentScripts.isEmpty()) {
            PdfReaderState scriptReader = stamper.reader;
            PdfDict root = scriptReader.catalog;
            PdfKey namesKey = PdfKey.NAMES;
            PdfDict scripts = root.getDict(namesKey);
            if (scripts != null) {
                scripts = scripts.getDict(PdfKey.JAVASCRIPT);
            }
            if (scripts == null) {
                scripts = scriptReader.catalog.getDict(PdfKey.JAVASCRIPT);
            }
            if (scripts == null) {
                scripts = new PdfDict();
                PdfDict names = root.getDict(namesKey);
                if (names == null) {
                    names = new PdfDict();
                    scriptReader.catalog.put(namesKey, names);
                }
                scripts.put(namesKey, new PdfArr());
                names.put(PdfKey.JAVASCRIPT, scripts);
            }
            PdfArr nameArray = PdfStamperWriter.namesArray(scripts);
            HashMap map = stamper.documentScripts;
            for (Object key : map.keySet()) {
                // Each script adds a name string followed by a reference to the script added under
                // a fresh object number, giving the pairs a name-tree array holds.
                nameArray.add(new PdfText(key.toString()));
                PdfItem script = (PdfItem) map.get(key);
                PdfRef reference = stamper.body.newReference();
                PdfBody body = stamper.body;
                nameArray.add(body.add(script, reference.number, reference.generation, true).getReference());
            }
        }
        Iterator stamps = stamper.pageStamps.values().iterator();
        if (stamps.hasNext()) {
            ((PageStamp) stamps.next()).getClass();
            PdfKey contents = PdfKey.CONTENTS;
            throw null;
        }
        PdfReaderState source = stamper.reader;
        int rootNumber = ((ReaderRef) source.trailer.get(PdfKey.ROOT)).number;
        // Copies objects 1 up to the reader's xref size minus one, skipping absent objects and the
        // old Info object, and gives each a new number. For example with root 5 and old Info 7,
        // object 5 is added with the flag false, object 7 is skipped, and the rest are added with
        // true.
        for (int i = 1; i < source.xrefs.size(); i++) {
            PdfItem item = source.objectAt(i);
            if (item != null && skippedNumber != i) {
                int number = stamper.getNewObjectNumber(source, i, 0);
                boolean inObjectStream = i != rootNumber;
                stamper.body.add(item, number, 0, inObjectStream);
            }
        }
        PdfEncryption encryption = stamper.encryption;
        PdfId fileId;
        // With encryption, the encryption dictionary is written and the file ID comes from its
        // document id; otherwise the first string of the trailer's /ID is reused, or a new
        // document id is created when there is none.
        if (encryption != null) {
            encryptionRef = stamper.addObject(encryption.getEncryptionDict()).getReference();
            fileId = PdfEncryption.createInfoId(stamper.encryption.documentId, true);
        } else {
            PdfArr ids = source.trailer.getArray(PdfKey.ID);
            if (ids != null && ids.getStringAt(0) != null) {
                fileId = PdfEncryption.createInfoId(ids.getStringAt(0).getOriginalBytes(), true);
            } else {
                fileId = PdfEncryption.createInfoId(PdfEncryption.createDocumentId(), true);
            }
        }
        PdfRef oldRoot = (ReaderRef) source.trailer.get(PdfKey.ROOT);
        // The root reference is renumbered with the same mapping used in the copy loop, so the
        // trailer points at the copied catalog.
        PdfRef rootRef = new PdfRef(stamper.getNewObjectNumber(source, oldRoot.number, 0), 0);
        stamper.body.writeXrefTable(stamper.output, rootRef, infoRef, encryptionRef, fileId, stamper.previousXref);
        boolean fullCompression = stamper.fullCompression;
        CountingOutput output = stamper.output;
        // With full compression only the startxref offset and the end-of-file marker follow the
        // xref data; otherwise a classic trailer is written with the body size, offset,
        // references, ID and previous xref.
        if (fullCompression) {
            PdfWriterBase.writeKeyInfo(output);
            output.write(Encodings.toBytes("startxref\n"));
            output.write(Encodings.toBytes(String.valueOf(stamper.body.offset)));
            output.write(Encodings.toBytes("\n%%EOF\n"));
        } else {
            new PdfTrailerWriter(stamper.body.size(), stamper.body.offset, rootRef, infoRef, encryptionRef, fileId, stamper.previousXref).write(stamper, output);
        }
        output.flush();
        output.close();
        // The output is flushed and closed before the counter is notified.
        stamper.counter.count();
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean mainFrame, InvocationHandler replyProxy) {
        // The raw handlers are cast to typed boundary interfaces through BoundaryReflection before
        // any of their methods are used.
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) BoundaryReflection.castTo(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = webMessage.getPorts();
        // Each port gets its own kind-16 wrapper; the boolean constructor leaves value null, so
        // the typed port is assigned right after.
        TaggedWrapper[] portWrappers = new TaggedWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            TaggedWrapper port = new TaggedWrapper(16, false);
            port.value = (WebMessagePortBoundaryInterface) BoundaryReflection.castTo(WebMessagePortBoundaryInterface.class, ports[i]);
            portWrappers[i] = port;
        }
        WebMessageData payload;
        // With array-buffer support the payload type decides the result: 0 gives a string, 1 an
        // array buffer, and any other type gives null, so the message is dropped. Without that
        // support the older getData string is used.
        if (WebFeatures.arrayBufferFeature.isSupported()) {
            WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface) BoundaryReflection.castTo(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int payloadType = messagePayload.getType();
            if (payloadType != 0) {
                if (payloadType != 1) {
                    payload = null;
                } else {
                    payload = new WebMessageData(messagePayload.getAsArrayBuffer());
                }
            } else {
                payload = new WebMessageData(messagePayload.getAsString());
            }
        } else {
            payload = new WebMessageData(webMessage.getData());
        }
        if (payload != null) {
            JsReplyProxyBoundaryInterface jsReplyProxy = (JsReplyProxyBoundaryInterface) BoundaryReflection.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyProxy peer = (ReplyProxy) jsReplyProxy.getOrCreatePeer(new PeerFactory(4, jsReplyProxy));
            n5_2 service = (n5_2) this.value;
            service.getClass();
            int type = payload.type;
            // Only string payloads are accepted; an array-buffer payload (type 1) throws "Wrong
            // data accessor type detected. ArrayBuffer expected, but got String".
            if (type != 0) {
                throw new IllegalStateException(new StringBuilder("Wrong data accessor type detected. ")
                        .append(type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String").append(" expected, but got ")
                        .append("String").toString());
            }
            String text = payload.text;
            try {
                // The text must be JSON with a method and a data.adSessionId. startSession
                // registers the id with the runner; finishSession calls a() on the stored session
                // and removes it, or does nothing if the id is unknown. Other methods are ignored.
                JSONObject object = new JSONObject(text);
                String method = object.getString("method");
                String sessionId = object.getJSONObject("data").getString("adSessionId");
                boolean start = method.equals("startSession");
                AdTaskRunner runner = (AdTaskRunner) service.z;
                if (start) {
                    AdTaskRunner.addSession(runner, sessionId);
                } else if (method.equals("finishSession")) {
                    HashMap sessions = (HashMap) runner.cache;
                    Bs session = (Bs) sessions.get(sessionId);
                    if (session != null) {
                        session.a();
                        sessions.remove(sessionId);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON or missing keys are caught here and passed to YB.k with a message
                // instead of propagating to the WebView.
                YB.k("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public tasks.PendingTask processData(Object obj) {
        // The settings continuation role is MultiCallbackHandler's; no kind of this class has it.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object combineLists(TaskImpl task) {
        // Builds a new list from the held list, so later changes to the held list do not reach
        // allOf; the task argument is not used.
        ArrayList list = new ArrayList();
        list.addAll((List) this.value);
        return DocFilesFragment.allOf(list);
    }

    public void hideView(View view) {
        // Only a view attached to a parent is set to GONE, but the listener is notified with 0
        // either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((VisibilityListener) this.value).onVisibilityChanged(0);
    }

    /**
     * Synchronized on the wrapper so that offers from different threads to the kind-12 deque do
     * not interleave.
     */
    public synchronized void recycleBuffer(PooledEntry entry) {
        // Buffer and payload references are cleared before the entry goes back into the deque, so
        // a pooled entry does not keep old data alive.
        entry.buffer = null;
        entry.payload = null;
        ((ArrayDeque) this.value).offer(entry);
    }

    public boolean hasFlag() {
        ServiceHost host = (ServiceHost) this.value;
        // True only when the label is null or empty and the settings report option 3 enabled;
        // checkReady runs on the settings before they are read.
        if (TextUtils.isEmpty(host.label)) {
            SettingsCache settings = host.settings;
            ServiceHost.checkReady(settings);
            if (settings.isEnabled(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void v(Throwable error) {
        final ej target = (ej) this.value;
        // The error must not be null; its message may be null and is still passed to qx.
        final String message = error.getMessage();
        synchronized (target) {
            target.n1(new qx(message, 6));
        }
    }

    public TaggedWrapper(int i, boolean flag) {
        // Leaves value null; the caller has to assign it before any delegating method is used.
        this.kind = i;
    }

    public TaggedWrapper(List list) {
        // Kind 13 holds a list for combineLists.
        this.kind = 13;
        this.value = (List) list;
    }

    public TaggedWrapper(ImageToPDFActivity imageToPDFActivity) {
        // Kind 25 holds the activity's default shared preferences.
        this.kind = 25;
        this.value = PreferenceManager.getDefaultSharedPreferences(imageToPDFActivity);
    }

    public TaggedWrapper(int i) {
        this.kind = i;
        // Kind 12 gets an empty deque for recycleBuffer; every other kind gets the 8-byte buffer
        // that updateDigest reuses.
        switch (i) {
            case 12:
                char[] digits = CharTables.digits;
                this.value = new ArrayDeque(0);
                break;
            default:
                this.value = ByteBuffer.allocate(8);
                break;
        }
    }

    public TaggedWrapper(PdfReaderState reader, FileOutputStream fileOutputStream) throws DocumentStateException, PasswordException {
        // Kind 21 (hex 15) holds the stamping writer assigned to value at the end of this
        // constructor.
        this.kind = 0x15;
        DocumentModel model = new DocumentModel();
        PdfStamperWriter stamper = new PdfStamperWriter(model, fileOutputStream);
        stamper.pageContents = new HashMap();
        new HashMap();
        stamper.markedObjects = new IntTable();
        stamper.pageStamps = new HashMap();
        stamper.closed = false;
        stamper.rotateContents = true;
        new HashSet();
        new IntList();
        stamper.fieldTemplates = new HashSet();
        stamper.documentScripts = new HashMap();
        Counter counter = CounterFactory.instance.counter;
        counter.getClass();
        stamper.counter = counter;
        new HashMap();
        CounterSetup.init();
        // An encrypted reader opened without the owner password is refused unless the reader-wide
        // ignorePassword flag is set.
        if (reader.encrypted && !reader.ownerPasswordUsed && !PdfReaderState.ignorePassword) {
            String message = Messages.get("pdfreader.not.opened.with.owner.password");
            throw new PasswordException(message);
        }
        // A reader can feed only one stamper; a second attempt throws, and the flag is set right
        // after the check.
        if (reader.reused) {
            String message = Messages.get("the.original.document.was.reused.read.it.again.from.file");
            throw new DocumentStateException(message);
        }
        reader.reused = true;
        PdfTokenizer tokenizer = reader.tokenizer;
        IntTable table = tokenizer.objectTable;
        // The tokenizer's object table is emptied once: every slot is cleared from the last to the
        // first, the count is reset, and the cleared flag prevents doing it again.
        if (table != null && !tokenizer.cleared) {
            tokenizer.cleared = true;
            IntTableEntry[] entries = table.table;
            int length = entries.length;
            while (true) {
                int i = length - 1;
                if (i < 0) {
                    break;
                }
                entries[i] = null;
                length = i;
            }
            table.count = 0;
        }
        stamper.reader = reader;
        SourceFile sourceFile = reader.source.file;
        // When encryption is bypassed through ignorePassword, the decryption state is copied field
        // by field, and each non-null key array is cloned so the stamper's copy does not share
        // arrays with the reader.
        if (reader.encrypted && PdfReaderState.ignorePassword) {
            Object lock = PdfEncryption.instanceLock;
            PdfEncryption original = reader.decryption;
            PdfEncryption copy = new PdfEncryption();
            byte[] key = original.key;
            if (key != null) {
                copy.key = (byte[]) key.clone();
            }
            copy.keySize = original.keySize;
            copy.masterKey = (byte[]) original.masterKey.clone();
            copy.extra = (byte[]) original.extra.clone();
            copy.digest = (byte[]) original.digest.clone();
            copy.revision = original.revision;
            byte[] documentId = original.documentId;
            if (documentId != null) {
                copy.documentId = (byte[]) documentId.clone();
            }
            copy.permissions = original.permissions;
            copy.cryptoMode = original.cryptoMode;
            copy.encryptMetadata = original.encryptMetadata;
            copy.embeddedFilesOnly = original.embeddedFilesOnly;
            copy.keyLength = original.keyLength;
            byte[] ownerKey = original.ownerKey;
            if (ownerKey != null) {
                copy.ownerKey = (byte[]) ownerKey.clone();
            }
            byte[] userKey = original.userKey;
            if (userKey != null) {
                copy.userKey = (byte[]) userKey.clone();
            }
            byte[] oeKey = original.oeKey;
            if (oeKey != null) {
                copy.oeKey = (byte[]) oeKey.clone();
            }
            stamper.encryption = copy;
        }
        char version = reader.pdfVersion;
        VersionState state = stamper.versionState;
        state.fileVersion = version;
        // In append mode or after the header is written, the catalog version is raised to the
        // reader's version but never lowered. The chars 2, 3, 5, 6 and 7 map to 1.2 to 1.7 and any
        // other char, such as '4', defaults to 1.4. Otherwise only the header version is set.
        if (state.appendMode || state.headerWritten) {
            PdfKey versionKey = PdfWriterBase.VERSION_1_4;
            switch (version) {
                case '2':
                    versionKey = PdfWriterBase.VERSION_1_2;
                    break;
                case '3':
                    versionKey = PdfWriterBase.VERSION_1_3;
                    break;
                case '5':
                    versionKey = PdfWriterBase.VERSION_1_5;
                    break;
                case '6':
                    versionKey = PdfWriterBase.VERSION_1_6;
                    break;
                case '7':
                    versionKey = PdfWriterBase.VERSION_1_7;
                    break;
            }
            PdfKey current = state.catalogVersion;
            if (current == null || current.compareTo(versionKey) < 0) {
                state.catalogVersion = versionKey;
            }
        } else {
            state.headerVersion = version;
        }
        PdfDict markInfo = reader.catalog.getDict(PdfKey.MARK_INFO);
        // The document is treated as tagged only if MarkInfo /Marked is true and a StructTreeRoot
        // exists, and this must happen before the stamper opens.
        if (markInfo != null && PdfBool.TRUE_VALUE.equals(markInfo.getBool(PdfKey.MARKED)) && reader.catalog.getDict(PdfKey.STRUCT_TREE_ROOT) != null) {
            if (stamper.opened) {
                throw new IllegalArgumentException(Messages.get("tagging.must.be.set.before.opening.the.document"));
            }
            stamper.tagged = true;
            stamper.tagMode = 1;
        }
        stamper.open();
        stamper.document.attachWriter(stamper);
        reader.xrefs.size();
        PdfArr intents = reader.catalog.getArray(PdfKey.OUTPUT_INTENTS);
        if (intents != null) {
            ArrayList items = intents.items;
            if (items.size() > 0) {
                PdfStreamObj profile = null;
                // Picks the DestOutputProfile of the first intent whose profile is a stream; if no
                // intent has one, profile ends as null and nothing is loaded.
                for (int index = 0; index < items.size(); index++) {
                    PdfDict intent = intents.getDictAt(index);
                    if (intent != null) {
                        PdfItem item = intent.getDirect(PdfKey.DEST_OUTPUT_PROFILE);
                        PdfStreamObj candidate = (item == null || !item.isStream()) ? null : (PdfStreamObj) item;
                        if (candidate != null) {
                            profile = candidate;
                            break;
                        }
                        profile = candidate;
                    }
                }
                if (profile instanceof ReaderStream) {
                    try {
                        ColorProfile.load(PdfReaderState.rawStreamBytes((ReaderStream) profile));
                    } catch (IOException e) {
                        // An IOException while loading the color profile is rethrown unchecked as
                        // a WrappedException.
                        throw new WrappedException(e);
                    }
                }
            }
        }
        this.value = stamper;
    }

    public TaggedWrapper(Window window, View view) {
        this.kind = 18;
        TaggedHolder holder = new TaggedHolder(view);
        // Picks the insets controller by SDK level: 35 and up, 30 to 34, 26 to 29, and a base
        // version below 26; for example SDK 33 gets InsetsController30.
        if (Build.VERSION.SDK_INT >= 35) {
            this.value = new InsetsController35(window, holder);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            this.value = new InsetsController30(window, holder);
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.value = new InsetsController26(window, holder);
        } else {
            this.value = new InsetsControllerBase(window, holder);
        }
    }
}

/*
 * Packs many unrelated small objects into one class, where the integer kind fixes what the three
 * untyped slots first, second and third hold. Each secondary constructor picks a kind and fills
 * the slots. Each method casts the slots to the types its own kind needs, so calling it on a
 * holder of another kind throws ClassCastException. For kind 18 the RecyclerView callback, the
 * HiddenBitSet lined up with child positions and the list of hidden views must change together,
 * which the attach, detach, hide and unhide methods do. The fields container, icon, root and title
 * copy slot values once at construction and do not follow later writes to the slots.
 */
package app.holder

import android.content.Context
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.W_2
import androidx.lifecycle.Z
import androidx.lifecycle.b0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.f0_2
import internals.RecyclerView

import alert.TwilightState

import appinfo.AppInfo

import apps.CoreApp

import binding.ViewBindingRoot

import clocks.ClockContextFactory
import clocks.MonotonicClock
import clocks.WallClock

import com.example.filereader.fc.pdf.PDFLib
import com.example.filereader.system.ReaderKeyListener
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.c_2

import app.ui.actions.ColorResources

import config.CacheClient
import config.FetchHandler
import config.MetadataClient
import config.RealtimeHandler

import contexts.WorkContext

import core.ContextHolder

import dialogs.DialogActionListener
import dialogs.PasswordConfirmListener

import encoders.EncodingException
import encoders.ObjectEncoder

import encoding.StreamEncoderContext

import extras.ModelExtras
import extras.MutableModelExtras

import fallbacks.FallbackEncoder

import fonts.FontLoader

import fragments.PageFragment

import hosts.DialogHost

import identity.InstallationsApi

import inject.ValueProvider

import keys.ViewModelKey

import res.Localizer

import messages.Message

import model.ItemGroup

import options.AppOptions

import pdf.PageBox
import pdf.WrappedIOException

import pdfobjects.FormCollector
import pdfobjects.PdfAnnotation
import pdfobjects.PdfArray
import pdfobjects.PdfItem
import pdfobjects.PdfName
import pdfobjects.PdfRectangle
import pdfobjects.PdfWriter

import platform.Api33Impl
import platform.Api34Impl
import platform.Host

import providers.Provider

import recycler.ChildAttachListener

import reflect.ClassReference
import reflect.ClassReflection
import reflect.TypeIntrinsics

import resources.FontCallback
import resources.ResourceManager

import support.DrawableLoader
import support.HiddenBitSet
import app.util.JvmClassMappings

import tasks.TaskRunner

import widgets.GroupEntry
import widgets.RecyclerCallback

import work.JobProcessor
import work.JobToken

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.concurrent.ScheduledExecutorService

/**
 * Multi-purpose holder; [kind] selects which meaning the three slots [first], [second] and [third] have.
 */
@Suppress("UNCHECKED_CAST")
class HolderWrapper(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
) : Cloneable, ViewBindingRoot, Provider {

    // The language screen's names for the two buttons of its header (kind 12): container is
    // the close button (second), icon the done button (third).
    @JvmField
    val container: Any? = second

    /**
     * Like container, this is a copy of the slot taken at construction, so later writes to third,
     * as in getFont or showPasswordDialog, leave it unchanged.
     */
    @JvmField
    val icon: Any? = third

    companion object {
        @JvmField
        var instance: HolderWrapper? = null

        /**
         * Expects a kind 15 holder: first is the AppInfo and second the authority string.
         * Uri.Builder adds the path segments spi, v2, platforms, android, gmp, the app id and
         * settings in that order, then the build and display versions as query parameters, and
         * encodes each part.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(holder: HolderWrapper): URL {
            val appInfo = holder.first as AppInfo
            val appId = appInfo.appId

            val authority = holder.second
            val uri = Uri
                .Builder()
                .scheme("https")
                .authority(authority as String)
                .appendPath("spi")
                .appendPath(
                    "v2"
                )
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp")
                .appendPath(appId)
                .appendPath("settings")
                .appendQueryParameter(
                    "build_version",
                    appInfo.androidInfo.buildVersion,
                )
                .appendQueryParameter(
                    "display_version",
                    appInfo.androidInfo.displayVersion,
                )
                .build()
            // URL parses the encoded text again and can throw the declared MalformedURLException.
            return URL(uri.toString())
        }

        /**
         * Passes 0 as the default style resource, so only defStyleAttr and the attribute set
         * supply values. The TypedArray stays in the kind 9 holder until recycleArray is called.
         */
        @JvmStatic
        fun fromAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): HolderWrapper {
            val typedArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0)
            return HolderWrapper(context, typedArray)
        }
    }

    /** The binding root of kinds 11-13 (passed first): the notification dialog reads it as root. */
    @JvmField
    var root: Any? = first

    /** The header title of the split pages screen (kind 13): the third view. */
    @JvmField
    var title: Any? = third

    /**
     * Property initializers and this block run in source order, so root and title have already
     * taken the constructor's original first and third before the shift below.
     */
    init {
        // The notification permission dialog (kind 11) is built as (root, allow, cancel) and reads
        // its two buttons as first and second.
        if (kind == 11) {
            // Example: built as (root, allow, cancel), the holder ends with first = allow, second
            // = cancel, third still cancel, and root still the root view.
            first = second
            second = third
        }
    }

    /**
     * All three slots start null. clone uses this for kind 4 and then fills the slots itself.
     */
    constructor(holderType: Int) : this(holderType, null, null, null)

    /**
     * Kind 9: first is the context and second the styled attributes. third starts null and getFont
     * later puts a reused TypedValue there.
     */
    constructor(context: Context, typedArray: TypedArray) : this(
        9,
        context, typedArray, null
    )

    constructor(context: Context, options: AppOptions) : this(0, context, context.packageName, options.value)

    /**
     * Kind 5 keeps three parallel lists: index i of the groups list, the resolved values list and
     * the original entries list all describe the same entry. An empty list leaves both new lists
     * empty, and an entry that is not a GroupEntry throws ClassCastException.
     */
    constructor(entries: List<*>) : this(5, ArrayList<Any?>(entries.size), ArrayList<Any?>(entries.size), entries) {
        for (i in 0 until entries.size) {
            val groups = first as ArrayList<Any?>
            val members = (entries[i] as GroupEntry).members
            groups.add(ItemGroup(members.items as List<Any?>))
            val value = (entries[i] as GroupEntry).value
            (second as ArrayList<Any?>).add(value.resolve())
        }
    }

    /**
     * Kind 7 is read by getViewModel: the store's map in first, the factory in second and the base
     * extras in third.
     */
    constructor(store: f0_2, factory: d0_2, extras: ModelExtras) : this(7, store, factory, extras)

    /**
     * Kind 15 fixes the authority that buildSettingsUrl reads from second.
     */
    constructor(appInfo: AppInfo, context: WorkContext) : this(
        15,
        appInfo,
        "firebase-settings.crashlytics.com", context
    )

    /**
     * Kind 18 starts with an empty hidden-view list in third. The bit set in second must get one
     * insert or remove for each child added or removed, or getChildOffset maps indexes to the
     * wrong children.
     */
    constructor(callback: RecyclerCallback) : this(18, callback, HiddenBitSet(10), ArrayList<View>())

    /**
     * The listener set is created before the handler so that first and the RealtimeHandler get the
     * same instance. LinkedHashSet keeps insertion order and ignores duplicate listeners.
     */
    constructor(googleApp: CoreApp, firebaseInstApp: InstallationsApi, fetchHandler: FetchHandler, cacheClient: CacheClient, context: Context, configCacheClient: MetadataClient, scheduledExecutorService: ScheduledExecutorService) : this(10, null, null, scheduledExecutorService) {
        val listeners = LinkedHashSet<Any?>()
        first = listeners
        second = RealtimeHandler(googleApp, firebaseInstApp, fetchHandler, cacheClient, context, listeners, configCacheClient, scheduledExecutorService)
    }

    /**
     * first depends on the running API level: Api34Impl from 34, Api33Impl on 33, and null below
     * 33, which callers must allow for.
     */
    constructor(host: Host, view: View) : this(1, null, host, view) {
        first = if (Build.VERSION.SDK_INT >= 34) {
            Api34Impl()
        } else if (Build.VERSION.SDK_INT >= 33) {
            Api33Impl()
        } else {
            null
        }
    }

    constructor(context: Context, locationManager: LocationManager) : this(
        6, context, locationManager,
        TwilightState()
    )

    /**
     * first and third refer to the same new J1_2 object. toString starts its walk from first.
     */
    constructor(tag: String) : this(17, null, tag, null) {
        first = J1_2(17, false)
        third = first
    }

    /**
     * The slot order is the reverse of the parameter order: token in first, runner in second and
     * processor in third.
     */
    constructor(processor: JobProcessor, runner: TaskRunner, token: JobToken) : this(22, token, runner, processor)

    /**
     * Calls create on each of the two providers every time, so each result gets fresh objects from
     * them. The context comes from the ContextHolder held as third's value.
     */
    override fun create(): Any {
        val firstProvider = first as Provider
        val delegate = firstProvider.create()
        val secondProvider = second as Provider
        val monotonicClock = secondProvider.create() as MonotonicClock
        val contextHolder = (third as ValueProvider).value as ContextHolder
        val context = contextHolder.context
        return ClockContextFactory(delegate as WallClock, monotonicClock, context)
    }

    /**
     * For kind 11 this returns root, the view captured before init moved the buttons into first.
     * Every other kind returns first.
     */
    override fun getView(): View {
        when (kind) {
            11 -> return root as CardView
            12 -> return first as ConstraintLayout
            else -> return first as ConstraintLayout
        }
    }

    /**
     * Kind 4 gets a new holder with newly cloned c_2 objects, so changing the copy's entries does
     * not reach this holder's. Any other kind uses Object.clone, which copies the slot references,
     * so both holders share what the slots point to.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return when (kind) {
            4 -> {
                val e = (first as c_2).clone() as c_2
                val clone = HolderWrapper(4)
                clone.first = e
                clone.second = e.clone() as c_2
                clone.third = ArrayList<c_2>()
                // Each list entry is cloned one by one into the copy's new list.
                for (entry in third as ArrayList<c_2>) {
                    (clone.third as ArrayList<c_2>).add(entry.clone() as c_2)
                }

                clone
            }

            else -> {
                super.clone()
            }
        }
    }

    /**
     * transformAnnotations later reads the items appended here to second.
     */
    fun addItem(item: PdfItem) {
        (second as ArrayList<PdfItem>).add(item)
    }

    /**
     * A negative index appends after the last raw child. Otherwise the visible index is turned
     * into a raw index first. Afterwards the adapter and every ChildAttachListener in b0 are told
     * of the attached view.
     */
    fun attachView(view: View, index: Int, hidden: Boolean) {
        val recyclerView = (first as RecyclerCallback).target as RecyclerView
        val i = if (index < 0) {
            recyclerView.childCount
        } else {
            getChildOffset(index)
        }

        (second as HiddenBitSet).insert(i, hidden)
        if (hidden) {
            hideView(view)
        }
        recyclerView.addView(view, i)
        val holder = RecyclerView.J(view)
        val adapter = recyclerView.J
        if (adapter != null && holder != null) {
            adapter.onViewAttached(holder)
        }
        val listeners = recyclerView.b0
        if (listeners != null) {
            // Listeners are called from the last one in the list to the first.
            for (j in listeners.size - 1 downTo 0) {
                (recyclerView.b0[j] as ChildAttachListener).onChildViewAttached(view)
            }
        }
    }

    /**
     * Places the view with the same index rules as attachView, but only for a child that J reports
     * as detached or ignored. It clears bit 256, the flag that detachViewAt sets.
     */
    fun attachViewWithParams(view: View, i: Int, layoutParams: ViewGroup.LayoutParams, hidden: Boolean) {
        val recyclerView = (first as RecyclerCallback).target as RecyclerView
        val i3 = if (i < 0) {
            recyclerView.childCount
        } else {
            getChildOffset(i)
        }

        (second as HiddenBitSet).insert(i3, hidden)
        if (hidden) {
            hideView(view)
        }

        val x = RecyclerView.J(view)
        if (x != null) {
            // A holder that is neither detached nor ignored is rejected with
            // IllegalArgumentException, and the message includes the text from z().
            if (!x.isDetached() && !x.isIgnored()) throw IllegalArgumentException("Called attach on a child which is not detached: " + x + recyclerView.z())
            x.flags = x.flags and 256.inv()
        }
        RecyclerView.a(recyclerView, view, i3, layoutParams)
    }

    /**
     * Removes the bit before reading the child, so the bit set already matches the child list once
     * the child goes. Setting flag 256 lets attachViewWithParams accept the child again, and
     * detaching the same child twice throws unless it is ignored.
     */
    fun detachViewAt(index: Int) {
        val i = getChildOffset(index)
        (second as HiddenBitSet).remove(i)
        val recyclerView = (first as RecyclerCallback).target as RecyclerView
        val view = recyclerView.getChildAt(i)
        if (view != null) {
            val x = RecyclerView.J(view)
            if (x != null) {
                if (x.isDetached() && !x.isIgnored()) {
                    throw IllegalArgumentException("called detach on an already detached child $x${recyclerView.z()}")
                }
                x.addFlags(256)
            }
        }
        RecyclerView.c(recyclerView, i)
    }

    /**
     * first maps classes to object encoders, second holds value encoders and third is the
     * fallback. The lookup uses Message's exact class as the key, and a missing encoder throws
     * EncodingException before anything is written to outputStream.
     */
    @Throws(IOException::class)
    fun encode(message: Message, outputStream: ByteArrayOutputStream) {
        val valueEncoders = second as HashMap<Any?, Any?>
        val encoders = first as HashMap<Any?, Any?>
        val fallbackEncoder = third as FallbackEncoder
        val context = StreamEncoderContext(outputStream, encoders, valueEncoders, fallbackEncoder)
        val encoder = encoders[Message::class.java] as ObjectEncoder<Message>?
            ?: throw EncodingException("No encoder for " + Message::class.java.toString())
        encoder.encode(message, context)
    }

    /**
     * The index counts only visible children. getChildOffset maps it to a raw child index before
     * the lookup.
     */
    fun getChildViewAt(index: Int): View? {
        val childOffset = getChildOffset(index)
        return ((first as RecyclerCallback).target as RecyclerView).getChildAt(childOffset)
    }

    /**
     * Subtracts the hidden list's size from the raw child count: for example, 5 children with 2
     * hidden views give 3.
     */
    fun getHiddenCount(): Int {
        return ((first as RecyclerCallback).target as RecyclerView).childCount - (third as ArrayList<*>).size
    }

    /**
     * A resource id of 0 means the attribute holds no resource reference. If there is no value,
     * the id is 0, or ColorResources returns null, the TypedArray's own color state list is used.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = second as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val value = ColorResources.getColorStateList(first as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return array.getColorStateList(index)
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns DrawableLoader's result as is, even
     * null, with no fallback to the TypedArray.
     */
    fun getDrawable(index: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableLoader.getDrawable(first as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Reads only resource references: a missing value or an inline value with id 0 gives null. The
     * ResourceManager instance is locked while its delegate loads the drawable.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = ResourceManager.get()
                val context = first as Context
                return synchronized(manager) {
                    manager.delegate.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * style is an index into the TypedArray. The result is null when that entry has no resource id
     * or when the context is restricted.
     */
    fun getFont(style: Int, updateFlags: Int, fontCallbackHelper: FontCallback): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(style, 0)
        if (resourceId == 0) {
            return null
        }
        // Only the first call allocates a TypedValue; later calls reuse the one kept in third.
        if (third as TypedValue? == null) {
            third = TypedValue()
        }
        val value = third as TypedValue
        val context = first as Context
        return if (!context.isRestricted) FontLoader.loadFont(
            context,
            resourceId,
            value,
            updateFlags,
            fontCallbackHelper,
            true,
            false
        ) else null
    }

    /**
     * Maps an index among the visible children to an index among all children, skipping hidden ones.
     */
    fun getChildOffset(i: Int): Int {
        // Starts at i3 = i, takes the visible count before i3 as i3 minus countOnesBefore(i3), and
        // jumps ahead by the shortfall b until b is 0. It then steps past any hidden positions.
        // Example: with raw 1 and 2 hidden and i = 2, i3 goes 2, 3, 4 and 4 is returned. Negative
        // input or running past the child count gives -1.
        if (i < 0) {
            return -1
        }
        val childCount = ((first as RecyclerCallback).target as RecyclerView).childCount
        var i3 = i
        while (i3 < childCount) {
            val bits = second as HiddenBitSet
            val b = i - (i3 - bits.countOnesBefore(i3))
            if (b == 0) {
                while (bits.get(i3)) {
                    i3++
                }
                return i3
            }
            i3 += b
        }
        return -1
    }

    /**
     * Indexes every child, hidden ones included, with no mapping through the bit set.
     */
    fun getUnfilteredChildAt(i: Int): View? {
        return ((first as RecyclerCallback).target as RecyclerView).getChildAt(i)
    }

    /**
     * Counts hidden children too.
     */
    fun getUnfilteredChildCount(): Int {
        return ((first as RecyclerCallback).target as RecyclerView).childCount
    }

    /**
     * Reuses the model stored under key only if it is an instance of modelClass. Otherwise it
     * builds a new one through the factory, stores it under key and calls b() on any model it
     * replaces. A missing or null entry never matches, so a new model is made.
     */
    fun getViewModel(modelClass: ClassReference, key: String): b0_2 {
        val store = first as f0_2
        val models = store.a
        val viewModel = models[key] as b0_2?

        val clazz = modelClass.jClass

        // A class found in functionArities is matched by function arity instead of by class.
        val arity = ClassReference.functionArities[clazz] as Int?
        val matches = if (arity != null) {
            TypeIntrinsics.isFunctionOfArity(arity.toInt(), viewModel)
        } else {
            // Class.isInstance is false for every object when the class is primitive, so a
            // primitive class is first mapped to its boxed type.
            val type = if (clazz.isPrimitive) JvmClassMappings.getJavaObjectType(ClassReflection.kotlinClass(clazz)) else clazz
            type.isInstance(viewModel)
        }

        val factory = second as d0_2
        if (matches) {
            // Only a Z factory with a non-null d triggers W_2.a on a reused model.
            if (factory is Z) {
                val lifecycle = factory.d
                if (lifecycle != null) {
                    val registry = factory.e
                    W_2.a(viewModel, registry, lifecycle)
                }
            }
            return viewModel as b0_2
        }
        // The key is put into a MutableModelExtras built from third, under ViewModelKey.INSTANCE,
        // and not into third directly.
        val extras = MutableModelExtras(third as ModelExtras)
        extras.map.put(
            ViewModelKey.INSTANCE,
            key
        )

        var model: b0_2
        // An AbstractMethodError means the factory does not implement that method, so b, c and a
        // are tried in that order.
        try {
            model = factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                model = factory.c(
                    JvmClassMappings.getJavaClass(modelClass),
                    extras
                )
            } catch (e2: AbstractMethodError) {
                model = factory.a(
                    JvmClassMappings.getJavaClass(
                        modelClass
                    )
                )
            }
        }
        val previousModel = models.put(key, model) as b0_2?

        previousModel?.b()

        return model
    }

    /**
     * Keeps the view's accessibility importance in savedAccessibilityState for unhideView: the
     * pending value if it is not -1, otherwise the current one. It then sets 4, the
     * no-hide-descendants value. A second call for the same view adds a second list entry, and
     * unhideView removes only one per call.
     */
    fun hideView(v: View) {
        (third as ArrayList<View>).add(v)
        val callback = first as RecyclerCallback
        val x = RecyclerView.J(v)
        if (x != null) {
            val i = x.pendingAccessibilityState
            val itemView = x.itemView
            if (i != -1) {
                x.savedAccessibilityState = i
            } else {
                x.savedAccessibilityState = itemView.importantForAccessibility
            }
            val recyclerView = callback.target as RecyclerView
            // When M() is true the value is stored as pending and the holder is queued in Q0, not
            // applied to the view.
            if (recyclerView.M()) {
                x.pendingAccessibilityState = 4
                recyclerView.Q0.add(x)
            } else {
                itemView.importantForAccessibility = 4
            }
        }
    }

    /**
     * Kind 17 prints the tag, then the z of each node reached through A, starting from first.A,
     * inside braces and separated by ", ". Kind 18 prints the bit set and the number of hidden
     * views.
     */
    override fun toString(): String {
        return when (kind) {
            17 -> {
                val sb = StringBuilder(32)
                sb.append(second as String)
                sb.append('{')
                var node =
                    (first as J1_2).A as J1_2?
                var str = ""
                while (node != null) {
                    val value = node.z
                    sb.append(str)
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping the array lets deepToString handle any element type. Dropping
                        // the outer brackets turns an int array 1, 2 into "[1, 2]".
                        val array = arrayOf<Any>(value)
                        val str2 = Arrays.deepToString(array)
                        sb.append(str2, 1, str2.length - 1)
                    } else {
                        sb.append(value)
                    }
                    node = node.A as J1_2?
                    str = ", "
                }
                sb.append('}').toString()
            }

            18 -> (second as HiddenBitSet).toString() + ", hidden list:" + (third as ArrayList<*>).size
            else -> super.toString()
        }
    }

    /**
     * Afterwards the TypedArray must not be read, so this comes after all the getters that use
     * second.
     */
    fun recycleArray() {
        (second as TypedArray).recycle()
    }

    /**
     * Needs a PageFragment in first and a DialogHost in second. The new EditText replaces third so
     * that the listeners, which get this holder, can read what was typed. The OK, cancel and key
     * listeners all receive this holder.
     */
    fun showPasswordDialog(mainThread: PDFLib) {
        val editText = EditText((first as PageFragment).obtainContext())
        third = editText
        // 128 is the text password variation, and the transformation masks the typed characters.
        editText.inputType = 128
        (third as EditText).transformationMethod = PasswordTransformationMethod()
        val passwordDialog = (second as DialogHost).createDialog()
        val strings = Localizer.INSTANCE
        passwordDialog.setTitle(strings.getText("DIALOG_ENTER_PASSWORD"))
        val text = third as EditText
        val alertController = passwordDialog.controller
        // The EditText goes straight into the alert controller as the custom view, with no view
        // spacing specified.
        alertController.view = text
        alertController.viewSpacingSpecified = false
        val okPasswordListener = PasswordConfirmListener(this, mainThread)
        alertController.setButton(
            BUTTON_POSITIVE,
            strings.getText("BUTTON_OK"),
            okPasswordListener
        )
        val cancelPasswordCallback = DialogActionListener(4, this)
        alertController.setButton(
            BUTTON_NEGATIVE,
            strings.getText("BUTTON_CANCEL"),
            cancelPasswordCallback
        )
        val backKeyListener = ReaderKeyListener(2, this)
        passwordDialog.setOnKeyListener(backKeyListener)
        passwordDialog.show()
    }

    /**
     * Writes the pending annotations, rotating their rectangles to the page rotation, and
     * returns the references of the page annotations. Annotations beyond the written pages are deferred.
     */
    fun transformAnnotations(q1: PdfWriter, page: PageBox): PdfArray {
        val references = PdfArray()
        // Only a remainder of exactly 90, 180 or 270 changes the rectangles: for example, 450
        // becomes 90 and 360 becomes 0.
        val rotation = page.getRotation() % 360
        val pageCount = q1.pageCount
        for (i in 0 until (second as ArrayList<*>).size) {
            val annotation = (second as ArrayList<*>)[i] as PdfAnnotation
            // Annotations for pages not yet written go into third and are neither written nor
            // returned.
            if (annotation.pageNumber > pageCount) {
                (third as ArrayList<Any?>).add(annotation)
            } else {
                // A form field's names go into the collector only before the annotation is
                // written, but its reference is added on every call.
                if (annotation.isFormField) {
                    val written = annotation.isWritten
                    val form = first as FormCollector
                    if (!written) {
                        val names = annotation.names
                        if (names != null) {
                            form.names.addAll(names)
                        }
                    }
                    form.fields.add(
                        annotation.getReference()
                    )
                }

                if (annotation.isPageAnnotation) {
                    references.add(
                        annotation.getReference()
                    )

                    if (!annotation.isWritten) {
                        val rectKey = PdfName.RECT
                        val c0 =
                            annotation.getArray(rectKey)

                        // Four entries give a full rectangle. Any other size uses only the first
                        // two numbers.
                        val rect: PdfRectangle = if (c0.items.size == 4)
                            PdfRectangle(
                                c0.getNumber(0).value.toFloat(),
                                c0.getNumber(1).value.toFloat(),
                                c0.getNumber(2).value.toFloat(),
                                c0.getNumber(3).value.toFloat(),
                                0
                            )
                        else
                            PdfRectangle(
                                c0.getNumber(0).value.toFloat(),
                                c0.getNumber(1).value.toFloat()
                            )

                        when (rotation) {
                            // Example: page height 800 and a rectangle with left 10, bottom 20,
                            // right 110, top 70 give the arguments 780, 10, 730, 110.
                            90 -> {
                                val points = PdfRectangle(
                                    page.height - rect.bottom,
                                    rect.left,
                                    page.height - rect.top,
                                    rect.right,
                                    0
                                )
                                annotation.put(rectKey, points)
                            }

                            180 -> {
                                val points = PdfRectangle(
                                    page.width - rect.left,
                                    page.height - rect.bottom,
                                    page.width - rect.right,
                                    page.height - rect.top,
                                    0
                                )
                                annotation.put(rectKey, points)
                            }

                            270 -> {
                                val points = PdfRectangle(
                                    rect.bottom,
                                    page.width - rect.left,
                                    rect.top,
                                    page.width - rect.right,
                                    0
                                )
                                annotation.put(rectKey, points)
                            }
                        }
                    }
                }

                // Annotations already written are skipped. An IOException from the writer is
                // rethrown as WrappedIOException.
                if (!annotation.isWritten) {
                    annotation.finish()
                    try {
                        q1.writeObject(
                            annotation, annotation.getReference()
                        )
                    } catch (e: IOException) {
                        throw WrappedIOException(e)
                    }
                }
            }
        }
        return references
    }

    /**
     * Acts only on a view that hideView recorded: it restores the saved importance, or queues it
     * when M() is true, and resets the saved value to 0.
     */
    fun unhideView(v: View) {
        if ((third as ArrayList<Any?>).remove(v)) {
            val callback = first as RecyclerCallback
            val x = RecyclerView.J(v)
            if (x != null) {
                val i = x.savedAccessibilityState
                val recyclerView = callback.target as RecyclerView
                if (recyclerView.M()) {
                    x.pendingAccessibilityState = i
                    recyclerView.Q0.add(x)
                } else {
                    x.itemView.importantForAccessibility = i
                }
                x.savedAccessibilityState = 0
            }
        }
    }

}

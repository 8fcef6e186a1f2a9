/*
 * Builds one-argument Kotlin callbacks whose behaviour is fixed by the integer given to the
 * constructor. invoke switches on that stored variant, casts the argument to the type that branch
 * expects, null-checks it under the name "it" or "updatedItem", and returns a fixed result.
 * Variant 0 returns AppDefaults.INSTANCE.get(), variant 3 returns the string "?", and every other
 * variant returns Unit.INSTANCE. apply forwards to invoke, so both entry points behave identically
 * for a given instance.
 */
package iterables;

import com.example.alldocumentreader.core.MyApp;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;
import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity;
import com.example.filereader.common.FileData;

import config.AppDefaults;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.SearchBarBinding;

public final class ActivityCallback implements Function1 {
    // Selects which callback body runs
    public final int variant;

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type depends on the variant: FileData for 5, 7, 8, 10 and 15–21;
        // Pair for 4, 25 and 26; SearchBarBinding for 27; String for all remaining numbered cases
        // and the default. Case 0 accepts any object. Passing another type throws
        // ClassCastException at the cast.
        int i = this.variant;
        // Kotlin's no-value result, returned by every branch except 0 and 3.
        Object obj2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Case 0 checks only for null and never casts or reads the argument, so any
                // non-null object gives the same AppDefaults result.
                Intrinsics.checkNotNullParameter(obj, "it");
                return AppDefaults.INSTANCE.get();
            case 1:
                String str = (String) obj;
                int i2 = MyApp.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(str, "it");
                return obj2;
            case 2:
                // Case 2 casts without a null check, so a null argument is accepted and Unit is
                // returned.
                String str1 = (String) obj;
                return obj2;
            case 3:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // The result is the same constant whatever non-null string comes in.
                return "?";
            case 4:
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                return obj2;
            case 5:
                Intrinsics.checkNotNullParameter((FileData) obj, "it");
                return obj2;
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return obj2;
            case 7:
                FileData fileData = (FileData) obj;
                int i3 = DocumentListingActivity.DEFAULT_INDEX;
                // The name given to the check only labels the NullPointerException message thrown
                // on null; it does not change the result.
                Intrinsics.checkNotNullParameter(fileData, "updatedItem");
                return obj2;
            case 8:
                FileData fileData2 = (FileData) obj;
                int i4 = FileSearchActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fileData2, "it");
                return obj2;
            case 9:
                String str2 = (String) obj;
                int i5 = ImageToPDFActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(str2, "it");
                return obj2;
            case 10:
                FileData fileData3 = (FileData) obj;
                int i6 = PDFViewActivity.instanceCount;
                Intrinsics.checkNotNullParameter(fileData3, "updatedItem");
                return obj2;
            case 11:
                String str3 = (String) obj;
                int i7 = PDFViewActivity.instanceCount;
                Intrinsics.checkNotNullParameter(str3, "it");
                return obj2;
            case 12:
                String str4 = (String) obj;
                int i8 = ViewFilePagesForSplit.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(str4, "it");
                return obj2;
            case 13:
                String str5 = (String) obj;
                int i9 = ViewSelectedFilesActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(str5, "it");
                return obj2;
            case 14:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return obj2;
            case 15:
                Intrinsics.checkNotNullParameter((FileData) obj, "updatedItem");
                return obj2;
            case 16:
                Intrinsics.checkNotNullParameter((FileData) obj, "updatedItem");
                return obj2;
            case 17:
                Intrinsics.checkNotNullParameter((FileData) obj, "updatedItem");
                return obj2;
            case 18:
                Intrinsics.checkNotNullParameter((FileData) obj, "updatedItem");
                return obj2;
            case 19:
                Intrinsics.checkNotNullParameter((FileData) obj, "updatedItem");
                return obj2;
            case 20:
                Intrinsics.checkNotNullParameter((FileData) obj, "updatedItem");
                return obj2;
            case 21:
                Intrinsics.checkNotNullParameter((FileData) obj, "updatedItem");
                return obj2;
            case 22:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return obj2;
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return obj2;
            case 24:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return obj2;
            case 25:
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                return obj2;
            case 26:
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                return obj2;
            case 27:
                Intrinsics.checkNotNullParameter((SearchBarBinding) obj, "it");
                return obj2;
            case 28:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return obj2;
            // Any variant outside 0–28, negatives included, lands here and expects a non-null
            // String.
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return obj2;
        }
    }

    public ActivityCallback(int i) {
        // The variant is not range-checked; an unknown value is only handled later by invoke's
        // default branch.
        this.variant = i;
    }

    /** The result screens' name for {@link #invoke(Object)}. */
    public final Object apply(Object obj) {
        return invoke(obj);
    }
}

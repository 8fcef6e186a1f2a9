/*
 * Provides a Function0 whose label decides what invoke returns: labels 0 to 4 return Unit, and any
 * other label returns a new PdfDirectory.
 */
package app.documents.ui;

import app.ads5.PdfDirectory;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    public final int label;

    public UnitProvider(int n2) {
        this.label = n2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            default: {
                return new PdfDirectory();
            }
            case 4: {
                // Reading a static field makes sure its class is initialized; the value itself is
                // not used.
                int initialValue = SuccessActivity.initialValue;
                return unit;
            }
            case 3: {
                int defaultPosition = FileSearchActivity.DEFAULT_POSITION;
                return unit;
            }
            case 2: {
                int defaultIndex = DocumentListingActivity.DEFAULT_INDEX;
                return unit;
            }
            case 1: {
                // Label 1 has no return of its own, so it falls through case 0 to the final return
                // of Unit, as ActionClickListener expects.
                int defaultViewType = ItemHolder.DEFAULT_VIEW_TYPE;
            }
            case 0: 
        }
        return unit;
    }
}

/*
 * Comparator over FileData picked by order: 0 sorts by creation time ascending, 1 by size
 * ascending, 2 by creation time descending, and any other value by size descending.
 */
package app.files;

import kotlin.comparisons.ComparisonsKt;

import com.example.filereader.common.FileData;

import java.util.Comparator;

public final class FileDateSizeComparator implements Comparator {
    public final int order;

    public FileDateSizeComparator(int order) {
        this.order = order;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
		switch (this.order) {
			case 0:
				return ComparisonsKt.compareValues(((FileData) first).getOriginalDateCreated(), ((FileData) second).getOriginalDateCreated());
			case 1:
				return ComparisonsKt.compareValues(((FileData) first).getOriginalSize(), ((FileData) second).getOriginalSize());
			case 2:
				// Descending orders swap the operands instead of negating: creation times 100 and
				// 200 compare to -1 under order 0 and to 1 here.
				return ComparisonsKt.compareValues(((FileData) second).getOriginalDateCreated(), ((FileData) first).getOriginalDateCreated());
			default:
				return ComparisonsKt.compareValues(((FileData) second).getOriginalSize(), ((FileData) first).getOriginalSize());
		}
	}
}

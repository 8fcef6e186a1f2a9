/*
 * Keeps a TextView's input filters and transformation method in step with an enabled flag that
 * starts true. When enabled, it adds one shared EmojiInputFilter and wraps the transformation in
 * EmojiTransformationMethod; when disabled, it strips every EmojiInputFilter and unwraps the
 * transformation. setEnabled applies both changes to the TextView together, while
 * updateTransformation refreshes only the transformation and only when asked.
 */
package text.emoji;

import app.util.TextHelperBase;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends TextHelperBase {
    public final EmojiInputFilter inputFilter;
    public boolean enabled;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.inputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public InputFilter[] getFilters(InputFilter[] filters) {
        int index = 0;
        if (!this.enabled) {
            // Removes every emoji filter while disabled
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // Example: filters [A, E1, B, E2], where E1 and E2 are emoji filters, record indices 1
            // and 3 and give a new array [A, B] of length 2.
            if (sparseArray.size() != 0) {
                int length = filters.length;
                InputFilter[] remaining = new InputFilter[filters.length - sparseArray.size()];
                int kept = 0;
                for (int i = 0; i < length; i++) {
                    if (sparseArray.indexOfKey(i) < 0) {
                        remaining[kept] = filters[i];
                        kept++;
                    }
                }
                return remaining;
            }
            return filters;
        }
        // Appends the emoji filter unless it is already present
        int filterCount = filters.length;
        while (true) {
            EmojiInputFilter emojiInputFilter = this.inputFilter;
            if (index >= filterCount) {
                // Example: [A, B] becomes a new array [A, B, F], where F is this helper's filter;
                // the input array itself is not modified.
                InputFilter[] extended = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, extended, 0, filterCount);
                extended[filterCount] = emojiInputFilter;
                return extended;
            } else if (filters[index] == emojiInputFilter) {
                return filters;
            } else {
                index++;
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void updateTransformation(boolean shouldUpdate) {
        if (shouldUpdate) {
            TextView textView = this.textView;
            textView.setTransformationMethod(transformMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(transformMethod(textView.getTransformationMethod()));
        textView.setFilters(getFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod transformMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // Password transformations are left unwrapped, and an existing emoji wrapper is not
            // wrapped a second time.
            return ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new EmojiTransformationMethod(transformationMethod);
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Disabling unwraps exactly one level, back to the method that was wrapped.
            return ((EmojiTransformationMethod) transformationMethod).original;
        } else {
            return transformationMethod;
        }
    }
}

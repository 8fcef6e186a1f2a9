package app.files2;

import androidx.lifecycle.B_2;
import androidx.lifecycle.b0_2;

public final class LoadingViewModel extends b0_2 {
    public final B_2 isLoading;

    public LoadingViewModel() {
        // Starts as FALSE so observers see not-loading before any work starts.
        B_2 loading = new B_2(Boolean.FALSE);
        this.isLoading = loading;
    }
}

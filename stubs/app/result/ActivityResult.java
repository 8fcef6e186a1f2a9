// Stand-in for the activity result (resultCode + data) MultiHolderBinding.handleResult reads
// (library code path, not served here).
package app.result;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}

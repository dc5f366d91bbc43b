/*
 * Launches whatever Intent the caller built and wraps the returned result code and data Intent,
 * which may be null, in an ActivityResult.
 */
package app.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StartActivityContract extends
        ActivityResultContract<Intent, androidx.activity.result.ActivityResult> {

    public StartActivityContract() {
        super();
    }

    @NonNull
    public Intent createIntent(@NonNull ComponentActivity context, Intent input) {
        // The caller's own Intent object is launched as is, not a copy.
        return input;
    }

    public androidx.activity.result.ActivityResult parseResult(@Nullable Intent intent, int resultCode) {
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }
}

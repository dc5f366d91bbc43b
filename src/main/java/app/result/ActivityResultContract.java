package app.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityResultContract<I, O> {
    @NonNull
    public abstract Intent createIntent(@NonNull ComponentActivity activity, I input);

    @Nullable
    public SynchronousResult getSynchronousResult(@NonNull ComponentActivity activity, I input) {
        // The base class never supplies a synchronous result; only an override can return one.
        return null;
    }

    public abstract O parseResult(@Nullable Intent intent, int resultCode);

    public static final class SynchronousResult<T> {

        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }

}

package theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Looks up attributes in a context's theme.
 */
public final class ThemeAttributes {
    private ThemeAttributes() {}

    /** Returns the attribute's value in the context's theme, or null when the theme has none. */
    public static TypedValue resolve(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Like resolve, but a missing attribute throws IllegalArgumentException naming the attribute
     * and the class that needs it.
     */
    public static TypedValue resolveRequired(int attributeResId, Context context, String className) {
        TypedValue typedValue = resolve(context, attributeResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(className + " requires a value for the "
                    + context.getResources().getResourceName(attributeResId)
                    + " attribute to be set in your app theme.");
        }
        return typedValue;
    }
}

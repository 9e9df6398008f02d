package app.main.core.util.view.helper;

import android.content.Context;
import android.view.View;

/** Small null-safe view helpers. */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    /** Sets the visibility (View.VISIBLE / INVISIBLE / GONE) if the view exists and it differs. */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /** Whether the view exists and its visibility is View.VISIBLE. */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}

package app.ui.main.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.cyvirex.beisu.ui.activity.MainActivity;

public interface MenuItemHandler {

  public void handle(@NonNull MainActivity activity, @NonNull MenuItem item,
                     @NonNull ProgressCallback callback);
}

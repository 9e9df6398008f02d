package app.ui.main.navigation;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.navigation.NavigationView;

public final class NavigationMenuBinder {

  @NonNull
  public final NavigationView navigationView;

  public NavigationMenuBinder(@NonNull NavigationListener listener,
                              @NonNull NavigationView navigationView) {
    this.navigationView = navigationView;
    @NonNull NavigationMenuEntry[] navigationMenuEntry = NavigationMenuEntry.values();
    for (NavigationMenuEntry entry : navigationMenuEntry) {
      @Nullable Menu menu = this.navigationView.getMenu();
      entry.addTo(menu);
    }
    @NonNull NavigationView.OnNavigationItemSelectedListener nonNullListener = listener;
    this.navigationView.setNavigationItemSelectedListener(nonNullListener);
  }
}

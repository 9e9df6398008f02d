package app.ui.main.navigation;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

public final class NavigationMenuBinder {

  @NonNull
  public final NavigationView navigationView;

  public NavigationMenuBinder(@NonNull NavigationListener listener,
                              @NonNull NavigationView navigationView) {
    this.navigationView = navigationView;
    for (NavigationMenuEntry entry : NavigationMenuEntry.values()) {
      entry.addTo(this.navigationView.getMenu());
    }
    this.navigationView.setNavigationItemSelectedListener(listener);
  }
}

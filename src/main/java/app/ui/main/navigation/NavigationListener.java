package app.ui.main.navigation;

import com.google.android.material.navigation.NavigationView;

public interface NavigationListener extends NavigationView.OnNavigationItemSelectedListener {
}

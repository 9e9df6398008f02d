package com.cyvirex.beisu.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(BaseActivity activity, @NonNull View itemView) {
        super(itemView);
        bindLifecycle(activity);
    }

    public final void bindLifecycle(BaseActivity activity) {
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                onLifecycleCreate();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                onLifecycleDestroy();
                activity.getLifecycle().removeObserver(this);
            }
        });
    }

    // Ties the holder to a fragment's lifecycle.
    public final void bindFragmentLifecycle(BaseFragment fragment) {
        fragment.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                onAttached();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                onDetached();
                fragment.getLifecycle().removeObserver(this);
            }
        });
    }

    public void onLifecycleCreate() {

    }

    public void onLifecycleDestroy() {

    }

    public void onAttached() {

    }

    public void onDetached() {

    }
}

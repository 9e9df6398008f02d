package com.cyvirex.beisu.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyvirex.beisu.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class BaseFragment extends Fragment {

    public View rootView;
    public AVLoadingIndicatorView loadingView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base,container,false);
            FrameLayout container1 = rootView.findViewById(R.id.fragment_base_container);
            inflater.inflate(getLayoutId(), container1);

            loadingView = rootView.findViewById(R.id.fragment_loading_view);

            ButterKnife.bind(this,rootView);
            initViews();
        }
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.show();
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.hide();
        }
    }

    public void startActivity(Class cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }
}

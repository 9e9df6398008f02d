package com.cyvirex.beisu.ui.activity;

import app.feature.main.home.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 初始化 ViewModel
public final class ViewModelFactory extends Lambda<MainViewModel> implements Function0<MainViewModel> {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(0);
    }

    @Override
    public final MainViewModel invoke() {
        return new MainViewModel();
    }
}

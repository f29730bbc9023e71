package com.miletix.base.wallpaper.presentation.detail;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.f0_2;

import base.BindingActivity;
import detail.DetailActivityComponent;
import i7.b_2;
import v7.l_2;

public abstract class BaseDetailActivity<VB extends r1.a_2> extends BindingActivity<VB> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BaseDetailActivity(l_2<? super LayoutInflater, ? extends r1.a_2> bindingInflater) {
    super(bindingInflater);
    // Adds the injection listener during construction so it is in place before it can be
    // triggered.
    addInjectionListener();
  }

  private void addInjectionListener() {
    p(new k.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Created lazily under componentLock. The volatile field plus the second null check keep a
    // single manager for this activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  protected void inject() {
    // Runs once per instance. It needs e() to be a DetailActivityComponent and this activity a
    // DetailActivity, or a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((DetailActivityComponent) e()).inject((DetailActivity) i7.d_2.a(this));
    }
  }

  @Override
  public f0_2.b_2 r() {
    // Wraps the superclass factory through g7.a_2.a instead of exposing it directly.
    return g7.a_2.a(this, super.r());
  }
}

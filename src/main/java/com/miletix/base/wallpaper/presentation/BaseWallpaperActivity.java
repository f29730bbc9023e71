package com.miletix.base.wallpaper.presentation;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.f0_2;

import base.BindingActivity;
import i7.b_2;
import main.MainActivityComponent;
import v7.l_2;

public abstract class BaseWallpaperActivity<VB extends r1.a_2> extends BindingActivity<VB> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BaseWallpaperActivity(l_2<? super LayoutInflater, ? extends r1.a_2> bindingInflater) {
    super(bindingInflater);
    // Registered from the constructor so inject() is hooked up before the listener can fire.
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
    // Double-checked locking on the volatile field keeps one manager per activity without locking
    // on every call.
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
    // The flag makes injection run once. The component must be a MainActivityComponent and this
    // activity a MainActivity, or the casts throw.
    if (!injected) {
      injected = true;
      ((MainActivityComponent) e()).inject((MainActivity) i7.d_2.a(this));
    }
  }

  @Override
  public f0_2.b_2 r() {
    // The default factory from super.r() is passed through g7.a_2.a rather than returned as is.
    return g7.a_2.a(this, super.r());
  }
}

/*
 * Adds Hilt member injection to a view-binding activity base. The constructor registers a listener
 * that calls inject once a context is available, and inject fetches the activity component through
 * a lazily created ActivityComponentManager. The ViewModel factory is also routed through Hilt.
 */
package com.miletix.base.wallpaper.presentation;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BindingActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import main.MainActivityComponent;
import kotlin.jvm.functions.Function1;

public abstract class BaseWallpaperActivity<VB extends androidx.viewbinding.ViewBinding> extends BindingActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BaseWallpaperActivity(Function1<? super LayoutInflater, ? extends androidx.viewbinding.ViewBinding> bindingInflater) {
    super(bindingInflater);
    // Registered in the constructor so injection runs as soon as the context becomes available.
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking on componentLock with a volatile field creates a single manager even
    // if several threads call this first.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * The injected flag makes repeat calls do nothing; the casts need the component to be a
   * MainActivityComponent and this activity a MainActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityComponent) generatedComponent()).inject((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed through Hilt's activity factory rather than returned as is.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

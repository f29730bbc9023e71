/*
 * Gives detail screens built on a view-binding activity their Hilt injection. A listener added in
 * the constructor calls inject when a context becomes available, inject pulls the component from
 * an ActivityComponentManager created on first use, and ViewModels get their factory through
 * Hilt's activity factory.
 */
package com.miletix.base.wallpaper.presentation.detail;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BindingActivity;
import detail.DetailActivityComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlin.jvm.functions.Function1;

public abstract class BaseDetailActivity<VB extends androidx.viewbinding.ViewBinding> extends BindingActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BaseDetailActivity(Function1<? super LayoutInflater, ? extends androidx.viewbinding.ViewBinding> bindingInflater) {
    super(bindingInflater);
    // Registering here, in the constructor, means injection is triggered by the first available
    // context rather than by a later lifecycle call.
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
    // The volatile field is checked again under componentLock, so concurrent first callers still
    // share one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this to supply a different manager; componentManager calls it at most
   * once per instance.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    // Runs once per instance. It needs the component to be a DetailActivityComponent and this activity a
    // DetailActivity, or a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((DetailActivityComponent) generatedComponent()).inject((DetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory through Hilt's activity factory instead of exposing it directly.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

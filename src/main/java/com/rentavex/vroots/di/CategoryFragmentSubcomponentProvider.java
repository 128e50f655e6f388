/*
 * Supplies an InfoSubcomponent.Builder on each get(), built as an inner object of the held
 * CategorySubcomponentImpl, which itself is nested inside HomeSubcomponentImpl. No builder is
 * reused between calls.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl.HomeSubcomponentImpl.CategorySubcomponentImpl;
import com.rentavex.vroots.ui.category.InfoSubcomponent;

import javax.inject.Provider;

class CategoryFragmentSubcomponentProvider implements Provider<InfoSubcomponent.Builder> {
  final CategorySubcomponentImpl component;

  CategoryFragmentSubcomponentProvider(CategorySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public InfoSubcomponent.Builder get() {
    return component.new InfoSubcomponentBuilder();
  }
}

package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl.HomeSubcomponentImpl.CategorySubcomponentImpl;
import com.rentavex.vroots.ui.products.ProductsSubcomponent;

import javax.inject.Provider;

/**
 * Two levels deep: the built subcomponent sees category, home and app bindings through its parent
 * chain.
 */
class ProductsFragmentSubcomponentProvider implements Provider<ProductsSubcomponent.Builder> {
  final CategorySubcomponentImpl component;

  ProductsFragmentSubcomponentProvider(CategorySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ProductsSubcomponent.Builder get() {
    // A new builder is created per call, tied to this category component instance.
    return component.new ProductsBuilder();
  }
}

/*
 * Supplies a new ProductsListFragmentSubcomponent.Builder on each get(), created inside the held
 * CategorySubcomponentImpl, which is nested within HomeSubcomponentImpl.
 * CategoryFragmentSubcomponentProvider builds its InfoSubcomponent builders from the same
 * component type.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl.HomeSubcomponentImpl.CategorySubcomponentImpl;
import com.rentavex.vroots.ui.products.ProductsListFragmentSubcomponent;

import javax.inject.Provider;

class ProductsFragmentSubcomponentProvider implements Provider<ProductsListFragmentSubcomponent.Builder> {
  final CategorySubcomponentImpl component;

  ProductsFragmentSubcomponentProvider(CategorySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ProductsListFragmentSubcomponent.Builder get() {
    return component.new ProductsListFragmentSubcomponentBuilder();
  }
}

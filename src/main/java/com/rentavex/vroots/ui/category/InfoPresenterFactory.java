/*
 * Creates CategoriesViewModel objects whose single dependency, a ProductRepository, is read from
 * the stored provider on each get(). create() builds the factory, and newInstance does the
 * provider lookup and the constructor call.
 */
package com.rentavex.vroots.ui.category;

import com.rentavex.vroots.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPresenterFactory implements Factory<CategoriesViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public InfoPresenterFactory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CategoriesViewModel get() {
    return newInstance(productRepositoryProvider);
  }

  public static InfoPresenterFactory create(Provider<ProductRepository> productRepositoryProvider) {
    return new InfoPresenterFactory(productRepositoryProvider);
  }

  public static CategoriesViewModel newInstance(
      Provider<ProductRepository> productRepositoryProvider) {
    return new CategoriesViewModel(productRepositoryProvider.get());
  }
}

package com.rentavex.vroots.ui.category;

import com.rentavex.vroots.repository.ProductRepository;

/**
 * Builds CategoriesViewModel from a single repository provider, resolved on each get().
 */
public final class InfoPresenterFactory implements d.a.c_2<CategoriesViewModel> {
  private final f.a.a_2<ProductRepository> productRepositoryProvider;

  public InfoPresenterFactory(f.a.a_2<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CategoriesViewModel get() {
    return newInstance(productRepositoryProvider);
  }

  public static InfoPresenterFactory create(f.a.a_2<ProductRepository> productRepositoryProvider) {
    return new InfoPresenterFactory(productRepositoryProvider);
  }

  public static CategoriesViewModel newInstance(
      f.a.a_2<ProductRepository> productRepositoryProvider) {
    return new CategoriesViewModel(productRepositoryProvider.get());
  }
}

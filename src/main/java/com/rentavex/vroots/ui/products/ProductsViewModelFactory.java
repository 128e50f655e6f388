/*
 * Produces ProductsViewModel objects. get() forwards the stored ProductRepository and DataSources
 * providers to the static newInstance, which resolves both and calls the constructor. create is a
 * static shorthand for the constructor.
 */
package com.rentavex.vroots.ui.products;

import com.rentavex.vroots.factory.network.DataSources;
import com.rentavex.vroots.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProductsViewModel from 2 providers, resolved on each get(); the argument order matches its
 * constructor.
 */
public final class ProductsViewModelFactory implements Factory<ProductsViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<DataSources> dataSourcesProvider;

  public ProductsViewModelFactory(Provider<ProductRepository> productRepositoryProvider,
      Provider<DataSources> dataSourcesProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Nothing is cached in this factory, so every call yields a new view model.
    return newInstance(productRepositoryProvider, dataSourcesProvider);
  }

  public static ProductsViewModelFactory create(Provider<ProductRepository> productRepositoryProvider,
      Provider<DataSources> dataSourcesProvider) {
    return new ProductsViewModelFactory(productRepositoryProvider, dataSourcesProvider);
  }

  public static ProductsViewModel newInstance(Provider<ProductRepository> productRepositoryProvider,
      Provider<DataSources> dataSourcesProvider) {
    // The repository provider is resolved before the data-sources provider, by Java's
    // left-to-right argument evaluation.
    return new ProductsViewModel(productRepositoryProvider.get(), dataSourcesProvider.get());
  }
}

/*
 * Obtains a FirebaseInstanceId from AppModule.provideFirebaseInstanceId, which takes no arguments.
 * Unlike the other module factories, this one therefore holds only the module and no providers. A
 * null result throws NullPointerException, and each get() calls the module again.
 */
package com.rentavex.vroots.di;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final AppModule moduleProvider;

  public FirebaseInstanceIdFactory(AppModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static FirebaseInstanceIdFactory create(AppModule moduleProvider) {
    return new FirebaseInstanceIdFactory(moduleProvider);
  }

  public static FirebaseInstanceId newInstance(AppModule moduleProvider) {
    return provideInstanceId(moduleProvider);
  }

  public static FirebaseInstanceId provideInstanceId(AppModule instance) {
    FirebaseInstanceId result = instance.provideFirebaseInstanceId();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public FirebaseInstanceId get() {
    return newInstance(moduleProvider);
  }
}

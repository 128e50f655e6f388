/*
 * Exposes login state and profile data derived from the shared DataSources. The flags and the user
 * name are recalculated each time the item or profile LiveData emits.
 */
package com.rentavex.vroots.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.prefs.store.UserPreferences
import com.rentavex.vroots.factory.network.DataSources
import com.rentavex.vroots.vo.Category

class HomeViewModel constructor(
    private val objectMapper: DataSources,
    private val preferenceStorage: UserPreferences
) : ViewModel() {

    fun clearSession()
    {
        preferenceStorage.clearSession()
    }

    /**
     * Nothing in this class sets a value, so it stays empty until some caller posts categories.
     */
    val categories : MutableLiveData<List<Category>> = MutableLiveData()
    /**
     * Transformations.map runs the mapper on the main thread only while the result has an active
     * observer.
     */
    val hasId: LiveData<Boolean> = Transformations.map(objectMapper.itemLiveData, HasIdMapper)
    val userLoggedIn : LiveData<Boolean> = Transformations.map(objectMapper.profileLiveData, HasUserMapper)
    val userName : LiveData<String?> = Transformations.map(objectMapper.profileLiveData, UserNameMapper)
}

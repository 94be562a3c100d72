/*
 * Loads one page at a time from the repository and turns either the result or any thrown exception
 * into a Resource, which it emits on a shared flow. A replay of one lets a collector that
 * subscribes late still get the latest result.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.api.ApiRepository
import app.binding.ReceiverComponent
import app.data.Resource
import app.data.Status
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The live GIFs tab's data: one page of categories from the content server (ApiRepository, from the
 * application's component), published as a Resource on liveGifs after each load.
 */
class LiveViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Fails with ClassCastException at construction unless the application is a Hilt component
     * manager whose component is a ReceiverComponent.
     */
    private val repository = ((application as GeneratedComponentManager<*>).generatedComponent() as ReceiverComponent)
        .apiRepositoryProvider.get() as ApiRepository

    private val _liveGifs = MutableSharedFlow<Resource>(replay = 1)
    val liveGifs: SharedFlow<Resource> = _liveGifs

    suspend fun getLiveGifs(page: Int) {
        val result = try {
            Resource(Status.SUCCESS, repository.getCategories(page))
        } catch (e: Exception) {
            Resource(Status.ERROR, null)
        }
        _liveGifs.emit(result)
    }
}

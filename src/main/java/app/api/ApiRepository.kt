/*
 * Forwards the page number to ApiService unchanged and returns its categories.
 */
package app.api

import com.zenmerel.charging.animation.app.database.models.APIsModel

class ApiRepository(private val apiService: ApiService) {
    suspend fun getCategories(page: Int): ArrayList<APIsModel> = apiService.getCategories(page)
}

package app.api

import com.zenmerel.charging.animation.app.database.models.APIsModel
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The remote content API (Retrofit + Gson); its base URL is the string resource api_base_url.
 */
interface ApiService {
    // The categories of one page (1: wallpapers, 11: live GIFs), each with its images.
    @GET("categories/{page}")
    suspend fun getCategories(@Path("page") page: Int): ArrayList<APIsModel>
}

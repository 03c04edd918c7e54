package app.api

import android.content.Context
import com.tm.qiaoyu.R
import manager.KvStore
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the one [ApiService] of the app. The backend address is the setting
 * `R.string.api_base_url`; every request carries the session token that [KvStore] holds.
 */
object ServiceLocator {
    private var service: ApiService? = null

    /** The backend address, from the setting `R.string.api_base_url`. */
    lateinit var baseUrl: String
        private set

    /** The HTTP client of every backend call (it adds the session token). */
    lateinit var client: OkHttpClient
        private set

    /** Reads the base URL from the app's resources; the Application calls it at start. */
    fun init(context: Context) {
        baseUrl = context.getString(R.string.api_base_url)
        client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = KvStore.instance.token
                val request = if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("token", token).build()
                chain.proceed(request)
            }
            .build()
        service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    val apiService: ApiService
        get() = service ?: throw IllegalStateException("ServiceLocator.init was not called")
}

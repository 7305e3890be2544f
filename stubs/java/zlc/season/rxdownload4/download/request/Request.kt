// Stand-in for RxDownload 4 (zlc.season.rxdownload4), which no registry serves: the HTTP request type.
package zlc.season.rxdownload4.download.request

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response

/** Makes the GET of a download with the given headers. */
interface Request {
    fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>>
}

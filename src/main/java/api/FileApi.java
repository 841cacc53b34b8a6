/*
 * Multipart upload through a shared Retrofit proxy. The type and path parts travel alongside the
 * file parts, and the reply is a list of upload results.
 */
package api;

import com.app.base.domain.model.FileUploadVO;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import java.util.List;

import analytics.ApiPaths;
import analytics.AppConfig;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileApi {

    /**
     * Created once from the shared Retrofit factory at the configured base URL.
     */
    FileApi service = RetrofitManager.get().createRetrofit(AppConfig.baseUrl).create(FileApi.class);

    /**
     * Multipart upload; files are the parts named "files".
     */
    @Multipart
    @POST(ApiPaths.FILE_UPLOAD)
    Observable<Response<List<FileUploadVO>>> upload(@Part("type") String type, @Part("path") String path,
                                                     @Part List<MultipartBody.Part> files);
}

/*
 * Declares the task-centre endpoints as Retrofit methods. Each returns an RxJava Observable of the
 * shared Response wrapper, issued through the one proxy below.
 */
package api;

import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.player.xiniu.domain.SignToday;
import com.zenvezo.player.xiniu.domain.TaskFinishDto;
import com.zenvezo.player.xiniu.domain.TaskFinishVo;
import com.zenvezo.player.xiniu.domain.TaskList;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import analytics.ApiPaths;
import analytics.AppConfig;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The task centre: tasks, sign-in and coins.
 */
public interface ApiService {

    /**
     * Built once from the shared Retrofit factory at the configured base URL. Every caller uses
     * this same proxy.
     */
    ApiService api = RetrofitManager.get().createRetrofit(AppConfig.baseUrl).create(ApiService.class);

    @GET(ApiPaths.TASK_MANAGE_LIST)
    Observable<Response<TaskList>> getTaskList();

    @GET(ApiPaths.TASK_MANAGE_USER_COINS)
    Observable<Response<Long>> getUserCoins();

    @GET(ApiPaths.TASK_MANAGE_TODAY_SIGN)
    Observable<Response<SignToday>> signToday();

    /**
     * Sends the finished task as the request body.
     */
    @POST(ApiPaths.TASK_MANAGE_OBTAIN_COINS)
    Observable<Response<TaskFinishVo>> finishTask(@Body TaskFinishDto data);

    /**
     * The drama offered by the watch task.
     */
    @GET(ApiPaths.TASK_MANAGE_VIDEO_WATCH)
    Observable<Response<VideoDetail>> getVideoDetail();
}

/*
 * Declares the drama, history, unlock and withdrawal endpoints as Retrofit methods on one shared
 * proxy. Each returns an RxJava Observable of the shared Response wrapper, so no request is sent
 * until a caller subscribes. Paged calls take pageNum and pageSize as query parameters. Several
 * calls take a raw RequestBody, so the caller builds that body's bytes and content type itself.
 */
package api;

import com.app.base.domain.model.ListInfo;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.player.xiniu.domain.DeleteFavoritesDTO;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.PreUnlockData;
import com.zenvezo.player.xiniu.domain.UnlockedEpisode;
import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocal;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoHisCollectInfo;
import com.zenvezo.player.xiniu.domain.VideoInitInfo;
import com.zenvezo.player.xiniu.domain.VideoInnerType;
import com.zenvezo.player.xiniu.domain.VideoList;
import com.zenvezo.player.xiniu.domain.VideoStatus;
import com.zenvezo.player.xiniu.domain.VideoType;
import com.zenvezo.player.xiniu.domain.VideoUpload;
import com.zenvezo.player.xiniu.domain.withdraw.StatementCoins;
import com.zenvezo.player.xiniu.domain.withdraw.StatementWithdraw;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawInfo;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawSubmit;

import java.util.ArrayList;
import java.util.List;

import analytics.ApiPaths;
import analytics.AppConfig;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Dramas, history/favourites, unlocking and coin withdrawal.
 */
public interface PageApi {

    /**
     * Created once from the shared factory at the configured base URL.
     */
    PageApi service = RetrofitManager.get().createRetrofit(AppConfig.baseUrl).create(PageApi.class);

    @GET(ApiPaths.VIDEO_TYPE_LIST)
    Observable<Response<ListInfo<VideoInnerType>>> getVideoTypes();

    /**
     * innerTypeId is a boxed Long, so a null value is dropped from the query. pageNum and pageSize
     * are ints and are always sent.
     */
    @GET(ApiPaths.VIDEO_GET)
    Observable<Response<VideoList>> getVideoPage(@Query("innerTypeId") Long innerTypeId,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize);

    @GET(ApiPaths.VIDEO_RECOMMEND_LIST)
    Observable<Response<VideoList>> getVideoList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same paging pair as getVideoList, sent to a different endpoint.
     */
    @GET(ApiPaths.VIDEO_PLAYER_RECOMMEND_LIST)
    Observable<Response<VideoList>> getRecommendList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * type is optional here: a null type is left out of the query string.
     */
    @GET(ApiPaths.VIDEO_FUZZY_SEARCH)
    Observable<Response<Page<VideoDetail>>> search(@Query("keyword") String keyword,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("type") String type);

    /**
     * The body is the hint text (a String).
     */
    @GET(ApiPaths.VIDEO_MAX_HEAT_SEARCH)
    Observable<Response<Object>> getSearchHint();

    /**
     * Here type is an int, so unlike in search it is always sent.
     */
    @GET(ApiPaths.VIDEO_GUESS_YOU_LIKE)
    Observable<Response<Page<VideoDetail>>> getVideos(@Query("type") int type,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    /**
     * type 1 = history, 2 = favourites.
     */
    @GET(ApiPaths.VIDEO_QUERY)
    Observable<Response<VideoHisCollectInfo>> getHisCollectList(@Query("type") int type,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    /**
     * type 1 = history, 2 = favourites.
     */
    @POST(ApiPaths.VIDEO_HISFAVSAVE)
    Observable<Response<Object>> saveHisFav(@Path("type") int type, @Body List<VideoUpload> videos);

    @POST(ApiPaths.FAVORITES_DELETE)
    Observable<Response<Object>> deleteFavorites(@Body DeleteFavoritesDTO dto);

    /**
     * Shares its body type with deleteFavorites. Only the endpoint differs.
     */
    @POST(ApiPaths.HISTORY_DELETE)
    Observable<Response<Object>> deleteHistory(@Body DeleteFavoritesDTO dto);

    /**
     * Merges the episodes unlocked as a guest into the account.
     */
    @POST(ApiPaths.UNLOCK_EPISODE_TOURISTS_READY_UNLOCK)
    Observable<Response<Object>> uploadUnlockedList(@Body List<UnlockedEpisodeLocal> list);

    /**
     * Takes a prebuilt RequestBody, as getPreUnlockData, unlockEpisodes and the frequency report
     * below do. Retrofit then skips its converter, and the caller chooses the content type.
     */
    @POST(ApiPaths.UNLOCK_EPISODE_CHECK)
    Observable<Response<UnlockedEpisode>> getUnlockedEpisode(@Body RequestBody body);

    /**
     * Both parameters are boxed, so either can be null and is then omitted from the query.
     */
    @GET(ApiPaths.UNLOCK_EPISODE_ENTER_CHECK)
    Observable<Response<VideoInitInfo>> getVideoInitInfo(@Query("videoId") Long videoId,
                                                         @Query("channel") Integer channel);

    @POST(ApiPaths.UNLOCK_EPISODE_FASHION)
    Observable<Response<PreUnlockData>> getPreUnlockData(@Body RequestBody body);

    @POST(ApiPaths.VIDEO_UNLOCK)
    Observable<Response<Object>> unlockEpisodes(@Body RequestBody body);

    /**
     * The drama after videoId.
     */
    @GET(ApiPaths.VIDEO_HANDOFF)
    Observable<Response<VideoDetail>> getVideoDetail(@Query("videoId") Long videoId);

    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type.
     */
    @POST(ApiPaths.VIDEO_STATUS_UPDATE)
    Observable<Response<Object>> reportVideoStatus(@Body ArrayList<VideoStatus> statusList);

    @GET(ApiPaths.VIDEO_SYNC_UPLOAD)
    Observable<Response<Boolean>> isDramaAvailable(@Path("channel") Integer channel);

    /**
     * base64: Base64 of the JSON {"list": [VideoUpload...]}, sent as a JSON string.
     */
    @POST(ApiPaths.VIDEO_SAVE_BATCH)
    Observable<Response<Object>> uploadVideoList(@Path("channel") Integer channel, @Body String base64);

    /**
     * Follows the same channel path rule as above. The types list is the body.
     */
    @POST(ApiPaths.VIDEO_CLASSIFY_SAVE)
    Observable<Response<Object>> uploadVideoTypes(@Path("channel") Integer channel, @Body List<VideoType> types);

    /**
     * Shares its name with CommonApi.reportDeviceInfo, but posts a raw body to a different
     * endpoint.
     */
    @POST(ApiPaths.MOBILE_ADV_ADD_FREQUENCY)
    Observable<Response<Object>> reportDeviceInfo(@Body RequestBody body);

    @GET(ApiPaths.TASK_MANAGE_WITHDRAW_TYPE_HOME)
    Observable<Response<WithdrawInfo>> getWithdrawInfo();

    /**
     * Uses the same WithdrawSubmit body as applyWithdraw, sent to the check endpoint.
     */
    @POST(ApiPaths.TASK_MANAGE_IMMEDIATELY_WITHDRAW_CHECK)
    Observable<Response<Object>> exchangeCoins(@Body WithdrawSubmit submit);

    @POST(ApiPaths.TASK_MANAGE_IMMEDIATELY_WITHDRAW)
    Observable<Response<Object>> applyWithdraw(@Body WithdrawSubmit submit);

    /**
     * Paged with the same pageNum and pageSize query pair as the other list calls.
     */
    @GET(ApiPaths.TASK_MANAGE_COINS_DETAIL)
    Observable<Response<Page<StatementCoins>>> getCoinsStatement(@Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    @GET(ApiPaths.TASK_MANAGE_WITHDRAW_LIST)
    Observable<Response<Page<StatementWithdraw>>> getWithdrawStatement(@Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize);
}

package base;

import com.app.base.net.Response;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.common.lib.ui.mvp.MvpContract;
import com.zenvezo.player.xiniu.domain.DeleteFavorites;
import com.zenvezo.player.xiniu.domain.DeleteFavoritesDTO;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoUpload;

import api.PageApi;
import app.user.UserSession;
import dao.VideoDao;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

/**
 * The app's presenters: the favourite and history writes that several screens share. A logged-in
 * user's go to the backend, a guest's to the local database.
 */
public class AppPresenter<V extends MvpContract.MvpView> extends BasePresenter<V> {

    public AppPresenter(V view) {
        super(view);
    }

    /**
     * Called after an operation such as a delete has succeeded; type says which one.
     */
    public void onOperationSuccess(int type) {
    }

    public static VideoUpload toUpload(VideoDetail video) {
        return new VideoUpload(video, video.getCurrentEpisodes(), null, 0, false, 0, 0, 0L, null);
    }

    /**
     * Adds the video to the favourites or takes it out, then runs done while the view is attached.
     */
    public final void setFavorite(VideoDetail video, boolean collect, Runnable done) {
        if (UserSession.isLoggedIn()) {
            send(collect ? PageApi.service.saveHisFav(2, Collections.singletonList(toUpload(video)))
                    : PageApi.service.deleteFavorites(toDeleteDto(video)), done);
        } else {
            runLocally(() -> VideoDao.getInstance().setCollect(video, collect), done);
        }
    }

    /**
     * Removes the videos from the favourites (collects) or from the history, then runs done.
     */
    public final void deleteVideos(boolean collects, VideoDetail[] videos, Runnable done) {
        if (UserSession.isLoggedIn()) {
            send(collects ? PageApi.service.deleteFavorites(toDeleteDto(videos))
                    : PageApi.service.deleteHistory(toDeleteDto(videos)), done);
        } else {
            runLocally(() -> VideoDao.getInstance().deleteVideos(collects, videos), done);
        }
    }

    private static DeleteFavoritesDTO toDeleteDto(VideoDetail... videos) {
        return new DeleteFavoritesDTO(Arrays.stream(videos)
                .map(v -> new DeleteFavorites(v.getVideoId(), v.getChannel())).collect(Collectors.toList()));
    }

    private void send(Observable<Response<Object>> request, Runnable done) {
        request.compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object data) {
                        if (isViewAttached()) {
                            done.run();
                        }
                    }
                });
    }

    /**
     * Runs a database step off the main thread, then done on the main thread while the view is
     * attached.
     */
    public final void runLocally(Runnable step, Runnable done) {
        Observable.fromCallable(() -> {
                    step.run();
                    return true;
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<Boolean>(disposables) {
                    @Override
                    public void onNext(Boolean ok) {
                        super.onNext(ok);
                        if (isViewAttached()) {
                            done.run();
                        }
                    }
                });
    }
}

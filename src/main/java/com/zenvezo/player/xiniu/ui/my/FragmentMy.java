package com.zenvezo.player.xiniu.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPFragment;
import com.app.base.ui.widget.ItemView;
import com.common.lib.utils.StringUtils;
import com.zenvezo.player.xiniu.R;

import app.event.EventBus;
import image.ImageLoader;
import login.LoginHelper;
import router.Router;
import app.user.UserSession;

@Route(path = "/tab/my")
public class FragmentMy extends AppMVPFragment<MyContract.MyPresenter<MyContract.MyView>> implements MyContract.MyView, EventBus.EventListener {

    public TextView nicknameView;
    public TextView descView;
    public ImageView avatarView;

    // vip
    public ImageView vipIconView;
    public ImageView vipView;

    public ItemView helpView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void setUnread(boolean hasUnread) {
        helpView.setLeftTextRightIconVisibility(hasUnread);
    }

    @Override
    public void registerUserEvents() {
        super.registerUserEvents();
        // These subscriptions are tied to disposables, so they end when those are
        // disposed. All three tags lead to the same refresh.
        EventBus.getInstance().subscribeTags(this, disposables, "user_info_changed", "user_info_updated", "logout");

        // Fills the header right away instead of waiting for the first event.
        refreshUserInfo(false);
    }

    @Override
    public void initListeners(View rootView) {
        super.initListeners(rootView);
        avatarView.setOnClickListener(this);
        findView(rootView, R.id.iv_vip).setOnClickListener(this);
        findView(rootView, R.id.view_edit_info).setOnClickListener(this);
        findView(rootView, R.id.view_account_security).setOnClickListener(this);
        helpView.setOnClickListener(this);
        findView(rootView, R.id.view_about_us).setOnClickListener(this);
        findView(rootView, R.id.view_setting).setOnClickListener(this);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        immersive = true;
        avatarView = (ImageView) findView(rootView, R.id.iv_avatar);
        nicknameView = (TextView) findView(rootView, R.id.tv_phone);
        descView = (TextView) findView(rootView, R.id.tv_desc);

        // vip
        vipIconView = (ImageView) findView(rootView, R.id.iv_icon_vip);
        vipView = (ImageView) findView(rootView, R.id.iv_vip);

        // help
        helpView = (ItemView) findView(rootView, R.id.view_help);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public MyContract.MyPresenter<MyContract.MyView> createPresenter() {
        return new MyPresenterImpl(this);
    }

    @Override
    public void onEvent(EventBus.Event event) {
        // Stops event delivery from touching views after the fragment has finished.
        if (isFinished() || event == null) {
            return;
        }

        if (TextUtils.equals("user_info_changed", event.getTag())) {
            refreshUserInfo(true);
        } else if (TextUtils.equals("logout", event.getTag())) {
            refreshUserInfo(true);
        } else if (TextUtils.equals("user_info_updated", event.getTag())) {
            refreshUserInfo(true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Avatar and edit-info open the editor only when logged in. Otherwise ensureLogin starts
        // the login flow and nothing is navigated.
        if (id == R.id.iv_avatar) {
            if (ensureLogin(false, true)) {
                Router.navigate("/ui/editinfo");
            }
        } else if (id == R.id.iv_vip) {
            ensureLogin(false, true);
        } else if (id == R.id.view_edit_info) {
            if (ensureLogin(false, true)) {
                Router.navigate("/ui/editinfo");    //编辑资料
            }
        } else if (id == R.id.view_account_security) {
            if (ensureLogin(false, true)) {
                Router.navigate("/ui/account/security");//"账号与安全"
            }
        } else if (id == R.id.view_help) {
            // no action
        } else if (id == R.id.view_about_us) {
            Router.navigate("/ui/about/us");//关于我们
        } else if (id == R.id.view_setting) {
            Router.navigate("/ui/setting");//设置
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 刷新个人信息
    public final void refreshUserInfo(boolean force) {
        // Called with ignoreUnLogin true, this never starts login. It is used only to hide the VIP
        // views.
        ensureLogin(true, true);
        if (UserSession.isLoggedIn()) {
            String nickname = UserSession.getNickname();
            // Name fallback order: nickname, then masked phone, then the default string when the
            // phone is empty too.
            if (!StringUtils.isEmpty(nickname)) {
                nicknameView.setText(nickname);
            } else {
                if (StringUtils.isEmpty(UserSession.getPhone())) {
                    nicknameView.setText(R.string.default_nickname);
                } else {
                    nicknameView.setText(UserSession.getMaskedPhone());
                }
            }
            // The default head image is both the placeholder and the error image.
            ImageLoader.getInstance().loadImage(requireContext(), UserSession.getAvatar(), avatarView,
                    R.mipmap.ic_mine_head_default, R.mipmap.ic_mine_head_default);
        } else {
            nicknameView.setText(R.string.default_nickname);
            avatarView.setImageResource(R.mipmap.ic_mine_head_default);
            // When logged out the unread marker is cleared as well, whatever the server last
            // reported.
            helpView.setLeftTextRightIconVisibility(false);
        }
    }

    /**
     * Returns the login state read before any login flow starts. With ignoreUnLogin false and no
     * session, login is started. The VIP views are hidden on every call, logged in or not.
     */
    public final boolean ensureLogin(boolean ignoreUnLogin, boolean isShowLoadingDialog) {
        boolean isLoggedIn = UserSession.isLoggedIn();

        if (!isLoggedIn) {
            if (!ignoreUnLogin) {
                LoginHelper.getInstance().startLogin(getActivity(), isShowLoadingDialog);
            }
        }

        // 不显示vip相关信息
        vipView.setVisibility(View.GONE);
        vipIconView.setVisibility(View.GONE);

        return isLoggedIn;
    }
}

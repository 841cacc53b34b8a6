package com.zenvezo.player.xiniu.ui.security;

import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.widget.ItemView;
import com.zenvezo.player.xiniu.R;

import app.event.EventBus;
import router.Router;
import app.user.UserSession;

@Route(path = "/ui/account/security")
public class AccountSecurityActivity extends AppMVPActivity<AccountSecurityContract.AccountSecurityPresenter<AccountSecurityContract.AccountSecurityView>> implements AccountSecurityContract.AccountSecurityView {

    public ItemView phoneItem;
    public ItemView logoffItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public AccountSecurityContract.AccountSecurityPresenter<AccountSecurityContract.AccountSecurityView> createPresenter() {
        return new AccountSecurityPresenterImpl(this);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Any "logoff" event closes this screen. The subscription ends with disposables.
        EventBus.getInstance().subscribeTag(new EventBus.EventListener<Object>() {
            @Override
            public void onEvent(EventBus.Event<Object> event) {
                finish();
            }
        }, disposables, "logoff");
    }

    @Override
    public void initData() {
        super.initData();
        phoneItem.setOnClickListener(this);
        logoffItem.setOnClickListener(this);
        findView(R.id.tv_logout).setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        phoneItem = (ItemView) findView(R.id.view_item_phone);
        logoffItem = (ItemView) findView(R.id.view_item_logoff);
        // The masked phone is read once here and does not update while the screen stays open.
        phoneItem.setRightText(UserSession.getMaskedPhone());
    }

    @Override
    public void onLogoutSuccess() {
        showToast("退出成功");
        // The local session is cleared only after the server confirms logout.
        UserSession.logout();
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.view_item_logoff) {
            Router.navigate("/ui/logoff");
        } else if (v.getId() == R.id.tv_logout) {
            // The dialog is an effectively final local, so the confirm listener can dismiss it.
            CustomDialog dialog = new CustomDialog(this, false);
            dialog.setBodyText("是否退出登录", Gravity.CENTER);
            // The "确定" confirm action sits on the negative button and "取消" on the positive one.
            // Confirming dismisses the dialog first, then asks the presenter to log out.
            dialog.setNegativeButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    AccountSecurityActivity.this.getPresenter().logout();
                }
            });
            dialog.setPositiveButton("取消");
            dialog.show();
        }
    }

}

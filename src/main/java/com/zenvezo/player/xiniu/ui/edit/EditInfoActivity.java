/*
 * Lets the user change their avatar and nickname and save them to the server. Tapping the avatar
 * row opens a dialog, built once, whose first two rows ask for camera or media permission and then
 * launch the image picker. The picked file is uploaded through the presenter, and the returned
 * browse URL is kept in uploadedAvatarUrl and shown. Save compares the nickname row and the
 * uploaded URL with the session user and sends a request only when something changed. On success
 * it writes the values to the session, posts an update tag and closes the screen.
 */
package com.zenvezo.player.xiniu.ui.edit;

import permission.PermissionInterceptor;
import app.event.EventBus;
import app.user.UserSession;
import image.ImageLoader;
import picker.ImagePicker;
import callback.ResultCallback;
import media.PickedImage;
import util.FileHelper;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.FileUploadVO;
import com.app.base.domain.model.UserInfo;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.ListDialog;
import com.app.base.ui.widget.ItemView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zenvezo.player.xiniu.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/editinfo")
public class EditInfoActivity extends AppMVPActivity<EditContract.Presenter<EditContract.View>> implements EditContract.View {
    public ListDialog avatarDialog;
    public ItemView nicknameItem;
    public ImageView avatarView;
    /**
     * Browse URL of the last successful upload. It stays empty until an upload finishes, and both
     * save and onSaveSuccess read it.
     */
    public String uploadedAvatarUrl;
    /**
     * Set only when save sends a changed nickname, so onSaveSuccess writes back only a nickname
     * that was actually sent.
     */
    public String pendingNickname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public EditContract.Presenter<EditContract.View> createPresenter() {
        return new EditPresenter(this);
    }

    /**
     * Falls back to the phone number when no nickname is set. This fallback is why save treats an
     * unchanged phone as no change. Needs the views assigned in initViews.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        String nickname = UserSession.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = UserSession.getPhone();
        }
        nicknameItem.setRightText(nickname);
        showAvatar(UserSession.getAvatar());
    }

    @Override
    public void initViews() {
        super.initViews();
        avatarView = (ImageView) findView(R.id.iv_avatar);
        nicknameItem = (ItemView) findView(R.id.view_item_nickname);
    }

    @Override
    public void initData() {
        super.initData();
        findView(R.id.rl_avatar).setOnClickListener(this);
        findView(R.id.tv_save).setOnClickListener(this);
    }

    /**
     * 拍照
     */
    public final void captureCameraImage() {
        // Sets the cache folder as output, single choice and compression off; the chosen file's
        // absolute path is uploaded with type 1.
        ImagePicker.from(this)
                .outputTo(FileHelper.cacheDir(this))
                .singleChoice()
                .disableCompression()
                .start(new ResultCallback<PickedImage>() {
                    @Override
                    public void onSuccess(PickedImage file) {
                        uploadImage(1, file.getFile().getAbsolutePath());
                    }
                });
    }

    public final void requestCameraPermission() {
        // Only a grant leads on to the camera; a denial does nothing further.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        captureCameraImage();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {

                    }
                });
    }

    public final void requestGalleryPermission() {
        // Asks for READ_MEDIA_IMAGES; only a grant opens the gallery picker, and a denial is
        // ignored.
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        pickGalleryImage();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {

                    }
                });
    }

    public final void pickGalleryImage() {
        ImagePicker.from(this)
                .imageOnly()
                .singleChoice()
                .disableCompression()
                .outputTo(FileHelper.cacheDir(this))
                .start(new ResultCallback<PickedImage>() {
                    @Override
                    public void onSuccess(PickedImage file) {
                        // Gallery uploads use type 2, but onUploadSuccess handles both types the
                        // same way.
                        uploadImage(2, file.getFile().getAbsolutePath());
                    }
                });
    }

    public final void showAvatar(String url) {
        // Passes the default head drawable for both of the loader's fallback images.
        ImageLoader.getInstance().loadImage(this,
                url,
                avatarView,
                R.mipmap.ic_mine_head_default,
                R.mipmap.ic_mine_head_default);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_avatar) {
            // Built on the first tap and reused afterwards; the isShowing check below stops a
            // second tap from showing it twice.
            if (avatarDialog == null) {
                ArrayList<String> list = new ArrayList<>(3);
                list.add("拍照");
                list.add("手机相册");
                list.add("取消");
                BaseQuickAdapter<String, QuickViewHolder> avatarSourceAdapter = new ChooseAvatarAdapter(list);
                avatarDialog = new ListDialog(this, false);
                avatarDialog.setWidthRatio(1.0f);
                avatarDialog.setFooterVisible(false);
                avatarDialog.addItemDecoration(new DividerDecoration.Builder(this)
                        .setHeight(R.dimen.padding_size_01)
                        .setColorResource(R.color.divider)
                        .build());
                avatarDialog.setAdapter(avatarSourceAdapter);
                avatarSourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                        // Row 0 goes to the camera path and row 1 to the gallery; row 2 (cancel)
                        // only reaches the dismiss call.
                        if (position == 0) {
                            requestCameraPermission();
                        } else if (position == 1) {
                            requestGalleryPermission();
                        }
                        avatarDialog.dismiss();
                    }
                });
            }
            if (!avatarDialog.isShowing()) {
                avatarDialog.show();
            }
        } else if (v.getId() == R.id.tv_save) {
            boolean needUpdate = false;
            UserInfo userInfo = UserSession.currentUser();
            // Example: with no nickname set and phone 5550, the row shows 5550, so save with no
            // upload returns at the check below. With an upload, the phone text still never
            // becomes the nickname.
            String input=nicknameItem.getRightText();
            // Returns with nothing sent when no avatar was uploaded and the input passes StringUtils.equals
            // against the stored nickname or against the phone shown as fallback.
            if(TextUtils.isEmpty(uploadedAvatarUrl) && (StringUtils.equals(input, userInfo.getNickname())||StringUtils.equals(input,userInfo.getPhone()))){
                return;
            }
            // The uploaded URL is applied only when StringUtils.equals does not pass it against the current
            // avatar.
            if (!TextUtils.isEmpty(uploadedAvatarUrl) && !StringUtils.equals(uploadedAvatarUrl,userInfo.getAvatar())){
                userInfo.setAvatar(uploadedAvatarUrl);
                needUpdate=true;
            }
            // A new nickname must be non-empty and differ from both the stored nickname and the
            // phone, so clearing the row never clears the nickname.
            if (!TextUtils.isEmpty(input) && (!StringUtils.equals(input,userInfo.getNickname())&&!StringUtils.equals(input,userInfo.getPhone()))){
                pendingNickname = input;
                userInfo.setNickname(input);
                needUpdate = true;
            }
            // Reaching here with nothing to send, for example an upload whose URL equals the
            // stored avatar, sends no request.
            if(needUpdate) {
                getPresenter().saveUserInfo(userInfo);
            }
        }
    }

    public final void uploadImage(int type, String file) {
        // The type tag goes to the presenter and comes back unchanged in onUploadSuccess.
        getPresenter().uploadFiles(type, file);
    }

    @Override
    public void onUploadSuccess(int type, List<FileUploadVO> fileUploadVos) {
        // Only the first result is used; an empty or null list leaves the previous URL and image
        // in place.
        if (CollectionUtils.isNotEmpty(fileUploadVos)) {
            uploadedAvatarUrl = fileUploadVos.get(0).getFileBrowseUrl();
            showAvatar(uploadedAvatarUrl);
        }
    }

    @Override
    public void onSaveSuccess() {
        // Rereads the session user and applies the sent changes to it before storing it.
        UserInfo userInfo = UserSession.currentUser();
        if (!TextUtils.isEmpty(uploadedAvatarUrl)) {
            userInfo.setAvatar(uploadedAvatarUrl);
        }
        if (!TextUtils.isEmpty(pendingNickname)) {
            userInfo.setNickname(pendingNickname);
        }
        UserSession.saveUserAndNotify(userInfo, false);
        // The tag is posted only after saveUserAndNotify has stored the user; the toast and finish
        // come last.
        EventBus.getInstance().postTag("user_info_updated");
        showToast("保存成功");
        finish();
    }
}

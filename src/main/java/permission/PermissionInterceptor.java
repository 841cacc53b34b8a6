package permission;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.app.base.R;
import com.app.base.databinding.PermissionDescriptionPopupBinding;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Shows the permission description popup at the top of the screen while a permission request is
 * open, and takes it away when the request is over.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    public PopupWindow popup;

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionDescriptionPopupBinding binding = PermissionDescriptionPopupBinding.inflate(activity.getLayoutInflater());
        binding.tvPermissionDescriptionMessage.setText(R.string.common_permission_description);
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View decor = activity.getWindow().getDecorView();
        // Posted so that the window exists when the request starts from onCreate.
        decor.post(() -> {
            if (popup != null && !activity.isFinishing()) {
                popup.showAtLocation(decor, Gravity.TOP, 0, 0);
            }
        });
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}

package launcher;

import android.app.Activity;
import android.os.Build;

import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.domain.ReportDeviceInfo;
import com.zenvezo.player.xiniu.ui.main.MainActivity;

/**
 * Start-up step. The splash calls it once the privacy terms are accepted (isMain false), the main
 * screen when it starts (isMain true). On the first main-screen start of the process, and only
 * after consent, the device identifiers that the SDKs stored are sent to the server through the
 * main screen's presenter. The splash call needs nothing more.
 */
public final class AppLauncher {

    /** Platform code of this app in the server's device records. */
    private static final int PLATFORM_ANDROID = 1;

    private static boolean deviceReported;

    private AppLauncher() {
    }

    public static void launch(Activity activity, boolean isMain) {
        if (!isMain || deviceReported || !SpUtils.getBoolean("privacy_dlg_showed", false)) {
            return;
        }
        deviceReported = true;
        ReportDeviceInfo info = new ReportDeviceInfo(PLATFORM_ANDROID,
                SpUtils.getString("device_oaid", ""),
                SpUtils.getString("device_imei", ""),
                SpUtils.getString("device_aaid", ""),
                SpUtils.getString("device_vaid", ""),
                Build.MODEL);
        ((MainActivity) activity).getPresenter().reportDeviceInfo(info);
    }
}

package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.domain.model.AppInitInfo;
import com.bytedance.sdk.dp.DPSdk;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.domain.TaskDetail;
import com.zenvezo.player.xiniu.ui.home.drama.FragmentDramaTab;
import com.zenvezo.player.xiniu.ui.login.LoginActivity;
import com.zenvezo.player.xiniu.ui.main.MainActivity;
import com.zenvezo.player.xiniu.ui.welfare.FragmentWelfare;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import event.DpStartedEvent;
import event.EventBus;
import event.EventCallback;
import login.LoginHelper;

/**
 * The outside SDKs (stood in) as a new user meets them through the app's jobs: the drama feed once the
 * drama SDK has started, a welfare task paid for by a reward ad, and login falling back to SMS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkJobsTest {

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        TestHost.newProcess();
    }

    private static FragmentWelfare openWelfare(MainActivity main) {
        main.findViewById(R.id.tab_welfare).performClick();
        return TestHost.waitFor(() -> main.welfareFragment != null && main.welfareFragment.coinsText != null
                ? main.welfareFragment : null);
    }

    @Test
    public void dramaTabBuildsItsFeedOnceTheDramaSdkHasStarted() {
        List<DpStartedEvent> started = new ArrayList<>();
        EventCallback recorder = e -> {
            if (e instanceof DpStartedEvent) {
                started.add((DpStartedEvent) e);
            }
        };
        EventBus.getDefault().register(recorder);
        try {
            // Main before the SDKs are started, as when their start has not answered yet.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.tab_home).performClick();
            // The home tab opens on its 推荐 page: its feed comes at once if the drama SDK has started
            // (as it has if an earlier test in this JVM started it), else when the started event comes.
            FragmentDramaTab tab = TestHost.waitFor(() -> main.homeFragment != null
                    && main.homeFragment.dramaTab instanceof FragmentDramaTab
                    && ((FragmentDramaTab) main.homeFragment.dramaTab).redDot != null
                    ? (FragmentDramaTab) main.homeFragment.dramaTab : null);
            assertEquals(DPSdk.isStartSuccess(), tab.drawWidget != null);

            AppApplication.getInstance().initSdks(); // as the splash does at consent
            Fragment feed = TestHost.waitFor(
                    () -> tab.getChildFragmentManager().findFragmentById(R.id.fl_dj_container));
            assertSame(tab.drawWidget.getFragment(), feed);
            assertEquals(1, started.size());
            assertTrue(started.get(0).started);
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
    }

    @Test
    public void welfareVideoTaskPaysItsCoinsAfterTheRewardAdCloses() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        TestHost.logInNewUser();

        FragmentWelfare welfare = openWelfare(main);
        long before = Long.parseLong(TestHost.waitFor(() -> welfare.coinsText.getVisibility() == View.VISIBLE
                && welfare.coinsText.length() > 0 ? welfare.coinsText.getText().toString() : null));
        int position = TestHost.<Integer>waitFor(() -> {
            List<TaskDetail> items = welfare.taskAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isClickToAd()) {
                    return i;
                }
            }
            return null;
        });
        long reward = welfare.taskAdapter.getItem(position).getCoins();
        RecyclerView.ViewHolder row = TestHost.waitFor(() -> welfare.taskList.findViewHolderForAdapterPosition(position));
        row.itemView.findViewById(R.id.tv_click).performClick();

        // Paid only when the ad's reward and close handlers have both run.
        TestHost.waitFor(() -> String.valueOf(before + reward).equals(welfare.coinsText.getText().toString()));
        assertFalse(welfare.rewardPending);
        assertNull(welfare.pendingFinish);
    }

    @Test
    public void oneKeyLoginUnavailableGoesOnToSmsLogin() {
        MainActivity main = TestHost.consentAndOpenMain();
        // The server's one-key login switch on, so the login asks the one-key service first.
        AppInitInfo init = SpUtils.getObject("app_init", AppInitInfo.class);
        init.setDirectLoginSwitch(true);
        SpUtils.put("app_init", init);

        openWelfare(main).loginToWithdrawText.performClick();
        TestHost.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertFalse(LoginHelper.getInstance().loginBusy);
    }
}

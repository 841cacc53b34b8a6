package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.dialog.CustomDialog;
import com.zenvezo.player.xiniu.databinding.DialogBindAlipayAccountBinding;
import com.zenvezo.player.xiniu.domain.SignToday;
import com.zenvezo.player.xiniu.domain.SubTaskDetail;
import com.zenvezo.player.xiniu.domain.TaskDetail;
import com.zenvezo.player.xiniu.domain.TaskFinishDto;
import com.zenvezo.player.xiniu.domain.TaskFinishVo;
import com.zenvezo.player.xiniu.domain.withdraw.StatementCoins;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawInfo;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawSubmit;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawType;
import com.zenvezo.player.xiniu.ui.dialog.ReSignDialog;
import com.zenvezo.player.xiniu.ui.dialog.SignTodayDialog;
import com.zenvezo.player.xiniu.ui.main.MainActivity;
import com.zenvezo.player.xiniu.ui.welfare.FragmentWelfare;
import com.zenvezo.player.xiniu.ui.withdraw.statement.StatementActivity;
import com.zenvezo.player.xiniu.ui.withdraw.statement.coins.FragmentTabCoins;
import com.zenvezo.player.xiniu.ui.withdraw.statement.withdraw.FragmentTabWithdraw;
import com.zenvezo.player.xiniu.ui.withdraw.withdraw.WithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.function.Supplier;

import api.ApiService;
import api.PageApi;

/**
 * Coins as a logged-in user earns and spends them: the welfare tab (sign-in, re-sign, tasks), the withdraw
 * screen it opens, and the statements that the withdraw screen opens, against the server's state.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareJobsTest {

    /** The two ends of the world's time zones, 26 hours apart: their dates always differ. */
    private static final String WEST_END = "GMT-12:00", EAST_END = "GMT+14:00";

    private TimeZone hostZone;

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        TestHost.newProcess();
        hostZone = TimeZone.getDefault();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(hostZone);
    }

    private static long serverCoins() {
        return TestHost.ok(ApiService.api.getUserCoins());
    }

    /** The balance that the welfare tab shows, once it shows one. */
    private static long shownCoins(FragmentWelfare welfare) {
        return Long.parseLong(TestHost.waitFor(() -> welfare.coinsText.getVisibility() == View.VISIBLE
                && welfare.coinsText.length() > 0 ? welfare.coinsText.getText().toString() : null));
    }

    private static void waitForShownCoins(FragmentWelfare welfare, long coins) {
        TestHost.waitFor(() -> String.valueOf(coins).equals(welfare.coinsText.getText().toString()));
    }

    /** The dialog of that type that is showing now. */
    private static <T extends Dialog> T showing(Class<T> type) {
        return TestHost.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    return type.cast(d);
                }
            }
            return null;
        });
    }

    /** The position of the first item that matches, once the list holds one. */
    private static <T> int firstMatch(Supplier<List<T>> items, Predicate<T> match) {
        return TestHost.<Integer>waitFor(() -> {
            List<T> list = items.get();
            for (int i = 0; i < list.size(); i++) {
                if (match.test(list.get(i))) {
                    return i;
                }
            }
            return null;
        });
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(position));
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Welfare tab, then its withdraw button, with the amount cards loaded. */
    private static WithdrawActivity openWithdraw(MainActivity main) {
        TestHost.openWelfare(main).loginToWithdrawText.performClick();
        WithdrawActivity withdraw = TestHost.started(WithdrawActivity.class).get();
        TestHost.waitFor(() -> withdraw.amountAdapter);
        return withdraw;
    }

    private static void pickAmount(WithdrawActivity withdraw, int position) {
        RecyclerView cards = withdraw.findViewById(R.id.rv_amount_list);
        row(cards, position).itemView.findViewById(R.id.rl_amount_card).performClick();
    }

    /**
     * A day of earning through the welfare services, as the welfare tab submits it: the reward-video task to
     * its daily limit, the drama-watching rewards and the sign-in, each of the last two with its bonus video.
     */
    private static void earnForTheDay() {
        for (TaskDetail task : TestHost.ok(ApiService.api.getTaskList()).getList()) {
            if (task.isClickToAd()) {
                for (int i = task.getUseFrequency(); i < task.getMaxFrequency(); i++) {
                    TestHost.ok(ApiService.api.finishTask(task.getTaskFinishDto(null, null)));
                }
            }
            if (task.isTypeWatchingDramas()) {
                for (SubTaskDetail sub : task.getSubTaskList()) {
                    TaskFinishDto watched = task.getTaskFinishDto(sub.getSubTaskId(), null);
                    watched.setWatchVideoTime(sub.getWatchTime() * 60);
                    claimBonus(TestHost.ok(ApiService.api.finishTask(watched)));
                }
            }
        }
        SignToday today = TestHost.ok(ApiService.api.signToday());
        claimBonus(TestHost.ok(ApiService.api.finishTask(new TaskFinishDto(today.getTaskId(), today.getSubTaskId()))));
    }

    private static void claimBonus(TaskFinishVo vo) {
        TestHost.ok(ApiService.api.finishTask(new TaskFinishDto(vo.getWatchTaskId(), vo.getTaskId(), vo.getSubTaskId())));
    }

    @Test
    public void welfareTabSignsInTodayAndAClaimedTaskAddsItsCoins() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        TestHost.logInNewUser();
        SignToday today = TestHost.ok(ApiService.api.signToday());

        // Logged in, the tab offers today's sign-in with the server's coins for the day.
        FragmentWelfare welfare = TestHost.openWelfare(main);
        SignTodayDialog signDialog = showing(SignTodayDialog.class);
        assertEquals("+" + today.getCoins(), signDialog.coinText.getText().toString());
        long before = shownCoins(welfare);
        signDialog.signLayout.performClick();
        waitForShownCoins(welfare, before + today.getCoins());
        assertEquals(before + today.getCoins(), serverCoins());

        // A task claimed by its button (the one-off task, paid at once) adds its coins and is done.
        int position = firstMatch(welfare.taskAdapter::getItems, TaskDetail::isTypeOnlyOnce);
        long reward = welfare.taskAdapter.getItem(position).getCoins();
        row(welfare.taskList, position).itemView.findViewById(R.id.tv_click).performClick();
        waitForShownCoins(welfare, before + today.getCoins() + reward);
        assertEquals(before + today.getCoins() + reward, serverCoins());
        RecyclerView.ViewHolder done = row(welfare.taskList, position);
        assertEquals("已完成", text(done, R.id.tv_click));
        assertFalse(done.itemView.findViewById(R.id.tv_click).isEnabled());
    }

    @Test
    public void reSignOfAMissedDayByCoinsCostsTheReSignPrice() throws Exception {
        // A missed day needs a day before today in this week: on a Monday there is none, so the host
        // (app and server alike) moves to a time zone where it already is Tuesday, else still Sunday.
        // No clock is faked: it is that day there now.
        if (LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY) {
            TimeZone.setDefault(TimeZone.getTimeZone(EAST_END));
            if (LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY) {
                TimeZone.setDefault(TimeZone.getTimeZone(WEST_END));
            }
        }
        MainActivity main = TestHost.consentAndOpenMain();
        TestHost.logInNewUser();
        FragmentWelfare welfare = TestHost.openWelfare(main);

        // The sign-in strip offers the missed days of the week for re-signing.
        int missed = firstMatch(welfare.signAdapter::getItems, SubTaskDetail::isSubTaskAllow);
        SubTaskDetail day = welfare.signAdapter.getItem(missed);
        long before = shownCoins(welfare);
        row(welfare.signRecycler, missed).itemView.performClick();
        ReSignDialog dialog = showing(ReSignDialog.class);
        assertEquals("花费" + day.getReSignatureCoins() + "金币", dialog.negativeButton.getText().toString());
        dialog.negativeButton.performClick();

        // The day is signed and pays its coins, less the re-sign price.
        long after = before - day.getReSignatureCoins() + day.getCoins();
        waitForShownCoins(welfare, after);
        assertEquals(after, serverCoins());
        assertEquals("已签到", text(row(welfare.signRecycler, missed), R.id.tv_title));
    }

    @Test
    public void confirmedWithdrawalToTheBoundAlipayAccountLowersTheBalanceOnTheServer() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        TestHost.logInNewUser();
        WithdrawActivity withdraw = openWithdraw(main);
        WithdrawInfo info = withdraw.withdrawInfo;
        assertEquals(String.valueOf(info.getCoinsNum()), withdraw.coinsText.getText().toString());
        WithdrawType tier = info.getWithdrawTypeVOS().get(0);
        long cost = tier.getWithdrawPrice() * info.getWithdrawPriceRatio() / 100;

        pickAmount(withdraw, 0);
        assertEquals(cost + "金币", withdraw.expenditureAmountText.getText().toString());
        withdraw.submitLayout.performClick();
        // No account yet: the bind dialog asks for one, then the withdrawal is confirmed.
        DialogBindAlipayAccountBinding bind = TestHost.waitFor(() -> withdraw.bindAliPayDialog.getDialog() != null
                ? withdraw.bindAliPayDialog.getBinding() : null);
        bind.etAlipayName.setText("张三");
        bind.etAlipayAccount.setText("13800001234");
        bind.tvPos.performClick();
        CustomDialog confirm = showing(CustomDialog.class);
        assertEquals("此次提现金额为" + tier.getWithdrawPriceFormat() + "元，将花费" + cost + "金币",
                confirm.bodyText.getText().toString());
        confirm.positiveButton.performClick();

        TestHost.waitFor(() -> "提现申请成功".equals(ShadowToast.getTextOfLatestToast()));
        WithdrawInfo after = TestHost.ok(PageApi.service.getWithdrawInfo());
        assertEquals(info.getCoinsNum() - cost, (long) after.getCoinsNum());
        assertEquals("13800001234", after.getAliAccount());
        assertEquals("张三", after.getAliRealName());
        TestHost.waitFor(() -> String.valueOf(after.getCoinsNum()).equals(withdraw.coinsText.getText().toString()));
    }

    @Test
    public void withdrawRefusesATierAboveTheBalanceAndAnEmptyNameOrAccount() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        TestHost.logInNewUser();
        WithdrawActivity withdraw = openWithdraw(main);
        long balance = withdraw.withdrawInfo.getCoinsNum();
        long ratio = withdraw.withdrawInfo.getWithdrawPriceRatio();
        List<WithdrawType> tiers = withdraw.withdrawInfo.getWithdrawTypeVOS();
        int dear = 0;
        while (tiers.get(dear).getWithdrawPrice() * ratio / 100 <= balance) {
            dear++;
        }

        // A tier that costs more than the balance: the user is sent to earn coins, nothing is asked.
        pickAmount(withdraw, dear);
        withdraw.submitLayout.performClick();
        CustomDialog poor = showing(CustomDialog.class);
        assertEquals("您的金币不足，去做任务赚钱吧", poor.bodyText.getText().toString());
        assertNull(withdraw.bindAliPayDialog.getDialog());
        poor.negativeButton.performClick();

        // An affordable tier asks for the account; an empty name, then an empty account, keep it open.
        pickAmount(withdraw, 0);
        withdraw.submitLayout.performClick();
        DialogBindAlipayAccountBinding bind = TestHost.waitFor(() -> withdraw.bindAliPayDialog.getDialog() != null
                ? withdraw.bindAliPayDialog.getBinding() : null);
        bind.etAlipayAccount.setText("13800001234");
        bind.tvPos.performClick();
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        bind.etAlipayName.setText("张三");
        bind.etAlipayAccount.setText("");
        bind.tvPos.performClick();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.bindAliPayDialog.getDialog().isShowing());

        // Nothing was withdrawn.
        assertEquals(balance, serverCoins());
        assertTrue(TestHost.ok(PageApi.service.getWithdrawStatement(1, 10)).getData().isEmpty());
    }

    @Test
    public void statementsListCoinsAndWithdrawalsAndTheCoinLedgerPagesOn() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        TestHost.logInNewUser();
        // More than a page (20) of coin lines takes more than one day's tasks: the user earns on two days,
        // the host's clock at the two ends of the world's time zones (the server's daily limits count by
        // date), then withdraws the first tier.
        for (String zone : new String[]{WEST_END, EAST_END}) {
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
            earnForTheDay();
        }
        TimeZone.setDefault(hostZone);
        WithdrawInfo info = TestHost.ok(PageApi.service.getWithdrawInfo());
        WithdrawType tier = info.getWithdrawTypeVOS().get(0);
        long cost = tier.getWithdrawPrice() * info.getWithdrawPriceRatio() / 100;
        WithdrawSubmit submit = new WithdrawSubmit(cost, tier.getId(), tier.getWithdrawPrice(), 2,
                "13800001234", "张三");
        assertEquals(Boolean.TRUE, TestHost.ok(PageApi.service.exchangeCoins(submit)));
        TestHost.ok(PageApi.service.applyWithdraw(submit));
        List<StatementCoins> lines = TestHost.ok(PageApi.service.getCoinsStatement(1, 1000)).getData();
        assertTrue(lines.size() > 20);

        WithdrawActivity withdraw = openWithdraw(main);
        withdraw.withdrawDetailLayout.performClick();
        StatementActivity statements = TestHost.started(StatementActivity.class).get();

        // The coin ledger: newest first, a page at a time; scrolling to its end loads the rest.
        FragmentTabCoins coins = (FragmentTabCoins) statements.pagerAdapter.getItem(0);
        TestHost.waitFor(() -> coins.adapter != null && coins.adapter.getItems().size() == 20);
        RecyclerView.ViewHolder newest = row(coins.recyclerView, 0);
        assertEquals("提现", text(newest, R.id.tv_task_name));
        assertEquals("-" + cost + "金币", text(newest, R.id.tv_coins));
        coins.recyclerView.scrollToPosition(coins.recyclerView.getAdapter().getItemCount() - 1);
        TestHost.waitFor(() -> coins.adapter.getItems().size() == lines.size());
        coins.recyclerView.scrollToPosition(lines.size() - 1);
        RecyclerView.ViewHolder oldest = row(coins.recyclerView, lines.size() - 1);
        assertEquals("新人登录奖励", text(oldest, R.id.tv_task_name));
        assertEquals("+3000金币", text(oldest, R.id.tv_coins));

        // The withdrawal ledger: the one withdrawal, to the account, with its coins and amount.
        statements.viewPager.setCurrentItem(1);
        FragmentTabWithdraw withdrawals = (FragmentTabWithdraw) statements.pagerAdapter.getItem(1);
        TestHost.waitFor(() -> withdrawals.adapter != null && withdrawals.adapter.getItems().size() == 1);
        RecyclerView.ViewHolder only = row(withdrawals.recyclerView, 0);
        assertEquals("提现到支付宝(138****34)", text(only, R.id.tv_task_name));
        assertEquals(cost + "金币", text(only, R.id.tv_coins));
        assertEquals(tier.getWithdrawPriceFormat() + "元", text(only, R.id.tv_rmb));
    }
}

/*
 * Runs a withdrawal screen: it loads account data through the presenter, lets the user pick an
 * amount card, checks the coin balance and the bound payout account, then asks for confirmation.
 * Submission is two steps chained through view callbacks. onConfirmWithdraw asks the presenter to
 * exchange coins, onExchangeResult(true) then applies the withdrawal with a freshly built request,
 * and onWithdrawResult reloads the info. withdrawInfo, priceRatio, selectedType and coinCost are
 * the shared state, and submitWithdraw relies on onWithdrawInfoLoaded and onAmountSelected having
 * filled them. An event carrying account details fills in withdrawInfo and reruns the submit
 * checks.
 */
package com.zenvezo.player.xiniu.ui.withdraw.withdraw;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.lib.utils.ToastUtils2;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawInfo;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawSubmit;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawType;
import com.zenvezo.player.xiniu.ui.dialog.BindAliPayAccount;

import app.event.EventBus;

import router.Router;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/withdraw")
public class WithdrawActivity extends AppMVPActivity<WithdrawContract.WithdrawPresenter<WithdrawContract.WithdrawView>>
        implements WithdrawContract.WithdrawView, EventBus.EventListener {
   public LinearLayout withdrawDetailLayout;
   public ImageView backButton;
   public TextView coinsText;
   public TextView exchangeRatioText;
   public TextView expenditureAmountText;
   public TextView bindWxText;
   public TextView expenditureText;
   public LinearLayout bindWxLayout;
   public LinearLayout submitLayout;
   /**
    * Null until the first non-null load and again after a successful withdrawal. submitWithdraw
    * stops while it is null.
    */
   public WithdrawInfo withdrawInfo;
   /**
    * The card last chosen through onAmountSelected. Only cards with showType 2 can become the
    * selection.
    */
   public WithdrawType selectedType;
   public BindAliPayAccount bindAliPayDialog;
   public String TAG = "WithdrawActivity";
   public List<WithdrawType> amountTypes = new ArrayList<>();
   public AmountCardAdapter amountAdapter;
   public boolean bindWechat = false;
   /**
    * Copied from withdrawInfo on load. While it is zero, calculateCoinCost skips its update.
    */
   public long priceRatio = 0;
   /**
    * Last computed cost, written only by calculateCoinCost. submitWithdraw compares it with the
    * coin balance.
    */
   public long coinCost = 0;

   @Override
   public int getLayoutId() { return R.layout.activity_withdraw; }

   @Override
   public boolean isToolbarEnabled() { return false; }

   @Override
   public WithdrawContract.WithdrawPresenter<WithdrawContract.WithdrawView> createPresenter() {
      return new WithdrawPresenterImpl(this);
   }

   @Override
   public void initPresenter() {
      super.initPresenter();
      // Created once and reused each time showBindAliPayDialog runs.
      bindAliPayDialog = new BindAliPayAccount();
      loadWithdrawInfo();
   }

   @Override
   public void initViews() {
      super.initViews();
      withdrawDetailLayout = (LinearLayout) findViewById(R.id.ll_withdraw_detail);
      backButton = (ImageView) findViewById(R.id.iv_back);
      coinsText = (TextView) findViewById(R.id.tv_coins);
      exchangeRatioText = (TextView) findViewById(R.id.tv_exchange_ratio);
      expenditureText = (TextView) findViewById(R.id.tv_expenditure_text);
      expenditureAmountText = (TextView) findViewById(R.id.tv_expenditure_amount);
      bindWxLayout = (LinearLayout) findViewById(R.id.ll_bind_wx);
      bindWxText = (TextView) findViewById(R.id.tv_bind_wx);
      submitLayout = (LinearLayout) findViewById(R.id.ll_submit_withdraw);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getWindow().setStatusBarColor(Color.WHITE);
   }

   @Override
   public void initData() {
      super.initData();
      withdrawDetailLayout.setOnClickListener(this);
      backButton.setOnClickListener(this);
      submitLayout.setOnClickListener(this);
      // Uses the same tag that onEvent matches, with the inherited disposables collection.
      EventBus.getInstance().subscribeTag(this, disposables, "bind_account_input_complete");
   }

   @Override
   public void onClick(View v) {
      super.onClick(v);
      int id = v.getId();
      if (id == R.id.iv_back) {
         finish();
      } else if (id == R.id.ll_withdraw_detail) {
         Router.build("/ui/statement").navigation();
      } else if (id == R.id.ll_submit_withdraw) {
         submitWithdraw();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   /**
    * Cost is price * priceRatio / 100 with integer truncation. For example, price 150 and ratio
    * 10000 give 150 * 10000 / 100 = 15000, while price 1 and ratio 50 give 0. Without a selection
    * or a ratio it returns 0 and leaves the field and the label unchanged.
    */
   public final Long calculateCoinCost() {
      Long coinCost = 0l;
      if (selectedType != null && priceRatio != 0) {
         coinCost = selectedType.getWithdrawPrice() * priceRatio / 100;
         this.coinCost = coinCost;
         expenditureAmountText.setText(coinCost + "金币");
      }
      return coinCost;
   }

   /**
    * Same formula as calculateCoinCost, but it reads the ratio from withdrawInfo and changes no
    * state. It returns 0 while withdrawInfo is null.
    */
   public final Long calculateCoinsForPrice(Long withdrawPrice) {
      Long coins = 0l;
      if (withdrawInfo != null) {
         coins = withdrawPrice * withdrawInfo.getWithdrawPriceRatio() / 100;
      }
      return coins;
   }

   /**
    * Expects selectedType to be non-null, which submitWithdraw checks before the confirm dialog
    * can lead here. When withdrawInfo has a thirdUserId the request carries that id; otherwise it
    * carries the ali account and real name, which may have come from the bind event.
    */
   public final WithdrawSubmit buildSubmitRequest() {
      WithdrawSubmit submit = new WithdrawSubmit(
              calculateCoinsForPrice(selectedType.getWithdrawPrice()),
              selectedType.getId(),
              selectedType.getWithdrawPrice(), 1, "", "");
      submit.setPayType(2);
      if (ObjectUtils.isNotEmpty(withdrawInfo)) {
         if (withdrawInfo.getThirdUserId() != null) {
            submit.setThirdUserId(withdrawInfo.getThirdUserId());
         } else {
            submit.setZfbPayeeAccount(withdrawInfo.getAliAccount());
            submit.setZfbRealName(withdrawInfo.getAliRealName());
         }
      }
      return submit;
   }

   /**
    * Checks run in order: info and selection present, enough coins, then a bound payout account.
    * Only when all pass does the confirmation dialog appear. Each failing check shows its own
    * prompt and returns.
    */
   public final void submitWithdraw() {
      if (withdrawInfo == null || selectedType == null) {
         showToast("请选择提现金额");
         return;
      }

      // Uses the cached coinCost field, set when the amount was selected, rather than recomputing
      // it.
      if (coinCost > withdrawInfo.getCoinsNum()) {
         CustomDialog customDialog = new CustomDialog(this, false);
         customDialog.setCancelable(false);
         customDialog.setBodyText("您的金币不足，去做任务赚钱吧", Gravity.CENTER);
         customDialog.setBodyTextColor(Color.parseColor("#ff222328"));
         customDialog.setPositiveButton("去赚金币", v -> onEarnCoinsConfirm(customDialog, v));
         customDialog.setNegativeButton("取消", v -> onCancelEarnDialog(customDialog, v));
         customDialog.show();
         return;
      }

      // no bound third-party id or alipay account, show bind account dialog
      if (withdrawInfo.getThirdUserId() == null && TextUtils.isEmpty(withdrawInfo.getAliAccount())) {
         // The account entered in this dialog comes back through onEvent, which calls this method
         // again.
         showBindAliPayDialog();
         return;
      }

      // The message text calls calculateCoinCost, which also refreshes the cost label and the
      // cached field.
      CustomDialog customDialog = new CustomDialog(this, false);
      customDialog.setCancelable(false);
      customDialog.setBodyText(String.format("此次提现金额为%s元，将花费%d金币",
              selectedType.getWithdrawPriceFormat(), calculateCoinCost()), Gravity.CENTER);
      customDialog.setBodyTextColor(Color.parseColor("#ff222328"));
      customDialog.setPositiveButton("确认提现", v -> onConfirmWithdraw(customDialog, v));
      customDialog.setNegativeButton("取消", v -> onCancelWithdrawDialog(customDialog, v));
      customDialog.show();
   }

   public final void loadWithdrawInfo() {
      getPresenter().loadWithdrawInfo();
   }

   /**
    * Dismisses the dialog, then starts only the exchange step. The withdrawal itself is applied
    * from onExchangeResult.
    */
   private void onConfirmWithdraw(CustomDialog dialog, View v) {
      dialog.dismiss();
      getPresenter().submitExchange(buildSubmitRequest());
   }

   public static void onCancelWithdrawDialog(CustomDialog dialog, View v) {
      dialog.dismiss();
   }

   /**
    * When coins are short, the only action offered is to leave the screen.
    */
   private void onEarnCoinsConfirm(CustomDialog dialog, View v) {
      dialog.dismiss();
      finish();
   }

   public static void onCancelEarnDialog(CustomDialog dialog, View v) {
      dialog.dismiss();
   }

   public final void showBindAliPayDialog() {
      bindAliPayDialog.show(getSupportFragmentManager(), "bindAliPayAccountDialog");
   }

   /**
    * A card with showType 2 becomes the selection and refreshes the cost label. showType 1 only
    * shows a toast, and any other value does nothing. The loop clears every other flag, so at most
    * one card is marked, and then the adapter rebinds all cards.
    */
   public void onAmountSelected(int position) {
      WithdrawType type = amountTypes.get(position);
      if (type.getShowType() == 2) {
         selectedType = type;
         calculateCoinCost();
         expenditureText.setText("需花费");
         for (int i = 0; i < amountTypes.size(); i++) {
            if (i == position) {
               amountTypes.get(i).setSelected(true);
            } else {
               amountTypes.get(i).setSelected(false);
            }
         }
         if (amountAdapter != null) {
            amountAdapter.notifyDataSetChanged();
         }
      } else if (type.getShowType() == 1) {
         showToast("提现次数已用尽，请选择其他金额");
      }
   }

   @Override
   public void onWithdrawInfoLoaded(WithdrawInfo withdrawInfo) {
      if (withdrawInfo == null) {
         return;
      }
      this.withdrawInfo = withdrawInfo;
      coinsText.setText(withdrawInfo.getCoinsNum() + "");
      exchangeRatioText.setText(withdrawInfo.getWithdrawPriceRatio() + "金币=1元");
      priceRatio = withdrawInfo.getWithdrawPriceRatio();
      bindWechat = withdrawInfo.isBindWechat();
      // The layout is only switched to the bound state here, never back.
      if (bindWechat) {
         bindWxLayout.setSelected(true);
         bindWxText.setText("已绑定");
      }
      if (withdrawInfo.getWithdrawTypeVOS() != null) {
         amountTypes = withdrawInfo.getWithdrawTypeVOS();
         RecyclerView amountRecyclerView = findViewById(R.id.rv_amount_list);
         amountAdapter = new AmountCardAdapter(this, amountTypes);
         amountRecyclerView.setAdapter(amountAdapter);
         amountRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
      }
   }

   @Override
   public void onWithdrawResult(boolean success) {
      // On success the cached info and selection are cleared, so a submit before the reload
      // finishes stops at the first check. The reload also runs after a failure.
      if (Boolean.TRUE.equals(success)) {
         ToastUtils2.show("提现申请成功");
         withdrawInfo = null;
         selectedType = null;
      }
      loadWithdrawInfo();
   }

   @Override
   public void onExchangeResult(boolean exchangeSuccess) {
      // A failed exchange ends the flow without applying the withdrawal. The request is rebuilt
      // from the current state rather than reused.
      if (Boolean.TRUE.equals(exchangeSuccess)) {
         getPresenter().applyWithdraw(buildSubmitRequest());
      }
   }

   @Override
   public void onEvent(EventBus.Event event) {
      if (event == null || isFinished())
         return;

      // The content is read as a list whose first entry is the real name and second is the
      // account. After storing both, submitWithdraw runs its checks again.
      if (event.getTag() == "bind_account_input_complete") {
         if (ObjectUtils.isNotEmpty(event.getContent())) {
            List<String> results = (List<String>)event.getContent();
            withdrawInfo.setAliRealName(results.get(0));
            withdrawInfo.setAliAccount(results.get(1));
            submitWithdraw();
         }
      }
   }
}

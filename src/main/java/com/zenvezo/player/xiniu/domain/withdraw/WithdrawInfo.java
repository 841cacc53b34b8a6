/*
 * Holds the withdrawal screen data: coin balance, coin-to-money ratio, WeChat binding flag, the
 * selectable WithdrawType tiers, Alipay account and a third-party user id. The constructor sets
 * every field except aliRealName, which stays null until setAliRealName runs. The tier list is
 * stored by reference, not copied, so later changes to the caller's list show up here.
 */
package com.zenvezo.player.xiniu.domain.withdraw;

import java.util.List;

/**
 * @desc: 提现中心数据的类
 */
public class WithdrawInfo {

    private String aliRealName;  //真实的名字
    private Long coinsNum;  //金币的多少
    /**
     * Boxed Long, so it can be null. Unboxing it for arithmetic throws NullPointerException in
     * that case, and a zero value must not be used as a divisor.
     */
    private Long withdrawPriceRatio; //金币到人民币的比例 多少个金币兑换1个人民币 调用提现接口需要的参数
    private boolean isBindWechat;  //是否绑定了微信
    private List<WithdrawType> withdrawTypeVOS; //选择提现多少钱
    private String aliAccount;  //支付宝账号
    private Long thirdUserId; //第三方的userId

    /**
     * aliRealName is not a parameter here, so it must be set separately.
     */
    public WithdrawInfo(Long coinsNum, Long withdrawPriceRatio, boolean isBindWechat, List<WithdrawType> withdrawTypeVOS, String aliAccount, Long thirdUserId) {
        this.coinsNum = coinsNum;
        this.withdrawPriceRatio = withdrawPriceRatio;
        this.isBindWechat = isBindWechat;
        this.withdrawTypeVOS = withdrawTypeVOS;
        this.aliAccount = aliAccount;
        this.thirdUserId = thirdUserId;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public String getAliRealName() {
        return aliRealName;
    }

    public Long getCoinsNum() {
        return coinsNum;
    }

    public Long getThirdUserId() {
        return thirdUserId;
    }

    public Long getWithdrawPriceRatio() {
        return withdrawPriceRatio;
    }

    public List<WithdrawType> getWithdrawTypeVOS() {
        return withdrawTypeVOS;
    }

    public boolean isBindWechat() {
        return isBindWechat;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public void setAliRealName(String aliRealName) {
        this.aliRealName = aliRealName;
    }

    /**
     * The setter drops the "is" prefix while the getter keeps it as isBindWechat(); both use the
     * same field.
     */
    public void setBindWechat(boolean bindWechat) {
        isBindWechat = bindWechat;
    }

    public void setCoinsNum(Long coinsNum) {
        this.coinsNum = coinsNum;
    }

    public void setThirdUserId(Long thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public void setWithdrawPriceRatio(Long withdrawPriceRatio) {
        this.withdrawPriceRatio = withdrawPriceRatio;
    }

    public void setWithdrawTypeVOS(List<WithdrawType> withdrawTypeVOS) {
        this.withdrawTypeVOS = withdrawTypeVOS;
    }
}

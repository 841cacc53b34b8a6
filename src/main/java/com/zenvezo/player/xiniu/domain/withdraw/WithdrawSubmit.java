/*
 * Carries the data sent for a withdrawal request: coins spent, chosen tier id, price, payment
 * type, and the Alipay payee account and real name. The constructor does not take thirdUserId, so
 * it stays null until setThirdUserId is called. No code here relates coins, price and tier id to
 * each other, so the caller has to keep them consistent.
 */
package com.zenvezo.player.xiniu.domain.withdraw;

public class WithdrawSubmit {

    private Long thirdUserId;
    private Long coins; //使用的金币数量
    private Long withdrawTypeId; //选择的现金档次id
    /**
     * Boxed like coins and withdrawTypeId, so it may be null if a caller passes null.
     */
    private Long price;
    /**
     * Plain int, unlike the Long fields, so it can never be null; it defaults to 0 when unset.
     */
    private int payType; //提现的形式，1-微信 2-支付宝
    private String zfbPayeeAccount ; //支付宝账号
    private String zfbRealName;  //支付宝真实姓名

    public WithdrawSubmit(Long coins, Long withdrawTypeId, Long price, int payType, String zfbPayeeAccount, String zfbRealName) {
        this.coins = coins;
        this.withdrawTypeId = withdrawTypeId;
        this.price = price;
        this.payType = payType;
        this.zfbPayeeAccount = zfbPayeeAccount;
        this.zfbRealName = zfbRealName;
    }

    public Long getCoins() {
        return coins;
    }

    public int getPayType() {
        return payType;
    }

    public Long getPrice() {
        return price;
    }

    public Long getThirdUserId() {
        return thirdUserId;
    }

    public Long getWithdrawTypeId() {
        return withdrawTypeId;
    }

    public String getZfbPayeeAccount() {
        return zfbPayeeAccount;
    }

    public String getZfbRealName() {
        return zfbRealName;
    }

    public void setCoins(Long coins) {
        this.coins = coins;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setThirdUserId(Long thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public void setWithdrawTypeId(Long withdrawTypeId) {
        this.withdrawTypeId = withdrawTypeId;
    }

    public void setZfbPayeeAccount(String zfbPayeeAccount) {
        this.zfbPayeeAccount = zfbPayeeAccount;
    }

    public void setZfbRealName(String zfbRealName) {
        this.zfbRealName = zfbRealName;
    }
}

/*
 * Describes one withdrawal tier offered to the user: id and price, VIP requirement, frequency and
 * time limits, display type, selection state and two label texts. Every field comes through the
 * single constructor and can be changed by its setter. getWithdrawPriceFormat turns the stored
 * price into display text for the tier.
 */
package com.zenvezo.player.xiniu.domain.withdraw;

import java.text.DecimalFormat;

/**
 * @desc: 提现档次的选取类
 */
public class WithdrawType {

    private Long id;  //提现档次的id
    /**
     * Stored in hundredths of the displayed amount, since getWithdrawPriceFormat divides by 100.
     * Boxed, so it may be null.
     */
    private Long withdrawPrice; //现金的档次
    private boolean needVip; //是否需要vip 默认值是false
    private int userFrequency; //次时间范围内限制次数
    private int timeLimits; //限制用户时间
    private int limitsFrequency; //初始额度值
    private int showType; //显示类型 0 默认兑换。 1新手兑换，2vip兑换 3今天兑换, 4明天兑换
    /**
     * Each tier keeps its own flag. This class does nothing to clear the flag on other tiers when
     * one is selected.
     */
    private boolean isSelected; //当前选择
    private String desc;  //兑换截至日期
    private String tab;  //兑换标签

    public WithdrawType(Long id, Long withdrawPrice, boolean needVip, int userFrequency, int timeLimits, int limitsFrequency, int showType, boolean isSelected, String desc, String tab) {
        this.id = id;
        this.withdrawPrice = withdrawPrice;
        this.needVip = needVip;
        this.userFrequency = userFrequency;
        this.timeLimits = timeLimits;
        this.limitsFrequency = limitsFrequency;
        this.showType = showType;
        this.isSelected = isSelected;
        this.desc = desc;
        this.tab = tab;
    }

    public String getDesc() {
        return desc;
    }

    public Long getId() {
        return id;
    }

    public int getLimitsFrequency() {
        return limitsFrequency;
    }

    public int getShowType() {
        return showType;
    }

    public String getTab() {
        return tab;
    }

    public int getTimeLimits() {
        return timeLimits;
    }

    public int getUserFrequency() {
        return userFrequency;
    }

    public Long getWithdrawPrice() {
        return withdrawPrice;
    }

    /**
     * Formats the price the same way as StatementWithdraw, but the price is an unboxed Long: 200
     * gives "2", 250 gives "2.5" and 199 gives "1.99". A null price throws NullPointerException at
     * the first modulo.
     */
    public String getWithdrawPriceFormat(){
        if(getWithdrawPrice() % 100 == 0){
            return String.valueOf(getWithdrawPrice() / 100);
        }

        double value = (double)getWithdrawPrice() / 100d;

        String res = new DecimalFormat("#.##").format(value);
        if(res.endsWith("0")){
            res = res.substring(0, res.length() - 1);
        }
        return res;
    }

    public boolean isNeedVip() {
        return needVip;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLimitsFrequency(int limitsFrequency) {
        this.limitsFrequency = limitsFrequency;
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setTimeLimits(int timeLimits) {
        this.timeLimits = timeLimits;
    }

    public void setUserFrequency(int userFrequency) {
        this.userFrequency = userFrequency;
    }

    public void setWithdrawPrice(Long withdrawPrice) {
        this.withdrawPrice = withdrawPrice;
    }


}

/*
 * Holds one withdrawal entry from a statement: id, description, time as text, price, coins spent
 * and payment type. It also formats the integer price as display text. The constructor takes every
 * field, and setters can change them later. There is no no-argument constructor.
 */
package com.zenvezo.player.xiniu.domain.withdraw;

import java.text.DecimalFormat;

//单条提现请求的collection数据
public class StatementWithdraw {

    private int id;
    private String withdrawDesc;  //表明了使用的是啥支付方式
    private String withdrawTime;
    /**
     * Stored in hundredths of the displayed amount, since getWithdrawPriceFormat divides it by
     * 100.
     */
    private int withdrawPrice;
    private int useCoins;
    private int payType; //1为微信 2为支付宝

    public StatementWithdraw(int id,String withdrawDesc, String withdrawTime, int withdrawPrice, int useCoins, int payType) {
        this.id = id;
        this.withdrawDesc = withdrawDesc;
        this.withdrawTime = withdrawTime;
        this.withdrawPrice = withdrawPrice;
        this.useCoins = useCoins;
        this.payType = payType;
    }

    public int getId() {
        return id;
    }

    public int getPayType() {
        return payType;
    }

    public int getUseCoins() {
        return useCoins;
    }

    public String getWithdrawDesc() {
        return withdrawDesc;
    }

    public int getWithdrawPrice() {
        return withdrawPrice;
    }

    /**
     * Whole multiples of 100 skip DecimalFormat and print as integers: 500 gives "5". Other prices
     * are divided by 100 and formatted with at most two decimals, so 150 gives "1.5" and 105 gives
     * "1.05". The decimal separator follows the default locale.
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


    public String getWithdrawTime() {
        return withdrawTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setUseCoins(int useCoins) {
        this.useCoins = useCoins;
    }

    public void setWithdrawDesc(String withdrawDesc) {
        this.withdrawDesc = withdrawDesc;
    }

    public void setWithdrawPrice(int withdrawPrice) {
        this.withdrawPrice = withdrawPrice;
    }

    public void setWithdrawTime(String withdrawTime) {
        this.withdrawTime = withdrawTime;
    }
}

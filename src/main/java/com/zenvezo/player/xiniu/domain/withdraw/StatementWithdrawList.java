/*
 * Pairs a summary StatementWithdraw record with a Page of StatementWithdraw entries for the
 * withdrawal statement. Both fields stay null until their setters run.
 */
package com.zenvezo.player.xiniu.domain.withdraw;

import com.zenvezo.player.xiniu.domain.Page;

public class StatementWithdrawList {

    private StatementWithdraw statement; //数据统计信息

    private Page<StatementWithdraw> statementList; //请求单条提现的collection

    public StatementWithdraw getStatement() {
        return statement;
    }

    public Page<StatementWithdraw> getStatementList() {
        return statementList;
    }

    public void setStatement(StatementWithdraw statement) {
        this.statement = statement;
    }

    public void setStatementList(Page<StatementWithdraw> statementList) {
        this.statementList = statementList;
    }
}

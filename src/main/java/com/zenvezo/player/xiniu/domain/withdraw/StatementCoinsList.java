/*
 * Pairs a summary StatementCoins record with a Page of StatementCoins entries for the coin
 * statement. Both fields stay null until their setters run.
 */
package com.zenvezo.player.xiniu.domain.withdraw;

import com.zenvezo.player.xiniu.domain.Page;

public class StatementCoinsList {

    /**
     * Reuses the single-entry type to carry the summary record.
     */
    private StatementCoins statement; //数据统计信息

    private Page<StatementCoins> statementList; //请求单条金币的collection

    public StatementCoins getStatement() {
        return statement;
    }

    public Page<StatementCoins> getStatementList() {
        return statementList;
    }

    public void setStatement(StatementCoins statement) {
        this.statement = statement;
    }

    public void setStatementList(Page<StatementCoins> statementList) {
        this.statementList = statementList;
    }
}

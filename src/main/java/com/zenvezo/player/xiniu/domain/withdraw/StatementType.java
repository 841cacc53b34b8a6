package com.zenvezo.player.xiniu.domain.withdraw;

/**
 * A tab of the statement screen: its title and the statement type it lists (1 coins, 2
 * withdrawals).
 */
public class StatementType {

    private final String name;
    private final int type;

    public StatementType(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }
}

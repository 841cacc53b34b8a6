/*
 * Fixed ordered stages at levels 0 to 10, each flagged as paired or not, with two stages sharing
 * level 10. next steps forward only from unpaired stages, and previous steps back only from paired
 * ones.
 */
package app.stage;

public class Stage {
    public final int level;
    public final boolean paired;

    public static final Stage TIER_0 = new Stage(0, false);
    public static final Stage TIER_1 = new Stage(1, true);
    public static final Stage TIER_2 = new Stage(2, false);
    public static final Stage TIER_3 = new Stage(3, true);
    public static final Stage TIER_4 = new Stage(4, false);
    public static final Stage TIER_5 = new Stage(5, true);
    public static final Stage TIER_6 = new Stage(6, false);
    public static final Stage TIER_7 = new Stage(7, true);
    public static final Stage TIER_8 = new Stage(8, false);
    public static final Stage TIER_9 = new Stage(9, true);
    public static final Stage TIER_10_A = new Stage(10, false);
    public static final Stage TIER_10_B = new Stage(10, true);

    /**
     * For the first eleven entries the index equals the level; index 11 holds TIER_10_B, which
     * next returns from TIER_10_A.
     */
    public static final Stage[] VALUES = new Stage[] {
            TIER_0, TIER_1, TIER_2, TIER_3, TIER_4,
            TIER_5, TIER_6, TIER_7, TIER_8, TIER_9,
            TIER_10_A, TIER_10_B,
    };


    public Stage(int level, boolean paired) {
        this.level = level;
        this.paired = paired;
    }

    /**
     * 判断当前阶段是否先于或等于其它阶段
     * 同级时，只有未成对的阶段或 TIER_9 才视为等于
     * @param other 其它阶段
     * @return 如果当前的阶段先于或等于其它阶段，返回true；否则，返回false
     */
    public boolean precedesOrEquals(Stage other) {
        int thisLevel = this.level;
        int otherLevel =  other.level;
        // TIER_10_A precedes-or-equals TIER_10_B, but not the reverse. The TIER_9 test uses
        // identity, so a separately built Stage(9, true) does not pass it.
        return thisLevel < otherLevel ||
                ((!paired || Stage.TIER_9 == this) && thisLevel == otherLevel);
    }

    public Stage next() {
        if(!paired){
            // TIER_8 gives TIER_9, and TIER_10_A gives TIER_10_B.
            return VALUES[level + 1];
        }
        return this;
    }

    public Stage previous(){
        if(paired){
            Stage previousStage = VALUES[level - 1];
            // TIER_3 gives TIER_2, but TIER_10_B finds TIER_9, which is paired, and so falls back
            // to TIER_0.
            return previousStage.paired ? TIER_0 : previousStage;
        }
        return this;
    }
}

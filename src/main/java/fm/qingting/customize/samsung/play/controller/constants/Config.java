/*
 * Holds one global mutable flag that any code can read or write.
 */
package fm.qingting.customize.samsung.play.controller.constants;

public class Config {
    /**
     * 用户点击暂停后的 状态
     */
    public static boolean isUserPausePlay = false;
}

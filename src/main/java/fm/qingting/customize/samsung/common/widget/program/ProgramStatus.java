package fm.qingting.customize.samsung.common.widget.program;

/**
 * The download states (1–6), play states (7–10) and purchase states (11–12) must stay distinct,
 * because ProgramView's item_status takes both download and purchase values in one switch.
 */
public interface ProgramStatus {

    /** item显示 播放 按钮状态 */
    int STATUS_PLAY_NO = 8; // 可以播放
    int STATUS_PLAY_HAS = 9; // 已经播放完毕
    int STATUS_PLAYING = 7; // 正在播放
    int STATUS_PLAY_FAILED = 10;


    /** item显示 下载状态 */
    int STATUS_DOWNLOADING = 1;
    int STATUS_DOWNLOAD_SUCCESS = 2;
    int STATUS_DOWNLOAD_NO = 3;
    int STATUS_DOWNLOAD_PAUSE = 4;
    int STATUS_DOWNLOAD_FAILED = 5;
    int STATUS_DOWNLOAD_WAIT = 6;

    /** item 内容下载状态 */
    int STATUS_NO_BUYED = 11;  // 需要付费才能下载的
    int STATUS_FREEORBUYED = 12; // 付费或者是男版可以下载的




}

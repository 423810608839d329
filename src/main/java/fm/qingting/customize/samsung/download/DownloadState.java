/*
 * Five int codes, 0 to 4, for the states a download can be in.
 */
package fm.qingting.customize.samsung.download;

public interface DownloadState{

    int IDLE = 0;
    int PAUSE = 1;
    int DOWNLOADING = 2;
    int FAILTURE = 3;
    int SUCCESS = 4;

}

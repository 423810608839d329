/*
 * Builds Download records from program and album data, and turns a finished Download into a
 * DownloadHistory record. The three transformData overloads differ only in input shape: a map from
 * list position to program, two parallel lists, or one program with the album fields passed as
 * loose values. All three fill the same album and audio fields. transformDataForHistory copies the
 * Download's fields and adds the saved file path and its size.
 */
package fm.qingting.customize.samsung.download;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.common.db.pojo.Download;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DownloadUtil {

    /**
     * Keys are list positions and are stored as audioPosition. The result follows the map's own
     * iteration order, and an empty map gives an empty list.
     */
    public static List<Download> transformData(Map<Integer, ProgramData> programPosition, BookDetail bookDetail) {
        List<Download> downloadList = new ArrayList<>();
        for (Map.Entry entry : programPosition.entrySet()) {
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            // The raw Map.Entry needs these casts, so a value that is not a ProgramData, or a key
            // that is not an Integer, throws ClassCastException.
            ProgramData programData = (ProgramData) entry.getValue();
            Integer position = (Integer) entry.getKey();
            Download download = new Download();
            download.setAlbumId(bookDetail.getId());
            download.setAlbumLargeImageUrl(bookDetail.getLargeThumbs());
            download.setAlbumSmallImageUrl(bookDetail.getSmallThumbs());
            download.setAlbumName(bookDetail.getTitle());
            download.setAudioId(programData.getId());
            download.setAudioName(programData.getTitle());
            download.setAudioPosition(position);
            // Duration is stored as text; for example, 360 becomes "360".
            download.setPlayDuration(String.valueOf(programData.getDuration()));
            download.setAudioUpdateTime(programData.getUpdate_time());
            downloadList.add(download);
        }
        return downloadList;
    }

    /**
     * The two lists are paired by index. positionList must be at least as long as programDataList
     * or get(i) throws IndexOutOfBoundsException, and extra positions are ignored.
     */
    public static List<Download> transformData(List<ProgramData> programDataList, List<Integer> positionList, BookDetail bookDetail) {
        List<Download> downloadList = new ArrayList<>();
        for (int i = 0; i < programDataList.size(); i++) {
            ProgramData programData = programDataList.get(i);
            Integer position = positionList.get(i);
            Download download = new Download();
            download.setAlbumId(bookDetail.getId());
            download.setAlbumLargeImageUrl(bookDetail.getLargeThumbs());
            download.setAlbumSmallImageUrl(bookDetail.getSmallThumbs());
            download.setAlbumName(bookDetail.getTitle());
            download.setAudioId(programData.getId());
            download.setAudioName(programData.getTitle());
            download.setAudioPosition(position);
            download.setPlayDuration(String.valueOf(programData.getDuration()));
            download.setAudioUpdateTime(programData.getUpdate_time());
            downloadList.add(download);
        }
        return downloadList;
    }

    /**
     * The album id comes from the channelId string through MathUtil.string2Int. That is the same
     * conversion DownloadSecondFragment uses for its album queries.
     */
    public static Download transformData(ProgramData programData, int currentPosition, String channelId, String title, String albumLargeImageUrl, String albumSmallImageUrl) {
        Download download = new Download();
        download.setAlbumId(MathUtil.string2Int(channelId));
        download.setAlbumLargeImageUrl(albumLargeImageUrl);
        download.setAlbumSmallImageUrl(albumSmallImageUrl);
        download.setAlbumName(title);
        download.setAudioId(programData.getId());
        download.setAudioName(programData.getTitle());
        download.setAudioPosition(currentPosition);
        download.setPlayDuration(String.valueOf(programData.getDuration()));
        download.setAudioUpdateTime(programData.getUpdate_time());
        return download;
    }

    /**
     * downloadPath and audioSize match the path and length that DownloadTask passes to onSuccess.
     * Every other field is copied unchanged from the Download.
     */
    public static DownloadHistory transformDataForHistory(Download download ,String downloadPath ,long audioSize) {
        DownloadHistory downloadHistory = new DownloadHistory();
        downloadHistory.setAlbumId(download.getAlbumId());
        downloadHistory.setAlbumLargeImageUrl(download.getAlbumLargeImageUrl());
        downloadHistory.setAlbumSmallImageUrl(download.getAlbumSmallImageUrl());
        downloadHistory.setAlbumName(download.getAlbumName());
        downloadHistory.setAudioId(download.getAudioId());
        downloadHistory.setAudioName(download.getAudioName());
        downloadHistory.setAudioPosition(download.getAudioPosition());
        downloadHistory.setPlayDuration(download.getPlayDuration());
        downloadHistory.setAudioUpdateTime(download.getAudioUpdateTime());
        downloadHistory.setAudioSize(audioSize);
        downloadHistory.setDownloadPath(downloadPath);
        return downloadHistory;
    }

}

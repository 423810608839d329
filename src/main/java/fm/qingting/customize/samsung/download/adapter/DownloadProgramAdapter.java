/*
 * Lists the downloaded programs of one channel and marks each row as played, playing or not yet
 * played. convert records each program's bound position and asks getPlayStatus for the row state.
 * setHasPlayData adds played ids and setPlayProgramChangeStatus moves the playing marker; each
 * refreshes only rows found through audioPositionFilters. Tapping a row opens the player with the
 * program's album and audio ids.
 */
package fm.qingting.customize.samsung.download.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.adapter.base.QtQuickAdapter;
import fm.qingting.customize.samsung.common.db.pojo.Audio;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.widget.program.DownloadProgramView;
import fm.qingting.customize.samsung.play.controller.model.PlayModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadProgramAdapter extends QtQuickAdapter<DownloadHistory, QtBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private int mChannelId;
    private List<Integer> hasPlayDatas = new ArrayList<>();
    private int currentPlayItem = 1;
    /**
     * Last bound position per audio id; programs never bound have no entry, so the setters cannot
     * refresh them.
     */
    private Map<Integer, Integer> audioPositionFilters = new HashMap<>();

    public DownloadProgramAdapter(int channelId) {
        super(R.layout.qt_adapter_download_program);
        this.mChannelId = channelId;
        setOnItemClickListener(this);
    }

    /**
     * -1 means nothing from this channel has been marked as playing yet.
     */
    private int playingAudioId = -1;

    @Override
    protected void convert(QtBaseViewHolder helper, DownloadHistory item) {
        audioPositionFilters.put(item.getAudioId(), helper.getAdapterPosition());
        DownloadProgramView view = helper.getView(R.id.view_program);
        view.controlItemStatus(getPlayStatus(item.getAudioId()));
        view.setDownloadHisttory(item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundle = new Bundle();
        bundle.putInt("channelsId", getItem(position).getAlbumId());
        bundle.putInt("programId", getItem(position).getAudioId());
        // The play source "2" and both ids travel to the player navigation graph as arguments.
        bundle.putString("playsrc", "2");
        Navigation.findNavController(view).navigate(R.id.action_root_dest_to_fm_samsung_play_nav, bundle);
    }

    /**
     * A played id takes precedence, which is why the playing id is kept out of hasPlayDatas: 9 for
     * played, 7 for the playing program, 8 otherwise.
     */
    private int getPlayStatus(int audioId) {
        if (hasPlayDatas.contains(audioId)) {
            return 9;
        } else {
            if (audioId == playingAudioId) {
                return 7;
            }
            return 8;
        }
    }

    public void setHasPlayData(List<Audio> audios) {
        for (int i = 0; i < audios.size(); i++) {
            Audio audio = audios.get(i);
            // The playing program is skipped so that it keeps its playing state instead of turning
            // into played.
            if (audio.getAudioId() != playingAudioId && !hasPlayDatas.contains(audio.getAudioId())) {
                hasPlayDatas.add(audio.getAudioId());
                Integer position = audioPositionFilters.get(audio.getAudioId());
                if (position != null) {
                    notifyItemChanged(position);
                }
            }
        }
    }

    public void setPlayProgramChangeStatus(PlayModel playModel) {
        if (playModel == null || playModel.getBookDetail() == null || playModel.getProgramData() == null)
            return;
        else {
            // Play changes from another album are ignored, so only this channel's rows change.
            if (mChannelId != playModel.getBookDetail().getId())
                return;

            // For example, switching from 5 to 6: 5 joins the played ids and its row is refreshed,
            // then 6 becomes playing, leaves the played ids and its row is refreshed too.
            // Reporting the same program again changes nothing.
            if (playingAudioId != playModel.getProgramData().getId()) {
                // When nothing was playing before, there is no previous row to mark as played.
                if (playingAudioId != -1) {
                    if (!hasPlayDatas.contains(playingAudioId)){
                        hasPlayDatas.add(playingAudioId);
                    }
                    Integer position = audioPositionFilters.get(playingAudioId);
                    if (position != null) {
                        notifyItemChanged(position);
                    }
                }
                playingAudioId = playModel.getProgramData().getId();
                int playIndex = hasPlayDatas.indexOf(playingAudioId);
                if (playIndex != -1)
                    hasPlayDatas.remove(playIndex);
                Integer position = audioPositionFilters.get(playModel.getProgramData().getId());
                if (position != null) {
                    notifyItemChanged(position);
                }
            }
        }
    }
}

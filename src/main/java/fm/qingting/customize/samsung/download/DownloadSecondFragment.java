/*
 * Shows one album's downloaded programs. The album id arrives as the channelId argument, and the
 * list is filled from two local database queries plus a network request for the album's details.
 * Loading runs in a fixed order: the album's audio records are read and handed to the adapter
 * once, and only then does a live query of download history start, which keeps the list and its
 * count current. A playback listener is registered when the view loads and removed in onDestroy.
 * It pushes the player's current model into the adapter on each progress tick or program change.
 */
package fm.qingting.customize.samsung.download;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.model.book.BookDetailBean;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.ui.widget.LoadingLayout;
import fm.qingting.customize.samsung.base.utils.MathUtil;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Audio;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.databinding.FragmentDownloadSecondBinding;
import fm.qingting.customize.samsung.download.adapter.DownloadProgramAdapter;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;

import java.util.List;

public class DownloadSecondFragment extends BaseDataBindingFragment<FragmentDownloadSecondBinding> {

    /**
     * Album id as a string, read from the arguments in onCreate. It feeds both database queries,
     * the book-detail request, the adapter and both navigation targets.
     */
    private String channelId;
    /**
     * Created in initRecyclerView before any query or listener that writes to it is set up. The
     * listener callbacks still check it for null.
     */
    private DownloadProgramAdapter downloadProgramAdapter;
    /**
     * Only progress and program-change events are acted on. Both hand PlayKT's current play model
     * to the adapter, so the list tracks the player on every tick.
     */
    private PlaybackListener playbackListener = new PlaybackListener() {
        @Override
        public void onPlaybackStateChanged(PlaybackState playbackState) {

        }

        @Override
        public void onPlaybackProgressChanged(long position, long duration, long bufferedPosition) {
            if (downloadProgramAdapter != null) {
                downloadProgramAdapter.setPlayProgramChangeStatus(PlayKT.getInstance().getPlayModel());
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            super.onPlayerError(error);
        }


        @Override
        public void onProgramChanged(ProgramData newProgram) {
            if (downloadProgramAdapter != null) {
                downloadProgramAdapter.setPlayProgramChangeStatus(PlayKT.getInstance().getPlayModel());
            }
        }

        @Override
        public void onPrepareUrlFail(QTException e) {

        }

    };

    public DownloadSecondFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_second;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, channelId stays null.
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
        }
    }

    @Override
    public void initLoadView(Bundle rootView) {
        super.initLoadView(rootView);
        // initView creates the adapter that the data callbacks and the playback listener write
        // into, so it must run before them.
        initView();
        initLocalAudioData();
        requestBookDetail();
        // Paired with removePlaybackListener in onDestroy on the shared PlayKT instance. That
        // pairing must be kept if either call moves.
        PlayKT.getInstance().addPlaybackListener(playbackListener);
    }

    private void initView() {
        setTitle("下载");
        mDataBinding.tvDownloadMore.setSelected(true);
        // Both buttons build the bundle by hand, because the generated directions for these
        // actions carry an empty bundle. channelId is the only value passed on from here.
        mDataBinding.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", channelId);
                Navigation.findNavController(v).navigate(R.id.action_download_second_fragment_to_download_more_fragment,bundle);
            }
        });
        mDataBinding.llDeleteBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", channelId);
                Navigation.findNavController(v).navigate(R.id.action_download_fragment_to_download_delete_fragment,bundle);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mDataBinding.recyclerDownloadProgram.setLayoutManager(linearLayoutManager);
        mDataBinding.recyclerDownloadProgram.setHasFixedSize(true);
        // The adapter gets the album id as an int, through the same conversion the database
        // queries use.
        downloadProgramAdapter = new DownloadProgramAdapter(MathUtil.string2Int(channelId));
        mDataBinding.recyclerDownloadProgram.setAdapter(downloadProgramAdapter);
    }

    private void initLoadLocalData() {
        // The owner is the fragment, so this keeps observing for the fragment's lifetime. Each
        // change to this album's download records re-sets the list and the bound count, and an
        // empty result binds a count of zero.
        AppDatabase.getInstance(App.getApp())
                .getDownloadHistoryDao()
                .getDownloadHistoryByAlbumId(MathUtil.string2Int(channelId))
                .observe(this, new Observer<List<DownloadHistory>>() {
                    @Override
                    public void onChanged(List<DownloadHistory> downloadHistories) {
                        mDataBinding.setDownloadCount(downloadHistories.size());
                        downloadProgramAdapter.setNewData(downloadHistories);
                    }
                });
    }

    public void requestBookDetail() {
        MainRequest.requestBookDetail(getNetWorkTag(), channelId, new BaseHttpRequestResult<BookDetailBean>() {

            @Override
            public void onSuccess(BookDetailBean entity) {
                // STATUS_SUCCESS clears the loading view; it is cleared on success and on onFail, but
                // onFailure leaves it as it is.
                mDataBinding.llLoading.setStatus(LoadingLayout.STATUS_SUCCESS);
                mDataBinding.setBookDetail(entity.data);
            }

            @Override
            public void onFail(String msg, BookDetailBean failBean) {
                super.onFail(msg, failBean);
                mDataBinding.llLoading.setStatus(LoadingLayout.STATUS_SUCCESS);
            }

            @Override
            public void onFailure(String msg, BookDetailBean failBean) {
                super.onFailure(msg, failBean);
            }

        });
    }

    private void initLocalAudioData() {
        AppDatabase appDatabase = AppDatabase.getInstance(App.getApp());
        //获取数据
        LiveData<List<Audio>> listLiveData = appDatabase.getAudioDao().findAudioByAlbumId(MathUtil.string2Int(channelId));
        // Only the first emission is used. The observer hands the album's audio list to the
        // adapter and then starts the history query, so setHasPlayData comes before the first
        // setNewData.
        listLiveData.observe(this, new Observer<List<Audio>>() {
            @Override
            public void onChanged(List<Audio> audios) {
                // Removing the observer first keeps it one-shot. Otherwise every later audio
                // change would register another history observer on top of the earlier ones.
                listLiveData.removeObserver(this);
                if (downloadProgramAdapter != null) {
                    downloadProgramAdapter.setHasPlayData(audios);
                }
                initLoadLocalData();
            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayKT.getInstance().removePlaybackListener(playbackListener);
    }
}

/*
 * Drives a live radio channel screen: it reads a channel id from the arguments, asks the view
 * model for the channel details and then for a day-keyed schedule, and finds today's programs
 * whose time window contains the current time. When one matches, it marks today's entries with a
 * living status, binds that program and starts it through the PlayKT singleton; otherwise the play
 * button is ignored. A bottom sheet pages today's and tomorrow's schedules, and a playback
 * listener keeps the play icon in step with the player. A database query on the channel id decides
 * the toolbar favorite icon.
 */
package fm.qingting.customize.samsung.play;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.adapter.ConvertAdapter;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.utils.DateUtils;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.base.widget.indicator.QtNavigatorAdapter;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.Insets;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.RecyclerViewItemDivider;
import fm.qingting.customize.samsung.common.biz.CommonBiz;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Favorites;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.play.adpater.BroadcastPlayListPagerAdapter;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.constants.Config;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.customize.samsung.play.databinding.BroadcastPlayFragmentBinding;
import fm.qingting.customize.samsung.play.model.BroadcastProgram;
import fm.qingting.customize.samsung.play.viewmodel.BroadcastPlayViewModel;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 电台播放界面
 */
public class BroadcastPlayFragment extends BaseDataBindingFragment<BroadcastPlayFragmentBinding> implements View.OnClickListener {
    private BroadcastPlayViewModel mViewModel;
    private BottomSheetDialog dialog;
    /**
     * Schedule for the smallest day key returned by the view model; null when the schedule map is
     * empty.
     */
    private List<BroadcastProgram> mTodayProgramList;
    /**
     * Schedule for the second day key; null when the map holds fewer than two keys.
     */
    private List<BroadcastProgram> mTomorrowProgramList;
    /**
     * Rebuilt by filterCurrentTimePeriod from today's programs whose window contains the current
     * time; only element 0 is ever used.
     */
    private List<BroadcastProgram> mEnabledProgramList=new ArrayList<>();
    private int channelId;
    /**
     * Channel details from requestBroadcastInfo, passed to PlayKT.play as the album when playback
     * starts.
     */
    private BookDetail mBookDetail;
    /**
     * Mirrors the database query result, not the last tap; favorite() requests the opposite of
     * this value.
     */
    private boolean isFavorites;
    /**
     * Set in setProgramData; when false, taps on the play button are ignored.
     */
    private boolean currentTimeHasProgram;

    /**
     * Today's page adapter, null until the bottom sheet is first opened; setProgramData refreshes
     * it only when it exists.
     */
    private ConvertAdapter<BroadcastProgram> mTodayListAdapter;
    private int programId;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvPlayList.setOnClickListener(this);

        // Previous and next stay disabled; nothing in this class enables them. The playback
        // listener registered after this is removed in onDestroy.
        mDataBinding.ivPlayPrevious.setEnabled(false);
        mDataBinding.ivPlayNext.setEnabled(false);

        //设置播放监听
        PlayKT.getInstance().addPlaybackListener(playbackListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(BroadcastPlayViewModel.class);

        // Without arguments nothing is requested, so channelId stays 0 and the screen stays empty.
        Bundle arguments = getArguments();
        if (arguments != null) {
            channelId = arguments.getInt("radioId",-1);
            // A missing "radioId" is read as -1 and replaced with channel 386.
            if (channelId == -1) channelId = 386;
            //请求电台信息
            mViewModel.requestBroadcastInfo(channelId).observe(this, new Observer<BookDetail>() {
                @Override
                public void onChanged(BookDetail bookDetail) {
                    // Each emission of channel info starts a new schedule request, so schedule
                    // processing always has mBookDetail set.
                    mDataBinding.setBookDetail(bookDetail);
                    mBookDetail = bookDetail;
                    //获取节目单
                    getProgramList(bookDetail);
                }
            });

            //请求数据库是否收藏
            AppDatabase.getInstance(getContext()).getFavoritesDao().findByAlbumId(channelId + "").observe(this, new Observer<List<Favorites>>() {
                @Override
                public void onChanged(List<Favorites> favorites) {
                    // Any matching favorites row counts as favorited; an empty list resets the
                    // icon to grey.
                    isFavorites = favorites.size() > 0;
                    //设置收藏图标
                    setToolBarRightImag(isFavorites);
                }
            });
        }

    }

    private void setToolBarRightImag(boolean isFavorites) {
        setToolbarRightImageBtn(isFavorites ? R.mipmap.qt_love_red : R.mipmap.ic_collect_grey, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favorite();
            }
        });
    }

    /**
     * 收藏
     */
    private void favorite() {
        // isFavorites is not flipped here; it changes only when the database observer in
        // onActivityCreated sees the new row state.
        MutableLiveData<Boolean> booleanMutableLiveData = CommonBiz.toFavorites(getTag(), channelId + "", !isFavorites);
        booleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The observer removes itself after the first result, so repeated taps do not
                // stack toasts from earlier requests.
                booleanMutableLiveData.removeObserver(this);
                if (isFavorites) {
                    UiUtils.showToast(aBoolean ? "电台已取消收藏" : "电台取消收藏失败");
                } else {
                    UiUtils.showToast(aBoolean ? "电台已添加收藏" : "电台添加收藏失败");
                }

            }
        });
    }

    /**
     * 请求节目单
     */
    private void getProgramList(BookDetail bookDetail) {
        mViewModel.requestProgramList(channelId).observe(this, new Observer<TreeMap<Integer, List<BroadcastProgram>>>() {
            @Override
            public void onChanged(TreeMap<Integer, List<BroadcastProgram>> integerListTreeMap) {
                // Because the array passed in has size 2, slots the map does not fill stay null,
                // and the TreeMap hands back its keys in ascending order. Example: keys {5, 6}
                // give today = list 5 and tomorrow = list 6; keys {5} give tomorrow = null; beyond
                // two keys, only the first two are used.
                Integer[] integers = integerListTreeMap.keySet().toArray(new Integer[2]);
                mTodayProgramList = integers[0] == null ? null : integerListTreeMap.get(integers[0]);
                mTomorrowProgramList = integers[1] == null ? null : integerListTreeMap.get(integers[1]);

                filterCurrentTimePeriodPlay(mBookDetail);

            }
        });
    }

    /**
     * 过滤当前播放的节目
     */
    private void filterCurrentTimePeriodPlay(BookDetail bookDetail) {
        // Must run before setProgramData, which reads the mEnabledProgramList built here.
        filterCurrentTimePeriod();

        Logger.d("设置数据《》");
        //设置节目单的播放状态
        //设置播放的节目
        setProgramData();

    }

    /**
     * 匹配当前时间段
     */
    private void filterCurrentTimePeriod() {

        // Cleared first, so a null today list leaves no earlier program marked as current.
        mEnabledProgramList.clear();
        if (mTodayProgramList == null) return;
        // No scheduler is applied, so this subscription runs synchronously and the list is
        // complete when the method returns. The current time is read again for each program.
        Observable.fromIterable(mTodayProgramList)
                .filter(new Predicate<BroadcastProgram>() {
                    @Override
                    public boolean test(BroadcastProgram program) throws Exception {
                        //比较当前时间在不在节目时间段内
                        return DateUtils.isInDate(Calendar.getInstance().getTime(), program.getStart_time(), program.getEnd_time());
                    }
                })
                .subscribe(new Consumer<BroadcastProgram>() {
                    @Override
                    public void accept(BroadcastProgram program) throws Exception {
                        //筛选出来，在现在时间段内的节目
                        Logger.d("找到了匹配的时间了《》" + program.getTitle());
                        mEnabledProgramList.add(program);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        Logger.d("我已经走下来了《》");
    }


    /**
     * 设置节目数据和播放
     */
    private void setProgramData() {
        if (mEnabledProgramList.size() > 0) {
            //找到第一个正在播放的节目
            int i=mTodayProgramList.indexOf(mEnabledProgramList.get(0));
            if (i!=-1){
                for (int j = 0; j < mTodayProgramList.size(); j++) {
                    BroadcastProgram broadcastProgram = mTodayProgramList.get(j);
                    // The first matching program gets living 1. Every other entry gets -1 or 2,
                    // depending on whether DateUtils.isBelowDate reports the current time against
                    // that program's end time.
                    if (i==j){
                        //找到正在播放的
                        broadcastProgram.setLiving(1);
                    }else{
                        //根据当前时间和节目的结束时间设置状态
                        broadcastProgram.setLiving(DateUtils.isBelowDate(Calendar.getInstance().getTime(),broadcastProgram.getEnd_time())?-1:2);
                    }
                }
            }
        }
        // Refreshes today's page when the sheet has already been built, so its rows show the new
        // statuses.
        if (mTodayListAdapter!=null){
            mTodayListAdapter.setNewData(mTodayProgramList);
        }
        // This is the ProgramData handed to PlayKT.play: id 0, marked free, and titled with the
        // live program when one exists.
        ProgramData programData = new ProgramData();
        programData.is_free = true;
        programData.id = 0;

        if (mEnabledProgramList.size() > 0) {

            currentTimeHasProgram = true;
            programData.title = mEnabledProgramList.get(0).getTitle();
            mDataBinding.setProgram(mEnabledProgramList.get(0));

        } else {
            currentTimeHasProgram = false;
            // When nothing matches, a program with empty title and times is bound, so the layout
            // does not keep showing an earlier program.
            BroadcastProgram broadcastProgram = new BroadcastProgram();
            broadcastProgram.setTitle("");
            broadcastProgram.setStart_time("");
            broadcastProgram.setEnd_time("");
            mDataBinding.setProgram(broadcastProgram);
        }
        // Playback starts only for a matched program. The speed is reset to 1 after every play
        // call, and the icon is set from the player's resulting state.
        if (currentTimeHasProgram) {
            PlayKT.getInstance().play(mBookDetail, programData);
            PlayKT.getInstance().getPlayer().setSpeedRate(1);
            setIvPlayStateImage(PlayKT.getInstance().getPlayState());
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_play_list) {
            // The dialog is created once and reused, but its content is rebuilt on each open,
            // which also replaces mTodayListAdapter.
            if (dialog == null) {
                dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogStyle);
            }
            // The back key does not close the sheet; tapping outside it or btn_close does.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(initBottomSheet());
            dialog.show();
        }

        if (view.getId() == R.id.iv_play) {
            // Nothing happens until setProgramData has found a live program.
            if (!currentTimeHasProgram) return;
            // Only PLAYING and PAUSE react; BUFFERING and other states leave the tap without
            // effect. The icon names are inverted: play_playing is shown while paused, the same
            // mapping setIvPlayStateImage uses.
            switch (PlayKT.getInstance().getPlayState()) {

                case PLAYING:
                    PlayKT.getInstance().getPlayer().pause();
                    mDataBinding.ivPlay.setImageResource(R.mipmap.play_playing);
                    UmEventUtil.onEvent("channel_pause_click",String.valueOf(channelId));
                    // Set only when the user pauses; resuming here does not clear it.
                    Config.isUserPausePlay = true;
                    break;
                case PAUSE:
                    PlayKT.getInstance().getPlayer().play();
                    mDataBinding.ivPlay.setImageResource(R.mipmap.play_pause);
                    UmEventUtil.onEvent("channel_play_click",String.valueOf(channelId));
                    break;
            }
        }
    }

    /**
     * 初始化 bottomSheet
     */
    private View initBottomSheet() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_play_broadcast_bottom_sheet_dialog, null, false);
        ViewPager vp_content = view.findViewById(R.id.vp_content);
        MagicIndicator magic_indicator = view.findViewById(R.id.magic_indicator);
        Button btn_close = view.findViewById(R.id.btn_close);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);

        // Page order must match the days array: index 0 is today and index 1 is tomorrow.
        List<View> views = new ArrayList<>();
        View todayView = getPlayList(true);
        View tomorrowView = getPlayList(false);
        views.add(todayView);
        views.add(tomorrowView);
        String[] days = {"今天","明天"};
        BroadcastPlayListPagerAdapter pagerAdapter = new BroadcastPlayListPagerAdapter(views,days);
        vp_content.setAdapter(pagerAdapter);

        //设置指示器的Adapter
        commonNavigator.setAdapter(new QtNavigatorAdapter(vp_content,16,14, Color.parseColor("#FD5353"),Color.parseColor("#999999"),3,16,Color.parseColor("#FD5353"),2));
        // MagicIndicator plus ViewPagerHelper.bind keeps the tab indicator and the swiped page in
        // sync in both directions.
        magic_indicator.setNavigator(commonNavigator);
        //将指示器与ViewPager关联起来
        ViewPagerHelper.bind(magic_indicator, vp_content);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is non-null here, because this view is only ever shown through the dialog
                // created in onClick.
                dialog.dismiss();
            }
        });
        return view;
    }

    /**
     * 获取播放列表     ViewPager 播放列表
     */
    private RecyclerView getPlayList(boolean isToday) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.addItemDecoration(new RecyclerViewItemDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.item_divider, new Insets()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each row layout receives its BroadcastProgram under the binding id BR.program.
        final ConvertAdapter<BroadcastProgram> convertAdapter = new ConvertAdapter<>(BR.program, R.layout.broadcast_play_list_item);
        // Only today's adapter is kept, because only today's entries get living statuses that
        // setProgramData later refreshes.
        if (isToday)
            mTodayListAdapter = convertAdapter;
        recyclerView.setAdapter(convertAdapter);
        //填充数据
        convertAdapter.setNewData(isToday ? mTodayProgramList : mTomorrowProgramList);
        convertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                BroadcastProgram broadcastProgram = convertAdapter.getItem(i);
                // Only the entry marked live (living 1) acts on the player, and only by resuming a
                // paused playback; tomorrow's entries never get living set here.
                if (broadcastProgram.getLiving() == 1) {
                    //正在播放的节目
                    if (PlayKT.getInstance().getPlayState()== PlaybackState.PAUSE)
                        PlayKT.getInstance().continuePlay();
                }else{
                    if (isToday){
                        // For today, the message is chosen by DateUtils.isAfterDate of the current
                        // time against the start time: a false result shows "节目时间已过", a true one
                        // shows "节目还没开始". Tomorrow's entries always show the latter.
                        if (!DateUtils.isAfterDate(Calendar.getInstance().getTime(),broadcastProgram.getStart_time()))
                            UiUtils.showToast("节目时间已过");
                        else
                            UiUtils.showToast("节目还没开始");
                    }else{
                        UiUtils.showToast("节目还没开始");
                    }
                }
            }
        });
        return recyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.broadcast_play_fragment;
    }


    private void setIvPlayStateImage(PlaybackState playState) {
        // BUFFERING leaves the current icon unchanged. PLAYING shows play_pause, while PAUSE and
        // every other state show play_playing.
        switch (playState) {
            case PLAYING:
                mDataBinding.ivPlay.setImageResource(R.mipmap.play_pause);
                break;
            case BUFFERING:
                break;
            case PAUSE:
            default:
                mDataBinding.ivPlay.setImageResource(R.mipmap.play_playing);
                break;

        }
    }

    /**
     * 播放监听
     */
    private PlaybackListener playbackListener = new PlaybackListener() {
        @Override
        public void onPrepareUrlFail(QTException ex) {
            // Both error callbacks show the error icon, which stays until the next state change
            // calls setIvPlayStateImage.
            mDataBinding.ivPlay.setImageResource(R.mipmap.play_error);
        }

        @Override
        public void onPlayerError(PlaybackException ex) {
            mDataBinding.ivPlay.setImageResource(R.mipmap.play_error);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState playState) {
            setIvPlayStateImage(playState);
        }

        @Override
        public void onProgramChanged(ProgramData programData) {
            // Only mEnabledProgramList is rebuilt here; living statuses, the bound program and
            // playback change only on the next setProgramData.
            Logger.d("onProgramChanged  播放的节目变更了");
            //重新匹配当前时间段的节目
            filterCurrentTimePeriod();
        }
    };

    @Override
    public void onDestroy() {
        // This removes the listener added in onViewCreated, so the singleton player stops calling
        // into this fragment.
        super.onDestroy();
        //移除监听
        PlayKT.getInstance().removePlaybackListener(playbackListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking under "PlayV2" starts here and ends in onPause, so the two calls bracket
        // each visible period.
        UmEventUtil.onFragmentPageStart("PlayV2");
    }

    @Override
    public void onPause() {
        super.onPause();
        UmEventUtil.onFragmentPageEnd("PlayV2");
    }
}

/*
 * Drives the album playback screen. It reads album and program ids from the fragment arguments,
 * then resolves the program either from a local download record or from the album info plus the
 * matching program list page, and hands book and program to the shared PlayKT player. A
 * PlaybackListener on PlayKT pushes progress, state and program changes back into the bound
 * layout, and the fields programData, bookDetail, needBuyProgramData and programId are shared by
 * those callbacks and the click handlers. Collapsing the app bar fades in a white toolbar and
 * reveals a two-tab strip that follows the nested scroll view, and a saved NavController state
 * makes a recreated view reuse its binding instead of loading again.
 */
package fm.qingting.customize.samsung.play;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.hmt.analytics.HMTAgent;

import fm.qingting.customize.samsung.base.adapter.ConvertAdapter;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionNoParamNoResult;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.book.BookThumb;
import fm.qingting.customize.samsung.base.model.program.ProgramBean;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.DensityUtils;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.UiUtils;
import fm.qingting.customize.samsung.common.biz.CommonBiz;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory;
import fm.qingting.customize.samsung.common.db.pojo.Favorites;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;
import fm.qingting.customize.samsung.common.widget.dialog.DialogUtil;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.constants.Config;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.customize.samsung.play.controller.model.PlayModel;
import fm.qingting.customize.samsung.play.databinding.AlbumPlayFragmentBinding;
import fm.qingting.customize.samsung.play.databinding.LayoutChooseSpeedRatePopupWindowBinding;
import fm.qingting.customize.samsung.play.viewmodel.AlbumPlayViewModel;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.callbacks.QTAuthCallBack;
import fm.qingting.qtsdk.entity.UserToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 专辑播放界面
 */
public class AlbumPlayFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Created once in onCreateView and kept afterwards, so a view recreated after onDestroyView
     * returns the same root.
     */
    private AlbumPlayFragmentBinding mDatabinding;
    private AlbumPlayViewModel mViewModel;
    /**
     * Album being played: built from a download record in playDownload or taken from the album
     * info response in getBookDetail, and read by checkShare and toBuy.
     */
    private BookDetail bookDetail;
    /**
     * Program shown on screen: replaced by onProgramChanged, by the matched entry of a program
     * list page, or by one built from a download record.
     */
    private ProgramData programData;
    /**
     * Program id sent with a purchase; only onProgramChanged assigns it, so it stays null until
     * the player reports a program.
     */
    private ProgramData needBuyProgramData;
    private int channelsId;
    private int programId;
    /**
     * "2" makes updateProgramUI play with the local flag and request the local program list; any
     * other value, null included, takes the remote path.
     */
    private String playsrc = "1";
    /**
     * Kept in step with the database by the favorites observer; favorite() uses it to choose
     * between adding and removing, and the toolbar code uses it to choose the icon.
     */
    private boolean isFavorites;
    /**
     * Parallel with speedRateImageIdList: the label at each index has its icon at the same index,
     * and every label ends in "X", which is stripped before the rate is parsed.
     */
    private List<String> speedRateList;
    private List<Integer> speedRateImageIdList;

    private NavController navController;
    /**
     * Non-null only after onDestroyView has run; onCreateView and onViewCreated use it to tell a
     * returning view from a first creation.
     */
    private Bundle saveState;

    /**
     * Registered on PlayKT in initListener and removed in onDestroy; turns player events into
     * updates of the bound views and of the shared program fields.
     */
    private PlaybackListener playbackListener = new PlaybackListener() {
        @Override
        public void onPrepareUrlFail(QTException e) {
            mDatabinding.ivPlay.setImageResource(R.mipmap.play_error);
        }

        @Override
        public void onPlaybackProgressChanged(long current, long buffer, long duration) {
            if (mDatabinding == null) {
                return;
            }
            // A duration of zero or less means the length is not known yet; returning also keeps
            // the ratio below from dividing by zero.
            if (duration <= 0) {
                return;
            }

            if (null == programData) {
                return;
            }

            // The seek bar works in the player's own units: its max follows the reported duration,
            // so onStopTrackingTouch can pass the progress straight to seekTo.
            if (mDatabinding.sbPlayProgress.getMax() != duration) {
                mDatabinding.sbPlayProgress.setMax((int) duration);
            }
            mDatabinding.sbPlayProgress.setProgress((int) current);
            //流媒体节目的当前播放时间计算
            double playedDuration = 1.0 * current / duration * programData.duration;
            // Elapsed seconds are scaled from the player's progress ratio onto the program's own
            // duration: with current 30000 of duration 60000 and a 300-second program, the label
            // shows 02:30.
            mDatabinding.tvPlayedDuration.setText(getPlayTime(playedDuration));
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState playbackState) {
            // FORBID marks a paid episode that has not been bought. The buy bar stays visible
            // until any other state arrives, and both play handlers check its visibility to refuse
            // playing while IDLE.
            if (playbackState == PlaybackState.FORBID) {
                UiUtils.showToast("本集为收费内容，请先购买");
                mDatabinding.llBuy.setVisibility(View.VISIBLE);
            } else {
                mDatabinding.llBuy.setVisibility(View.GONE);
            }
            changePlayButtonState(playbackState);
        }

        @Override
        public void onPlayerError(PlaybackException exception) {
            mDatabinding.ivPlay.setImageResource(R.mipmap.play_error);
        }

        @Override
        public void onProgramChanged(ProgramData programData) {
            // The reported program becomes both the purchase target and the displayed program, and
            // programId follows it.
            needBuyProgramData = programData;
            AlbumPlayFragment.this.programData = programData;
            mDatabinding.setProgramData(programData);
            mDatabinding.tvTotalDuration.setText(getPlayTime(programData.getDuration()));
            programId = programData.id;
            // Previous and next are enabled from the book held by the player's model, not from
            // this fragment's bookDetail.
            dealPreOrNextBtn(programData, PlayKT.getInstance().getPlayModel().getBookDetail());
        }
    };

    /**
     * Added to FunctionManager under this name in onActivityCreated and removed in onDestroy, so
     * other code can open this album's detail page by name while the fragment exists.
     */
    private FunctionNoParamNoResult jumpToAlbumDetail = new FunctionNoParamNoResult("playToAlbumDetailFunc") {
        @Override
        public void function() {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", String.valueOf(channelsId));
            NavHostFragment.findNavController(AlbumPlayFragment.this).navigate(R.id.action_album_play_dest_to_book_detail_fragment, bundle);
        }
    };

    /**
     * Icons show the action a tap will take: paused, forbidden and ended show the play icon,
     * playing shows pause, and any other state leaves both icons as they are.
     */
    private void changePlayButtonState(PlaybackState playbackState) {
        switch (playbackState) {
            case PAUSE:
            case FORBID:
            case ENDED:
                mDatabinding.ivPlay.setImageResource(R.mipmap.play_playing);
                mDatabinding.toolbarTitle.setImageResource(R.mipmap.ic_play_top_playing);
                break;
            case PLAYING:
                mDatabinding.ivPlay.setImageResource(R.mipmap.play_pause);
                mDatabinding.toolbarTitle.setImageResource(R.mipmap.ic_play_top_pause);
                break;
        }
    }

    public AlbumPlayFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A first creation inflates and binds a new layout and view model. A returning view keeps
        // the existing binding and restores the nav controller state saved in onDestroyView.
        if (null == saveState) {
            mDatabinding = AlbumPlayFragmentBinding.inflate(inflater, container, false);
            mViewModel = ViewModelProviders.of(this).get(AlbumPlayViewModel.class);
            mDatabinding.setViewmodel(mViewModel);
            initView();
        } else {
            //恢复页面
            navController.restoreState(saveState);
        }
        return mDatabinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up here so that onDestroyView has a controller whose state it can save.
        navController = NavHostFragment.findNavController(this);

        initListener();
        initSpeedRateData();

        // LiveData query keyed by the album id as a string; it emits again whenever the stored
        // favorites change, so the button and icon follow favorite() without extra code.
        // channelsId is already set here because onViewCreated runs before this method.
        AppDatabase.getInstance(getContext()).getFavoritesDao().findByAlbumId("" + channelsId).observe(this, new Observer<List<Favorites>>() {
            @Override
            public void onChanged(List<Favorites> list) {
                // Any matching row counts as favorited; an empty list means not favorited.
                isFavorites = list.size() > 0;
                if (isFavorites) {
                    mDatabinding.btnFavorites.setText("已收藏");
                    mDatabinding.btnFavorites.setSelected(false);
                    mDatabinding.toolbarRightImageBtn.setImageResource(R.mipmap.qt_love_red);
                } else {
                    mDatabinding.btnFavorites.setText("收藏专辑");
                    mDatabinding.btnFavorites.setSelected(true);
                    // The outline icon matches the toolbar background: above 0.9 of the collapse
                    // the toolbar is nearly opaque white, so the grey icon is used. mfraction
                    // starts at -1, which gives the white icon before any offset event.
                    if (mfraction > 0.9) {
                        mDatabinding.toolbarRightImageBtn.setImageResource(R.mipmap.ic_collect_grey);
                    } else {
                        mDatabinding.toolbarRightImageBtn.setImageResource(R.mipmap.ic_collect_white);
                    }
                }
            }
        });
        // Makes jumpToAlbumDetail callable through FunctionManager until onDestroy removes it.
        FunctionManager.getInstance().addFunction(jumpToAlbumDetail);
    }

    private void initSpeedRateData(){
        speedRateList = new ArrayList<>();
        speedRateList.add("0.5X");
        speedRateList.add("1X");
        speedRateList.add("1.25X");
        speedRateList.add("1.5X");
        speedRateList.add("2X");
        speedRateImageIdList = new ArrayList<>();
        speedRateImageIdList.add(R.mipmap.ic_speed_rate_0_5);
        speedRateImageIdList.add(R.mipmap.ic_speed_rate_1);
        speedRateImageIdList.add(R.mipmap.ic_speed_rate_1_25);
        speedRateImageIdList.add(R.mipmap.ic_speed_rate_1_5);
        speedRateImageIdList.add(R.mipmap.ic_speed_rate_2);

        // The stored label, such as "1.25X", is looked up in the label list and its index picks
        // the icon, so the stored value has to be one of these five labels.
        String speedRare = PlaySettingConfig.init().getSpeedRare();
        int position = speedRateList.indexOf(speedRare);
        setSpeedRateImage(speedRateImageIdList.get(position));
    }

    /**
     * Share is allowed when either the album or the current program is free; otherwise an alert
     * with a no-op button is shown. Nothing happens until both album and program are known.
     */
    void checkShare(){
        if (bookDetail == null){
            return;
        }
        if (programData == null){
            return ;
        }
        if (bookDetail.is_free == true || programData.isIs_free() == true) {
            // Sharing itself runs in whatever function is registered under "shareFunc".
            FunctionManager.getInstance().invokeFunc("shareFunc");
        }else {
            DialogUtil.createAlert(getActivity(), "", "付费内容，无法分享。", "知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
    }

    private void initListener() {
        // From here on, player events reach playbackListener until onDestroy removes it.
        PlayKT.getInstance().addPlaybackListener(playbackListener);
        mDatabinding.sbPlayProgress.setOnSeekBarChangeListener(this);
        mDatabinding.ivPlay.setOnClickListener(this);
        mDatabinding.ivPlayPrevious.setOnClickListener(this);
        mDatabinding.ivPlayNext.setOnClickListener(this);
        mDatabinding.tvSpeedRate.setOnClickListener(this);
        mDatabinding.toolbarRightImageBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkShare();
            }
        });
        mDatabinding.toolbarRightImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favorite();
            }
        });
        mDatabinding.btnFavorites.setOnClickListener(this);
        // When the app bar is collapsed, the toolbar title image is a second play and pause
        // toggle. Unlike the main button, it logs no analytics event and leaves
        // Config.isUserPausePlay untouched.
        mDatabinding.toolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (PlayKT.getInstance().getPlayState()) {
                    case IDLE:
                        // IDLE with the buy bar visible means the episode is paid and not bought,
                        // so play is refused with a toast.
                        if (mDatabinding.llBuy.getVisibility() == View.VISIBLE) {
                            UiUtils.showToast("本集为收费内容，请先购买");
                        } else {
                            PlayKT.getInstance().getPlayer().play();
                        }
                        break;
                    case PAUSE:
                        PlayKT.getInstance().getPlayer().play();
                        // The icon is set from the state read back right after the call;
                        // onPlaybackStateChanged updates it again on each state change.
                        changePlayButtonState(PlayKT.getInstance().getPlayState());
                        break;
                    case PLAYING:
                        PlayKT.getInstance().getPlayer().pause();
                        changePlayButtonState(PlayKT.getInstance().getPlayState());
                        break;
                }
            }
        });
        mDatabinding.btnBuy.setOnClickListener(this);
    }

    /**
     * Toggles the album's favorite state through CommonBiz, passing the inverse of isFavorites,
     * and shows one toast for the result. The button text and icon are then updated by the
     * database observer in onActivityCreated.
     */
    private void favorite(){
        MutableLiveData favoritesLiveData = CommonBiz.toFavorites(getTag(), "" + channelsId, !isFavorites);
        favoritesLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                //只观察一次
                favoritesLiveData.removeObserver(this);
                // The toast wording is chosen from isFavorites as it stands when the result
                // arrives.
                if (isFavorites){
                    UiUtils.showToast(result ? "专辑已取消收藏" : "专辑取消收藏失败");
                }else{
                    UiUtils.showToast(result ? "专辑已添加收藏" : "专辑添加收藏失败");
                }
            }
        });
    }

    /**
     * Last app bar offset and collapse fraction, both starting at -1 so the first event is never
     * skipped as a repeat; mCurrentPosition is the selected tab, 0 or 1.
     */
    private int mVerticalOffset = -1;
    private int mCurrentPosition = 0;
    private float mfraction = -1;

    private void initView() {
        //设置左右循环滚动
        mDatabinding.tvProgramTitle.setSelected(true);

        mDatabinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The same offset reported twice leaves the toolbar unchanged, so the work is
                // skipped.
                if (mVerticalOffset == verticalOffset) {
                    //减少无用的多次计算，直接返回
                    return;
                }
                mVerticalOffset = verticalOffset;
                //发生偏移的距离 与 可偏移的总距离 之比
                float fraction = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                changeToolbarState(fraction);
            }
        });

        // Selected state lets the "more" text run its marquee, the same as the program title
        // above.
        mDatabinding.tvViewMore.setSelected(true);
        mDatabinding.tvViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", String.valueOf(channelsId));
                // Opens the related-more page for this album under the "channelId" key.
                Navigation.findNavController(view).navigate(R.id.action_main_dest_to_related_more, bundle);
            }
        });

        mDatabinding.toolbarLeftImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon delegates to the activity's back handling.
                getActivity().onBackPressed();
            }
        });

        // Tab listeners are installed first and tab 0 is then selected, so the strip starts on the
        // first section.
        initTab();
        changTab(0);

        // 55 dp converted to pixels; scrolling down past it selects the second tab, and scrolling
        // back above it selects the first.
        scrollThreshold = DensityUtils.dip2px(getContext(), 55);
        mDatabinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Tabs follow scrolling only while the strip is shown, that is, while the app bar
                // is at least 0.9 collapsed.
                if (mDatabinding.llTab.getVisibility() != View.VISIBLE){
                    return;
                }
                // Downward scrolling past the threshold selects tab 1, and upward scrolling below
                // it selects tab 0. isAutoSelect is raised only around these changTab calls;
                // changeSmoothTo returns early while it is set.
                if (scrollY > oldScrollY) {
                    if (scrollY > scrollThreshold&& mCurrentPosition!=1) {
                        isAutoSelect = true;
                        changTab(1);
                        isAutoSelect = false;
                    }
                } else if (scrollY < scrollThreshold && mCurrentPosition!=0) {
                    isAutoSelect = true;
                    changTab(0);
                    isAutoSelect = false;
                }
            }
        });

        mDatabinding.rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row binds a BookDetail to the bookDetail variable of the recommendation item
        // layout.
        recommendAdapter = new ConvertAdapter<>(BR.bookDetail, R.layout.layout_play_album_recommend_list_item);
        mDatabinding.rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each recommendation opens its own album's detail page, passing its id as a
                // string under the same "channelId" key that jumpToAlbumDetail uses.
                bundle.putString("channelId", "" + recommendAdapter.getData().get(position).id);
                Navigation.findNavController(view).navigate(R.id.action_album_play_dest_to_book_detail_fragment, bundle);
            }
        });

        // Handled in onClick, which opens the program list bottom sheet.
        mDatabinding.tvProgramList.setOnClickListener(this);
    }

    private int scrollThreshold;
    private boolean isAutoSelect;
    private ConvertAdapter<BookDetail> recommendAdapter;


    /**
     * Tapping the tab that is already selected is ignored; tapping the other tab selects it and
     * scrolls the view to its section.
     */
    private void initTab() {
        mDatabinding.tvTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCurrentPosition == 0){
                    return;
                }
                changTab(0);
                changeSmoothTo();
            }
        });
        mDatabinding.tvTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCurrentPosition == 1){
                    return;
                }
                changTab(1);
                changeSmoothTo();
            }
        });

    }


    /**
     * Highlights one of the two tabs by text color and underline and records the choice in
     * mCurrentPosition; any position other than 0 selects the second tab.
     */
    private void changTab(int position) {
        if (position == 0) {
            mDatabinding.tvTab1.setTextColor(getResources().getColor(R.color.text_FD));
            mDatabinding.viewLine1.setVisibility(View.VISIBLE);

            mDatabinding.tvTab2.setTextColor(getResources().getColor(R.color.text_color_99));
            mDatabinding.viewLine2.setVisibility(View.GONE);
        } else {
            mDatabinding.tvTab1.setTextColor(getResources().getColor(R.color.text_color_99));
            mDatabinding.viewLine1.setVisibility(View.GONE);

            mDatabinding.tvTab2.setTextColor(getResources().getColor(R.color.text_FD));
            mDatabinding.viewLine2.setVisibility(View.VISIBLE);
        }
        mCurrentPosition = position;
    }

    //点击tab，ScrollView滚动到指定位置
    private void changeSmoothTo() {
        // Posted so it runs after layout. It scrolls to the bottom of the child of llContent at
        // the selected index: tab 0 goes to the end of the first section, and tab 1 to the end of
        // the second.
        if (isAutoSelect) {
            return;
        }
        mDatabinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                //获取目标View的bottom作为直接滚动的距离
                mDatabinding.scrollView.smoothScrollTo(0, mDatabinding.llContent.getChildAt(mCurrentPosition).getBottom());
            }
        });
    }

    /**
     * 根据偏移量改变title和tab的显示
     *
     * @param fraction
     */
    private void changeToolbarState(float fraction) {
        // A repeated fraction changes nothing. mfraction is also read by the favorites observer to
        // pick the outline icon.
        if (mfraction == fraction) {
            //减少无用的多次计算，直接返回
            return;
        }
        mfraction = fraction;
        // From 0.9 up the collapsed look applies: divider, tab strip and title are shown with dark
        // back and share icons. The favorite icon is swapped only when not favorited, because the
        // red heart set by the observer fits both backgrounds.
        if (fraction >= 0.9) {
            mDatabinding.appbarDivider.setVisibility(View.VISIBLE);
            mDatabinding.llTab.setVisibility(View.VISIBLE);

            mDatabinding.toolbarTitle.setVisibility(View.VISIBLE);
            mDatabinding.toolbarLeftImageBtn.setImageResource(R.mipmap.ic_back);
            if (!isFavorites) {
                mDatabinding.toolbarRightImageBtn.setImageResource(R.mipmap.ic_collect_grey);
            }
            mDatabinding.toolbarRightImageBtn2.setImageResource(R.mipmap.ic_share_black);

        } else {
            mDatabinding.appbarDivider.setVisibility(View.GONE);
            mDatabinding.llTab.setVisibility(View.GONE);

            mDatabinding.toolbarTitle.setVisibility(View.GONE);
            mDatabinding.toolbarLeftImageBtn.setImageResource(R.mipmap.ic_back_white);
            if (!isFavorites) {
                mDatabinding.toolbarRightImageBtn.setImageResource(R.mipmap.ic_collect_white);
            }
            mDatabinding.toolbarRightImageBtn2.setImageResource(R.mipmap.ic_share);
        }
        // The toolbar's white background gains opacity as the bar collapses: alpha is 127 at
        // fraction 0.5 and 255 at 1.0.
        mDatabinding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), fraction));
    }

    /**
     * Rebuilds an ARGB int from the original red, green and blue and an alpha scaled by fraction.
     * The cast truncates, so white at fraction 0.9 gets alpha 229.
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    private void dealPreOrNextBtn(ProgramData programData, BookDetail bookDetail) {
        // Nothing changes until both the program and the player's book are known.
        if (programData == null || bookDetail == null) {
            return;
        }
        // A program count of 0 means the album size is unknown, which triggers the fallback below.
        int albumProgramCount = bookDetail.getProgram_count();
        Logger.d("TAG<dealPreOrNextBtn> 当前位置》" + programData.getProgramOnListPosition() + "<专辑总数据量>" + albumProgramCount + "<节目列表数据>" + PlayKT.getInstance().getProgramList().size());
        //处理上一个的问题
        if (programData.getProgramOnListPosition() == 1) {
            // Positions are 1-based, so position 1 has no previous program.
            mDatabinding.ivPlayPrevious.setEnabled(false);
        } else {
            mDatabinding.ivPlayPrevious.setEnabled(true);
        }
        //处理下一个的问题
        if (albumProgramCount == 0) {
            //专辑的数量为0时，按已加载的节目列表判断
            if (programData.getProgramOnListPosition() == 0) {
                // Position 0 means getProgramDataList recorded no position, so next stays enabled.
                mDatabinding.ivPlayNext.setEnabled(true);
            } else {
                // With no album count, the last entry of the player's loaded program list is
                // treated as the end.
                if (programData.getProgramOnListPosition() == PlayKT.getInstance().getProgramList().size()) {
                    mDatabinding.ivPlayNext.setEnabled(false);
                } else {
                    mDatabinding.ivPlayNext.setEnabled(true);
                }
            }
        } else {
            // With a known count, the last program disables next: with a count of 20, position 20
            // disables it and position 7 enables it.
            if (programData.getProgramOnListPosition() == albumProgramCount) {
                //当前播放的是最后一集 禁用下一集按钮
                mDatabinding.ivPlayNext.setEnabled(false);
            } else {
                mDatabinding.ivPlayNext.setEnabled(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Only a first creation reads the arguments and starts loading; a returning view keeps its
        // fields and loaded data.
        if (bundle != null && null == saveState) {
            // getInt returns 0 for a missing key, which playDownload treats as no program id.
            channelsId = bundle.getInt("channelsId");
            programId = bundle.getInt("programId");
            // A missing key leaves playsrc null, which updateProgramUI handles like any value
            // other than "2".
            playsrc = bundle.getString("playsrc");
            playDownload();
            // Recommendations are appended to the adapter on each emission.
            mViewModel.requestChannnelOndemandsRecommends("" + channelsId).observe(this, new Observer<List<BookDetail>>() {
                @Override
                public void onChanged(List<BookDetail> bookDetails) {
                    //数据请求回来刷新界面数据
                    recommendAdapter.addData(bookDetails);
                }
            });

        }
    }

    private void getProgramDataList(BookDetail bookDetail, String pId) {
        // Searches the returned page for the program with id pId and records its 1-based position
        // in the whole album, counting 30 items per page: the fifth item of page 3 gets 4 + 1 + 60
        // = 65.
        mViewModel.requestChannelProgramList(bookDetail.id, "" + pId).observe(this, new Observer<ProgramBean>() {
            int currentPositon = 0;
            @Override
            public void onChanged(ProgramBean programBean) {
                int page = programBean.page;
                Observable.fromIterable(programBean.data).filter(new Predicate<ProgramData>() {
                    @Override
                    public boolean test(ProgramData programData) throws Exception {
                        // Ids are compared as strings because pId arrives as a string.
                        boolean equals = TextUtils.equals("" + programData.id, pId);
                        if (equals) {
                            //节目在列表中的位置从1开始记录
                            programData.setProgramOnListPosition(currentPositon + 1 + (page - 1) * 30);
                        }
                        // The counter goes up after the check, so the first item of a page has
                        // index 0.
                        currentPositon++;
                        return equals;
                    }
                }).subscribe(new Consumer<ProgramData>() {
                    @Override
                    public void accept(ProgramData programData) throws Exception {
                        // A matching program becomes the current one and starts playback through
                        // updateProgramUI; when nothing matches, nothing is played.
                        AlbumPlayFragment.this.programData = programData;
                        updateProgramUI();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Saved before the view goes; its being non-null marks the next onCreateView as a
        // returning view.
        saveState = navController.saveState();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistered here so FunctionManager no longer reaches this fragment.
        FunctionManager.getInstance().remove(jumpToAlbumDetail);
        super.onDestroy();
        // Playback events stop reaching this fragment from this point.
        PlayKT.getInstance().removePlaybackListener(playbackListener);
    }


    /**
     * Formats seconds as mm:ss, dropping fractions. Minutes are not folded into hours, so 3725.6
     * seconds gives 62:05 and 65 seconds gives 01:05.
     */
    public String getPlayTime(double seconds) {
        int minute = (int) (seconds / 60);
        StringBuffer sbPlayTimeLength = new StringBuffer();
        if (minute < 10) {
            sbPlayTimeLength.append("0");
        }
        sbPlayTimeLength.append(minute + ":");
        int second = (int) (seconds % 60);
        if (second < 10) {
            sbPlayTimeLength.append("0");
        }
        sbPlayTimeLength.append(second);
        return sbPlayTimeLength.toString();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for both user drags and player updates. The label uses the same ratio as
        // onPlaybackProgressChanged, so a 300-second program at progress 250 of max 1000 shows
        // 01:15.
        if (programData != null && programData.getDuration() > 0) {
            String playTimeLength = getPlayTime(progress * 1.0 / seekBar.getMax() * programData.getDuration());
            mDatabinding.tvPlayedDuration.setText(playTimeLength);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek is sent in the seek bar's units, which follow the player's duration; no seek is
        // sent while the player is in FORBID.
        if (PlayKT.getInstance().getPlayModel().getPlaybackState() != PlaybackState.FORBID) {
            PlayKT.getInstance().getPlayer().seekTo(seekBar.getProgress());
        }
    }

    @Override
    public void onClick(View view) {
        // A single handler for several views, dispatched by view id through independent checks.
        if (view.getId() == R.id.iv_play) {
            switch (PlayKT.getInstance().getPlayState()) {
                case IDLE:
                    //IDLE时播放专辑
                    if (mDatabinding.llBuy.getVisibility() == View.VISIBLE) {
                        // Same refusal as the toolbar toggle: in IDLE, a visible buy bar blocks
                        // play.
                        UiUtils.showToast("本集为收费内容，请先购买");
                    } else {
                        PlayKT.getInstance().getPlayer().play();
                    }
                    break;
                case PLAYING:
                    PlayKT.getInstance().getPlayer().pause();
                    // The icon is switched at once; onPlaybackStateChanged sets it again when the
                    // state change arrives.
                    mDatabinding.ivPlay.setImageResource(R.mipmap.play_playing);
                    //友盟统计用户手动暂停
                    UmEventUtil.onEvent("channel_pause_click", String.valueOf(channelsId));
                    // Set only here, marking a pause the user asked for; nothing in this class
                    // clears it.
                    Config.isUserPausePlay = true;
                    break;
                case PAUSE:
                    PlayKT.getInstance().getPlayer().play();
                    mDatabinding.ivPlay.setImageResource(R.mipmap.play_pause);
                    //友盟统计用户手动播放
                    UmEventUtil.onEvent("channel_play_click", String.valueOf(channelsId));
                    break;
                default:
                    break;
            }
        }
        if (view.getId() == R.id.iv_play_previous) {
            PlayKT.getInstance().previous();
        }
        if (view.getId() == R.id.iv_play_next) {
            PlayKT.getInstance().next();
        }
        // The program list bottom sheet is opened through a named FunctionManager function that
        // takes the album id.
        if (view.getId() == R.id.tv_program_list) {
            //展示节目列表数据
            FunctionManager.getInstance().invokeWithParamFunc("showPlayProgramListBottomDialog", channelsId);
        }

        if (view.getId() == R.id.tv_speed_rate) {
            showChooseSpeedRatePopupWindow();
        }
        if (view.getId() == R.id.btn_favorites) {
            favorite();
        }
        if (view.getId() == R.id.btn_buy) {
            toBuy();
        }
    }

    /**
     * A logged-in user buys the album's first purchase item for needBuyProgramData; results 0 and
     * 4 hide the buy bar and replay the player's current book and program. Otherwise the login
     * flow starts with empty callbacks, and buy must be tapped again after logging in.
     */
    private void toBuy(){
        if (AppLogin.isLogin()){
            CommonBiz.toBuy(bookDetail.purchase_items.get(0), "" + needBuyProgramData.id, String.valueOf(channelsId), getTag()).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer result) {
                    Logger.d("CommonBiz<toBuy>" +result);
                    // Only results 0 and 4 lead to a replay; any other result is only logged.
                    if (result == 4 || result == 0) {
                        if (PlayKT.getInstance().getPlayModel() != null) {
                            //继续重试播放
                            mDatabinding.llBuy.setVisibility(View.GONE);
                            PlayKT.getInstance().play(PlayKT.getInstance().getPlayModel().getBookDetail(), PlayKT.getInstance().getPlayModel().getProgramData());
                        }
                    }
                }
            });
            //友盟统计专辑购买
            UmEventUtil.onEvent("channel_buy_click", String.valueOf(channelsId));
        }else {
            AppLogin.isLogin(getActivity(), new QTAuthCallBack() {
                @Override
                public void onComplete(UserToken token) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onException(QTException e) {
                }
            });
        }
    }

    private void showChooseSpeedRatePopupWindow(){
        // Popup size comes from dimension resources, and the same width and height are used for
        // placement below.
        int width = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_110);
        int height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_238);
        LayoutChooseSpeedRatePopupWindowBinding popupWindowBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()) ,R.layout.layout_choose_speed_rate_popup_window,null,false);
        PopupWindow popupWindow = new PopupWindow(popupWindowBinding.getRoot() ,width,height,true);

        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(),R.layout.layout_choose_speed_rate_popup_window_item,speedRateList.toArray(new String[speedRateList.size()]));
        popupWindowBinding.lvSpeedRate.setAdapter(arrayAdapter);
        // An empty footer view is appended after the five speed rows.
        popupWindowBinding.lvSpeedRate.addFooterView(new View(getContext()));
        popupWindowBinding.lvSpeedRate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String speedRate = speedRateList.get(position);
                // The chosen label is stored first, so the next screen and updateProgramUI read it
                // back.
                PlaySettingConfig.init().setSpeedRare(speedRate);
                //正常设置音速
                float fSpeedRate = Float.parseFloat(speedRate.substring(0 ,speedRate.length()-1));
                // The trailing "X" is stripped before parsing, so "1.25X" becomes 1.25f.
                PlayKT.getInstance().getPlayer().setSpeedRate(fSpeedRate);
                setSpeedRateImage(speedRateImageIdList.get(position));
                popupWindow.dismiss();
            }
        });

        int[] location = new int[2];
        mDatabinding.tvSpeedRate.getLocationOnScreen(location);
        // Centers the popup horizontally over the speed button and places its bottom at the
        // button's top: x is the button's screen left plus half its width minus half the popup
        // width, y is the button's top minus the popup height, each shifted by 20 px.
        popupWindow.showAtLocation(mDatabinding.tvSpeedRate, Gravity.NO_GRAVITY, location[0] + mDatabinding.tvSpeedRate.getWidth()/2 - width/2 + 20, location[1] - height + 20);
    }

    private void setSpeedRateImage(Integer mipmapIds){
        // The icon is drawn above the speed text, with no drawable on the other sides.
        mDatabinding.tvSpeedRate.setCompoundDrawablesWithIntrinsicBounds(0, mipmapIds, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing for analytics starts here and ends in onPause under the same page name.
        UmEventUtil.onFragmentPageStart("PlayV2");
        HMTAgent.onFragmentTrigger(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmEventUtil.onFragmentPageEnd("PlayV2");
    }

    /*播放下载文件*/
    private void playDownload() {
        /*如果是下载文件，设置专辑页面信息*/
        AppDatabase.getInstance(getContext().getApplicationContext()).getDownloadHistoryDao().findDownload(programId, channelsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DownloadHistory>() {
                    @Override
                    public void accept(DownloadHistory info) throws Exception {
                        // A download record builds a free book and program locally and plays them
                        // without requesting album info or the program list.
                        if (null != info) {
                            bookDetail = new BookDetail();
                            bookDetail.id = info.getAlbumId();
                            bookDetail.title = info.getAlbumName();
                            BookThumb bookThumb = new BookThumb();
                            bookThumb.large_thumb = info.getAlbumLargeImageUrl();
                            bookThumb.small_thumb = info.getAlbumSmallImageUrl();
                            bookDetail.thumbs = bookThumb;

                            programData = new ProgramData();
                            programData.id = info.getAudioId();
                            programData.title = info.getAudioName();
                            // The stored duration is a string parsed to whole seconds, which
                            // getPlayTime formats.
                            programData.duration = Integer.parseInt(info.getPlayDuration());
                            programData.is_free = true;

                            mDatabinding.setBookDetail(bookDetail);
                            updateProgramUI();
                        } else if (programId > 0) {
                            getBookDetail();
                        } else {
                            Album album = AppDatabase.getInstance(getContext()).getAlbumDao().findByAlbumId(channelsId);
                            if (null != album) {
                                programId = album.getAudioId();
                            }
                            getBookDetail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed download lookup takes the same path as a missing record.
                        if (programId > 0) {
                            getBookDetail();
                        } else {
                            Album album = AppDatabase.getInstance(getContext()).getAlbumDao().findByAlbumId(channelsId);
                            if (null != album) {
                                programId = album.getAudioId();
                            }
                            getBookDetail();
                        }
                    }
                });
    }

    private void updateProgramUI() {
        // Requires programData to be set. Binds it, starts playback, requests the matching program
        // list, and then applies the saved speed rate.
        mDatabinding.setProgramData(programData);
        mDatabinding.tvTotalDuration.setText(getPlayTime(programData.duration));

        // The returned model supplies the initial state for the play icon below.
        PlayModel playModel = PlayKT.getInstance().play(bookDetail, programData, "2".equals(playsrc));
        if ("2".equals(playsrc)) {
            PlayKT.getInstance().requestLocalProgramList(programData);
        } else {
            PlayKT.getInstance().requestProgressList(programData);
        }
        changePlayButtonState(playModel.getPlaybackState());

        //正常设置音速
        String speedRare = PlaySettingConfig.init().getSpeedRare();
        float fSpeedRate = Float.parseFloat(speedRare.substring(0 ,speedRare.length()-1));
        // The saved label is parsed the same way as in the speed popup, so "1.5X" becomes 1.5f.
        PlayKT.getInstance().getPlayer().setSpeedRate(fSpeedRate);
    }

    /*获取专辑信息*/
    private void getBookDetail() {
        // Each emission of album info stores and binds the book, then requests the program list
        // page that contains programId.
        mViewModel.requestAlbumInfo(channelsId).observe(this, new Observer<BookDetail>() {
            @Override
            public void onChanged(BookDetail bookDetail) {
                AlbumPlayFragment.this.bookDetail = bookDetail;
                mDatabinding.setBookDetail(bookDetail);
                getProgramDataList(bookDetail, "" + programId);
            }
        });
    }
}

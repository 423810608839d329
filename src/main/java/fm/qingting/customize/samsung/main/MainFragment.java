/*
 * Hosts the main screen: a pager of four tab fragments kept in step with a bottom navigation bar,
 * plus a mini player bar that mirrors the shared PlayKT player. The binding is inflated once and
 * reused when the view is recreated, so the pager, listeners and tabs are set up only the first
 * time. Player state reaches the mini bar through a listener registered from onStart to onStop, a
 * full refresh in onStart and a status refresh in onResume. Tapping the middle circle, or invoking
 * mainFragmentTypeActionFunc with 1, opens a play screen chosen by the mini bar's content type.
 */
package fm.qingting.customize.samsung.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionWithParamOnly;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.StatusBarUtils;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.databinding.MainFragmentBinding;
import fm.qingting.customize.samsung.home.HomeCatagoryFragment;
import fm.qingting.customize.samsung.home.HomeFragment;
import fm.qingting.customize.samsung.main.adapter.MainPageAdapter;
import fm.qingting.customize.samsung.mine.MineFragment;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.customize.samsung.rank.HomeRankingFragment;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener {

    /**
     * Set once in onCreateView and not cleared in onDestroyView, so a recreated view gets the same
     * view tree back with its pager page and selected tab intact.
     */
    private MainFragmentBinding binding;

    /**
     * The listener is registered in onStart and removed in onStop. Each callback checks binding
     * because it is only set in onCreateView.
     */
    private PlaybackListener playbackListener = new PlaybackListener() {

        @Override
        public void onPlaybackProgressChanged(long currentPositionMS, long currentBufferPositionMS, long contentDurationMS) {
            if (binding != null && binding.minibarPlay != null) {
                binding.minibarPlay.setPlayProgress(currentPositionMS, contentDurationMS);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            if (binding != null && binding.minibarPlay != null) {
                binding.minibarPlay.controlPlayStatus(state);
            }
        }

        @Override
        public void onPrepareUrlFail(QTException error) {

        }

        @Override
        public void onPlayerError(PlaybackException error) {
            super.onPlayerError(error);
            if (binding != null && binding.minibarPlay != null) {
                binding.minibarPlay.setPlayStatusError();
            }
        }

        @Override
        public void onProgramChanged(ProgramData program) {
            Logger.d("setPlayAlbum<MainAFragment>");

            // The album comes from the shared player model rather than from program, so the mini
            // bar shows whatever PlayKT currently holds.
            if (binding != null && binding.minibarPlay != null) {
                binding.minibarPlay.setPlayAlbum(PlayKT.getInstance().getPlayModel());
            }
        }
    };

    /**
     * Registered by name in onCreate and removed in onDestroy; a caller invoking
     * mainFragmentTypeActionFunc with 1 opens the play page for the mini bar's current item, and
     * any other value does nothing.
     */
    private FunctionWithParamOnly<Integer> mainFragmentTypeCallBack = new FunctionWithParamOnly<Integer>("mainFragmentTypeActionFunc") {
        @Override
        public void function(Integer i) {
            if (i == 1) {
                jumpToPlayPage(binding.llMidCircle);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FunctionManager.getInstance().addFunction(mainFragmentTypeCallBack);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered first so later changes are pushed to the bar;
        // reSetPlayviewData then fills in state that changed while stopped, and getLastPlayRecord
        // loads the last played album from the database.
        PlayKT.getInstance().addPlaybackListener(playbackListener);
        reSetPlayviewData();

        getLastPlayRecord();
    }

    private void reSetPlayviewData() {
        // Returns without effect if the view has not been inflated.
        if (binding == null || binding.minibarPlay == null) {
            return;
        }

        // Progress is applied only when a player exists; play status and album are set from PlayKT
        // either way.
        if (PlayKT.getInstance().getPlayer() != null) {
            binding.minibarPlay.setPlayProgress(PlayKT.getInstance().getPlayer().getPositionMS(),
                    PlayKT.getInstance().getPlayer().getDurationMS());
        }
        binding.minibarPlay.controlPlayStatus(PlayKT.getInstance().getPlayState());
        binding.minibarPlay.setPlayAlbum(PlayKT.getInstance().getPlayModel());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removed here so a stopped fragment gets no player callbacks; the next onStart re-reads
        // whatever changed in between.
        PlayKT.getInstance().removePlaybackListener(playbackListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Everything inside runs only on the first call, so listeners are never attached twice and
        // the pager is not rebuilt when the view is recreated.
        if (binding == null) {
            binding = MainFragmentBinding.inflate(inflater, container, false);
            // Home is selected before the listener is attached, so this does not call
            // onNavigationItemSelected; the pager starts on page 0 regardless.
            binding.bottomNavigation.setSelectedItemId(R.id.home);
            binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
            binding.bottomNavigation.setLabelVisibilityMode(com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

            binding.llMidCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jumpToPlayPage(view);
                }
            });

            Logger.d("MainFragment>onCreateView>binding为空");
            initView();
        }

        Logger.d("MainFragment>onCreateView>"+(savedInstanceState==null?"为空":"不为空"));
        return binding.getRoot();
    }

    private void jumpToPlayPage(View view) {
        // Both ids come from the mini bar; a channelId of 0 is treated as nothing to play and the
        // method returns without navigating.
        int channelId = binding.minibarPlay.getChannelId();
        int programId = binding.minibarPlay.getProgramId();
        if (channelId == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("channelsId", channelId);
        bundle.putInt("programId", programId);
        // The channel id is stored under two keys, channelsId and radioId, so the bundle carries
        // it under both.
        bundle.putInt("radioId", channelId);
        // playsrc is the string "2" for local playback and "1" otherwise.
        bundle.putString("playsrc", PlayKT.getInstance().isLocalPlay()?"2":"1");

        // Live channels and any item with programId 0 go to the broadcast screen: type
        // channel_live with programId 5 goes there, as does any type with programId 0, while
        // another type with channelId 10 and programId 5 goes to the fm play screen.
        if ("channel_live".equals(binding.minibarPlay.getType()) || programId == 0) {
            Navigation.findNavController(view).navigate(R.id.action_root_dest_to_broadcast_play_nav, bundle);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_root_dest_to_fm_samsung_play_nav, bundle);
        }

    }

    private void getLastPlayRecord() {
        // Observes the most recent album and removes the observer on the first value, making this
        // a one-shot read; because it runs from every onStart, each start reads it again and
        // passes it to setAlbum.
        LiveData<Album> last = AppDatabase.getInstance(getContext()).getAlbumDao().findLastPlay();
        // The fragment itself is the lifecycle owner, so the observation follows the fragment's
        // lifecycle rather than the view's.
        last.observe(MainFragment.this, new Observer<Album>() {
            @Override
            public void onChanged(Album album) {
                //只监听一次变化
                last.removeObserver(this);
                Logger.d("MainFragment>getLastPlayRecord>");
                binding.minibarPlay.setAlbum(album);
            }
        });
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        Logger.d("MainFragment>onAttach>");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.d("MainFragment>onViewCreated>");
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The playback listener is removed in onStop, so the play status is refreshed here. This
        // assumes onCreateView has already set the binding.
        binding.minibarPlay.controlPlayStatus(PlayKT.getInstance().getPlayState());
    }

    private void initView() {

        // Page indices are fixed by this order (0 home, 1 ranking, 2 category, 3 mine) and must
        // match onNavigationItemSelected and onPageSelected.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(HomeRankingFragment.newInstance());
        fragments.add(HomeCatagoryFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        binding.vpContent.setAdapter(new MainPageAdapter(getChildFragmentManager(), fragments));
        binding.vpContent.addOnPageChangeListener(this);
        // With four pages, a limit of 4 covers every page from any position, so all tab fragments
        // stay alive once created.
        binding.vpContent.setOffscreenPageLimit(4);
        binding.vpContent.setNoScroll(true);

        // The URL-scheme listener selects pages by index; onPageSelected then brings the bottom
        // bar and status bar along.
        initUrlSchemeListener();

        StatusBarUtils.statusBarDarkMode(getActivity(), true);

        Logger.d("MainFragment>initView>");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.d("MainFragment>onDetach>");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("MainFragment>onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FunctionManager.getInstance().remove(mainFragmentTypeCallBack);
        // Clearing the listener stops UrlSchemeUtil from driving this fragment's pager after it is
        // destroyed.
        UrlSchemeUtil.init().setOnMainTabChangeListener(null);
        Logger.d("MainFragment>onDestroy");
    }

    private void initUrlSchemeListener() {
        UrlSchemeUtil.init().setOnMainTabChangeListener(new UrlSchemeUtil.OnMainTabChange() {
            @Override
            public void changeBottomSelect(int index) {
                // The pager moves only when the index differs; a jump without smooth scrolling
                // still fires onPageSelected, which syncs the bottom bar.
                if (binding.vpContent.getCurrentItem() != index) {
                    binding.vpContent.setCurrentItem(index, false);
                }
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each tab sets the status bar mode (dark for the first three, not for mine) and jumps to
        // its page without animation; returning true lets the bar show the item as selected.
        switch (item.getItemId()) {
            case R.id.home:
                StatusBarUtils.statusBarDarkMode(getActivity(), true);
                binding.vpContent.setCurrentItem(0, false);
                return true;
            case R.id.ranking_list:
                StatusBarUtils.statusBarDarkMode(getActivity(), true);
                binding.vpContent.setCurrentItem(1, false);
                return true;
            case R.id.category:
                StatusBarUtils.statusBarDarkMode(getActivity(), true);
                binding.vpContent.setCurrentItem(2, false);
                return true;
            case R.id.mine:
                StatusBarUtils.statusBarDarkMode(getActivity(), false);
                binding.vpContent.setCurrentItem(3, false);
                // Selecting mine also invokes mineTypeRefreshActionFunc with 1, on top of the page
                // change.
                FunctionManager.getInstance().invokeWithParamFunc("mineTypeRefreshActionFunc",1);
                return true;
        }
        // Unknown ids return false, so the bar keeps its current selection.
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors pager moves back to the bar. setSelectedItemId calls onNavigationItemSelected,
        // which sets the same page again; the pager ignores a jump to its current page, so the
        // loop stops there. This path is how URL-scheme tab changes also update the status bar
        // and, for page 3, trigger the mine refresh.
        switch (position) {
            case 0:
                binding.bottomNavigation.setSelectedItemId(R.id.home);
                break;
            case 1:
                binding.bottomNavigation.setSelectedItemId(R.id.ranking_list);
                break;
            case 2:
                binding.bottomNavigation.setSelectedItemId(R.id.category);
                break;
            case 3:
                binding.bottomNavigation.setSelectedItemId(R.id.mine);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

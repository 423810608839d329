/*
 * Lists the albums in the local listening history and lets the user select several and delete
 * them. initLoadView builds the list and its MyHistoryAdapter first, then loads the albums from
 * the album DAO through a LiveData whose observer removes itself after one delivery. Each delete
 * therefore re-runs that load by hand. Selection changes come back from the adapter through
 * OnAdapterChangeListener; they update the select-all and delete buttons and are copied into
 * mDatas. Deleting asks for confirmation. A logged-in user's delete goes to the server first and
 * is applied locally only on success. Otherwise it is applied locally at once. Either way the list
 * reloads and mineTypeRefreshActionFunc is invoked.
 */
package fm.qingting.customize.samsung.myhistory;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.utils.AppLogin;
import fm.qingting.customize.samsung.base.utils.DensityUtils;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.Insets;
import fm.qingting.customize.samsung.base.widget.recyclerview.divider.RecyclerViewItemDivider;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.db.AppDatabase;
import fm.qingting.customize.samsung.common.db.pojo.Album;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.widget.dialog.DialogUtil;
import fm.qingting.customize.samsung.databinding.FragmentMyHistoryBinding;
import fm.qingting.customize.samsung.myhistory.adapter.MyHistoryAdapter;
import fm.qingting.open.api.UserRepository;

import java.util.ArrayList;
import java.util.List;

public class MyHistoryFragment extends BaseDataBindingFragment<FragmentMyHistoryBinding> {
    private MyHistoryAdapter listenHistoryAdapter;
    /**
     * Kept so its observer can be detached before a new query replaces it.
     */
    private LiveData<List<Album>> listenerLiveData;
    /**
     * Copy of the adapter's current selection, refreshed on every selection callback; it drives
     * the select-all toggle and what gets deleted.
     */
    private List<Album> mDatas = new ArrayList<>();
    private List<Album> delList = new ArrayList<>();

    public static MyHistoryFragment newInstance() {
        Bundle args = new Bundle();
        MyHistoryFragment fragment = new MyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        setTitle("编辑");
        // Gives the layout binding this fragment, so the layout can reach the public click
        // handlers below.
        mDataBinding.setFragment(this);

        // The adapter must exist before the observer delivers, because onChanged only pushes data
        // into a non-null adapter.
        initRecyclerView();
        addListenHistoryObserver();

    }

    private void addListenHistoryObserver() {
        // Detaches from the previous LiveData so repeated reloads after deletes don't leave the
        // observer on old queries.
        removeListerHistoryObserver();

        listenerLiveData = AppDatabase.getInstance(App.getApp()).getAlbumDao().findAll();
        listenerLiveData.observe(this, listenerObserver);
    }


    private Observer<List<Album>> listenerObserver = new Observer<List<Album>>() {
        @Override
        public void onChanged(List<Album> albums) {
            // Removing itself on the first value makes each load one-shot: later database changes
            // don't reach the list until addListenHistoryObserver runs again.
            removeListerHistoryObserver();
            showViewByDatasHasOrNo(albums);
            if (listenHistoryAdapter != null) {
                // setNewData also clears the adapter's selection and reports it, which resets
                // mDatas and the buttons.
                listenHistoryAdapter.setNewData(albums);
            }
        }
    };

    private void removeListerHistoryObserver() {
        if (listenerLiveData != null) {
            listenerLiveData.removeObserver(listenerObserver);
        }
    }

    private void showViewByDatasHasOrNo(List<Album> albums) {
        // A null or empty list shows the empty placeholder and hides both the list and the
        // selection bar.
        if (albums != null && albums.size() > 0) {
            mDataBinding.recyclerMyhistoryEdit.setVisibility(View.VISIBLE);
            mDataBinding.llMypayedListnull.setVisibility(View.GONE);
            mDataBinding.llSelect.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.recyclerMyhistoryEdit.setVisibility(View.GONE);
            mDataBinding.llMypayedListnull.setVisibility(View.VISIBLE);
            mDataBinding.llSelect.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        Insets insets = new Insets();
        insets.setLeft(DensityUtils.dip2px(getContext(), 136));

        mDataBinding.recyclerMyhistoryEdit.setLayoutManager(linearLayoutManager);
        mDataBinding.recyclerMyhistoryEdit.addItemDecoration(new RecyclerViewItemDivider(getContext(), LinearLayout.VERTICAL, R.drawable.item_divider, insets));
        mDataBinding.recyclerMyhistoryEdit.setHasFixedSize(true);
        listenHistoryAdapter = new MyHistoryAdapter();

        mDataBinding.recyclerMyhistoryEdit.setAdapter(listenHistoryAdapter);

        listenHistoryAdapter.setOnAdapterChangeListener(new MyHistoryAdapter.OnAdapterChangeListener() {
            @Override
            public void onCurrentSelectChange(List<Album> selectAlbum, int allAlbumSize) {
                // The toggle reads 取消全选 only when every row is selected, e.g. 3 of 3. With 2 of 3
                // it reads 全选.
                mDataBinding.tvHistoryeditSelect.setText(selectAlbum.size() == allAlbumSize ? "取消全选" : "全选");
                mDataBinding.tvHistoryDelete.setEnabled(selectAlbum.size() == 0 ? false : true);
                if (selectAlbum.size() == 0) {
                    mDataBinding.tvHistoryDelete.setText("删除");
                } else {
                    // The delete label carries the count, e.g. 删除(2) with two albums selected.
                    mDataBinding.tvHistoryDelete.setText("删除(" + selectAlbum.size() + ")");
                }
                // Copies the adapter's list rather than keeping a reference to it, so the fragment
                // holds its own snapshot of the selection.
                mDatas.clear();
                mDatas.addAll(selectAlbum);
            }
        });
    }


    /**
     * 全选事件
     */
    public void onHistoryEditSelectSwitchClick(View view) {
        // Compares counts only: anything short of all rows selected selects everything, and a full
        // selection clears it.
        if (mDatas.size() != listenHistoryAdapter.getData().size()) {
            //本地和历史数据长度不相等，即进入此判断，设置状态为全选状态
            listenHistoryAdapter.setAllSelect(true);

        } else {
            //其它情况均为全不选
            listenHistoryAdapter.setAllSelect(false);
        }
    }

    public void onHistoryEditDeleteClick(View view) {
        // With nothing selected, no confirmation dialog is shown.
        if (mDatas.size() == 0) {
            return;
        }
        // Only the right-hand button (BTN_RIGHT) starts the delete; any other button leaves the
        // data as it is.
        DialogUtil.createAlterDialog(getContext(), "", "确认要删除吗", "", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //选择确认删除
                if (which == DialogUtil.BTN_RIGHT) {
                    deleteLocalAndNet();
                }
            }
        });
    }

    /**
     * 删除数据
     */
    private void deleteLocalAndNet() {
        // delList is the snapshot sent to the server. The same albums are removed locally once the
        // request succeeds.
        delList.clear();
        delList.addAll(mDatas);
        if (AppLogin.isLogin()) {
            //如果登陆了，需要先请求接口，请求完接口后，再更新本地数据库
            requestListenHistorySync();
        } else {
            //如果没有登陆，直接删除本地
            AppDatabase.getInstance(App.getApp()).getAlbumDao().deleteAll(mDatas);
            // The deleted albums no longer exist, so the selection copy is emptied before the
            // reload.
            mDatas.clear();
            //只有在未登陆情况下，才需要在此主动刷新本地，登陆时，删除成功后再请求网络，成功后会刷新本地
            addListenHistoryObserver();
            // Tells whatever is registered under mineTypeRefreshActionFunc to refresh, the same
            // call the logged-in path makes after the server succeeds.
            FunctionManager.getInstance().invokeWithParamFunc("mineTypeRefreshActionFunc", 1);
        }
    }

    /**
     * 请求服务端删除操作
     */
    private void requestListenHistorySync() {
        // Own copy of the albums to send: a second delete before this response clears and refills
        // delList, but this callback still removes exactly what it sent.
        final List<Album> sentList = new ArrayList<>(delList);
        UserRepository.INSTANCE.delHistory(getNetWorkTag(), sentList, new BaseHttpRequestResult<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                Logger.e("history", "onSuccess  baseModel", baseModel);
                //服务端删除成功后，删除本地数据
                AppDatabase.getInstance(App.getApp()).getAlbumDao().deleteAll(sentList);
                // Drops the selection copy, since those albums are being removed; the reload's
                // setNewData also resets it.
                mDatas.clear();
                addListenHistoryObserver();
                // Mine reloads the history only now that the server has dropped the albums
                FunctionManager.getInstance().invokeWithParamFunc("mineTypeRefreshActionFunc", 1);
            }

            @Override
            public void onFail(String failCode, BaseModel data) {
                // On a server-side failure nothing is deleted locally, and the selection stays as
                // it was.
                super.onFail(failCode, data);
                Logger.e("history", "onFail baseModel", failCode);

            }

            @Override
            public void onFailure(String failMessage, BaseModel data) {
                // A transport failure is left to the base handler; local data and selection stay
                // untouched.
                super.onFailure(failMessage, data);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_history;
    }
}

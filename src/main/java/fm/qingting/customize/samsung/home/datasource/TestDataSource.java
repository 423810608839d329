/*
 * Feeds a paged list with generated Test items built from one fixed image URL and named by
 * consecutive numbers. Each initial or after load returns the next ten; before loads deliver
 * nothing. The count field persists across loads, so the initial load gives "0"–"9" and the first
 * after load gives "10"–"19".
 */
package fm.qingting.customize.samsung.home.datasource;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.ItemKeyedDataSource;

import fm.qingting.customize.samsung.home.model.Test;

import java.util.ArrayList;
import java.util.List;

public class TestDataSource extends ItemKeyedDataSource<Integer, Test> {
    /**
     * The next number to generate; each getData call advances it by ten.
     */
    int count = 0;
    /**
     * The key counter, independent of the item passed to getKey.
     */
    int pageCount = 1;
    public List<Test> getData() {
        List<Test> list = new ArrayList<>();
        for (int i = count ; i < count + 10; i++) {
            list.add(new Test("http://img0.imgtn.bdimg.com/it/u=2847223552,3832031298&fm=26&gp=0.jpg", "" + i));
        }
        count += 10;
        return list;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Test> callback) {
        Log.e("datasource", "loadInitial");
        // Ignores the requested load size and delivers ten items.
        callback.onResult(getData());

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Test> callback) {
        Log.e("datasource", "loadAfter");
        callback.onResult(getData());
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Test> callback) {
        Log.e("datasource", "loadBefore");
    }

    @NonNull
    @Override
    public Integer getKey(@NonNull Test item) {
        // The post-increment returns the current value before advancing, so keys run 1, 2, 3… in
        // call order.
        return pageCount ++;
    }
}

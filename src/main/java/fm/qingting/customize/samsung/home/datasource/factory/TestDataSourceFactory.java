/*
 * Builds a new TestDataSource each time paging asks for one and publishes it through a LiveData,
 * so observers can reach the current source.
 */
package fm.qingting.customize.samsung.home.datasource.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import fm.qingting.customize.samsung.home.datasource.TestDataSource;
import fm.qingting.customize.samsung.home.model.Test;

public class TestDataSourceFactory extends DataSource.Factory<Integer, Test> {
    private MutableLiveData<TestDataSource> sourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        TestDataSource source = new TestDataSource();
        // postValue delivers on the main thread later, so observers see the source after it has
        // been returned.
        sourceLiveData.postValue(source);
        return source;
    }

    public MutableLiveData<TestDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}

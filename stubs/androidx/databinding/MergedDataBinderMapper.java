// Stand-in for androidx.databinding:databinding-runtime's MergedDataBinderMapper (that artifact is not served).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks each added mapper in turn; adding a mapper also adds its dependencies, each class once.
 * Mappers added by class name are loaded when first needed, and again after a miss while absent.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<?>> mClasses = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final List<String> mFeatureMappers = new ArrayList<>();

    protected void addMapper(String className) {
        mFeatureMappers.add(className);
    }

    private synchronized List<DataBinderMapper> mappers() {
        // Here the pending class names are tried before every lookup, whereas androidx tries them
        // only after a lookup has missed.
        for (int i = mFeatureMappers.size() - 1; i >= 0; i--) {
            try {
                // There is no isAssignableFrom check as in androidx, so a named class that is not
                // a DataBinderMapper throws ClassCastException here instead of being skipped.
                addMapper((DataBinderMapper) Class.forName(mFeatureMappers.get(i)).newInstance());
                mFeatureMappers.remove(i);
            } catch (ReflectiveOperationException ignored) {
                // not in this build
            }
        }
        return new ArrayList<>(mMappers);
    }

    public synchronized void addMapper(DataBinderMapper mapper) {
        if (mClasses.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) return id;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) return name;
        }
        return null;
    }
}

/*
 * Typed navigation action from the favourites screen to the book detail page. It carries the
 * action id and no arguments, and two instances are equal when their class and action id match.
 */
package fm.qingting.customize.samsung.mycollection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

public class MyCollectionFragmentDirections extends FmSamsunNavDirections {

    /**
     * Each call returns a new instance; instances compare equal by action id, not by identity.
     */
    public static ActionMyCollectionFragmentToBookDetailFragment actionMyCollectionFragmentToBookDetailFragment() {
        return new ActionMyCollectionFragmentToBookDetailFragment();
    }

    public static class ActionMyCollectionFragmentToBookDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return R.id.action_my_collection_fragment_to_book_detail_fragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new empty Bundle is built on every call, so changing a returned bundle does not
            // affect later calls.
            return new Bundle();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionMyCollectionFragmentToBookDetailFragment that = (ActionMyCollectionFragmentToBookDetailFragment) object;

            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with action id N the hash is 31 + N, which agrees with equals, since equals
            // also compares only the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The braces stay empty because the action holds no arguments.
            return "ActionMyCollectionFragmentToBookDetailFragment(actionId=" + getActionId() + "){"
                    + "}";
        }
    }

}

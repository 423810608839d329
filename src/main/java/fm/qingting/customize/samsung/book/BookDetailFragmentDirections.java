/*
 * Builds the navigation action from the book destination to the book detail screen as a
 * NavDirections value. It carries the action id R.id.action_book_dest_to_book_detail_fragment and
 * an empty argument bundle, and its equality and hash depend only on that id.
 */
package fm.qingting.customize.samsung.book;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

public class BookDetailFragmentDirections extends FmSamsunNavDirections {
    public static ActionBookDestToBookDetailFragment actionBookDestToBookDetailFragment() {
        return new ActionBookDestToBookDetailFragment();
    }

    public static class ActionBookDestToBookDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @Override
        public Bundle getArguments() {
            // A fresh empty Bundle is returned on each call; the arguments map is not copied into
            // it.
            Bundle __result = new Bundle();
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_book_dest_to_book_detail_fragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBookDestToBookDetailFragment that = (ActionBookDestToBookDetailFragment) object;
            // Class and action id are the only things compared, so any two instances are equal.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The hash is 31 + actionId, which matches the id-only equality.
            result = 31 * result + (getActionId());
            return result;
        }

        @Override
        public String toString() {
            return "ActionBookDestToBookDetailFragment(actionId=" + getActionId() + "){"+"}";
        }
    }
}

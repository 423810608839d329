/*
 * Describes one navigation action, from the category list to book detail, as a NavDirections
 * value. The static factory returns a new action object that carries no arguments. The object's
 * equality, hash and string form all depend only on its fixed action id.
 */
package fm.qingting.customize.samsung.rank;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

public class RankCatagoryListFragmentDirections extends FmSamsunNavDirections {

    @NonNull
    public static ActionCatogryListFragmentToBookDetailFragment actionCatogryListFragmentToBookDetailFragment() {
        return new ActionCatogryListFragmentToBookDetailFragment();
    }

    public static class ActionCatogryListFragmentToBookDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A new, empty Bundle is built on every call, so this action passes no arguments to
            // the book-detail destination.
            Bundle __result = new Bundle();
            return __result;
        }

        @Override
        @SuppressWarnings("RestrictedApi")
        public int getActionId() {
            return R.id.action_catogry_list_fragment_to_book_detail_fragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCatogryListFragmentToBookDetailFragment that = (ActionCatogryListFragmentToBookDetailFragment) object;
            // The action id is a constant, so any two instances of this class compare equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // result starts at 1, so the hash is always 31 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id followed by an empty pair of braces, because the action carries
            // no arguments.
            return "ActionCatogryListFragmentToBookDetailFragment(actionId=" + getActionId() + "){"
                    + "}";
        }
    }
}

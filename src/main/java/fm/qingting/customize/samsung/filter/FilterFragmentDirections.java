/*
 * Builds the navigation action that leads from the filter destination to the book detail fragment.
 * The static factory returns a new action object, which reports a fixed generated action id and an
 * empty arguments bundle.
 */
package fm.qingting.customize.samsung.filter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

public class FilterFragmentDirections extends FmSamsunNavDirections {
  @NonNull
  public static ActionFilterDestToBookDetailFragment actionFilterDestToBookDetailFragment() {
    return new ActionFilterDestToBookDetailFragment();
  }

  public static class ActionFilterDestToBookDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each call builds a new empty Bundle, so no arguments travel with this action.
      return new Bundle();
    }

    @Override
    public int getActionId() {
      return R.id.action_filter_dest_to_book_detail_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFilterDestToBookDetailFragment that = (ActionFilterDestToBookDetailFragment) object;
      // Equality needs the same class and the same action id. The id is a constant, so any two
      // instances of this class are equal.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and folds in the id once. For example, an id of 5 gives 31 + 5 = 36, so
      // equal objects get equal hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilterDestToBookDetailFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }
}

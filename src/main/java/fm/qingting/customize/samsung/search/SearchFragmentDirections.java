/*
 * Navigation directions from the search destination to the book detail screen. The only action
 * carries no arguments. Its equality and hash depend only on the action id, so any two instances
 * are equal.
 */
package fm.qingting.customize.samsung.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

/**
 * Exposes a static factory that returns a fresh action object on each call.
 */
public class SearchFragmentDirections extends FmSamsunNavDirections {

  public static ActionSearchDestToBookDetailFragment actionSearchDestToBookDetailFragment() {

    return new ActionSearchDestToBookDetailFragment();
  }

  public static class ActionSearchDestToBookDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSearchDestToBookDetailFragment() {
    }

    @Override
    public int getActionId() {
      // Resource id that the navigation controller resolves to the search-to-detail action.
      return R.id.action_search_dest_to_book_detail_fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
	  // Always an empty bundle, so the detail screen receives no arguments through this action.
	  Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Exact class match is required, so a subclass instance never compares equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSearchDestToBookDetailFragment that = (ActionSearchDestToBookDetailFragment) object;
      // With no arguments, two actions of this class are equal whenever their action ids match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Consistent with equals: only the action id contributes, offset by 31.
      return 31
        + getActionId();
    }

    @Override
    public String toString() {
      return "ActionSearchDestToBookDetailFragment(actionId=" + getActionId() + "){"
        + "}";
    }
  }
}

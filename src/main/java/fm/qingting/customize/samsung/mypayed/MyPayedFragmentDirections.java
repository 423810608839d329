/*
 * Provides two NavDirections objects for leaving the purchased screen, one to customer service and
 * one to book detail. Each factory method returns a new instance with a fixed action resource id
 * and an empty arguments bundle. Equality and hash code depend only on that action id.
 */
package fm.qingting.customize.samsung.mypayed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

public class MyPayedFragmentDirections extends FmSamsunNavDirections {

  public static ActionMyPayedFragmentToCustomerFragment actionMyPayedFragmentToCustomerFragment(
      ) {
    return new ActionMyPayedFragmentToCustomerFragment();
  }

  public static ActionMyPayedFragmentToBookDetailFragment actionMyPayedFragmentToBookDetailFragment(
      ) {
    return new ActionMyPayedFragmentToBookDetailFragment();
  }

  public static class ActionMyPayedFragmentToCustomerFragment implements NavDirections {
    /**
     * Holds no entries; getArguments builds its bundle without reading this map.
     */
    private final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_my_payed_fragment_to_customer_fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh empty Bundle is built on each call, so editing one result cannot affect later
      // ones.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The getClass comparison rejects subclasses, so only exact instances of this action compare
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyPayedFragmentToCustomerFragment that = (ActionMyPayedFragmentToCustomerFragment) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with action id A the hash is 31 * 1 + A = 31 + A. This stays consistent with
      // equals, which also compares only the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The empty braces stand for the arguments, of which there are none.
      return "ActionMyPayedFragmentToCustomerFragment(actionId=" + getActionId() + "){}";
    }
  }

  /**
   * Same structure as the customer-service action, differing only in name and action id. It
   * carries no channelId, so callers that pass one build their own bundle, as MyPayedFragment
   * does.
   */
  public static class ActionMyPayedFragmentToBookDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_my_payed_fragment_to_book_detail_fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyPayedFragmentToBookDetailFragment that = (ActionMyPayedFragmentToBookDetailFragment) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyPayedFragmentToBookDetailFragment(actionId=" + getActionId() + "){}";
    }
  }
}

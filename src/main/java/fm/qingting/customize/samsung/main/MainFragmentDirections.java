/*
 * Supplies NavDirections for navigation actions that start from the main screen: each static
 * factory returns a new instance of a nested class that carries only an action id. No action takes
 * arguments, so every getArguments returns a new empty Bundle. Equality and hash codes depend only
 * on the class and action id, so two instances of the same action compare equal and hash alike. A
 * caller passes the result to a NavController, which navigates by that action id with the returned
 * bundle.
 */
package fm.qingting.customize.samsung.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;
import fm.qingting.customize.samsung.R;

import java.util.HashMap;

public class MainFragmentDirections extends FmSamsunNavDirections {
  /**
   * Each call builds a new object; because equality goes by action id, objects from separate calls
   * are still equal.
   */
  public static ActionMainDestToRankCatogryListFragment actionMainDestToRankCatogryListFragment() {
    return new ActionMainDestToRankCatogryListFragment();
  }

  public static ActionMainDestToRankOnlyListFragment actionMainDestToRankOnlyListFragment() {
    return new ActionMainDestToRankOnlyListFragment();
  }

  /**
   * This factory's action id starts from mine_fragment rather than main_dest like the others, but
   * it is built the same way.
   */
  public static ActionMineFragmentToUpdatenameFragment actionMineFragmentToUpdatenameFragment() {
    return new ActionMineFragmentToUpdatenameFragment();
  }

  public static ActionMainDestToBookDetailFragment actionMainDestToBookDetailFragment() {
    return new ActionMainDestToBookDetailFragment();
  }

  public static ActionMainDestToSearchFragment actionMainDestToSearchFragment() {
    return new ActionMainDestToSearchFragment();
  }

  public static ActionMainDestToDownloadFragment actionMainDestToDownloadFragment() {
    return new ActionMainDestToDownloadFragment();
  }

  public static ActionMainDestToSettingFragment actionMainDestToSettingFragment() {
    return new ActionMainDestToSettingFragment();
  }

  public static ActionMainDestToMyCollectionFragment actionMainDestToMyCollectionFragment() {
    return new ActionMainDestToMyCollectionFragment();
  }

  public static ActionMainDestToMyHistoryFragment actionMainDestToMyHistoryFragment() {
    return new ActionMainDestToMyHistoryFragment();
  }

  public static ActionMainDestToMyPayedFragment actionMainDestToMyPayedFragment() {
    return new ActionMainDestToMyPayedFragment();
  }

  public static ActionMainDestToFilterDest actionMainDestToFilterDest() {
    return new ActionMainDestToFilterDest();
  }

  public static ActionMainDestToRadioList actionMainDestToRadioList() {
    return new ActionMainDestToRadioList();
  }

  /**
   * Action with no arguments; an instance holds no state of its own, so every instance behaves the
   * same.
   */
  public static class ActionMainDestToRankCatogryListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_rank_catogry_list_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so a caller that adds to the returned bundle does not change
      // what later calls return.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof means an instance of another class,
      // subclass included, is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainDestToRankCatogryListFragment that = (ActionMainDestToRankCatogryListFragment) object;
      // Both sides return the same constant, so any two instances of this class are equal.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // result starts at 1 and becomes 31 + actionId; an action id of 100 hashes to 131, with int
      // overflow wrapping as usual.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the class name and action id followed by an empty brace pair, since there are no
      // arguments to list.
      return "ActionMainDestToRankCatogryListFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToRankOnlyListFragment; same shape as the previous action, differing
   * only in its action id and the name in toString.
   */
  public static class ActionMainDestToRankOnlyListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_rank_only_list_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      ActionMainDestToRankOnlyListFragment that = (ActionMainDestToRankOnlyListFragment) object;
      // The class check above means this never equals a rank-category action, even if both ids
      // held the same value.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainDestToRankOnlyListFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMineFragmentToUpdatenameFragment and carries no arguments, so navigation with
   * it passes an empty bundle.
   */
  public static class ActionMineFragmentToUpdatenameFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_mine_fragment_to_updatename_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      ActionMineFragmentToUpdatenameFragment that = (ActionMineFragmentToUpdatenameFragment) object;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For an action id of 200 the hash is 31 * 1 + 200 = 231.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMineFragmentToUpdatenameFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToBookDetailFragment; navigating with it passes an empty bundle to the
   * destination.
   */
  public static class ActionMainDestToBookDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_book_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle stays empty whatever the caller does before navigating, since nothing is stored
      // on the instance.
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
      ActionMainDestToBookDetailFragment that = (ActionMainDestToBookDetailFragment) object;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainDestToBookDetailFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToSearchFragment; instances are interchangeable because they carry
   * nothing but the action id.
   */
  public static class ActionMainDestToSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_search_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      // The cast cannot fail here, because the class check above has already returned false for
      // any other class.
      ActionMainDestToSearchFragment that = (ActionMainDestToSearchFragment) object;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainDestToSearchFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToDownloadFragment; argument-free like the others in this class.
   */
  public static class ActionMainDestToDownloadFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_download_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      ActionMainDestToDownloadFragment that = (ActionMainDestToDownloadFragment) object;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With an action id of 7 this prints ActionMainDestToDownloadFragment(actionId=7){}.
      return "ActionMainDestToDownloadFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToSettingFragment; equality and hashing follow the action id alone.
   */
  public static class ActionMainDestToSettingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_setting_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      // Reached only when object is a non-null instance of this exact class.
      ActionMainDestToSettingFragment that = (ActionMainDestToSettingFragment) object;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainDestToSettingFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToMyCollectionFragment; carries no arguments.
   */
  public static class ActionMainDestToMyCollectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_my_collection_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      ActionMainDestToMyCollectionFragment that = (ActionMainDestToMyCollectionFragment) object;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Starting from 1 and multiplying by 31 gives the same hash for equal ids, which keeps
      // hashCode consistent with equals.
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainDestToMyCollectionFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToMyHistoryFragment; carries no arguments.
   */
  public static class ActionMainDestToMyHistoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_my_history_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // An empty bundle each call; no keys are ever added.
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
      ActionMainDestToMyHistoryFragment that = (ActionMainDestToMyHistoryFragment) object;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainDestToMyHistoryFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToMyPayedFragment; carries no arguments.
   */
  public static class ActionMainDestToMyPayedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_my_payed_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      // Equal whenever the action ids match, which for two instances of this class is every time.
      ActionMainDestToMyPayedFragment that = (ActionMainDestToMyPayedFragment) object;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainDestToMyPayedFragment(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToFilterDest, whose action id ends in filter_dest rather than a
   * fragment name.
   */
  public static class ActionMainDestToFilterDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_filter_dest;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      ActionMainDestToFilterDest that = (ActionMainDestToFilterDest) object;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An action id of 50 gives 31 + 50 = 81.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainDestToFilterDest(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Built by actionMainDestToRadioList; carries no arguments.
   */
  public static class ActionMainDestToRadioList implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_main_dest_to_radio_list;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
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
      ActionMainDestToRadioList that = (ActionMainDestToRadioList) object;
      // Equality rests on the action id alone, matching hashCode below.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The braces stay empty because this action has no arguments to print.
      return "ActionMainDestToRadioList(actionId=" + getActionId() + "){"
          + "}";
    }
  }
}

package fm.qingting.customize.samsung.play;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import fm.qingting.customize.samsung.FmSamsunNavDirections;

/**
 * Actions of album_play_dest. Like the other Directions they carry no arguments: callers build the
 * Bundle (channelId) themselves.
 */
public class AlbumPlayFragmentDirections extends FmSamsunNavDirections {
  @NonNull
  public static NavDirections actionAlbumPlayDestToBookDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_album_play_dest_to_book_detail_fragment);
  }

  @NonNull
  public static NavDirections actionMainDestToRelatedMore() {
    return new ActionOnlyNavDirections(R.id.action_main_dest_to_related_more);
  }
}

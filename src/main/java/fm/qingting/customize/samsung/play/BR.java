/*
 * Holds one int constant per bindable name, assigned distinct values 0 through 71 with none
 * repeated, and declared in name order rather than value order. Code elsewhere passes these
 * constants where a binding variable id is expected; BroadcastPlayFragment hands BR.program to
 * ConvertAdapter so each list row receives its BroadcastProgram under that id. Lookalike names
 * such as bookDetail (6) and book_detail (62) are separate ids, so code that binds one never
 * reaches the other.
 */
package fm.qingting.customize.samsung.play;

public class BR {
  /**
   * Value 0 is taken by _all and by no other name; every remaining constant lies between 1 and 71.
   */
  public static final int _all = 0;

  public static final int actionCancel = 52;

  public static final int actionOk = 70;

  public static final int album = 60;

  public static final int album_download = 36;

  public static final int arrowUp = 29;

  public static final int arrowVisible = 14;

  public static final int back_home_show = 56;

  public static final int book = 39;

  public static final int bookDetail = 6;

  public static final int book_detail = 62;

  public static final int book_detail_recommend = 25;

  public static final int centerContent = 61;

  public static final int centerSubContent = 7;

  public static final int channel_id = 32;

  public static final int checked = 15;

  public static final int collectionCount = 26;

  public static final int content = 44;

  public static final int description = 41;

  public static final int downloadCount = 33;

  public static final int duration = 47;

  public static final int event = 54;

  public static final int fast = 67;

  public static final int fragment = 65;

  public static final int grid = 68;

  public static final int head = 46;

  public static final int historyCount = 53;

  public static final int homecatagoty = 66;

  public static final int img = 35;

  public static final int img_url = 23;

  public static final int isLogin = 48;

  public static final int isRadio = 20;

  public static final int item = 17;

  public static final int itemVM = 22;

  public static final int keyword = 16;

  public static final int list = 19;

  public static final int living = 1;

  public static final int loginType = 37;

  public static final int mine = 57;

  public static final int mycollection = 30;

  public static final int myhistory = 27;

  public static final int name = 3;

  public static final int negativeText = 12;

  public static final int nickname = 51;

  public static final int onClickCancel = 69;

  public static final int onClickOk = 50;

  public static final int payedCount = 49;

  public static final int play_time = 63;

  public static final int playcount = 13;

  public static final int podcaster = 45;

  public static final int position = 28;

  public static final int positiveText = 31;

  /**
   * ConvertAdapter in BroadcastPlayFragment.getPlayList uses this id to bind each schedule row.
   */
  public static final int program = 5;

  /**
   * A separate id from program (5), so setting one binding variable leaves the other untouched.
   */
  public static final int programData = 4;

  public static final int program_id = 40;

  public static final int program_name = 9;

  public static final int radio_list = 34;

  public static final int radiocatagory = 58;

  public static final int rankBook = 11;

  public static final int rank_position = 42;

  public static final int ranktop = 59;

  public static final int showHistoryListNull = 21;

  public static final int singleModel = 8;

  public static final int special = 64;

  public static final int subContent = 71;

  public static final int test = 18;

  public static final int thumb = 38;

  public static final int title = 43;

  public static final int type = 10;

  public static final int userPayed = 55;

  public static final int viewmodel = 2;

  public static final int vm = 24;
}

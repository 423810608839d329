/*
 * Plain user-profile record used with data binding; only nickname is @Bindable, so only it gets a
 * generated binding id while the other fields are plain public values.
 */
package fm.qingting.customize.samsung.user.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public  class Data extends BaseObservable{
         public String job ;
        public String user_id ;
        public String description ;
        public String birthday ;
        public int age ;
  @Bindable
        public String nickname ;

        public String gender ;
        public String avatar ;
    }

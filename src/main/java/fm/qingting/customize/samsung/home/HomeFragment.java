/*
 * Hosts the home screen: a view pager of channel pages with a tab indicator, a search bar and a
 * back-to-first-tab button. initLoadView sets up the listeners and requests the channel tags. On
 * success the tags fill mTags, the pager and tab indicator are built from them, the pager moves to
 * the "tabIndex" argument, and tagIndex maps each tag id to its page. Tab changes can also come
 * from outside, through the "changeTabPositionFunc" function and the UrlSchemeUtil tab listener,
 * which is removed in onDestroy. A network failure marks the page as errored, and the error reload
 * repeats the request.
 */
package fm.qingting.customize.samsung.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.function.FunctionWithParamOnly;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.widget.indicator.QtNavigator;
import fm.qingting.customize.samsung.base.widget.indicator.QtNavigatorAdapter;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.databinding.HomeFragmentBinding;
import fm.qingting.customize.samsung.home.adapter.HomeChildPageAdapter;
import fm.qingting.customize.samsung.home.model.catagory.HomeCatagoryBean;
import fm.qingting.customize.samsung.home.model.catagory.HomeCatagoty;
import fm.qingting.customize.samsung.home.request.MainRequest;
import fm.qingting.customize.samsung.urlscheme.UrlSchemeUtil;
import fm.qingting.open.AppConfigKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class HomeFragment extends BaseDataBindingFragment< HomeFragmentBinding > {
    private List< HomeCatagoty > mTags = new ArrayList<>();
    /**
     * Maps a tag id, as a string, to its pager position. It is concurrent because dealTagIndex
     * fills it on a worker thread while the URL-scheme listener reads it on the main thread.
     */
    private Map< String, Integer > tagIndex = new ConcurrentHashMap<>();

    public static HomeFragment newInstance() {
        // An empty Bundle is always set, so getArguments() is not null and the "tabIndex" reads
        // fall back to 0.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        Logger.d( "HomeFragment>onCreateView" );
        return super.onCreateView( inflater, container, savedInstanceState );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
        Logger.d( "HomeFragment>onViewCreated" );
        int index = getArguments().getInt( "tabIndex", 0 );
        mDataBinding.viewPager.setCurrentItem( index );
        // Registers a named function so that other code can switch the pager to a given position
        // through FunctionManager.
        FunctionManager.getInstance().addFunction( new FunctionWithParamOnly< Integer >( "changeTabPositionFunc" ) {
            @Override
            public void function( Integer integer ) {
                mDataBinding.viewPager.setCurrentItem( integer );
            }
        } );

        // The open-local-FM entry is shown only when the feature flag is on and the local FM app
        // is present on the device; otherwise the view keeps the visibility set in the layout.
        if( AppConfigKt.enableLocalFM ) {
            if( AppConfigKt.isLocalFmExist( getContext() ) ) {
                View openLocalView = view.findViewById( R.id.tv_open_localfm );
                openLocalView.setVisibility( View.VISIBLE );
                openLocalView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        AppConfigKt.startLocalFM( getContext() );
                    }
                } );
            }

        }
    }

    @Override
    public void onAttach( Context context ) {
        super.onAttach( context );
        Logger.d( "HomeFragment>onAttach" );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.d( "HomeFragment>onDetach" );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d( "HomeFragment>onDestroyView" );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the tab listener set in initListener, so UrlSchemeUtil no longer calls into this
        // fragment.
        UrlSchemeUtil.init().setOnHomeTabChangeListener( null );
        Logger.d( "HomeFragment>onDestroy" );
    }

    @Override
    public void initLoadView( Bundle savedInstanceState ) {
        super.initLoadView( savedInstanceState );
        Logger.d( "HomeFragment>initLoadView" );
        setOnlyToolbarTranslucent();
        initView();
        requestTagsss();
    }

    @Override
    public void dealErrorNetReload() {
        super.dealErrorNetReload();
        requestTagsss();
    }

    private void initView() {
        initListener();
    }

    private void initListener() {
        mDataBinding.llSearchBg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                Navigation.findNavController( v ).navigate( R.id.action_main_dest_to_search_fragment );
            }
        } );

        mDataBinding.rlBackHome.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                mDataBinding.setBackHomeShow( false );
                mDataBinding.viewPager.setCurrentItem( 0, false );
            }
        } );

        UrlSchemeUtil.init().setOnHomeTabChangeListener( new UrlSchemeUtil.OnHomeTabChange() {
            @Override
            public void tadId( String tadId ) {
                // Ids not yet in tagIndex, such as before the tags load or while dealTagIndex is
                // still running, are ignored.
                Integer position = tagIndex.get( tadId );
                if( position != null ) {
                    mDataBinding.viewPager.setCurrentItem( position, false );
                }

            }
        } );
    }

    private void initTabs() {
        QtNavigator qtNavigator = new QtNavigator( getContext() );
        qtNavigator.setFollowTouch( true );
        // The sizes, colors and counts are passed straight to QtNavigatorAdapter, which styles the
        // tabs for this pager.
        qtNavigator.setAdapter( new QtNavigatorAdapter( mDataBinding.viewPager, 18, 14, Color.parseColor( "#FD5353" ), Color.parseColor( "#999999" ),
                3, 15, Color.parseColor( "#FD5353" ), 2 ) );
        mDataBinding.magicIndicator.setNavigator( qtNavigator );
        // Lets the indicator follow the pager's page changes and scrolling.
        ViewPagerHelper.bind( mDataBinding.magicIndicator, mDataBinding.viewPager );
        // The navigator's show callback, set up with 200, decides whether the back-home button is
        // shown.
        qtNavigator.setHorizonScrollListener( 200, new QtNavigator.OnShowListener() {
            @Override
            public void show( boolean isShow ) {
                mDataBinding.setBackHomeShow( isShow );
            }
        } );
    }


    private void initViewPager() {
        // The adapter is given the mTags list itself and is rebuilt on each successful load.
        HomeChildPageAdapter mPageAdapter = new HomeChildPageAdapter( getChildFragmentManager(), mTags );
        mDataBinding.viewPager.setAdapter( mPageAdapter );

    }

    private void requestTagsss() {
        MainRequest.requestChannelTags( getNetWorkTag(), new BaseHttpRequestResult< HomeCatagoryBean >() {
            @Override
            public void onSuccess( HomeCatagoryBean homeCatagoryBean ) {
                // Clears any earlier error state before the data is checked; a response with no
                // data changes nothing else.
                setError( false );
                if( homeCatagoryBean != null && homeCatagoryBean.data != null ) {
                    // New tags replace the contents of mTags, the same list the page adapter receives.
                    mTags.clear();
                    mTags.addAll( homeCatagoryBean.data );
                    // The pager gets its new adapter before initTabs, which is handed the same
                    // pager.
                    initViewPager();
                    initTabs();
                    // Selects the start page from the "tabIndex" argument, defaulting to 0, now
                    // that the pages exist.
                    mDataBinding.viewPager.setCurrentItem( getArguments().getInt( "tabIndex", 0 ) );
                    dealTagIndex();
                }
            }

            @Override
            public void onFail( String message, HomeCatagoryBean homeCatagoryBean ) {
                // onFail only passes through to the base handling and does not set the error
                // state; only onFailure does that.
                super.onFail( message, homeCatagoryBean );
            }

            @Override
            public void onFailure( String message, HomeCatagoryBean homeCatagoryBean ) {
                super.onFailure( message, homeCatagoryBean );
                setError( true );
            }
        } );
    }

    private void dealTagIndex() {
        new Thread( new Runnable() {
            @Override
            public void run() {
                // Builds the lookup off the main thread, keyed by the tag id as text; for example,
                // a tag with id 12 at index 3 stores "12" -> 3.
                for( int i = 0; i < mTags.size(); i++ ) {
                    tagIndex.put( String.valueOf( mTags.get( i ).getId() ), i );
                }
            }
        } ).start();

    }

}

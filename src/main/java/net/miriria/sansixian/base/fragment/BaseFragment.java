package net.miriria.sansixian.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import retrofit2.Retrofit;

import net.miriria.sansixian.util.RetrofitHelper;
import net.miriria.sansixian.util.SearchParams;

/**
 * Fills preferences and appManager in onCreate, so they are ready by onCreateView.
 */
public class BaseFragment extends Fragment {

    protected SearchParams preferences;
    protected Retrofit appManager ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate comes after onAttach. Filled here rather
        // than through initData, which the shop tabs override to load once their views exist.
        preferences = SearchParams.getInstance(getActivity().getApplicationContext());
        appManager  = RetrofitHelper.getInstance().getRetrofit() ;
    }

    public void initData(){
        preferences = SearchParams.getInstance(getActivity().getApplicationContext());
        appManager  = RetrofitHelper.getInstance().getRetrofit() ;
    }

}
